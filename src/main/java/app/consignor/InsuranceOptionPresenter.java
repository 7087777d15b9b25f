/*
 * Loads the insurance company options: loadInsuranceOptions asks the model, an ActionBridge, with
 * no parameters, and handleResult forwards a non-null list to onCompaniesLoaded.
 */
package app.consignor;

import app.bridge.ActionBridge;
import app.mvp.BasePresenter;

import contract.InsuranceOptionModel;
import contract.InsuranceOptionView;

import java.util.List;

/**
 * 保险选项Presenter
 */
public class InsuranceOptionPresenter extends BasePresenter<InsuranceOptionView, InsuranceOptionModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("system/platform/tenant_insurance_setting/select_option")) {
            List list = (List) object;
            if (list != null) {
                getView().onCompaniesLoaded(list);
            }
        }
    }

    /**
     * 加载保险选项列表
     */
    public void loadInsuranceOptions() {
        if (model != null) {
            // The key must match the one in handleResult, or the loaded list never reaches the
            // view.
            model.queryInsuranceOptions("system/platform/tenant_insurance_setting/select_option",this);
        }
    }

    @Override
    public InsuranceOptionModel createModel() {
        return new ActionBridge();
    }
}
