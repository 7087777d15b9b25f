/*
 * Binds each customer goods item to a te_item_customer_goods row showing its name and code,
 * ticking the row whose id equals selectedId. setSelectedId only stores the id and does not notify
 * the adapter, so the caller must refresh the list for the tick to move.
 */
package adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemCustomerGoodsBinding;

import java.util.List;

/**
 * Customer goods found by search: name and code, with a chosen mark on the row whose id equals
 * selectedId.
 */
public class GoodsAdapter extends BaseQuickAdapter<TeCustomerGoodsInfo, BaseDataBindingHolder<ViewDataBinding>> {
    public String selectedId;

    public GoodsAdapter(List<TeCustomerGoodsInfo> data) {
        super(R.layout.te_item_customer_goods, data);
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, TeCustomerGoodsInfo item) {
        // The row layout is te_item_customer_goods, so the binding is cast to that layout's type;
        // a null binding leaves the row as it was.
        TeItemCustomerGoodsBinding binding = (TeItemCustomerGoodsBinding) holder.getDataBinding();
        if (binding != null) {
            binding.tvName.setText(StringUtils.nullToEmpty(item.getGoodsName()));
            binding.tvInfo.setText(StringUtils.nullToEmpty(item.getGoodsCode()));
            // A null item id never matches, even when selectedId is also null, so no row is ticked
            // until both are set.
            binding.ivChoose.setSelected(item.getId() != null && item.getId().equals(selectedId));
        }
    }
}
