package contract;

import app.mvp.ViewContract;

/**
 * Result of insuring a waybill.
 */
public interface InsurePremiumView extends ViewContract {
    void onInsureSuccess();
}
