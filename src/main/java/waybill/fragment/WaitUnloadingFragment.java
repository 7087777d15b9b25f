/*
 * Lists waybills with status 3, set before super.initViews builds the adapter from it.
 */
package waybill.fragment;

import com.ixtatro.waybill.databinding.WaybillFragmentBaseBinding;

public class WaitUnloadingFragment extends WaybillListFragment<WaybillFragmentBaseBinding> {

    @Override
    public void initViews() {
        status = 3;
        super.initViews();
    }

}
