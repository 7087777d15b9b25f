/*
 * Item provider for view type 1 in the same multi-type list. It shows a fixed "more" row whose
 * content comes entirely from its layout. convert reads no bean fields other than the hide flag,
 * and only collapses or restores the row from it.
 */
package adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.databinding.WaybillLoadUnloadInfoItemMoreBinding;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class WaybillMoreAdapter extends BaseItemProvider<WaybillAddressInfoBean> {

    public int highlightPosition;


    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.waybill_load_unload_info_item_more;
    }



    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int position) {
        // Binds once per holder, in the same way as the other two providers.
        DataBindingUtil.bind(holder.itemView);
        super.onViewHolderCreated(holder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, WaybillAddressInfoBean data) {
        WaybillLoadUnloadInfoItemMoreBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Only the row's size changes per item; the layout content stays as inflated.
        setItemHidden(data.isHide(), helper.itemView);
    }

    public void setItemHidden(boolean hidden, View itemView) {
        // Zero width and height for hidden rows, WRAP_CONTENT by MATCH_PARENT for visible ones;
        // the cast assumes a RecyclerView parent.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (hidden) {
            layoutParams.height = 0;
            layoutParams.width = 0;
        } else {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        }
        // Reapplying the params triggers a new layout with the new size.
        itemView.setLayoutParams(layoutParams);
    }

    public void setHighlightPosition(int highlightPosition) {
        this.highlightPosition = highlightPosition;
    }
}
