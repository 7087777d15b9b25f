/*
 * Declares one bank loading call, keyed by a user type, that answers through a ResponseCallback.
 */
package driver.contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

/**
 * 加载银行卡信息
 */

public interface BankListPresenter extends ModelContract {

    void loadBanks(String userType, ResponseCallback rc);

}
