/*
 * Contract pairing a fetch call and a submit call, each keyed by an id string and answered through
 * a ResponseCallback.
 */
package driver.contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface SubmitPresenter extends ModelContract {

    //获取页面数据
    void fetchData(String id, ResponseCallback rc);

    //提交页面数据
    void submitData(String id, ResponseCallback rc);
}
