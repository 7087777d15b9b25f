/*
 * A base for services that host a presenter: onCreate creates and attaches it, then calls
 * initView. onDestroy detaches it before the service ends. Every ViewContract callback is empty,
 * so a presenter's UI calls have no visible effect here, and onBind returns null.
 */
package com.ixtatro.mvpbase.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import error.ApiError;

import app.mvp.BasePresenter;
import app.mvp.ViewContract;

/**
 * Service基类
 */

public abstract class BaseService<P extends BasePresenter> extends Service  implements ViewContract {
    /**
     * Presenter
     */
    public P presenter;
    /**
     * 日志tag
     */
    public final static String TAG = BaseService.class.getName();

    /**
     * 创建 presenter
     *
     * @return /
     */
    public abstract P createPresenter();

    /**
     * 初始化 presenter
     */
    private void initPresenter() {
        // Mirrors the activity base: a null presenter is allowed and is simply not attached.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPresenter();
        initView();
    }

    /** Runs once the presenter is attached. */
    public void initView() {
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // With a null IBinder, clients cannot bind, so the service is only started.
        return null;
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message) {
    }


    @Override
    public void onDataReceived(String tag) {

    }

    @Override
    public void onRequestError(String tag, ApiError exception) {

    }
}
