/*
 * Single callback that receives a token string.
 */
package wallet;

import app.mvp.ViewContract;

public interface WalletTokenView extends ViewContract {
    void showToken(String token);
}
