/*
 * Oil card percent model: a single call with no parameters that fetches the percent configs
 * through sendRequest under the caller's tag.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.OilCardPercentModel;

public class NoArgBridge extends ConsignorBridge implements OilCardPercentModel {

    @Override
    public void queryOilCardPercentConfigs(String tag, ResponseCallback callback) {
        sendRequest(tag, api.getOilCardPercentConfigs(), callback);
    }
}
