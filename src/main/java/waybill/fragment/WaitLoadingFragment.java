/*
 * Lists waybills with status 2, set before super.initViews builds the adapter from it; a PayEvent
 * tagged upload_service_fee with pay type 1 calls actionHelper.loadAddressInfo.
 */
package waybill.fragment;

import com.ixtatro.waybill.databinding.WaybillFragmentBaseBinding;

import org.greenrobot.eventbus.ThreadMode;

import event.PayEvent;
import org.greenrobot.eventbus.Subscribe;

public class WaitLoadingFragment extends WaybillListFragment<WaybillFragmentBaseBinding> {

    @Override
    public void initViews() {
        status = 2;
        super.initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WechatPayResult(PayEvent event) {
        if (event != null && event.getTag().equals("upload_service_fee") && event.getPayType() == 1) {
            if (actionHelper != null) {
                actionHelper.loadAddressInfo();
            }
        }
    }

}
