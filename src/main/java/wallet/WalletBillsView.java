/*
 * Callback receiving a bills record together with its type string.
 */
package wallet;

import com.ixtatro.wallet.bean.WalletBillsRecordBean;

import app.mvp.ViewContract;

public interface WalletBillsView extends ViewContract {
    void showBillsRecord(String type, WalletBillsRecordBean record);
}
