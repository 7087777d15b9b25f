/*
 * Binds each goods row. Name and count are shown as text, with nulls turned into empty strings.
 * Weight and volume are parsed as doubles and shown in Java's default double format.
 */
package app.waybill.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillGoodsList;
import com.ixtatro.waybill.databinding.WaybillItemLoadUnloadGoodsinfoBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GoodsInfoAdapter extends BaseQuickAdapter<WaybillGoodsList, BaseDataBindingHolder<ViewDataBinding>> {

    public GoodsInfoAdapter(List<WaybillGoodsList> list) {
        super(R.layout.waybill_item_load_unload_goodsinfo, list);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> helper, WaybillGoodsList item) {
        WaybillItemLoadUnloadGoodsinfoBinding binding = (WaybillItemLoadUnloadGoodsinfoBinding) helper.getDataBinding();
        if (binding != null) {
            binding.tvGoodsName.setText(StringUtils.nullToEmpty(item.getGoodsName()));
            // The count is shown as given, without being parsed.
            binding.tvCountValue.setText(StringUtils.nullToEmpty(item.getGoodsNumber()));

            // One try covers both values. A weight that fails to parse (null or non-numeric) also
            // skips the volume, and both views are left empty.
            binding.tvWeightValue.setText("");
            // Both views are cleared first because holders are recycled; otherwise a failed parse
            // would leave the previous row's values visible.
            binding.tvTijiValue.setText("");
            try {
                double weight = Double.parseDouble(item.getGoodsWeight());
                // The value is shown through Double's string form, so "12" appears as 12.0 and
                // very large values such as 1e7 appear as 1.0E7.
                binding.tvWeightValue.setText("" + weight);

                double tiji = Double.parseDouble(item.getGoodsVolume());
                binding.tvTijiValue.setText("" + tiji);
            } catch (Exception e) {
            }
        }
    }
}
