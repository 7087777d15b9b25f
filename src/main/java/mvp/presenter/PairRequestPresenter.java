package mvp.presenter;

import driver.contract.SubmitPresenter;
import callback.ResponseCallback;

/**
 * Pairs a fetch call with a submit call, and neither passes parameters to ApiService.
 */
public class PairRequestPresenter  extends BasePresenter implements SubmitPresenter {

    /**
     * The caller's key and callback go unchanged to sendRequest.
     */
    @Override
    public void fetchData(String key, ResponseCallback callback) {
        sendRequest(key, model.fetchData(), callback);
    }

    @Override
    public void submitData(String key, ResponseCallback callback) {
        sendRequest(key, model.submitData(), callback);

    }
}
