/*
 * Item provider for view type 2 in the same multi-type list. It shows a footer row with the
 * order's accept time, taken from acceptTime on the address bean. convert collapses or restores
 * the row by the bean's hide flag in the same way as the stop row. The text is set only when a
 * data binding is attached to the view.
 */
package adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.databinding.WaybillLoadUnloadInfoItemFooterBinding;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class WaybillFooterAdapter extends BaseItemProvider<WaybillAddressInfoBean> {

    public int highlightPosition;

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.waybill_load_unload_info_item_footer;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int position) {
        // Binds once per holder so getBinding in convert returns this footer's binding.
        DataBindingUtil.bind(holder.itemView);
        super.onViewHolderCreated(holder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, WaybillAddressInfoBean data) {
        WaybillLoadUnloadInfoItemFooterBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Sizing runs before the binding check, so a hidden footer collapses even without a
        // binding.
        setItemHidden(data.isHide(), helper.itemView);
        if (binding != null) {
            // A null accept time is shown as empty text.
            binding.tvReceiveOrderTime.setText(StringUtils.nullToEmpty(data.getAcceptTime()));
        }
    }

    public void setItemHidden(boolean hidden, View itemView) {
        // A hidden footer gets zero width and height; a visible one gets WRAP_CONTENT height and
        // MATCH_PARENT width, then the params are reapplied to force a new layout.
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
