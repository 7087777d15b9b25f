/*
 * A waybill list that sends no status filter (code 100) and reloads on a set of waybill-change
 * tags. It registers itself as the operate helper's cancel listener, so each finished cancel
 * refreshes the list.
 */
package app.waybill.ui;

import com.solmetix.saas.tenant.waybill.databinding.TeWaybillFragmentBaseBinding;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillSearchActivity;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import seldevo.SeldeVoPresenter;

import util.holder.StringHolder;

public class WaybillCancelFragment extends WaybillListFragment<TeWaybillFragmentBaseBinding> implements SeldeVoPresenter.CancelListener {

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // The helper is created in super.afterViewCreated, so registration must come after that
        // call.
        if (operateHelper != null) {
            operateHelper.setWaybillCancelListener(this);
        }
    }

    @Override
    public int getStatusFilter() {
        return 100;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seldeVoRefresh(StringHolder event) {
        // Any of these tags means waybill data may have changed, so the list reloads from page 1.
        if (event.getValue().equals("tag_waybill_create")
                || event.getValue().equals("tag_waybill_publish")
                || event.getValue().equals("tag_waybill_cancel_assign")
                || event.getValue().equals("tag_waybill_cancel")
                || event.getValue().equals("tag_waybill_dispatch")
                || event.getValue().equals("tag_waybill_filter")
                || event.getValue().equals("tag_waybill_sign_for")
                || event.getValue().equals("tag_waybill_modify_address")) {
            // The loading view is shown only while the page is resumed; a hidden page still
            // reloads, but without the spinner.
            if (resumed) {
                showLoading();
            }
            refreshWaybills();
        } else if (event.getValue().equals("tag_waybill_search_filter")) {
            // Search-filter changes matter only to the instance hosted in the search screen;
            // elsewhere the tag is ignored.
            if (activity instanceof TeWaybillSearchActivity) {
                if (resumed) {
                    showLoading();
                }
                refreshWaybills();
            }
        }
    }

    @Override
    public void onCancelled() {
        // Called by the operate helper after a cancel; it reloads from page 1 without showing the
        // loading view.
        refreshWaybills();
    }
}
