/*
 * View-side contract with one argument-free refresh notification.
 */
package app.callback;

import app.mvp.ViewContract;

/**
 * 不带参数的回调数据
 */
public interface RefreshCallback extends ViewContract {

    void onRefresh();
}
