package mvp.view;

import app.mvp.ModelContract;
import callback.ResponseCallback;

import java.util.HashMap;

/**
 * 获取数据
 */
public interface PostRequestView extends ModelContract {

    /**
     * 提交数据
     */
    void onPostResult(String key, HashMap<String, Object> params, ResponseCallback callback);


}
