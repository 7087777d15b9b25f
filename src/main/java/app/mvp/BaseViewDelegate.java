/*
 * Presenter host for views that are not fragments. It forwards loading and error handling to its
 * Context when that is a BaseBaseActivity, and otherwise does nothing. Construction attaches the
 * presenter and registers for EventBus; release undoes both.
 */
package app.mvp;

import android.app.Activity;
import android.content.Context;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.utils.ToastUtils;

import error.ApiError;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseViewDelegate<P extends BasePresenter> implements ViewContract {
    public Context context;
    public P presenter;


    public BaseViewDelegate(Context context) {
        this.context = context;
        // These run inside the constructor, before subclass field initializers, so createPresenter
        // and usesEventBus must not rely on subclass fields.
        presenter = createPresenter();
        if (null != presenter) {
            presenter.attachView(this);
        }
        if (usesEventBus()) {
            EventBus.getDefault().register(this);
        }
    }


    public abstract P createPresenter();

    public boolean usesEventBus() {
        return false;
    }


    public void showLoading() {
        showLoadingDialog(context.getResources().getString(R.string.common_loading));
    }


    @Override
    public void showLoadingDialog(String message) {
        // Skipped once the activity is finishing.
        if (context instanceof BaseBaseActivity && !((Activity) context).isFinishing())
            ((BaseBaseActivity) context).showLoadingDialog(message);
    }



    /**
     * Left empty, so data arrival causes no view switching here.
     */
    @Override
    public void onDataReceived(String tag) {

    }

    @Override
    public void onRequestError(String tag, ApiError error) {
        if (context instanceof BaseBaseActivity) {
            ((BaseBaseActivity) context).onRequestError(tag, error);
        }
    }


    @Override
    public void showToast(String message) {
        ToastUtils.showCustomToast(context, message);
    }

    public void release() {
        if (null != presenter) {
            presenter.detachView();
            presenter = null;
        }
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void hideLoading() {
        if (context instanceof BaseBaseActivity) {
            ((BaseBaseActivity) context).hideLoading();
        }
    }
}
