/*
 * Loads a URI string in a Context and reports a key-value result through the callback.
 */
package picker.callback;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/**
 * URI加载器接口
 */
public interface UriLoader {
    void load(Context context, String uri, OnKeyValueResultCallbackListener callback);
}
