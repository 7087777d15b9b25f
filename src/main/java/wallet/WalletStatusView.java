package wallet;

import app.mvp.ViewContract;

/**
 * Three separate status setters, each taking a plain string.
 */
public interface WalletStatusView extends ViewContract {
    void showStatusA(String status);

    void showStatusB(String status);

    void showStatusC(String status);
}
