/*
 * Requests the convenient-sign contract through the model built in createModel, passing itself as
 * the callback, and hands the reply to the view as CommonContractData.
 */
package presenter;

import app.mvp.BasePresenter;

import com.ixtatro.mvpbase.bean.CommonContractData;

import driver.contract.BankListPresenter;
import driver.contract.ContractView;

import mvp.presenter.DicCodePresenter;

public class ContractSignPresenter extends BasePresenter<ContractView, BankListPresenter> {
    @Override
    public BankListPresenter createModel() {
        return new DicCodePresenter();
    }

    public void signContract() {
        // Without a model nothing is sent and no loading is shown.
        if (model != null) {
            showLoading();
            model.loadBanks("transport/driver_contract/convenient_sign", this);
        }
    }

    @Override
    public void handleResult(String url, Object obj) {
        // The path must equal the one sent in signContract exactly; a reply for any other path is
        // ignored.
        if (url.equals("transport/driver_contract/convenient_sign")) {
            CommonContractData contractData = (CommonContractData) obj;
            getView().showContract(contractData);
        }
    }
}
