/*
 * Loads the driver's current receiver and resets it, each through its own model call with this
 * presenter as the callback, and handleResult dispatches on the request path. Requests are skipped
 * when no model exists, and neither request shows a loading state.
 */
package wallet.presenter;

import app.mvp.BasePresenter;
import wallet.ReceiverInfoView;
import wallet.WalletPairView;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.wallet.bean.DrMyReceiverInfoBean;
import data.DriverReceiverModelImpl;

/**
 * 功能描述：收款人查询与重置
 */
public class DriverReceiverPresenter extends BasePresenter<ReceiverInfoView, WalletPairView> {
    @Override
    public void handleResult(String url, Object data) {
        if (url.equals("transport/app_driver/get_receiver")) {
            // An empty reply is passed to showReceiverInfo as null, and any other reply is cast to
            // the bean.
            DrMyReceiverInfoBean bean = (StringUtils.isEmpty(data) ? null : (DrMyReceiverInfoBean) data);
            getView().showReceiverInfo(bean);
        } else if (url.equals("transport/app_driver/reset_receiver")) {
            getView().onReceiverEmpty();
        }
    }

    public void resetReceiver() {
        if (model != null) {
            model.requestResetReceiver("transport/app_driver/reset_receiver", this);
        }
    }

    public void loadReceiver() {
        if (model != null) {
            model.requestGetReceiver("transport/app_driver/get_receiver", this);
        }
    }

    @Override
    public WalletPairView createModel() {
        return new DriverReceiverModelImpl();
    }
}
