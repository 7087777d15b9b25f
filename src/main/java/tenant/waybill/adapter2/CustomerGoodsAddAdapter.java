/*
 * Supplies the view-type-1 row for goods items, inflated from the goods-add layout; the item view
 * is data-bound on creation so convert can fetch that binding from it later.
 */
package tenant.waybill.adapter2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemCustomerGoodsAddBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class CustomerGoodsAddAdapter extends BaseItemProvider<TeCustomerGoodsInfo> {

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
        return R.layout.te_item_customer_goods_add;
    }

    @Override
    public void convert(BaseViewHolder helper, TeCustomerGoodsInfo data) {
        // getBinding returns the binding made in onViewHolderCreated, or null if this view was
        // never bound.
        TeItemCustomerGoodsAddBinding binding = DataBindingUtil.getBinding(helper.itemView);
    }
}
