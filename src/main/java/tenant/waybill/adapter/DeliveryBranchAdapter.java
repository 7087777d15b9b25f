/*
 * Binds branch rows in a single-choice list, showing each branch name and checking the row whose
 * id equals selectedId.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeBranchInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemDeliveryCustomerBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DeliveryBranchAdapter extends BaseQuickAdapter<TeBranchInfo, BaseDataBindingHolder<ViewDataBinding>> {
    /**
     * Id of the checked branch; a null value leaves all rows unchecked.
     */
    public String selectedId;

    public DeliveryBranchAdapter(List<TeBranchInfo> data) {
        super(R.layout.te_item_delivery_customer, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, TeBranchInfo mTeBranchInfo) {
        TeItemDeliveryCustomerBinding bi = (TeItemDeliveryCustomerBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            bi.tvName.setText(StringUtils.nullToEmpty(mTeBranchInfo.getName()));
            // Reset on every bind so a recycled row does not carry over another row's check.
            bi.ivChoose.setSelected(mTeBranchInfo.getId().equals(selectedId));
        }
    }

    /**
     * Stores the id without refreshing; call a notify method afterwards so that visible rows
     * rebind with the new selection.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

}
