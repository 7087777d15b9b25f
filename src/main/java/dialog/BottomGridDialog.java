/*
 * Shows a bottom sheet with a two-column grid of NormalGridBean items, built once in the
 * constructor through initViews. Callers fill it with setItems and may set a title and a listener.
 * Tapping a cell reports the view and position to the listener and closes the sheet, and the close
 * icon also closes it.
 */
package dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.decoration.GridSpacingDecoration;
import app.dialog2.BottomDialog;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtatro.mine.R;
import com.ixtatro.mine.bean.NormalGridBean;
import com.ixtatro.mine.databinding.MineDialogBottomGridBinding;
import mine.ui2.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomGridDialog extends BottomDialog<MineDialogBottomGridBinding> implements View.OnClickListener {

    /**
     * May stay null, in which case item taps still dismiss the dialog but report nothing.
     */
    public OnGridItemClickListener itemClickListener;
    public List<NormalGridBean> items;
    public GridAdapter gridAdapter;
    public GridLayoutManager layoutManager;

    public BottomGridDialog(Context context) {
        super(context);
        initViews();
    }

    /**
     * Runs from the constructor, so binding and context must already be set up by super(context).
     */
    public final void initViews() {
        items = new ArrayList<>();
        binding.ivClose.setOnClickListener(this);
        gridAdapter = new GridAdapter(items);
        layoutManager = new GridLayoutManager(context, 2);
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener runs before dismiss, so it sees the dialog still showing.
                if (itemClickListener != null) itemClickListener.onItemClick(view, position);
                dismiss();
            }
        });
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.addItemDecoration(new GridSpacingDecoration(15, layoutManager));
        binding.recycleView.setAdapter(gridAdapter);
    }


    /**
     * The list passed in here is what reaches the adapter, not the items field, and the selection
     * is set before the list.
     */
    public void setItems(List<NormalGridBean> items, NormalGridBean selected) {
        gridAdapter.setSelected(selected);
        gridAdapter.setList(items);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }


    public void setItemClickListener(OnGridItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void setTitle(int from) {
        binding.tvTitle.setText(context.getResources().getString(from));
    }

    public interface OnGridItemClickListener {
        void onItemClick(View view, int position);
    }
}
