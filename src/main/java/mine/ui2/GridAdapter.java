/*
 * Shows NormalGridBean items as name tiles. The tile whose name equals the selected item's name
 * gets a red background with white text, and every other tile gets grey with black text. Matching
 * is by name, so two items sharing a name both highlight.
 */
package mine.ui2;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mine.R;
import com.ixtatro.mine.bean.NormalGridBean;
import com.ixtatro.mine.databinding.ItemBottomGridBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GridAdapter extends BaseQuickAdapter<NormalGridBean, BaseDataBindingHolder<ViewDataBinding>> {
    /**
     * Null means no tile is highlighted. setSelected does not refresh rows, so the caller must
     * notify the adapter before the highlight repaints.
     */
    public NormalGridBean selected ;

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, NormalGridBean item) {
        ItemBottomGridBinding dataBinding = (ItemBottomGridBinding) holder.getDataBinding();
        if (dataBinding!=null){
            dataBinding.tvName.setText(item.getName());
            // Both branches set the background and the text colour, because a recycled view keeps
            // whatever style its previous item left behind.
            if (selected!=null && selected.getName().equals(item.getName())){
                dataBinding.tvName.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_solid_4_red, null));
                dataBinding.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            }else {
                dataBinding.tvName.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
                dataBinding.tvName.setTextColor(getContext().getResources().getColor(R.color.black));
            }
        }

    }

    public GridAdapter(List<NormalGridBean> data) {
        super(R.layout.item_bottom_grid, data);
    }

    public void setSelected(NormalGridBean selected) {
        this.selected = selected;
    }
}
