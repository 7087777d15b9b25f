package picker.callback;

import android.view.View;

/**
 * 用于获取View ID的接口
 */
public interface ViewIdProvider {
    /**
     * 获取View对应的ID
     * @param view 需要获取ID的View
     * @return 对应的ID
     */
    long getViewId(View view);
}
