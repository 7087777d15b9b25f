/*
 * A base bottom sheet that ties a presenter to the popup's life. onCreate asks the subclass for a
 * presenter and attaches this view. onDismiss detaches it and sets the field to null, so presenter
 * is non-null only between those two points. The class also carries out the view contract: it
 * shows toasts, forwards loading calls to the host activity when that activity is a
 * BaseBaseActivity, and routes two error codes to logout.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.utils.ToastUtils;

import error.ApiError;

import app.mvp.BasePresenter;
import app.mvp.ViewContract;
import com.alibaba.android.arouter.launcher.ARouter;

public abstract class TeBaseBottomPop<P extends BasePresenter> extends BottomPopupView implements ViewContract {

    public P presenter;

    public TeBaseBottomPop(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPresenter();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * This may return null; no attach happens then, and subclasses must check presenter before
     * using it.
     */
    public abstract P createPresenter();

    private void initPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }


    @Override
    public void onDataReceived(String type) {

    }

    @Override
    public void onRequestError(String type, ApiError error) {
        // Only these two codes open the logout screen; every other error is ignored here.
        if (error.getCode() == 401001 || error.getCode() == 401000) {
            ARouter.getInstance().build("/app/common/login/ui/activity/LoginOutActivity").withString("logout_key", "token_out").navigation();
        }
    }

    @Override
    public void showToast(String content) {
        ToastUtils.showCustomToastWithIcon(getContext(), content, null);
    }

    @Override
    public void showLoadingDialog(String title) {
        // When the context is not a BaseBaseActivity, show and hide do nothing, and the title is
        // never used.
        if (getContext() instanceof BaseBaseActivity) {
            ((BaseBaseActivity) getContext()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getContext() instanceof BaseBaseActivity) {
            ((BaseBaseActivity) getContext()).hideLoading();
        }
    }
}
