/*
 * Requests the bank list, passing the caller's key and callback through to the inherited
 * sendRequest.
 */
package mvp.presenter;

import driver.contract.BankListPresenter;
import callback.ResponseCallback;

/**
 * 获取字典信息
 */
public class DicCodePresenter extends BasePresenter implements BankListPresenter {

    @Override
    public void loadBanks(String key, ResponseCallback callback) {
        sendRequest(key, model.loadBanks(), callback);
    }



}
