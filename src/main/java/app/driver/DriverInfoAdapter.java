/*
 * Binds each driver record to a data-binding list item, choosing the badge and the text from its
 * certification review status. Statuses 1 and 4 get the authed badge, 3 the review badge, and 2
 * and 5 the fail badge, and these cases show both name and phone. Any other status hides the phone
 * row, puts the phone number in the name field and shows the un-auth badge. Null name or phone
 * values are shown as empty text through nullToEmpty.
 */
package app.driver;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.mine.R;
import com.solmetix.saas.tenant.mine.bean.TeDriverBean;
import com.solmetix.saas.tenant.mine.databinding.TeItemDriverInfoBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DriverInfoAdapter extends BaseQuickAdapter<TeDriverBean, BaseDataBindingHolder<ViewDataBinding>> {
    public DriverInfoAdapter(List<TeDriverBean> data) {
        super(R.layout.te_item_driver_info, data);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, TeDriverBean item) {
        // The cast assumes the item layout produces this binding class; a null binding skips the
        // item entirely.
        TeItemDriverInfoBinding binding = (TeItemDriverInfoBinding) holder.getDataBinding();
        if (binding != null) {
            if (item.getCertReviewStatus() == 1 || item.getCertReviewStatus() == 4) {
                // Visibility is set in every branch because a recycled holder may still carry GONE
                // from an earlier item.
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.tvName.setText(StringUtils.nullToEmpty(item.getIdentityName()));
                binding.tvPhone.setText(StringUtils.nullToEmpty(item.getPhone()));
                binding.ivAuthState.setImageResource(R.mipmap.ic_te_mine_authed);
            } else if (item.getCertReviewStatus() == 3) {
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.tvName.setText(StringUtils.nullToEmpty(item.getIdentityName()));
                binding.tvPhone.setText(StringUtils.nullToEmpty(item.getPhone()));
                binding.ivAuthState.setImageResource(R.mipmap.ic_te_mine_auth_review);
            } else if (item.getCertReviewStatus() == 2 || item.getCertReviewStatus() == 5) {
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.tvName.setText(StringUtils.nullToEmpty(item.getIdentityName()));
                binding.tvPhone.setText(StringUtils.nullToEmpty(item.getPhone()));
                binding.ivAuthState.setImageResource(R.mipmap.ic_te_mine_auth_fail);
            } else {
                binding.tvPhone.setVisibility(View.GONE);
                binding.tvName.setText(StringUtils.nullToEmpty(item.getPhone()));
                binding.ivAuthState.setImageResource(R.mipmap.ic_te_mine_un_auth);
            }
        }
    }
}
