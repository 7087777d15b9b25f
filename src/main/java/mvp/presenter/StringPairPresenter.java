/*
 * Runs payment-related query and submit requests, each carrying one string value to ApiService.
 */
package mvp.presenter;

import driver.contract.PairQueryPresenter;
import callback.ResponseCallback;

/**
 * 支付相关
 */
public class StringPairPresenter extends BasePresenter implements PairQueryPresenter {

    /**
     * The key and callback are passed unchanged to the inherited sendRequest.
     */
    @Override
    public void queryPair(String key, String value, ResponseCallback callback) {
        sendRequest(key, model.queryPair(value), callback);

    }

    @Override
    public void submitPair(String key, String value, ResponseCallback callback) {
        sendRequest(key, model.submitPair(value), callback);

    }
}
