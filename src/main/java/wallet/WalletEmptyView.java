/*
 * Single callback telling the view to show its empty state.
 */
package wallet;

import app.mvp.ViewContract;

public interface WalletEmptyView extends ViewContract {
    void showEmpty();
}
