/*
 * View contract with one callback for resetting form input.
 */
package mvp.view;

import app.mvp.ViewContract;

public interface ClearView extends ViewContract {
    /**
     * 清除数据，只适用于表单
     */
    void onClear();
}
