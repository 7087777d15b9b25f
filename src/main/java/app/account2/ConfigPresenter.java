/*
 * Loads shared configuration for a ConfigCallback view through a SimpleRequester model. Each fetch
 * method passes its endpoint path to the model as the event key. handleResult later matches that
 * same key to choose which view callback receives the result. Fetches do nothing while model is
 * null.
 */
package app.account2;

import com.ixtatro.mvpbase.bean.CommonBaseUrlBean;
import com.ixtatro.mvpbase.bean.CommonConfigBean;

import java.util.List;

import app.callback.ConfigCallback;
import app.callback.UrlResultCallback;

import app.mvp.BasePresenter;

import app.request.SimpleRequester;

public class ConfigPresenter extends BasePresenter<ConfigCallback, UrlResultCallback> {
    @Override
    protected void handleResult(String event, Object result) {
        // Results that arrive after the view is detached are dropped.
        if (getView() == null) {
            return;
        }
        // These key strings must match the ones passed in the fetch methods exactly, or the result
        // falls through unhandled.
        if (event.contentEquals("/api/system/area")) {
            getView().onProvincesLoaded(event, (List) result);
        } else if (event.contentEquals("/api/system/setting")) {
            getView().onBaseUrlLoaded(event, (CommonBaseUrlBean) result);
        } else if (event.equals("order/vehicle_waybill/setting")) {
            CommonConfigBean config = (CommonConfigBean) result;
            // A null waybill setting produces no view callback at all.
            if (config != null) {
                getView().onConfigLoaded(event, config);
            }
        }
    }

    public void fetchAreas() {
        if (model != null) {
            model.onSaveResult("/api/system/area", this);
        }
    }

    public void fetchVehicleWaybillSetting() {
        if (model != null) {
            model.onLoadResult("order/vehicle_waybill/setting", this);
        }
    }

    public void fetchSystemSetting() {
        if (model != null) {
            model.onUpdateResult("/api/system/setting", this);
        }
    }

    @Override
    public UrlResultCallback createModel() {
        return new SimpleRequester();
    }
}
