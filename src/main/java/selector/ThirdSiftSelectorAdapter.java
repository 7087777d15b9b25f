/*
 * BaseQuickAdapter that binds dictionary values into item_sift_selector rows through data binding:
 * each row shows the value text via nullToEmpty, and the row and text take the item's check flag
 * as their selected state. setSelectedPosition stores a number that getItemCount uses as a row
 * limit.
 */
package selector;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.goods.R;
import com.ixtatro.goods.databinding.ItemSiftSelectorBinding;
import com.ixtatro.mvpbase.bean.DicValueBean;
import com.ixtatro.mvpbase.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ThirdSiftSelectorAdapter extends BaseQuickAdapter<DicValueBean, BaseDataBindingHolder<ViewDataBinding>> {

    public int selectedPosition;

    public ThirdSiftSelectorAdapter(List<DicValueBean> data) {
        super(R.layout.item_sift_selector, data);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, DicValueBean item) {
        ItemSiftSelectorBinding binding = (ItemSiftSelectorBinding) holder.getDataBinding();
        // A null binding leaves the row as inflated.
        if (binding != null) {
            // Selection comes from each item's check flag, not from selectedPosition.
            binding.llItem.setSelected(item.isCheck());
            binding.tvInfo.setSelected(item.isCheck());
            binding.tvInfo.setText(StringUtils.nullToEmpty(item.getDictValue()));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * selectedPosition doubles as a row limit. With 0 the count is C().size(). Any other value is
     * used as the count, up to the data size, e.g. 5 gives five rows.
     */
    @Override
    public int getItemCount() {
        if (0 == selectedPosition){
            return getData().size();
        } else {
            return Math.min(selectedPosition, getData().size());
        }
    }
}
