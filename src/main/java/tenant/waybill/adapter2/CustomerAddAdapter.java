/*
 * Supplies the view-type-1 row for customer-info items, inflated from the customer-add layout; the
 * row is data-bound once when its holder is created, and no content is set per item.
 */
package tenant.waybill.adapter2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryCustomerInfo;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class CustomerAddAdapter extends BaseItemProvider<TeDeliveryCustomerInfo> {

    // Attach a data binding to the item view
    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int position) {
        // Binding here, before any convert call, lets later DataBindingUtil.getBinding lookups on
        // this item view find it.
        DataBindingUtil.bind(holder.itemView);
        super.onViewHolderCreated(holder, position);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.te_item_customer_add;
    }

    @Override
    public void convert(BaseViewHolder helper, TeDeliveryCustomerInfo data) {
    }
}
