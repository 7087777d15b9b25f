/*
 * Lists extra fees, one row per bean, showing the fee name and the amount placed into the
 * goods_unit_yuan format string.
 */
package goods.adapter;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.goods.R;
import com.ixtatro.goods.bean.GoodsOtherFeeBean;
import com.ixtatro.goods.databinding.GoodsItemOtherFeeBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

public class GoodsOtherFeeAdapter extends BaseQuickAdapter<GoodsOtherFeeBean, BaseDataBindingHolder<ViewDataBinding>> {


    public GoodsOtherFeeAdapter(List<GoodsOtherFeeBean> data) {
        super(R.layout.goods_item_other_fee, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, GoodsOtherFeeBean goodsOtherFeeBean) {
        GoodsItemOtherFeeBinding binding = (GoodsItemOtherFeeBinding) holder.getDataBinding();
        // A holder without a binding is skipped, and its row keeps its old text.
        if (binding == null) {
            return;
        }
        binding.tvName.setText(StringUtils.nullToEmpty(goodsOtherFeeBean.getFeeName()));
        // The fee is turned into its plain text form by concatenation and passed to String.format,
        // so the goods_unit_yuan resource must take a string placeholder.
        binding.tvFee.setText(String.format(getContext().getResources().getString(R.string.goods_unit_yuan), goodsOtherFeeBean.getFee() + ""));
    }
}
