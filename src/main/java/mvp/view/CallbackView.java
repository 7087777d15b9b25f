package mvp.view;

import app.mvp.ModelContract;
import callback.ResponseCallback;

/**
 * 获取回调
 */
public interface CallbackView extends ModelContract {

    /**
     * 获取回调
     */
    void onSingleResult(String key, ResponseCallback callback);


    /**
     * 有两个数据
     */
    void onPairCallback(String auth_code,String trans_token, ResponseCallback callback);
}
