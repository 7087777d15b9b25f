/*
 * Shows waybills for status filter 0, the first tab, and reloads on create, publish,
 * cancel-assign, cancel, dispatch, filter or address-change events, and when its operate helper
 * reports a cancel. It listens to the widest set of tags of the six pages.
 */
package app.waybill.ui;

import com.solmetix.saas.tenant.waybill.databinding.TeWaybillFragmentBaseBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import seldevo.SeldeVoPresenter;
import util.holder.StringHolder;

public class WaybillWaitReleaseFragment extends WaybillListFragment<TeWaybillFragmentBaseBinding> implements SeldeVoPresenter.CancelListener {

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // The cancel callback lets a cancel made from this list reload it directly, in addition to
        // any EventBus tag.
        if (operateHelper != null) {
            operateHelper.setWaybillCancelListener(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seldeVoRefresh(StringHolder event) {
        if (event.getValue().equals("tag_waybill_create")
                || event.getValue().equals("tag_waybill_publish")
                || event.getValue().equals("tag_waybill_cancel_assign")
                || event.getValue().equals("tag_waybill_cancel")
                || event.getValue().equals("tag_waybill_dispatch")
                || event.getValue().equals("tag_waybill_filter")
                || event.getValue().equals("tag_waybill_modify_address")
                ) {
            // The loading indicator appears only when this page is resumed; the reload itself
            // always happens.
            if (resumed) {
                showLoading();
            }
            refreshWaybills();
        }
    }

    @Override
    public int getStatusFilter() {
        return 0;
    }

    @Override
    public void onCancelled() {
        refreshWaybills();
    }
}
