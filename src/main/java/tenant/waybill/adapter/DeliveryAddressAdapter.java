/*
 * Binds address rows into a single-choice list: each row shows contact name, phone, a run-together
 * address and a load or unload badge. Its check icon is set when the row's id equals selectedId. A
 * caller sets selectedId with setSelectedId and then refreshes the adapter so that convert runs
 * again with the new value.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeAddressInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemDeliveryAddressBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DeliveryAddressAdapter extends BaseQuickAdapter<TeAddressInfo, BaseDataBindingHolder<ViewDataBinding>> {
    /**
     * Id of the checked row; a null value leaves every row unchecked, because equals on a non-null
     * id returns false for null.
     */
    public String selectedId;

    public DeliveryAddressAdapter(List<TeAddressInfo> data) {
        super(R.layout.te_item_delivery_address, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, TeAddressInfo mTeAddressInfo) {
        TeItemDeliveryAddressBinding bi = (TeItemDeliveryAddressBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            bi.tvName.setText(StringUtils.nullToEmpty(mTeAddressInfo.getContactName()));
            bi.tvContactPhone.setText(StringUtils.nullToEmpty(mTeAddressInfo.getContactPhone()));
            // Province, city, county and location are joined with no separator, and null parts
            // become empty so none of them print as text.
            bi.tvAddress.setText(StringUtils.nullToEmpty(mTeAddressInfo.getProvince()) + StringUtils.nullToEmpty(mTeAddressInfo.getCity()) + StringUtils.nullToEmpty(mTeAddressInfo.getCounty()) + StringUtils.nullToEmpty(mTeAddressInfo.getLocation()));
            String type = StringUtils.nullToEmpty(mTeAddressInfo.getAddressTypeName());
            // The badge is chosen by substring: any type name containing the te_load text gets the
            // load style, and every other name, including a null one read as empty, gets the
            // unload style.
            if (type.contains(getContext().getResources().getString(R.string.te_load))) {
                bi.tvType.setBackgroundResource(R.drawable.shape_circle_24_1d39c4);
                bi.tvType.setTextColor(getContext().getResources().getColor(R.color.white));
                bi.tvType.setText(getContext().getResources().getString(R.string.te_load));
            } else {
                bi.tvType.setBackgroundResource(R.drawable.shape_circle_24_f0f5ff_94abeb);
                bi.tvType.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.blue_1d39c4));
                bi.tvType.setText(getContext().getResources().getString(R.string.te_unload));
            }
            // This is set on every bind, so a recycled row never keeps an earlier row's check
            // state.
            bi.ivChoose.setSelected(mTeAddressInfo.getId().equals(selectedId));
        }
    }

    /**
     * Only stores the id; rows already on screen keep their old check state until the adapter is
     * told its data changed.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

}
