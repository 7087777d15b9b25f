/*
 * Renders view-type-0 rows for a load or unload stop. The title comes from the address type and,
 * when the host adapter holds more than two items, from the layout position plus one. A stop
 * counts as filled once both province and location are non-empty. A filled stop's row is then
 * selected and shows the joined address, the done icon and, if present, the planned time.
 * Otherwise all of these are hidden and cleared.
 */
package tenant.waybill.adapter2;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.TeItemGoodsInfoBinding;
import com.ixtatro.mvpbase.utils.StringUtils;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class DeliveryGoodsInfoAdapter extends BaseItemProvider<TeDeliveryAddressBean> {

    // Attach a data binding to the item view
    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int position) {
        DataBindingUtil.bind(holder.itemView);
        super.onViewHolderCreated(holder, position);
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.te_item_goods_info;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, TeDeliveryAddressBean data) {
        TeItemGoodsInfoBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // The host adapter is required as well as the binding, because the title numbering reads
        // its item count.
        if (binding != null && getAdapter() != null){
            String title = "";
            // Type 1 means load, and any other value is treated as unload.
            if (data.getAddressType() == 1){
                if (getAdapter().getItemCount() > 2){

                    // With three items the row at position 2 gets the load title followed directly
                    // by 3, with no separator.
                    title = getContext().getResources().getString(R.string.te_delivery_title_load) + (helper.getLayoutPosition() + 1);
                }else {
                    title =getContext().getResources().getString(R.string.te_delivery_title_load) ;


                }
            }else {
                if (getAdapter().getItemCount() > 2){
                    title = getContext().getResources().getString(R.string.te_delivery_title_unload) + (helper.getLayoutPosition() + 1);
                }else {
                    title = getContext().getResources().getString(R.string.te_delivery_title_unload) ;
                }
            }
            binding.tvTitle.setText(StringUtils.nullToEmpty(title));
            // City and county are not required: a province, empty city, empty county and location
            // join to the province followed directly by the location.
            if (!StringUtils.isEmpty(data.getProvince()) && !StringUtils.isEmpty(data.getLocation())){
                binding.getRoot().setSelected(true);
                binding.tvAddress.setVisibility(View.VISIBLE);

                if (data.getAddressType() == 1){
                    binding.ivIcon.setImageResource(R.mipmap.img_te_delivery_load_done);
                }else {
                    binding.ivIcon.setImageResource(R.mipmap.img_te_delivery_unload_done);
                }

                String address = StringUtils.nullToEmpty(data.getProvince()) + StringUtils.nullToEmpty(data.getCity()) +StringUtils.nullToEmpty(data.getCounty()) + StringUtils.nullToEmpty(data.getLocation());
                binding.tvAddress.setText(getContext().getString(R.string.te_address_s,address));
                // The time line is shown only when a planned time exists.
                if (StringUtils.isEmpty(data.getPlanLayTime())){
                    binding.tvTime.setVisibility(View.GONE);
                }else {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.tvTime.setText(getContext().getString(R.string.te_time_s,data.getPlanLayTime()));
                }

            }else {

                // Every field set in the filled branch is reset here, so a recycled row does not
                // keep another stop's address, time or icon.
                binding.getRoot().setSelected(false);
                binding.tvTime.setVisibility(View.GONE);
                binding.tvAddress.setVisibility(View.GONE);
                if (data.getAddressType() == 1){
                    binding.ivIcon.setImageResource(R.mipmap.img_te_delivery_load);
                }else {
                    binding.ivIcon.setImageResource(R.mipmap.img_te_delivery_unload);
                }
                binding.tvAddress.setText("");
                binding.tvTime.setText("");



            }

        }
    }
}
