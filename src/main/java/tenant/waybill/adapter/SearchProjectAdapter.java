/*
 * Binds project search results in a single-choice list, showing each project name and checking the
 * row whose id equals selectedId.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeProjectInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemSearchProjectBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SearchProjectAdapter extends BaseQuickAdapter<TeProjectInfo, BaseDataBindingHolder<ViewDataBinding>> {
    /**
     * Id of the checked project; a null value leaves all rows unchecked.
     */
    public String selectedId;

    public SearchProjectAdapter(List<TeProjectInfo> data) {
        super(R.layout.te_item_search_project, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, TeProjectInfo mTeProjectInfo) {
        TeItemSearchProjectBinding bi = (TeItemSearchProjectBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            bi.tvName.setText(StringUtils.nullToEmpty(mTeProjectInfo.getProjectName()));
            // Reset on every bind so a recycled row does not carry over another row's check.
            bi.ivChoose.setSelected(mTeProjectInfo.getId().equals(selectedId));
        }
    }

    /**
     * Stores the id without refreshing; call a notify method afterwards so that visible rows
     * rebind with the new selection.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

}
