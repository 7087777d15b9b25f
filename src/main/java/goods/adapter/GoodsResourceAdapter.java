/*
 * Fills goods-resource rows with the load and unload addresses, goods names, total weight and
 * volume, publish date, unit price with its pricing-unit name, and the distance from a stored
 * position to the first load point. The position comes from setLocation. hasLocation treats a zero
 * coordinate on either side as absent, and the row then shows the unknown-distance text.
 */
package goods.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.goods.R;
import com.ixtatro.goods.bean.GoodsResourceBean;
import com.ixtatro.goods.databinding.GoodsItemResourceListBinding;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.DistanceUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

public class GoodsResourceAdapter extends BaseQuickAdapter<GoodsResourceBean, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * The current position used for distances; a value of 0 means not set, which is how
     * hasLocation reads it.
     */
    public double longitude;
    public double latitude;

    public GoodsResourceAdapter(List<GoodsResourceBean> data) {
        super(R.layout.goods_item_resource_list, data);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, GoodsResourceBean goodsResourceBean) {
        GoodsItemResourceListBinding binding = (GoodsItemResourceListBinding) holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.tvLoadAddress.setText(StringUtils.nullToEmpty(goodsResourceBean.getFirstLoadAddress()));
        binding.tvUnloadAddress.setText(StringUtils.nullToEmpty(goodsResourceBean.getLastUnloadAddress()));
        binding.tvGoodsType.setText(StringUtils.nullToEmpty(goodsResourceBean.getAllGoodsName()));
        // Weight and volume are passed as strings to a format with two placeholders, weight first.
        binding.tvWeightVolume.setText(String.format(getContext().getString(R.string.goods_weight_volume_number), goodsResourceBean.getGoodsTotalWeight() + "", goodsResourceBean.getGoodsTotalVolume() + ""));
        // The publish time is reformatted to a day-only date before it is placed in the
        // release-time text.
        binding.tvReleaseTime.setText(String.format(getContext().getString(R.string.goods_release_time_value), DateUtils.convertDateTimeFormat(goodsResourceBean.getPublishTime(), "yyyy-MM-dd")));
        binding.tvGoodsPrice.setText(goodsResourceBean.getUnitPrice() + "");
        binding.tvUnit.setText(CommonTextUtils.getUnitPriceName(goodsResourceBean.getPricingType()));
        String distance;
        // A distance is computed only when both positions are non-zero. For example, if
        // setLocation was never called, longitude is 0 and the row shows the unknown text.
        if (hasLocation(goodsResourceBean.getFirstLoadLongitude(), goodsResourceBean.getFirstLoadLatitude())) {
            String jw = getContext().getString(R.string.goods_distance)
                    + DistanceUtils.calculateDistanceText(longitude, latitude, goodsResourceBean.getFirstLoadLongitude(), goodsResourceBean.getFirstLoadLatitude());
            distance = jw;
        } else {
            distance = getContext().getString(R.string.goods_distance_un_know);
        }

        binding.tvDistance.setText(distance);
    }

    /**
     * Rows already on screen keep their old distance text until they are bound again, since
     * nothing here refreshes them.
     */
    public void setLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
        LogUtils.debug("address=", "mLon=" + longitude + "mLat=" + latitude);
    }

    public final boolean hasLocation(double longitude, double latitude) {
        // The check compares against exact zero, so a real coordinate of 0.0 on either side also
        // counts as missing.
        return this.longitude != 0 && this.latitude != 0 && longitude != 0 && latitude != 0;
    }
}
