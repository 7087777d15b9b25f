/*
 * Draws the more row of the waybill stop list: convert only collapses it to zero size when the
 * bean is flagged hidden, and restores full width and wrapped height otherwise, using no other
 * bean data. Type 1 separates it from the stop rows of type 0.
 */
package tenant.waybill.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.TeItemLoadUnloadInfoMoreBinding;

public class WaybillAddressMoreAdapter extends BaseItemProvider<TeWaybillAddressBean> {
    public int selectedPosition;//当前选中后的位置

    public WaybillAddressMoreAdapter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.te_item_load_unload_info_more;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int position) {
        // Attaches a data binding at holder creation so that getBinding in convert can return it
        // for this row's view.
        DataBindingUtil.bind(holder.itemView);
        super.onViewHolderCreated(holder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, TeWaybillAddressBean address) {
        TeItemLoadUnloadInfoMoreBinding binding = (TeItemLoadUnloadInfoMoreBinding) DataBindingUtil.getBinding(helper.itemView);
        applyHideLayout(address.isHide(), helper.itemView);
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Both branches are needed because reused views may keep a previous bean's size; the cast
     * assumes the view has a RecyclerView parent.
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
    public int getItemViewType() {
        return 1;
    }
}
