/*
 * A pair of no-argument callbacks to show and hide a loading state.
 */
package wallet;

import app.mvp.ViewContract;

public interface WalletStateView extends ViewContract {
    void showLoading2();

    void hideLoading2();
}
