/*
 * Renders goods-info rows of view type 0, each showing a goods name under a title. The title's
 * number, the required-field star and the delete icon all depend on the host adapter's total item
 * count. Rows rendered before the list grows or shrinks therefore keep their old form until they
 * are rebound.
 */
package tenant.waybill.adapter2;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemCustomerGoodsInfoBinding;
import com.ixtatro.mvpbase.utils.StringUtils;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class CustomerGoodsInfoAdapter extends BaseItemProvider<TeCustomerGoodsInfo> {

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
        return R.layout.te_item_customer_goods_info;
    }

    @Override
    public void convert(BaseViewHolder helper, TeCustomerGoodsInfo data) {
        TeItemCustomerGoodsInfoBinding binding = DataBindingUtil.getBinding(helper.itemView);

        if (binding != null){
            // With more than two items, for example three, the row at layout position 1 is titled
            // with number 2, hides the star and shows the delete icon. With two or fewer items the
            // title gets an empty number and the star is shown instead.
            if (getAdapter() != null && getAdapter().getData().size() > 2){
                binding.tvNameStar.setVisibility(View.GONE);
                binding.ivDelete.setVisibility(View.VISIBLE);
                binding.tvNameTitle.setText(getContext().getResources().
                        getString(R.string.te_add_goods_title_name, String.valueOf(helper.getLayoutPosition() + 1)));
            }else {
                binding.tvNameStar.setVisibility(View.VISIBLE);
                binding.ivDelete.setVisibility(View.GONE);
                binding.tvNameTitle.setText(getContext().getResources().
                        getString(R.string.te_add_goods_title_name, ""));
            }
            binding.tvName.setText(StringUtils.nullToEmpty(data.getGoodsName()));

        }
    }
}
