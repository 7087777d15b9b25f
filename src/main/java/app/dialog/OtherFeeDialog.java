/*
 * Bottom dialog that lists extra fee items in a vertical RecyclerView. The constructor stores the
 * list and binds it once. The close icon is the only control, and it dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.waybill.adapter.OtherFeeAdapter;
import click.DebouncedClickListener;
import app.dialog2.BottomDialog;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillOtherFeeBean;
import com.ixtatro.waybill.databinding.WaybillDialogOtherFeeBinding;

import java.util.List;

/**
 * 其他费用弹窗dialog
 */
public class OtherFeeDialog extends BottomDialog<WaybillDialogOtherFeeBinding> {
    private List<WaybillOtherFeeBean> feeList;
    private OtherFeeAdapter adapter;

    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            }
        }
    };

    public OtherFeeDialog(Context context, List<WaybillOtherFeeBean> list) {
        super(context);
        feeList = list;

        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(clickListener);

        // A null list leaves the RecyclerView with no adapter or layout manager, so nothing is
        // shown. An empty list gets an adapter with no rows.
        if (feeList != null) {
            adapter = new OtherFeeAdapter(feeList);
            // A LinearLayoutManager built from only a context lays items out vertically.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.recycleView.setLayoutManager(layoutManager);
            binding.recycleView.setAdapter(adapter);
        }
    }

}
