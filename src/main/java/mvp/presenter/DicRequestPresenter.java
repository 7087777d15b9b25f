/*
 * Requests contract data, passing the caller's key and callback through to the inherited
 * sendRequest.
 */
package mvp.presenter;

import driver.contract.ContractPresenter;
import callback.ResponseCallback;

/**
 * 获取数据字典
 */
public class DicRequestPresenter extends BasePresenter implements ContractPresenter{

    @Override
    public void fetchContract(String key, ResponseCallback callback) {
        sendRequest(key, model.fetchContract(), callback);
    }
}
