/*
 * Bridges an OCR request to a caller-supplied callback. createPresenter supplies an
 * OcrRequestPresenter, and showError shows loading and hands the image to it. The OcrView methods
 * turn success, failure and certificate request errors into OcrCallback calls. Results that arrive
 * before setCallback is called are dropped.
 */
package com.ixtatro.ocr;

import android.content.Context;

import ab.OcrRequestPresenter;
import error.ApiError;
import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;
import ya.OcrView;

public class OcrPresenter extends BaseViewDelegate implements OcrView {


    /**
     * Null until setCallback runs; each result method checks it before use.
     */
    public OcrCallback callback;

    /**
     * 接口回调
     * @param callback
     */
    public void setCallback(OcrCallback callback) {
        this.callback = callback;
    }

    public OcrPresenter(Context context) {
        super(context);
    }

    @Override
    public BasePresenter createPresenter() {
        return new OcrRequestPresenter();
    }



    /**
     * 显示加载并交给 presenter 处理
     * @param ocrType 类型
     * @param imagePath 图片本地路径
     * @param info 附加信息
     */
    public void showError(int ocrType, String imagePath, String info) {
        // presenter comes from the base delegate; when it is null the request is skipped and no
        // loading indicator appears.
        if (presenter == null) {
            return;
        }
        showLoading();
        ((OcrRequestPresenter) presenter).requestOcr(ocrType, imagePath, info);
    }

    @Override
    public void onOcrSuccess(Object object) {
        if (callback != null) {
            callback.onSuccess(object);
        }
    }

    @Override
    public void onOcrFailed() {
        // A failure is passed on only when a callback has been set.
        if (callback != null) {
            // The failure text comes from the scan_failed resource, not from the response.
            callback.onOcrFailure(context.getResources().getString(R.string.scan_failed));
        }
    }

    @Override
    public void onRequestError(String url, ApiError error) {
        super.onRequestError(url, error);
        // Only errors for the certificate OCR path reach the callback, with the error's own
        // message; other URLs get the superclass handling alone.
        if (url.equals("transport/ocr/certificate")) {
            if (callback != null) {
                callback.onOcrFailure(error.getMessage());
            }
        }
    }

    /**
     * onSuccess receives the parsed object unchanged, and onOcrFailure receives either the
     * scan_failed text or an API error message.
     */
    public interface OcrCallback {
        /**
         * 解析成功返回
         * @param object 成功返回对象
         */
        void onSuccess(Object object);

        /**
         * 失败返回
         * @param errMessage 失败信息
         */
        void onOcrFailure(String errMessage);
    }


}
