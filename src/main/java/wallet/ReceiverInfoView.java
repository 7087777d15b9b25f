/*
 * Callbacks to show receiver info or signal that none exists.
 */
package wallet;

import com.ixtatro.wallet.bean.DrMyReceiverInfoBean;

import app.mvp.ViewContract;

public interface ReceiverInfoView extends ViewContract {
    void showReceiverInfo(DrMyReceiverInfoBean info);

    void onReceiverEmpty();
}
