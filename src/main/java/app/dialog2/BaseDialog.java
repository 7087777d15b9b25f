package app.dialog2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ixtatro.mvpbase.base.BaseBaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Precondition: context must be a BaseBaseActivity, because show and dismiss cast it.
 */
public abstract class BaseDialog extends Dialog {
    protected abstract void bindLayout();
    protected void onWindowSetup() {}
    protected boolean isEventBusEnabled() {
        return false;
    }
    protected Context context;
    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // bindLayout, isEventBusEnabled and onWindowSetup run inside this constructor, before
        // subclass field initializers. Overrides must not rely on subclass fields, but context is
        // already set.
        bindLayout();
        setOutsideCancelable(true);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
            ((BaseBaseActivity) context).getApplication().registerActivityLifecycleCallbacks(
                    new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
                        @Override
                        public void onActivityStarted(Activity activity) {}
                        @Override
                        public void onActivityResumed(Activity activity) {}
                        @Override
                        public void onActivityPaused(Activity activity) {}
                        @Override
                        public void onActivityStopped(Activity activity) {}
                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
                        @Override
                        public void onActivityDestroyed(Activity activity) {
                            if (activity != BaseDialog.this.context) {
                                return;
                            }
                            if (EventBus.getDefault().isRegistered(BaseDialog.this)) {
                                EventBus.getDefault().unregister(BaseDialog.this);
                            }
                            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                        }
                    });
        }
        onWindowSetup();
    }

    protected void setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void dismiss() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // Showing or dismissing over a finishing or destroyed activity is skipped, which avoids
        // window errors. EventBus is unregistered either way.
        if (context != null && !((BaseBaseActivity) context).isFinishing() && !((BaseBaseActivity) context).isDestroyed()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (context != null && !((BaseBaseActivity) context).isFinishing() && !((BaseBaseActivity) context).isDestroyed()) {
            super.show();
        }
    }
}
