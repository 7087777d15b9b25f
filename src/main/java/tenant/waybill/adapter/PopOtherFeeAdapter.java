/*
 * Lists extra fees in a pop-up, with a name, an amount inside the currency unit string and an
 * optional remark line.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOtherFee;
import com.solmetix.saas.tenant.waybill.databinding.TeItemPopOtherFeeBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class PopOtherFeeAdapter extends BaseQuickAdapter<TeOtherFee, BaseDataBindingHolder<ViewDataBinding>> {
    public PopOtherFeeAdapter(List<TeOtherFee> data) {
        super(R.layout.te_item_pop_other_fee, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, TeOtherFee mTeOtherFee) {
        TeItemPopOtherFeeBinding bi = (TeItemPopOtherFeeBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            bi.tvName.setText(StringUtils.nullToEmpty(mTeOtherFee.getFeeName()));
            // Here the fee is concatenated into text without formatting and passed as the argument
            // of com_unit_yuan, so its decimals are whatever Java prints.
            bi.tvFee.setText(getContext().getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, mTeOtherFee.getFee() + ""));
            // Visibility is set in both branches because rows are recycled; an empty or null
            // remark hides the line, and any other remark shows it.
            if (StringUtils.isEmpty(mTeOtherFee.getRemark())) {
                bi.tvRemark.setVisibility(View.GONE);
            } else {
                bi.tvRemark.setVisibility(View.VISIBLE);
                bi.tvRemark.setText("" + StringUtils.nullToEmpty(mTeOtherFee.getRemark()));
            }
        }
    }

}
