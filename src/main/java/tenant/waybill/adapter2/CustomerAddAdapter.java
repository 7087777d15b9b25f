package tenant.waybill.adapter2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryCustomerInfo;

/**
 * Add-customer row built from te_item_customer_add. a() leaves the inflated view as it is, so item
 * data never changes what is shown.
 */
public class CustomerAddAdapter extends l4.a_2<TeDeliveryCustomerInfo> {

    // Attach a data binding to the item view
    @Override
    public void r(BaseViewHolder holder, int position) {
        androidx.databinding.g_2.a(holder.itemView);
        super.r(holder, position);
    }

    @Override
    public int h() {
        return 1;
    }

    @Override
    public int i() {
        return R.layout.te_item_customer_add;
    }

    @Override
    public void a(BaseViewHolder helper, TeDeliveryCustomerInfo data) {
    }
}
