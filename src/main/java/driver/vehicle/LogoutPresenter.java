/*
 * Sends a log-off request without parameters and, when the auth/log_off result comes back, tells
 * the view to clear.
 */
package driver.vehicle;

import app.mvp.BasePresenter;
import mvp.model.LogoutModel;
import mvp.view.ClearView;
import mvp.view.ResultView;

public class LogoutPresenter extends BasePresenter<ClearView, ResultView> {

    @Override
    public ResultView createModel() {
        return new LogoutModel();
    }

    public void logout() {
        // Without a model, neither the request nor the loading indicator happens.
        if (model != null) {
            showLoading();
            model.onSingleValue("auth/log_off", this);
        }
    }

    @Override
    public void handleResult(String apiName, Object data) {
        if (apiName.equals("auth/log_off")) {
            getView().onClear();
        }
    }

}
