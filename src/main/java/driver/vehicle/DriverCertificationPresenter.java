/*
 * Posts a driver certification form to transport/app_driver/certification and, when handleResult
 * receives that endpoint's name, asks the view to refresh; any other result name is ignored.
 */
package driver.vehicle;

import android.content.Context;

import app.mvp.BasePresenter;
import mvp.model.DriverCertificationModel;
import mvp.view.PostRequestView;
import mvp.view.RefreshView;

import java.util.HashMap;

public class DriverCertificationPresenter extends BasePresenter<RefreshView, PostRequestView> {

    public Context context;

    public DriverCertificationPresenter(Context context) {
        this.context = context;
    }

    @Override
    public PostRequestView createModel() {
        return new DriverCertificationModel();
    }

    /**
     * The map goes to the model as given; this method adds no fields of its own.
     */
    public void submitCertification(HashMap<String, Object> params) {
        showLoading();
        if (model != null) {
            model.onPostResult("transport/app_driver/certification", params, this);
        }
    }

    @Override
    public void handleResult(String apiName, Object data) {
        if (apiName.equals("transport/app_driver/certification")) {
            getView().onRefresh();
        }
    }

}
