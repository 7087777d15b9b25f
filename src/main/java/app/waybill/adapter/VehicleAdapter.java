/*
 * Binds each free-vehicle row with the plate number, colour icon, length, approved load and
 * vehicle type. Length and load are parsed as numbers, divided by 1000 and formatted with the
 * metre and ton unit strings. A value that fails to parse leaves its view empty.
 */
package app.waybill.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillFreeVehicleBean;
import com.ixtatro.waybill.databinding.WaybillItemSelectCarBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class VehicleAdapter extends BaseQuickAdapter<WaybillFreeVehicleBean, BaseDataBindingHolder<ViewDataBinding>> {

    public VehicleAdapter(List<WaybillFreeVehicleBean> list) {
        super(R.layout.waybill_item_select_car, list);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> helper, WaybillFreeVehicleBean item) {
        WaybillItemSelectCarBinding binding = (WaybillItemSelectCarBinding) helper.getDataBinding();
        if (binding != null) {

            binding.tvCarNum.setText(StringUtils.nullToEmpty(item.getNumberLicense()));
            String carColor = StringUtils.nullToEmpty(item.getVehicleColor());
            // A result of -1 is treated as no icon for that colour, so the image view is hidden
            // rather than left showing a recycled icon.
            if (CommonTextUtils.getCarColorIcon(carColor) == -1) {
                binding.ivCarColor.setVisibility(View.GONE);
            } else {
                binding.ivCarColor.setVisibility(View.VISIBLE);
                binding.ivCarColor.setImageResource(CommonTextUtils.getCarColorIcon(carColor));
            }
            String carLength = "";
            try {
                // defaultZero is applied before parsing; a length of 12500 divided by 1000 gives
                // 12.5, whose string form is passed to formatNumber before the unit is appended.
                double length = Double.parseDouble(StringUtils.defaultZero(item.getVehicleLength()));
                carLength = MathUtils.formatNumber(length / 1000 + "") + getContext().getResources().getString(com.ixtatro.mvpbase.R.string.base_m);
            } catch (Exception e) {
                // On a parse failure carLength stays empty, so the view shows nothing rather than
                // a unit on its own.
                e.printStackTrace();
            }

            String carWeight = "";
            try {
                double weight = Double.parseDouble(StringUtils.defaultZero(item.getApprovedLoad()));
                // Approved load follows the same path; 30000 becomes 30.0, goes through
                // formatNumber, and then has the ton unit appended.
                carWeight = MathUtils.formatNumber(weight / 1000 + "") + getContext().getResources().getString(com.ixtatro.mvpbase.R.string.base_ton);
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.tvCarLength.setText(carLength);
            binding.tvCarWeight.setText(carWeight);
            binding.tvCarType.setText(StringUtils.nullToEmpty(item.getVehicleType()));
        }
    }
}
