/*
 * Shows read-only goods rows, each with the goods name, the goods type and the weight in tons.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemDetailGoodsInfoBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class GoodsInfoAdapter extends BaseQuickAdapter<TeCustomerGoodsInfo, BaseDataBindingHolder<ViewDataBinding>> {

    public GoodsInfoAdapter(List<TeCustomerGoodsInfo> data) {
        super(R.layout.te_item_detail_goods_info, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, TeCustomerGoodsInfo mTeCustomerGoodsInfo) {
        TeItemDetailGoodsInfoBinding bi = (TeItemDetailGoodsInfoBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            bi.tvName.setText(StringUtils.nullToEmpty(mTeCustomerGoodsInfo.getGoodsName()));
            // The view named tvCompany receives the goods type.
            bi.tvCompany.setText(StringUtils.nullToEmpty(mTeCustomerGoodsInfo.getGoodsType()));

            // The weight becomes text through string concatenation and is passed as the argument
            // of the te_s_ton resource, so it appears exactly as Java prints the value, with no
            // rounding or fixed decimals.
            bi.tvWeight.setText(getContext().getResources().getString(R.string.te_s_ton, mTeCustomerGoodsInfo.getGoodsWeight() + ""));

        }
    }


}
