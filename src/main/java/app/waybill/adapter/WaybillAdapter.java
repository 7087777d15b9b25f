/*
 * Binds each waybill bean to one list row through data binding and routes the row's three tap
 * targets. The load/unload and cancel buttons call the listener set by setOnWaybillClickListener,
 * while a tap elsewhere on the row navigates through ARouter. What a row shows depends on the
 * item's own waybill status. Rows are recycled, so convert sets the visibilities and click
 * listeners on every call and no state is carried over from a previous item.
 */
package app.waybill.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillBean;
import com.ixtatro.waybill.databinding.WaybillCommonItemBinding;

import java.util.List;

/**
 * Rows of the driver's waybill list of one status: route, goods, tenant, vehicle and price. A
 * waybill to load (2) or unload (3) shows its next planned time and the load/unload button; one
 * to load can also be cancelled. Tapping a row opens its detail.
 */
public class WaybillAdapter extends BaseQuickAdapter<WaybillBean, BaseDataBindingHolder<WaybillCommonItemBinding>> {

    /**
     * Receives the taps on a row's two buttons; a tap on the rest of the row does not go through
     * it.
     */
    public interface OnWaybillClickListener {
        /** The load/unload button of a row. */
        void onWaybillClick(WaybillBean waybillBean);

        /**
         * Gets only the id of the tapped row's waybill, not the bean.
         */
        void onCancelClick(String waybillId);
    }

    private final int status;
    /**
     * Optional: while it is null, taps on both buttons do nothing.
     */
    private OnWaybillClickListener listener;

    public WaybillAdapter(Context context, List<WaybillBean> data, int status) {
        super(R.layout.waybill_common_item, data);
        this.status = status;
    }

    public void setOnWaybillClickListener(OnWaybillClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseDataBindingHolder<WaybillCommonItemBinding> holder, WaybillBean item) {
        WaybillCommonItemBinding binding = holder.getDataBinding();
        // With no binding the row is left as laid out, with no text or listeners set.
        if (binding == null) {
            return;
        }
        binding.tvLoadAddress.setText(StringUtils.nullToEmpty(item.getLoadAddress()));
        binding.tvUnloadAddress.setText(StringUtils.nullToEmpty(item.getUnloadAddress()));
        binding.tvGoodsType.setText(StringUtils.nullToEmpty(item.getAllGoodsName()));
        binding.tvGoodsCompany.setText(StringUtils.nullToEmpty(item.getTenantName()));
        binding.tvCarNumber.setText(StringUtils.nullToEmpty(item.getNumberLicense()));
        binding.tvGoodsPrice.setText(StringUtils.nullToEmpty(item.getUnitPrice()));
        binding.tvUnit.setText(CommonTextUtils.getUnitPriceName(item.getPricingType()));
        int waybillStatus = item.getWaybillStatus();
        // Statuses 2 and 3 are the only ones with a next step. For example, status 3 shows the
        // time and the button with unload texts and hides cancel, which only status 2 offers. Any
        // other status hides all three.
        boolean operable = waybillStatus == 2 || waybillStatus == 3;
        binding.rlLoadUnloadTime.setVisibility(operable ? View.VISIBLE : View.GONE);
        binding.tvLoad.setVisibility(operable ? View.VISIBLE : View.GONE);
        binding.tvCancel.setVisibility(waybillStatus == 2 ? View.VISIBLE : View.GONE);
        // Texts are set only for operable rows; on other rows these views are gone, so stale text
        // from a recycled row is never visible.
        if (operable) {
            binding.tvLoadUnloadType.setText(getContext().getString(waybillStatus == 2
                    ? R.string.waybill_plan_load_time : R.string.waybill_plan_unload_time));
            binding.tvLoadUnloadTime.setText(StringUtils.nullToEmpty(item.getNextOperateTime()));
            binding.tvLoad.setText(getContext().getString(waybillStatus == 2 ? R.string.waybill_load : R.string.waybill_unload));
        }
        // The listener field is read at tap time, so a listener set after the rows were bound
        // still gets the taps.
        binding.tvLoad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onWaybillClick(item);
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick(item.getId());
            }
        });
        // Opens the detail screen with the row's id under the key waybill_id; the listener is not
        // involved.
        binding.getRoot().setOnClickListener(v -> ARouter.getInstance().build("/waybill/ui/activity/WaybillDetailActivity")
                .withString("waybill_id", item.getId()).navigation());
    }
}
