/*
 * Insurance option model: queryInsuranceOptions asks the consignor API for the insurance companies
 * and hands the call to sendRequest with the caller's tag and callback.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.InsuranceOptionModel;

public class ActionBridge extends ConsignorBridge implements InsuranceOptionModel {

    @Override
    public void queryInsuranceOptions(String tag, ResponseCallback callback) {
        sendRequest(tag, api.getInsuranceCompanies(), callback);
    }
}
