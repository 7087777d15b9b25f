/*
 * Runs RxJava request observables for models. Each observable is subscribed on the IO scheduler
 * and observed on the Android main thread, and its outcome becomes a ResponseCallback call
 * carrying the caller's tag. Every failure is mapped to an ApiError with a numeric code before
 * onFailure is called. All subscriptions share one CompositeDisposable so that unSubscribe can
 * cancel every pending request at once.
 */
package app.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixtatro.mvpbase.utils.LogUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.HttpException;
import callback.ResponseCallback;
import error.ApiError;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Tracks the subscriptions of every request so unSubscribe can dispose them together.
 */
public class BaseModel implements ModelContract {
    public CompositeDisposable disposables;

    public void addDisposable(Disposable disposable) {
        // Created lazily. After unSubscribe nulls it, the next request starts a fresh container.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (!disposables.isDisposed())
            disposables.add(disposable);

    }

    /**
     * 入口
     */
// 这里用到了泛型方法，适应所有的不同类型的Api
    public <T> void sendRequest(final String tag, Observable<T> observable, final ResponseCallback callback) {

        LogUtils.info("BaseModel", "sendRequest tag =" + tag);

        // The subscription is stored so unSubscribe can cancel it before the callback runs.
        addDisposable(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<T>() {


                    @Override
                    public void onError(Throwable e) {
                        // Checks run in order and the first match wins. An HttpException keeps its
                        // HTTP status as the code, so a 500 response becomes ApiError(500, ...)
                        // with a generic server message, while an ApiError raised upstream passes
                        // through unchanged.
                        ApiError apiError;
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            apiError = new ApiError(code, "服务器错误！");
                        } else if (e instanceof ApiError) {
                            apiError = (ApiError) e;
                        } else if (e instanceof JSONException) {
                            // Parse failures from org.json and from Gson share code 9997.
                            apiError = new ApiError(9997, "JSON转换异常！");
                        } else if (e instanceof JsonSyntaxException) {
                            apiError = new ApiError(9997, "JSON转换异常！");
                        } else if (e instanceof SocketTimeoutException) {
                            apiError = new ApiError(9996, "请求超时！");
                        } else if (e instanceof ConnectException
                                || e instanceof UnknownHostException) {
                            // BaseFragment.onRequestError turns code 9998 into the no-network
                            // view.
                            apiError = new ApiError(9998, "网络错误！请检查网络！");
                        } else {
                            // Anything else gets 9999 with the exception's own message, which may
                            // be null.
                            apiError = new ApiError(9999, e.getMessage());
                        }
                        LogUtils.info("BaseModel", "onError e = " + e.getMessage());
                        // The callback runs on the main thread because of the observeOn above.
                        callback.onFailure(tag, apiError);
                    }

                    @Override
                    public void onNext(T value) {
                        // A null value is reported as failure code 505 rather than reaching
                        // onSuccess.
                        if (value == null) {
                            LogUtils.info("BaseModel", "onHttpFailure value = null");
                            callback.onFailure(tag, new ApiError(505, "服务器返回数据为null！"));
                        } else {
                            LogUtils.info("BaseModel", "onHttpSuccess");
                            callback.onSuccess(tag, value);
                        }
                    }

                    // Nothing to do here, since results are delivered item by item in onNext.
                    @Override
                    public void onComplete() {
                    }
                }));

    }


    @Override
    public void unSubscribe() {
        LogUtils.info("BaseModel", "unSubscribe()");
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Serializes data with a new Gson instance into a JSON request body with a UTF-8 media type.
     */
    public <T> RequestBody toRequestBody(T data) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                new Gson().toJson(data));
    }

}
