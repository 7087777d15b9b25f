package mvp.view;

import app.mvp.ModelContract;
import callback.ResponseCallback;

import java.util.HashMap;

/**
 * 通用列表获取
 */
public interface KeyedRequestView extends ModelContract {
    /**
     * 列表数据获取，可传入参数
     */
    void onKeyedResult(String key, HashMap<String, Object> params, ResponseCallback callback);

}
