/*
 * Binds one fee row per list item into a shared layout with name, info and fee text views, and
 * picks the content by the item's runtime class. Customer delivery entries show a unit price with
 * a unit suffix chosen by pricing type. Carrier fees and other fees show an amount through the
 * com_unit_yuan format, and any other item type blanks the row.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCarrierOtherFee;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryCustomerInfo;
import com.solmetix.saas.tenant.waybill.bean.TeOtherFee;
import com.solmetix.saas.tenant.waybill.databinding.TeItemSignFeeBaseBinding;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * T has no bound, so one list can mix the three bean types; the instanceof chain in convert
 * decides how each item is rendered.
 */
public class SignFeeAdapter<T> extends BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>> {

    public SignFeeAdapter(List<T> datas) {
        super(R.layout.te_item_sign_fee_base, datas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, T item) {
        TeItemSignFeeBaseBinding teItemSignFeeBaseBinding = (TeItemSignFeeBaseBinding) holder.getDataBinding();
        if (teItemSignFeeBaseBinding != null) {
            // Holders are recycled, so tvInfo is hidden first and shown again only by a branch
            // that has text for it; without this a row could keep the previous row's info.
            teItemSignFeeBaseBinding.tvInfo.setVisibility(View.GONE);
            if (item instanceof TeDeliveryCustomerInfo) {
                TeDeliveryCustomerInfo feeBean = (TeDeliveryCustomerInfo) item;
                teItemSignFeeBaseBinding.tvName.setText(StringUtils.nullToEmpty(feeBean.getCustomerName()));
                if (!StringUtils.isEmpty(feeBean.getCustomerDepartment())) {
                    teItemSignFeeBaseBinding.tvInfo.setVisibility(View.VISIBLE);
                    teItemSignFeeBaseBinding.tvInfo.setText(feeBean.getCustomerDepartment());
                }
                // Pricing type 1 appends base_unit_price_car to the formatted price, and every
                // other value, including 0, appends base_unit_price_ton.
                if (feeBean.getPricingType() == 1) {
                    teItemSignFeeBaseBinding.tvFee.setText(MathUtils.formatNumber(feeBean.getCarrierUnitPrice().toString()) + getContext().getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_car));
                } else {
                    teItemSignFeeBaseBinding.tvFee.setText(MathUtils.formatNumber(feeBean.getCarrierUnitPrice().toString()) + getContext().getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_ton));
                }
            } else if (item instanceof TeCarrierOtherFee) {
                TeCarrierOtherFee feeBean = (TeCarrierOtherFee) item;
                teItemSignFeeBaseBinding.tvName.setText(StringUtils.nullToEmpty(feeBean.getFeeName()));
                // Builds "name/department" when a department exists: name "A" and department "B"
                // give "A/B", and a null name with department "B" gives "/B". With neither, the
                // text stays empty and tvInfo stays hidden.
                String customDepart = StringUtils.nullToEmpty(feeBean.getCustomerName());
                if (!StringUtils.isEmpty(feeBean.getCustomerDepartment())) {
                    customDepart += "/" + feeBean.getCustomerDepartment();
                }
                if (!StringUtils.isEmpty(customDepart)) {
                    teItemSignFeeBaseBinding.tvInfo.setVisibility(View.VISIBLE);
                    teItemSignFeeBaseBinding.tvInfo.setText(customDepart);
                }
                teItemSignFeeBaseBinding.tvFee.setText(getContext().getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatAmount(feeBean.getFee())));
            } else if (item instanceof TeOtherFee) {
                // Other fees have no info line, so tvInfo keeps the GONE state set above.
                TeOtherFee feeBean = (TeOtherFee) item;
                teItemSignFeeBaseBinding.tvName.setText(StringUtils.nullToEmpty(feeBean.getFeeName()));
                teItemSignFeeBaseBinding.tvFee.setText(getContext().getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatAmount(feeBean.getFee())));
            } else {
                teItemSignFeeBaseBinding.tvName.setText("");
                teItemSignFeeBaseBinding.tvInfo.setText("");
                teItemSignFeeBaseBinding.tvFee.setText("");
            }
        }
    }
}
