/*
 * Callbacks to show one receiver's details and to report a save.
 */
package wallet;

import com.ixtatro.wallet.bean.DrMyReceiverInfoBean;

import app.mvp.ViewContract;

public interface ReceiverEditView extends ViewContract {
    void showReceiverDetail(DrMyReceiverInfoBean info);

    void onReceiverSaved();
}
