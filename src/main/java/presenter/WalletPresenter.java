/*
 * Loads wallet info and passes both the request path and the CommonWalletInfoBean to the view.
 */
package presenter;

import app.mvp.BasePresenter;

import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;

import driver.contract.ContractPresenter;
import driver.contract.WalletInfoView;

import mvp.presenter.DicRequestPresenter;

public class WalletPresenter extends BasePresenter<WalletInfoView, ContractPresenter> {
    @Override
    public ContractPresenter createModel() {
        return new DicRequestPresenter();
    }

    /**
     * Loading shows only when the flag is true; the request goes out only when model is set.
     */
    public void loadWallet(boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        if (model != null) {
            model.fetchContract("/api/finance/wallet/info", this);
        }
    }

    @Override
    public void handleResult(String url, Object obj) {
        // Comparing from the literal keeps a null url from throwing.
        if ("/api/finance/wallet/info".equals(url)) {
            CommonWalletInfoBean wallet = (CommonWalletInfoBean) obj;
            getView().showWalletInfo(url, wallet);
        }
    }
}
