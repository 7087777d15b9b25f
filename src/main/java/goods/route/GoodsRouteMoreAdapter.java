/*
 * Draws the more row, which shows no bean data: convert only collapses the row to zero size when
 * the bean is flagged hidden, and restores full width and wrapped height otherwise. Type 1
 * separates it from the stop rows of type 0.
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

/**
 * 更多条目，通过改变其高度控制显示与隐藏
 */
public class GoodsRouteMoreAdapter extends ItemProvider<WaybillAddressInfoBean> {
    public GoodsRouteMoreAdapter() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.goods_item_resource_more;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder, int position) {
        DataBindingUtil.bind(holder.itemView);
        super.onViewRecycled(holder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, WaybillAddressInfoBean item) {
        applyHideLayout(item.isHide(), helper.itemView);
    }

    /**
     * Both branches are needed because reused views may keep the size set for a previous bean; the
     * cast assumes the view belongs to a RecyclerView.
     */
    public void applyHideLayout(boolean isHide, View view) {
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
        return 1;
    }
}
