/*
 * Base for the app's dialogs. The constructor runs a fixed sequence: subclass layout binding,
 * outside-touch cancelling, optional EventBus registration, then subclass window setup. show and
 * dismiss act only while the host activity is alive. When a subclass enables EventBus, the dialog
 * is registered at construction and unregistered either on dismiss or, through an application-wide
 * lifecycle callback, when the host activity is destroyed.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ixtatro.mvpbase.base.BaseBaseActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialog extends Dialog {
    protected abstract void bindLayout();
    protected void onWindowSetup() {}
    /**
     * This is called from the constructor before subclass fields are initialised, so an override
     * must return a constant rather than read fields.
     */
    protected boolean isEventBusEnabled() {
        return false;
    }
    protected Context context;
    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        bindLayout();
        setOutsideCancelable(true);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
            // The context must be an Activity here; this cast is reached only when EventBus is
            // enabled.
            unregisterWhenDestroyed((Activity) context, this);
        }
        onWindowSetup();
    }

    /**
     * Unregisters an EventBus subscriber when its host activity is destroyed, so a dialog that was
     * never dismissed does not keep the activity alive.
     */
    public static void unregisterWhenDestroyed(final Activity host, final Object subscriber) {
        host.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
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
                // The callback is registered on the whole application, so it sees every activity's
                // destruction and has to ignore all but the host.
                if (activity != host) {
                    return;
                }
                // The dialog may already have unregistered itself in dismiss.
                if (EventBus.getDefault().isRegistered(subscriber)) {
                    EventBus.getDefault().unregister(subscriber);
                }
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        });
    }

    protected void setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void dismiss() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // context must be a BaseBaseActivity; the same guard as in show skips the call once it is
        // finishing or destroyed.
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
