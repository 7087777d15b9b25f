/*
 * View contract for showing a text message and dismissing a loading indicator.
 */
package driver.contract;

import app.mvp.ViewContract;

public interface LoadingView extends ViewContract {

    void showMessage(String message);

    void dismissLoading();


}
