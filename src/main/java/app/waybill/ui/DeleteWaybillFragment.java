/*
 * A waybill list fixed to status code 7, which buildOperateItems treats as cancelled. It reloads
 * from the first page when a StringHolder event carries the delete tag.
 */
package app.waybill.ui;

import com.solmetix.saas.tenant.waybill.databinding.TeWaybillFragmentBaseBinding;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import util.holder.StringHolder;

public class DeleteWaybillFragment extends WaybillListFragment<TeWaybillFragmentBaseBinding> {
    @Override
    public int getStatusFilter() {
        return 7;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seldeVoRefresh(StringHolder event) {
        // Other tags are ignored here; unlike the cancel list, no loading view is shown before the
        // reload.
        if (event.getValue().equals("tag_waybill_delete")) {
            refreshWaybills();
        }
    }
}
