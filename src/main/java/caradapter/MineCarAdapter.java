/*
 * Binds each vehicle bean to one list row by casting the generic data binding to
 * ItemMineCarBinding and setting the row's texts. convert sets no click listeners.
 */
package caradapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mine.R;
import com.ixtatro.mine.bean.DrVehicleDetailBean;
import com.ixtatro.mine.databinding.ItemMineCarBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

/**
 * Rows of the driver's vehicles: plate, size and load, type, review state, and the default switch
 * (tv_default_car, a child click).
 */
public class MineCarAdapter extends BaseQuickAdapter<DrVehicleDetailBean, BaseDataBindingHolder<ViewDataBinding>> {

    public MineCarAdapter(List<DrVehicleDetailBean> data) {
        super(R.layout.item_mine_car, data);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, DrVehicleDetailBean bean) {
        ItemMineCarBinding bi = (ItemMineCarBinding) holder.getDataBinding();
        // With no binding the row is left unfilled.
        if (bi == null) {
            return;
        }
        bi.tvCarNum.setText(StringUtils.nullToEmpty(bean.getNumberLicense()));
        // Length and load fill the mine_car_size format string in that order, with nulls passed
        // through nullToEmpty first.
        bi.tvCarLength.setText(getContext().getString(R.string.mine_car_size,
                StringUtils.nullToEmpty(bean.getVehicleLength()), StringUtils.nullToEmpty(bean.getApprovedLoad())));
        bi.tvCarType.setText(StringUtils.nullToEmpty(bean.getVehicleType()));
        // An isDefault value of 1 marks this vehicle as the default. Any other value shows the
        // offer to make it the default.
        bi.tvDefaultCar.setText(bean.getIsDefault() == 1 ? R.string.mine_car_is_default : R.string.mine_car_set_default);
        // review: 0 waiting, 1 approved, else refused
        bi.authType.setText(bean.getCertReviewStatus() == 0 ? R.string.mine_wait_verify
                : bean.getCertReviewStatus() == 1 ? R.string.mine_car_auth : R.string.mine_auth_fail);
    }
}
