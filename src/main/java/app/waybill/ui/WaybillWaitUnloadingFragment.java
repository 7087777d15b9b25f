/*
 * Shows waybills for status filter 3, the fourth tab, and reloads only when the filter changes; it
 * has no cancel listener and no other event tags.
 */
package app.waybill.ui;

import com.solmetix.saas.tenant.waybill.databinding.TeWaybillFragmentBaseBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.holder.StringHolder;

public class WaybillWaitUnloadingFragment extends WaybillListFragment<TeWaybillFragmentBaseBinding> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seldeVoRefresh(StringHolder event) {
        if (event.getValue().equals("tag_waybill_filter")
                ) {
            // Only a resumed page shows the loading indicator, but the list always reloads.
            if (resumed) {
                showLoading();
            }
            refreshWaybills();
        }
    }

    @Override
    public int getStatusFilter() {
        return 3;
    }
}
