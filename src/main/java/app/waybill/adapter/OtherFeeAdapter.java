/*
 * Binds each extra-fee row, showing the fee name and the fee amount inserted into a shared yuan
 * unit format string.
 */
package app.waybill.adapter;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillOtherFeeBean;
import com.ixtatro.waybill.databinding.WaybillItemOtherFeeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OtherFeeAdapter extends BaseQuickAdapter<WaybillOtherFeeBean, BaseDataBindingHolder<ViewDataBinding>> {

    public OtherFeeAdapter(List<WaybillOtherFeeBean> list) {
        super(R.layout.waybill_item_other_fee, list);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(BaseDataBindingHolder<ViewDataBinding> helper, WaybillOtherFeeBean item) {
        WaybillItemOtherFeeBinding binding = (WaybillItemOtherFeeBinding) helper.getDataBinding();
        if (binding != null) {
            binding.tvName.setText(StringUtils.nullToEmpty(item.getFeeName()));
            // The fee is concatenated with an empty string before formatting, so String.format
            // receives the amount as a String in its default text form.
            binding.tvFee.setText(String.format(getContext().getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan), item.getFee() + ""));
        }
    }
}
