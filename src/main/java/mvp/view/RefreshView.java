/*
 * View contract with one callback for reloading displayed data.
 */
package mvp.view;

import app.mvp.ViewContract;

public interface RefreshView extends ViewContract {
    /**
     * Called with no arguments.
     */
    void onRefresh();
}
