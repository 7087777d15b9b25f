/*
 * Renders each dictionary value as a selectable row by wrapping the value in the te_unit_meter
 * format string. The item's check flag is copied onto both the row container and its text view as
 * selected state.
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

public class VehicleMeterSelectorAdapter extends BaseQuickAdapter<DicValueBean, BaseDataBindingHolder<ViewDataBinding>> {

    public VehicleMeterSelectorAdapter(List<DicValueBean> datas) {
        super(R.layout.te_item_vehicle_selector, datas);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, DicValueBean item) {
        TeItemVehicleSelectorBinding teItemVehicleSelectorBinding = (TeItemVehicleSelectorBinding) holder.getDataBinding();
        if (teItemVehicleSelectorBinding != null) {
            // Selected state is read from isCheck only while binding, so a flag change shows only
            // after the item is rebound.
            teItemVehicleSelectorBinding.llItem.setSelected(item.isCheck());
            teItemVehicleSelectorBinding.tvInfo.setSelected(item.isCheck());
            // A null dictionary value is passed as an empty string, so the format never receives
            // null and never prints the word null.
            teItemVehicleSelectorBinding.tvInfo.setText(getContext().getResources().getString(R.string.te_unit_meter, StringUtils.nullToEmpty(item.getDictValue())));
        }
    }
}
