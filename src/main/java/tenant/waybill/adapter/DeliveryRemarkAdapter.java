/*
 * Lists remark text rows, each with a delete icon whose visibility is the same for every row and
 * is fixed when the adapter is built.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryRemarkBean;
import com.solmetix.saas.tenant.waybill.databinding.TeItemDeliveryRemarkBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DeliveryRemarkAdapter extends BaseQuickAdapter<TeDeliveryRemarkBean, BaseDataBindingHolder<ViewDataBinding>> {
    /**
     * Final, so one adapter instance stays either editable or read-only for its whole life;
     * switching needs a new adapter.
     */
    public final boolean showDelete;

    public DeliveryRemarkAdapter(List<TeDeliveryRemarkBean> data, boolean showDelete) {
        super(R.layout.te_item_delivery_remark, data);
        this.showDelete = showDelete;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, TeDeliveryRemarkBean mTeDeliveryRemarkBean) {
        TeItemDeliveryRemarkBinding bi = (TeItemDeliveryRemarkBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            // A null remark shows as empty text.
            bi.tvName.setText(StringUtils.nullToEmpty(mTeDeliveryRemarkBean.getRemark()));
            // Both states are set on each bind because rows are recycled, so a reused view never
            // keeps a stale visibility.
            bi.ivDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        }
    }

}
