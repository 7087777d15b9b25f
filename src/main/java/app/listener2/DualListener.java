/*
 * A callback pair for one request: one method takes the request bean with its params and model,
 * and the other pairs the request bean with its typed response.
 */
package app.listener2;

import bean.RequestBean;
import bean.ResponseBean;
import app.mvp.ModelContract;
import request.RequestParams;

public interface DualListener<T1 extends RequestBean, T2 extends ResponseBean > {
    void onComplete(T1 reqBean, T2 response);
    void onPrepare(T1 reqBean, RequestParams params, ModelContract model);
}
