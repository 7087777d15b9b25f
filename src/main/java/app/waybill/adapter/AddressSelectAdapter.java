/*
 * Binds the rows used to pick a load or unload address. Each row shows the concatenated province,
 * city, county and location. The adapter's address type chooses between load and unload wording,
 * and the item's status chooses the row style. When selectMode is 1, the first row also carries a
 * minimum-distance hint; setSelectMode can change the mode after construction.
 */
package app.waybill.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.databinding.WaybillItemSelectLoadUnloadBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 装卸货地址
 */
public class AddressSelectAdapter extends BaseQuickAdapter<WaybillAddressInfoBean, BaseDataBindingHolder<ViewDataBinding>> {

    public int selectMode; //1：首项显示最近距离提示
    public int addressType; //地址类型 2：装货地址，其他：卸货地址

    public AddressSelectAdapter(List<WaybillAddressInfoBean> list, int addressType) {
        super(R.layout.waybill_item_select_load_unload, list);
        this.addressType = addressType;
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> helper, WaybillAddressInfoBean item) {
        WaybillItemSelectLoadUnloadBinding binding = (WaybillItemSelectLoadUnloadBinding) helper.getDataBinding();
        if (binding != null) {
            //特殊显示
            if (selectMode == 1 && helper.getLayoutPosition() == 0) {
                // The hint goes only on layout position 0. Holders are recycled, so the else
                // branch clears the hint and a reused view never keeps a stale one.
                binding.tvAddress.setSpecialViewText(getContext().getResources().
                        getString(R.string.waybill_select_load_unload_min_distance));
            } else {
                binding.tvAddress.setSpecialViewText("");
            }
            // Null parts become empty strings before concatenation, so a missing city yields
            // province, county and location run together, with no separator and no literal null.
            String address = StringUtils.nullToEmpty(item.getProvince()) +
                    StringUtils.nullToEmpty(item.getCity()) +
                    StringUtils.nullToEmpty(item.getCounty()) +
                    StringUtils.nullToEmpty(item.getLocation());
            binding.tvAddress.setText(address);

            // Only type 2 gets the load wording; any other value, including 0, falls through to
            // the unload wording.
            if (addressType == 2) {
                binding.tvLoadUnload.setText(getContext().getResources().getString(R.string.waybill_load));
                binding.tvImage.setText(getContext().getResources().getString(R.string.waybill_load_photo));

            } else {
                binding.tvLoadUnload.setText(getContext().getResources().getString(R.string.waybill_unload));
                binding.tvImage.setText(getContext().getResources().getString(R.string.waybill_unload_photo));
            }

            // Status 1 greys the pin and the text and shows the photo label in place of the
            // load/unload label. Every other status uses the red pin and the main text colour,
            // shows the label and hides the photo label.
            if (item.getStatus() == 1) {
                binding.ivLocation.setImageResource(R.mipmap.location_grey);
                binding.tvAddress.setTextColor(getContext().getResources().getColor(R.color.black_8c));

                binding.tvLoadUnload.setVisibility(View.GONE);
                binding.tvImage.setVisibility(View.VISIBLE);
            } else {
                binding.ivLocation.setImageResource(R.mipmap.location_red);
                binding.tvAddress.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.black_main));

                binding.tvLoadUnload.setVisibility(View.VISIBLE);
                binding.tvImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep or lack the hint until they
     * are rebound.
     */
    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }
}
