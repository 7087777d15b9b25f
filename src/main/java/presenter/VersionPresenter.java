/*
 * Asks the server for the latest version, given the current version number, and shows the
 * CommonVersionBean it returns.
 */
package presenter;

import app.mvp.BasePresenter;

import com.ixtatro.mvpbase.bean.CommonVersionBean;

import driver.contract.DictPresenter;
import driver.contract.VersionView;

import mvp.presenter.DictMapPresenter;

import java.util.HashMap;

public class VersionPresenter extends BasePresenter<VersionView, DictPresenter> {
    @Override
    public DictPresenter createModel() {
        return new DictMapPresenter();
    }

    /**
     * No loading is shown, and platform is always sent as 0, so loadLatestVersion(12) sends
     * {versionNumber=12, platform=0}.
     */
    public void loadLatestVersion(int versionNum) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("versionNumber", versionNum);
        params.put("platform", 0);
        model.queryDict("system/version/latest_version", params, this);
    }

    @Override
    public void handleResult(String url, Object obj) {
        if (url.equals("system/version/latest_version")) {
            getView().showVersion((CommonVersionBean) obj);
        }
    }
}
