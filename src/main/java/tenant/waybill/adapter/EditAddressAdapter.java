/*
 * Renders the ordered waybill stops for editing. Each row gets a badge and a title saying load or
 * unload, optionally numbered, plus the area path, the detail location and a bottom divider. Badge
 * wording, background and text colour come from the address type, and the numbering comes from
 * currentNum.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.TeItemEditAddressBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class EditAddressAdapter extends BaseQuickAdapter<TeWaybillAddressBean, BaseDataBindingHolder<ViewDataBinding>> {

    public EditAddressAdapter(List<TeWaybillAddressBean> data) {
        super(R.layout.te_item_edit_address, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, TeWaybillAddressBean mTeWaybillAddressBean) {
        TeItemEditAddressBinding bi = (TeItemEditAddressBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            // address type 1 is a loading address, anything else an unloading one
            if (mTeWaybillAddressBean.getAddressType() == 1) {
                // A currentNum below 1, such as 0 or a negative value, marks the stop as
                // unnumbered, so the plain titles are used.
                if (mTeWaybillAddressBean.getCurrentNum() < 1) {
                    bi.tvType.setText(getContext().getResources().getString(R.string.te_waybill_load_title));
                    bi.tvTitle.setText(getContext().getResources().getString(R.string.te_delivery_title_load));
                } else {
                    // With currentNum 2, the numbered string resource is formatted with 2, and the
                    // title gets the digit appended directly, giving the load title followed by 2
                    // with no space between them.
                    bi.tvType.setText(String.format(getContext().getResources().getString(R.string.te_waybill_load_title_num), mTeWaybillAddressBean.getCurrentNum()));
                    bi.tvTitle.setText(getContext().getResources().getString(R.string.te_delivery_title_load) + mTeWaybillAddressBean.getCurrentNum());
                }
                bi.tvType.setBackgroundResource(R.drawable.te_shape_circle_24_blue);
                bi.tvType.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                // Mirrors the load branch, using the unload strings and the outlined badge style.
                if (mTeWaybillAddressBean.getCurrentNum() < 1) {
                    bi.tvType.setText(getContext().getResources().getString(R.string.te_waybill_unload_title));
                    bi.tvTitle.setText(getContext().getResources().getString(R.string.te_delivery_title_unload));
                } else {
                    bi.tvType.setText(String.format(getContext().getResources().getString(R.string.te_waybill_unload_title_num), mTeWaybillAddressBean.getCurrentNum()));
                    bi.tvTitle.setText(getContext().getResources().getString(R.string.te_delivery_title_unload) + mTeWaybillAddressBean.getCurrentNum());
                }
                bi.tvType.setBackgroundResource(R.drawable.te_shape_circle_stroke_24_94abeb_f0f5ff);
                bi.tvType.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.blue_1d39c4));
            }
            // Area parts are separated by slashes; null parts print as empty, so a missing city
            // gives two adjacent slashes.
            bi.tvArea.setText(StringUtils.nullToEmpty(mTeWaybillAddressBean.getProvince()) + "/" + StringUtils.nullToEmpty(mTeWaybillAddressBean.getCity()) + "/" + StringUtils.nullToEmpty(mTeWaybillAddressBean.getCounty()));
            bi.tvAddressDetail.setText(StringUtils.nullToEmpty(mTeWaybillAddressBean.getLocation()));
            // The divider is hidden only on the row at the last data index; because this depends
            // on list size, appending or removing items needs the former last row rebound before
            // its divider updates.
            bi.tvLineBottom.setVisibility(baseViewHolder.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
