/*
 * Declares the model call that queries insurance options, tagged and answered through a callback.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface InsuranceOptionModel extends ModelContract {
    void queryInsuranceOptions(String tag, ResponseCallback callback);
}
