/*
 * Callbacks for bank card info, an empty-card state and a message bean.
 */
package wallet;

import com.ixtatro.wallet.bean.BankCardInfoBean;
import com.ixtatro.wallet.bean.MessageBean;

import app.mvp.ViewContract;

public interface BankCardView extends ViewContract {
    void showBankCardInfo(BankCardInfoBean info);
    void onBankCardEmpty();
    void showMessage(MessageBean message);
}
