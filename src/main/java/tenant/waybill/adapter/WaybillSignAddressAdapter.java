/*
 * Binds read-only waybill address rows, each with a type badge, a load or unload label, the full
 * address and a connector line below every row except the last. Address type 1 gets the filled
 * blue badge and load texts, and any other type gets the outlined badge and unload texts. A
 * current number of 1 or more switches the badge to the numbered format.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.TeItemWaybillSignAddressBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class WaybillSignAddressAdapter extends BaseQuickAdapter<TeWaybillAddressBean, BaseDataBindingHolder<ViewDataBinding>> {

    public WaybillSignAddressAdapter(List<TeWaybillAddressBean> list) {
        super(R.layout.te_item_waybill_sign_address, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, TeWaybillAddressBean item) {
        TeItemWaybillSignAddressBinding teItemWaybillSignAddressBinding = (TeItemWaybillSignAddressBinding) holder.getDataBinding();
        if (teItemWaybillSignAddressBinding != null) {
            if (item.getAddressType() == 1) {
                // 装货
                if (item.getCurrentNum() < 1) {
                    teItemWaybillSignAddressBinding.tvType.setText(getContext().getResources().getString(R.string.te_waybill_load_title));
                } else {
                    teItemWaybillSignAddressBinding.tvType.setText(String.format(getContext().getResources().getString(R.string.te_waybill_load_title_num), item.getCurrentNum()));
                }
                teItemWaybillSignAddressBinding.tvGoodsInfo.setText(getContext().getResources().getString(R.string.te_delivery_title_load));
                teItemWaybillSignAddressBinding.tvType.setBackgroundResource(R.drawable.te_shape_circle_24_blue);
                teItemWaybillSignAddressBinding.tvType.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                // 卸货
                if (item.getCurrentNum() < 1) {
                    teItemWaybillSignAddressBinding.tvType.setText(getContext().getResources().getString(R.string.te_waybill_unload_title));
                } else {
                    teItemWaybillSignAddressBinding.tvType.setText(String.format(getContext().getResources().getString(R.string.te_waybill_unload_title_num), item.getCurrentNum()));
                }
                teItemWaybillSignAddressBinding.tvGoodsInfo.setText(getContext().getResources().getString(R.string.te_delivery_title_unload));
                teItemWaybillSignAddressBinding.tvType.setBackgroundResource(R.drawable.te_shape_circle_stroke_24_94abeb_f0f5ff);
                teItemWaybillSignAddressBinding.tvType.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.blue_1d39c4));
            }
            // Province, city, county and location are joined with no separator and each null
            // becomes empty, so a city "C" and location "L" alone give "CL".
            String addressStr = StringUtils.nullToEmpty(item.getProvince()) + StringUtils.nullToEmpty(item.getCity()) + StringUtils.nullToEmpty(item.getCounty()) + StringUtils.nullToEmpty(item.getLocation());
            teItemWaybillSignAddressBinding.tvAddress.setText(addressStr);
            // Only the bottom line is managed here. With a single item, position 0 equals size
            // minus 1, so that row's line is removed.
            teItemWaybillSignAddressBinding.tvLineBottom.setVisibility(holder.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
