/*
 * Single callback that receives a plain message string to show.
 */
package wallet;

import app.mvp.ViewContract;

public interface WalletMessageView extends ViewContract {
    void showMessageText(String message);
}
