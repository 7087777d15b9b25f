package contract;

import app.mvp.ViewContract;

/**
 * Result of editing the stops of a waybill.
 */
public interface LoadUnloadAddressView extends ViewContract {
    void onSubmitSuccess();
}
