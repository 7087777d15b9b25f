/*
 * A waybill list fixed to status code 6; it adds no refresh triggers of its own.
 */
package app.waybill.ui;

import com.solmetix.saas.tenant.waybill.databinding.TeWaybillFragmentBaseBinding;

public class DoneWaybillFragment extends WaybillListFragment<TeWaybillFragmentBaseBinding> {
    @Override
    public int getStatusFilter() {
        return 6;
    }
}
