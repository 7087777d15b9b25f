/*
 * Declares the model call that fetches one address's info by id, with a request tag.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface AddressInfoModel extends ModelContract {
    void getAddressInfo(String tag, String addressId, ResponseCallback callback);
}
