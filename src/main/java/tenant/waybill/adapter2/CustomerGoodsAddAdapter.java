package tenant.waybill.adapter2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemCustomerGoodsAddBinding;

/**
 * Row for adding customer goods. Every row uses te_item_customer_goods_add, and no field of the
 * TeCustomerGoodsInfo item is copied into the view.
 */
public class CustomerGoodsAddAdapter extends l4.a_2<TeCustomerGoodsInfo> {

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
        return R.layout.te_item_customer_goods_add;
    }

    @Override
    public void a(BaseViewHolder helper, TeCustomerGoodsInfo data) {
        TeItemCustomerGoodsAddBinding binding = androidx.databinding.g_2.f(helper.itemView);
    }
}
