package mvp.view;

import app.mvp.ModelContract;
import callback.ResponseCallback;

import java.util.HashMap;

/**
 * 请求回调
 */
public interface ApiCallView extends ModelContract {

    /**
     * 请求字符串数据
     */
    void onStringResult(String key,String value, ResponseCallback callback);

    /**
     * 请求map类型数据
     */
    void onMapResult(String key, HashMap<String, Object> value, ResponseCallback callback);


    /**
     * 请求通知数据
     */
    void onNoticeResult(String key, HashMap<String, Object> value, ResponseCallback callback);


    /**
     * 通用无参数发起请求
     */
    void onPairResult(String key, String value, ResponseCallback callback);


    /**
     * 通用发起请求
     */
    void onRequestResult(String key, HashMap<String, Object> value, ResponseCallback callback);


}
