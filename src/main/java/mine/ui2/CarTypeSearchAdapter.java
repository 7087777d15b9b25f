/*
 * Shows a list of strings, one per row, through a BaseQuickAdapter with data binding. Each row's
 * tvName shows its string, and rows are inflated from item_car_type_search.
 */
package mine.ui2;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ItemCarTypeSearchBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CarTypeSearchAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ViewDataBinding>> {

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, String item) {
        ItemCarTypeSearchBinding binding = (ItemCarTypeSearchBinding) holder.getDataBinding();
        // If the holder has no binding, the row keeps its inflated content.
        if (binding != null) {
            binding.tvName.setText(item);
        }
    }

    public CarTypeSearchAdapter(List<String> data) {
        super(R.layout.item_car_type_search, data);
    }
}
