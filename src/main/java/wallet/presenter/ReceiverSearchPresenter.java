/*
 * Looks up a receiver by phone, then saves a chosen receiver after confirming it with the pay
 * password. searchReceiver sends the phone as a key on the search path, and the reply, if any, is
 * shown as detail. setReceiver sends the receiver id with the encrypted password, and a matching
 * reply tells the view the receiver is saved.
 */
package wallet.presenter;

import app.mvp.BasePresenter;
import wallet.ReceiverEditView;
import wallet.WalletSubmitView;
import com.ixtatro.mvpbase.utils.PasswordUtils;
import com.ixtatro.wallet.bean.DrMyReceiverInfoBean;
import data.ReceiverSearchModelImpl;

import java.util.HashMap;

/**
 * 功能描述：编辑收款人
 */
public class ReceiverSearchPresenter extends BasePresenter<ReceiverEditView, WalletSubmitView> {
    @Override
    public void handleResult(String url, Object data) {
        // The trailing slash is part of the path and must match the one used in searchReceiver.
        if (url.equals("transport/app_driver/receiver_search/")) {
            DrMyReceiverInfoBean bean = (DrMyReceiverInfoBean) data;
            // A null reply shows nothing and leaves the view as it was.
            if (bean != null) {
                getView().showReceiverDetail(bean);
            }
        } else if (url.equals("transport/app_driver/set_receiver")) {
            getView().onReceiverSaved();
        }
    }

    public void setReceiver(String receiverUserId, String payPassword) {
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("receiverUserId", receiverUserId);
            params.put("password", PasswordUtils.encrypt(payPassword));
            model.submitWithParams("transport/app_driver/set_receiver", params, this);
        }
    }

    public void searchReceiver(String phone) {
        // No loading indicator is shown here, unlike in setReceiver.
        if (model != null) {
            model.submitWithKey("transport/app_driver/receiver_search/", phone, this);
        }
    }

    @Override
    public WalletSubmitView createModel() {
        return new ReceiverSearchModelImpl();
    }
}
