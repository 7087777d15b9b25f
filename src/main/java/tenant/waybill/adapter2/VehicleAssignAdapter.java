/*
 * Lists vehicles for assignment with one data-bound layout, showing a busy or free status badge,
 * the licence number, the approved load in tons and a choice mark. The caller stores the chosen
 * vehicle's id through setSelectedId. The mark is recomputed from that id on each bind, so the
 * list needs a refresh after the id changes.
 */
package tenant.waybill.adapter2;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeVehicleInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemAssignVehicleBinding;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class VehicleAssignAdapter extends BaseQuickAdapter<TeVehicleInfo, BaseDataBindingHolder<ViewDataBinding>> {


    /**
     * Null means no vehicle is marked; convert compares it with each item's id.
     */
    public String selectedId;

    public void setSelectedId(String id) {
        selectedId = id;
    }

    public VehicleAssignAdapter(List<TeVehicleInfo> data) {
        super(R.layout.te_item_assign_vehicle, data);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, TeVehicleInfo item) {

        TeItemAssignVehicleBinding dataBinding = (TeItemAssignVehicleBinding) holder.getDataBinding();
        if (dataBinding != null) {

            // Status 1 is shown as busy in red; every other status is shown as free in green.
            if (item.getStatus() == 1){
                dataBinding.tvState.setText(getContext().getResources().getString(R.string.te_busy));
                dataBinding.tvState.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_solid_fff1f0_4);
                dataBinding.tvState.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.red_main));

            }else {
                dataBinding.tvState.setText(getContext().getResources().getString(R.string.te_free));
                dataBinding.tvState.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_solid_green_edfcee_4);
                dataBinding.tvState.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.green));
            }
            dataBinding.tvNumber.setText(StringUtils.nullToEmpty(item.getNumberLicense()));
            // The approved load is divided by 1000 for the ton label, so 30000 becomes 30 before
            // it is formatted into the string.
            dataBinding.tvWeight.setText(getContext().getResources().getString(R.string.te_s_ton,""+MathUtils.divide(item.getApprovedLoad(),1000.0)));

            // The item id must be non-null here, while a null selectedId simply leaves every mark
            // unselected.
            dataBinding.ivChoose.setSelected(item.getId().equals(selectedId));

        }

    }
}
