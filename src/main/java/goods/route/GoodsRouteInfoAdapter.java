/*
 * Binds one load or unload stop row: convert collapses rows whose bean is flagged hidden, and
 * otherwise styles the badge, fills in the address and planned time, and shows or hides the
 * connector lines. The last-row check reads itemCount, which the owner must keep equal to the list
 * length through setItemCount. Type 0 sets these rows apart from the more rows of type 1.
 */
package goods.route;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.provider.ItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatro.goods.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.goods.databinding.GoodsItemResourceRouteInfoBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

public class GoodsRouteInfoAdapter extends ItemProvider<WaybillAddressInfoBean> {
    /**
     * Left at 0, itemCount - 1 is -1, which no position matches, so every row keeps its bottom
     * line.
     */
    public int itemCount;

    public GoodsRouteInfoAdapter() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.goods_item_resource_route_info;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder, int position) {
        // Attaches a data binding to the item view so that getBinding in convert can find it;
        // convert does nothing for a view that has no binding.
        DataBindingUtil.bind(holder.itemView);
        super.onViewRecycled(holder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, WaybillAddressInfoBean address) {
        GoodsItemResourceRouteInfoBinding binding = (GoodsItemResourceRouteInfoBinding) DataBindingUtil.getBinding(helper.itemView);
        if (null!=binding){
            // Hidden beans collapse to zero size instead of being removed, so the other rows keep
            // their positions and the early return skips all further binding.
            applyHideLayout(address.isHide(),helper.itemView);
            if (address.isHide()){
                return;
            }
            updateLineVisibility(binding,address,helper.getLayoutPosition());

            // Type 1 gets the red badge and the load labels; any other value falls through to the
            // unload branch.
            if (address.getAddressType() == 1) {
                binding.tvLoadUnloadType.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_circle_24_red);
                String title=getContext().getResources().getString(R.string.goods_load);
                // The count is appended with no separator, so a count of 2 yields the label
                // followed directly by 2; a count of zero or less shows the label alone.
                if (address.getCurrentNum()> 0) {
                    title+=address.getCurrentNum();
                }
                binding.tvLoadUnloadType.setText(title);
                binding. tvLoadUnloadType.setTextColor(getContext().getResources().getColor(R.color.white));
                binding.tvRealTimeTitle.setText(getContext().getResources().getString(R.string.goods_load_time));
            } else {
                binding.tvLoadUnloadType.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_circle_24_stroke_ffeeed);
                String title=getContext().getResources().getString(R.string.goods_unload);
                if (address.getCurrentNum()> 0) {
                    title+=address.getCurrentNum();
                }
                binding.tvLoadUnloadType.setText(title);
                binding.tvLoadUnloadType.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.red_main));
                binding.tvRealTimeTitle.setText(getContext().getResources().getString(R.string.goods_unload_time));
            }
            // Province, city, county and location are joined with no separator, and each part goes
            // through nullToEmpty first.
            String address_s = StringUtils.nullToEmpty(address.getProvince())
                    + StringUtils.nullToEmpty(address.getCity())
                    + StringUtils.nullToEmpty(address.getCounty())
                    + StringUtils.nullToEmpty(address.getLocation());
            binding.tvAddress.setText(address_s);
            binding.tvRealTime.setText(StringUtils.nullToEmpty(address.getPlanLayTime()));
        }
    }

    /**
     * 首条隐藏上方连线，末条隐藏下方连线
     */
    public final void updateLineVisibility(GoodsItemResourceRouteInfoBinding binding, WaybillAddressInfoBean addressBean, int position) {
        if (binding != null) {
            if (position == 0) {
                binding.tvLineTop.setVisibility(View.INVISIBLE);
            } else {
                binding.tvLineTop.setVisibility(View.VISIBLE);
            }

            // With itemCount 3, only position 2 hides its bottom line; INVISIBLE keeps the line's
            // space, so the row height stays the same.
            if (position == itemCount - 1) {
                binding.tvLineBottom.setVisibility(View.INVISIBLE);
            } else {
                binding.tvLineBottom.setVisibility(View.VISIBLE);
            }
        }
    }
    public void applyHideLayout(boolean isHide, View view) {
        // The cast assumes a RecyclerView parent; the else branch restores the size on views
        // reused from a hidden bean.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (isHide) {
            params.height = 0;
            params.width = 0;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(params);
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
