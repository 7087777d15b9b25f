/*
 * Single callback that receives a list of bank card record beans.
 */
package wallet;

import com.ixtatro.wallet.bean.DrBankCardRecordBean;

import java.util.List;

import app.mvp.ViewContract;

public interface WalletBankCardRecordView extends ViewContract {
    void showBankCardRecords(List<DrBankCardRecordBean> records);
}
