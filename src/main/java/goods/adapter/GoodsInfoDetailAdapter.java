/*
 * Binds each goods line to the goods_item_info_detail layout, showing its name, number, weight and
 * volume, with null values shown as empty text.
 */
package goods.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.goods.R;
import com.ixtatro.goods.bean.GoodsGoodsList;
import com.ixtatro.goods.databinding.GoodsItemInfoDetailBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

public class GoodsInfoDetailAdapter extends BaseQuickAdapter<GoodsGoodsList, BaseDataBindingHolder<ViewDataBinding>> {


    public GoodsInfoDetailAdapter(List<GoodsGoodsList> data) {
        super(R.layout.goods_item_info_detail, data);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, GoodsGoodsList goodsGoodsList) {
        // The cast relies on the layout passed to the constructor producing this binding class.
        GoodsItemInfoDetailBinding binding = (GoodsItemInfoDetailBinding) holder.getDataBinding();
        // A holder without a data binding is left as it is, so a recycled row keeps the text it
        // last showed.
        if (binding == null) {
            return;
        }
        binding.tvGoodsName.setText(StringUtils.nullToEmpty(goodsGoodsList.getGoodsName()));
        binding.tvGoodsNumber.setText(StringUtils.nullToEmpty(goodsGoodsList.getGoodsNumber()));
        binding.tvGoodsWeight.setText(StringUtils.nullToEmpty(goodsGoodsList.getGoodsWeight()));
        binding.tvGoodsVolume.setText(StringUtils.nullToEmpty(goodsGoodsList.getGoodsVolume()));
    }
}
