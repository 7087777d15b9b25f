/*
 * Shows plain strings in the vehicle selector layout, where the selected value is the text itself
 * rather than an id.
 */
package tenant.waybill.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.databinding.TeItemVehicleSelectorBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class VehicleStringAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * Given at construction and replaced by setSelectedId.
     */
    public String selectedId;

    public VehicleStringAdapter(List<String> data, String selectedId) {
        super(R.layout.te_item_vehicle_selector, data);
        this.selectedId = selectedId;
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, String info) {
        TeItemVehicleSelectorBinding bi = (TeItemVehicleSelectorBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            bi.tvInfo.setText(StringUtils.nullToEmpty(info));
            // Matching is by text, so if two entries hold the same string, both rows are
            // highlighted.
            bi.getRoot().setSelected(StringUtils.nullToEmpty(selectedId).equals(info));
        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        // A full refresh rebinds both the old and the new highlighted rows.
        notifyDataSetChanged();
    }
}
