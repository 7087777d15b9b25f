/*
 * Shows projects in a vehicle selector list and highlights a row by selecting its whole root view
 * when the row's id matches the chosen id.
 */
package tenant.waybill.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeProjectInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemVehicleSelectorBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class VehicleProjectAdapter extends BaseQuickAdapter<TeProjectInfo, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * Given at construction and replaced by setSelectedId.
     */
    public String selectedId;

    public VehicleProjectAdapter(List<TeProjectInfo> data, String selectedId) {
        super(R.layout.te_item_vehicle_selector, data);
        this.selectedId = selectedId;
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, TeProjectInfo info) {
        TeItemVehicleSelectorBinding bi = (TeItemVehicleSelectorBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            bi.tvInfo.setText(StringUtils.nullToEmpty(info.getProjectName()));
            // A null selectedId is read as empty before the comparison, so equals is never called
            // on null; the row root, not an icon, carries the selected state.
            bi.getRoot().setSelected(StringUtils.nullToEmpty(selectedId).equals(info.getId()));
        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        // Rebinding every row moves the highlight to the new project in one call.
        notifyDataSetChanged();
    }
}
