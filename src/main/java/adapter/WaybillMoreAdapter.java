package adapter;

import android.view.View;

import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.databinding.WaybillLoadUnloadInfoItemMoreBinding;

/**
 * Row for the "more" layout. Binding data only sets its hidden state.
 */
public class WaybillMoreAdapter extends l4.a_2<WaybillAddressInfoBean> {

    public int highlightPosition;


    @Override
    public int h() {
        return 1;
    }

    @Override
    public int i() {
        return R.layout.waybill_load_unload_info_item_more;
    }



    @Override
    public void r(BaseViewHolder holder, int position) {
        g_2.a(holder.itemView);
        super.r(holder, position);
    }

    @Override
    public void a(BaseViewHolder helper, WaybillAddressInfoBean data) {
        WaybillLoadUnloadInfoItemMoreBinding binding = g_2.f(helper.itemView);
        setItemHidden(data.isHide(), helper.itemView);
    }

    /**
     * Zero size collapses a hidden row while keeping its adapter position. Showing it again
     * restores wrap-content height and full width.
     */
    public void setItemHidden(boolean hidden, View itemView) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (hidden) {
            layoutParams.height = 0;
            layoutParams.width = 0;
        } else {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        }
        itemView.setLayoutParams(layoutParams);
    }

    public void setHighlightPosition(int highlightPosition) {
        this.highlightPosition = highlightPosition;
    }
}
