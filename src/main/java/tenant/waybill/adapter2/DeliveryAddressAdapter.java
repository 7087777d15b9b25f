/*
 * Renders the view-type-1 row that offers adding another load or unload address, choosing its
 * label from the item's address type.
 */
package tenant.waybill.adapter2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.TeItemGoodsAddBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * <p>desc:添加新的装卸货地<p>
 */

public class DeliveryAddressAdapter extends BaseItemProvider<TeDeliveryAddressBean> {

    // Attach a data binding to the item view
    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int position) {
        DataBindingUtil.bind(holder.itemView);
        super.onViewHolderCreated(holder, position);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.te_item_goods_add;
    }

    @Override
    public void convert(BaseViewHolder helper, TeDeliveryAddressBean data) {
        TeItemGoodsAddBinding binding = DataBindingUtil.getBinding(helper.itemView);

        // A null binding means the view was not bound in onViewHolderCreated, and the row then
        // keeps the text from its layout.
        if (binding != null){
            // Only address type 1 selects the load label; every other value, not just an unload
            // type, gets the unload label.
            if (data.getAddressType() == 1){
                binding.tvAdd.setText(getContext().getResources().getString(R.string.te_add_load_goods_info));
            }else {
                binding.tvAdd.setText(getContext().getResources().getString(R.string.te_add_unload_goods_info));
            }

        }
    }
}
