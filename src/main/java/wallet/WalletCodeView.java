/*
 * Single callback that receives a code string to show.
 */
package wallet;

import app.mvp.ViewContract;

public interface WalletCodeView extends ViewContract {
    void showCode(String code);
}
