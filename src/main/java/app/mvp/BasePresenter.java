/*
 * Base presenter linking one ViewContract to one model. It holds the view weakly, creates its
 * model on attach, and acts as the ResponseCallback for that model's requests. Results reach the
 * view only while it is still attached: first as onDataReceived, then through the subclass's
 * handleResult.
 */
package app.mvp;

import android.text.TextUtils;

import com.ixtatro.mvpbase.utils.LogUtils;

import java.lang.ref.WeakReference;

import callback.ResponseCallback;
import error.ApiError;

public abstract class BasePresenter<T extends ViewContract, M extends ModelContract> implements ResponseCallback {
    public boolean loadingEnabled = true;
    /**
     * Held weakly so a pending request does not keep a destroyed view alive.
     */
    public WeakReference<T> viewRef;
    public M model;

    @Override
    public void onSuccess(String tag, Object object) {
        if (isViewAttached()) {

            if (loadingEnabled) {
                hideLoading();
            }

            // With a null or empty tag nothing is delivered; only the loader is hidden.
            if (!TextUtils.isEmpty(tag)) {
                getView().onDataReceived(tag);
                try {
                    handleResult(tag, object);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    onFailure(tag, new ApiError(9993, "数据类型转换错误"));
                }
            }
        }

    }

    @Override
    public void onFailure(String tag, ApiError error) {
        // Hides the loader even when loadingEnabled is false.
        if (isViewAttached()) {
            hideLoading();
            getView().onRequestError(tag, error);
        }
    }


    /**
     * 绑定View
     *
     * @param view 要绑定的View
     */
    public void attachView(T view) {

        viewRef = new WeakReference<>(view);

        // Created once only; reattaching keeps the existing model unless detachView cleared it.
        if (model == null) {
            this.model = createModel();
        }
    }

    /**
     * 解绑View
     */
    public void detachView() {
        LogUtils.info("BasePresenter","detchView()");

        if (isViewAttached()) {
            viewRef.clear();
            viewRef = null;
        }
        if (null != model) {
            // Cancels in-flight requests so their callbacks do not arrive after detaching.
            model.unSubscribe();
            model = null;
        }

    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    public T getView() {
        return viewRef.get();
    }

    /**
     * 处理结果
     *
     * @param tag    请求标识
     * @param result data
     */
    protected abstract void handleResult(String tag, Object result);


    /**
     * 创建Model，子类需实现此方法
     */
    public abstract M createModel();


    public void showLoading() {
        getView().showLoadingDialog("加载中...");
    }


    public void hideLoading() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
    }

}
