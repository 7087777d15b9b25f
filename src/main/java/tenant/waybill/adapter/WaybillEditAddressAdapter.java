/*
 * Binds editable waybill address rows, each with a type badge, a title, a province/city/county
 * line, the detailed location and connector lines. Address type 1 gets the filled blue badge and
 * load titles, and every other type gets the outlined badge and unload titles. A current number of
 * 1 or more is added to both texts, and list position decides which connector lines show.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.TeItemWaybillEditAddressBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class WaybillEditAddressAdapter extends BaseQuickAdapter<TeWaybillAddressBean, BaseDataBindingHolder<ViewDataBinding>> {

    public WaybillEditAddressAdapter(List<TeWaybillAddressBean> datas) {
        super(R.layout.te_item_waybill_edit_address, datas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, TeWaybillAddressBean item) {
        TeItemWaybillEditAddressBinding teItemWaybillEditAddressBinding = (TeItemWaybillEditAddressBinding) holder.getDataBinding();
        if (teItemWaybillEditAddressBinding != null) {
            // Only the value 1 counts as a load address; 0, 2 or any other value falls into the
            // unload branch.
            if (item.getAddressType() == 1) {
                // 装货
                if (item.getCurrentNum() < 1) {
                    teItemWaybillEditAddressBinding.tvType.setText(getContext().getResources().getString(R.string.te_waybill_load_title));
                    teItemWaybillEditAddressBinding.tvTitle.setText(getContext().getResources().getString(R.string.te_delivery_title_load));
                } else {
                    teItemWaybillEditAddressBinding.tvType.setText(String.format(getContext().getResources().getString(R.string.te_waybill_load_title_num), item.getCurrentNum()));
                    teItemWaybillEditAddressBinding.tvTitle.setText(getContext().getResources().getString(R.string.te_delivery_title_load) + item.getCurrentNum());
                }
                teItemWaybillEditAddressBinding.tvType.setBackgroundResource(R.drawable.te_shape_circle_24_blue);
                teItemWaybillEditAddressBinding.tvType.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                // 卸货
                if (item.getCurrentNum() < 1) {
                    teItemWaybillEditAddressBinding.tvType.setText(getContext().getResources().getString(R.string.te_waybill_unload_title));
                    teItemWaybillEditAddressBinding.tvTitle.setText(getContext().getResources().getString(R.string.te_delivery_title_unload));
                } else {
                    teItemWaybillEditAddressBinding.tvType.setText(String.format(getContext().getResources().getString(R.string.te_waybill_unload_title_num), item.getCurrentNum()));
                    teItemWaybillEditAddressBinding.tvTitle.setText(getContext().getResources().getString(R.string.te_delivery_title_unload) + item.getCurrentNum());
                }
                teItemWaybillEditAddressBinding.tvType.setBackgroundResource(R.drawable.te_shape_circle_stroke_24_94abeb_f0f5ff);
                teItemWaybillEditAddressBinding.tvType.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.blue_1d39c4));
            }
            // Each part defaults to empty, so missing parts leave bare separators: a province "P"
            // alone gives "P//".
            teItemWaybillEditAddressBinding.tvArea.setText(StringUtils.nullToEmpty(item.getProvince()) + "/" + StringUtils.nullToEmpty(item.getCity()) + "/" + StringUtils.nullToEmpty(item.getCounty()));
            teItemWaybillEditAddressBinding.tvAddressDetail.setText(StringUtils.nullToEmpty(item.getLocation()));
            // With rows at positions 0, 1 and 2, row 0 hides its top line but keeps its space with
            // INVISIBLE, and row 2 removes its bottom line with GONE. The connector therefore runs
            // only between rows.
            teItemWaybillEditAddressBinding.tvLineTop.setVisibility(holder.getLayoutPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
            // The last-row test uses the data size at bind time, so after items are appended the
            // old last row shows its bottom line only once it is rebound.
            teItemWaybillEditAddressBinding.tvLineBottom.setVisibility(holder.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
