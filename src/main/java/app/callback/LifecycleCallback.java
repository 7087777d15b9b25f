/*
 * View-side contract of three argument-free start, stop and end notifications.
 */
package app.callback;

import app.mvp.ViewContract;

public interface LifecycleCallback extends ViewContract {
    void onStart();
    void onStop();
    void onEnd();
}
