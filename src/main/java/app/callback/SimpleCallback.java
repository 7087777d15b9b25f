/*
 * View-side contract signalling readiness, a text message, and that a code was sent.
 */
package app.callback;

import app.mvp.ViewContract;

public interface SimpleCallback extends ViewContract {

    void onReady();
    void onMessage(String msg);
    void onCodeSent();
}
