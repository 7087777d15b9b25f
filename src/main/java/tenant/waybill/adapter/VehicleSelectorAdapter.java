/*
 * Renders dictionary values as selectable rows in the same item layout as the meter selector, but
 * shows the raw value with no unit. Each item's check flag becomes the selected state of the row
 * and its text.
 */
package tenant.waybill.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.databinding.TeItemVehicleSelectorBinding;
import com.ixtatro.mvpbase.bean.DicValueBean;
import com.ixtatro.mvpbase.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class VehicleSelectorAdapter extends BaseQuickAdapter<DicValueBean, BaseDataBindingHolder<ViewDataBinding>> {

    public VehicleSelectorAdapter(List<DicValueBean> datas) {
        super(R.layout.te_item_vehicle_selector, datas);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, DicValueBean item) {
        TeItemVehicleSelectorBinding teItemVehicleSelectorBinding = (TeItemVehicleSelectorBinding) holder.getDataBinding();
        if (teItemVehicleSelectorBinding != null) {
            // Both the container and the text view take their selected state from isCheck here, so
            // changing the flag has no visible effect until the row is rebound.
            teItemVehicleSelectorBinding.llItem.setSelected(item.isCheck());
            teItemVehicleSelectorBinding.tvInfo.setSelected(item.isCheck());
            // A null value is shown as empty text.
            teItemVehicleSelectorBinding.tvInfo.setText(StringUtils.nullToEmpty(item.getDictValue()));
        }
    }
}
