/*
 * Loads driver info and auth info through a PairRequestPresenter model and dispatches each reply
 * by its endpoint path to the DriverInfoView.
 */
package presenter;

import app.mvp.BasePresenter;

import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.bean.LoginInfoBean;

import driver.contract.DriverInfoView;
import driver.contract.SubmitPresenter;

import mvp.presenter.PairRequestPresenter;

import java.util.List;

public class DriverInfoPresenter extends BasePresenter<DriverInfoView, SubmitPresenter> {
    @Override
    public SubmitPresenter createModel() {
        return new PairRequestPresenter();
    }

    /**
     * Sets loadingEnabled to true before showLoading, then sends the request through submitData.
     */
    public void loadDriverInfo() {
        loadingEnabled = true;
        showLoading();
        model.submitData("transport/app_driver/info", this);
    }

    /**
     * Same order as loadDriverInfo, but with loadingEnabled false and the request sent through
     * fetchData.
     */
    public void loadAuthInfo() {
        loadingEnabled = false;
        showLoading();
        model.fetchData("/api/auth/info", this);
    }

    @Override
    public void handleResult(String url, Object obj) {
        if (url.equals("/api/auth/info")) {
            getView().showLoginInfo((LoginInfoBean) obj);
        } else if (url.equals("transport/app_driver/info")) {
            getView().showDriverInfo((DriverInfoBean) obj);
        } else if (url.equals("/api/system/company/list")) {
            getView().showCompanies((List) obj);
        } else if (url.equals("/api/auth/change/tenant")) {
            getView().showLoginRequired();
        }
    }
}
