/*
 * Callbacks reporting a status string after a pay password is set, changed or reset.
 */
package wallet;

import app.mvp.ViewContract;

public interface WalletStatusView extends ViewContract {
    void onPayPasswordSet(String status);

    void onPayPasswordChanged(String status);

    void onPayPasswordReset(String status);
}
