/*
 * Shows waybills for status filter 4, the fifth tab, and reloads only on filter or sign-for
 * events, so a sign-for refreshes both this page and the settle page.
 */
package app.waybill.ui;

import com.solmetix.saas.tenant.waybill.databinding.TeWaybillFragmentBaseBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.holder.StringHolder;

public class WaybillWaitSignFragment extends WaybillListFragment<TeWaybillFragmentBaseBinding> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seldeVoRefresh(StringHolder event) {
        if (event.getValue().equals("tag_waybill_filter")
                || event.getValue().equals("tag_waybill_sign_for")
                ) {
            // Pages not in front reload quietly, without a loading indicator.
            if (resumed) {
                showLoading();
            }
            refreshWaybills();
        }
    }

    @Override
    public int getStatusFilter() {
        return 4;
    }
}
