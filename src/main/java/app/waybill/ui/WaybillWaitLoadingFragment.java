/*
 * Shows waybills for status filter 2, the third tab, and reloads them when a dispatch, cancel,
 * cancel-assign, driver-change or filter event arrives, or when its operate helper reports a
 * cancel through onCancelled.
 */
package app.waybill.ui;

import com.solmetix.saas.tenant.waybill.databinding.TeWaybillFragmentBaseBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import seldevo.SeldeVoPresenter;
import util.holder.StringHolder;

public class WaybillWaitLoadingFragment extends WaybillListFragment<TeWaybillFragmentBaseBinding>
        implements SeldeVoPresenter.CancelListener {

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // operateHelper comes from the base class after super.afterViewCreated, so it is
        // null-checked before this page registers to hear about cancellations.
        if (operateHelper != null) {
            operateHelper.setWaybillCancelListener(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seldeVoRefresh(StringHolder event) {
        if (event.getValue().equals("tag_waybill_dispatch")
                || event.getValue().equals("tag_waybill_cancel")
                || event.getValue().equals("tag_waybill_cancel_assign")
                || event.getValue().equals("tag_waybill_change_driver")
                || event.getValue().equals("tag_waybill_filter")
                ) {
            // The loading indicator only shows while this page is resumed, but the list is
            // reloaded either way, so hidden pages are already current when shown.
            if (resumed) {
                showLoading();
            }
            refreshWaybills();
        }
    }

    @Override
    public int getStatusFilter() {
        return 2;
    }

    @Override
    public void onCancelled() {
        refreshWaybills();
    }
}
