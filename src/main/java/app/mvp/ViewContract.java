/*
 * Callbacks a presenter uses to drive any view: the loading dialog, data arrival, toasts and
 * request errors.
 */
package app.mvp;

import error.ApiError;

public interface ViewContract {

    void showLoadingDialog(String message);
//    显示对话框

    void hideLoading();

    /**
     * 接收到数据
     */
    void onDataReceived(String tag);

    void showToast(String message);

    void onRequestError(String tag, ApiError error);

}
