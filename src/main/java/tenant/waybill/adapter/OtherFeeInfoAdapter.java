/*
 * Displays read-only extra-fee rows, each as a fee name beside its amount.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOtherFee;
import com.solmetix.saas.tenant.waybill.databinding.TeItemOtherFeeInfoBinding;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class OtherFeeInfoAdapter extends BaseQuickAdapter<TeOtherFee, BaseDataBindingHolder<ViewDataBinding>> {
    public OtherFeeInfoAdapter(List<TeOtherFee> data) {
        super(R.layout.te_item_other_fee_info, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, TeOtherFee mTeOtherFee) {
        TeItemOtherFeeInfoBinding bi = (TeItemOtherFeeInfoBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            bi.tvNameTitle.setText(StringUtils.nullToEmpty(mTeOtherFee.getFeeName()));
            // The amount passes through MathUtils.scale with 2 as its second argument and then
            // through MathUtils.format, so rows use this two-step formatting rather than raw Java
            // number text as the pop-up fee list does.
            bi.tvName.setText(MathUtils.format(MathUtils.scale(mTeOtherFee.getFee(), 2)));
        }
    }

}
