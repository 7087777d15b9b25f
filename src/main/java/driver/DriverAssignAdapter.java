/*
 * Binds TeDriverInfo rows to te_item_assign_driver through data binding. Each row shows the
 * driver's name and phone, and the row whose id equals selectedId gets the chosen mark.
 */
package driver;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDriverInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemAssignDriverBinding;

import java.util.List;

/**
 * Drivers to assign a waybill to: name and phone, with a chosen mark on the row whose id equals
 * selectedId.
 */
public class DriverAssignAdapter extends BaseQuickAdapter<TeDriverInfo, BaseDataBindingHolder<ViewDataBinding>> {
    public String selectedId;

    public DriverAssignAdapter(List<TeDriverInfo> data) {
        super(R.layout.te_item_assign_driver, data);
    }

    /**
     * Only stores the id. Rows show the new mark once convert binds them again.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, TeDriverInfo item) {
        TeItemAssignDriverBinding binding = (TeItemAssignDriverBinding) holder.getDataBinding();
        // If the holder has no binding, the row is left unfilled.
        if (binding != null) {
            binding.tvName.setText(StringUtils.nullToEmpty(item.getIdentityName()));
            binding.tvInfo.setText(StringUtils.nullToEmpty(item.getPhone()));
            // A driver with a null id is never marked, and a null selectedId marks no row, because
            // equals(null) is false.
            binding.ivChoose.setSelected(item.getId() != null && item.getId().equals(selectedId));
        }
    }
}
