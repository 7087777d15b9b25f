/*
 * Shows a bottom dialog that lists extra fee entries in a vertical RecyclerView. A close icon
 * dismisses it through a debounced click listener.
 */
package goods.fee;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtatro.goods.R;
import com.ixtatro.goods.bean.GoodsOtherFeeBean;
import com.ixtatro.goods.databinding.GoodsDialogOtherFeeBinding;

import java.util.List;

import click.DebouncedClickListener;
import app.dialog2.BottomDialog;
import goods.adapter.GoodsOtherFeeAdapter;

public class OtherFeeDialog extends BottomDialog<GoodsDialogOtherFeeBinding> {

    public OtherFeeDialog(Context context, List<GoodsOtherFeeBean> feeBeans) {
        super(context);
        // closeClickListener is already set when initView runs, because field initializers run
        // right after super(context) returns. feeList has to be assigned before initView reads it.
        this.feeList = feeBeans;
        initView();
    }

    public List<GoodsOtherFeeBean> feeList;
    public GoodsOtherFeeAdapter feeAdapter;

    public final void initView() {
        binding.ivClose.setOnClickListener(closeClickListener);
        // A null list leaves the RecyclerView with no layout manager or adapter, and feeAdapter
        // stays null.
        if (feeList != null) {
            feeAdapter = new GoodsOtherFeeAdapter(feeList);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            binding.recycleView.setLayoutManager(manager);
            binding.recycleView.setAdapter(feeAdapter);
        }
    }

    public DebouncedClickListener closeClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            int id = view.getId();
            // Only a click on the close icon's id dismisses, even if this listener is attached to
            // other views.
            if (id == R.id.iv_close) {
                OtherFeeDialog.this.dismiss();
            }
        }
    };

}
