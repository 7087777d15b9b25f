/*
 * A base dialog whose ViewBinding is created by reflection from the subclass's type argument and
 * set as the content view. The constructor then optionally registers with EventBus and calls the
 * onInit hook. show and dismiss act only while the hosting Activity is neither finishing nor
 * destroyed.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import app.dialog2.BaseDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingDialog<T extends ViewBinding> extends Dialog {
    public Context context;
    public T binding;

    public BaseBindingDialog(Context context, int themeStyle) {
        super(context, themeStyle);
        this.context = context;
        // 通过反射调用泛型绑定类的静态 inflate 方法
        Class<T> clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // The binding class needs a static inflate(LayoutInflater). Reflection failures are
            // rethrown unchecked, which aborts construction.
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }

        setContentView(binding.getRoot());
        // This runs inside the constructor, before subclass field initializers, so overrides of
        // isEventBusEnabled and onInit must not depend on subclass fields.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
            // context is cast to Activity here, so a non-Activity context throws
            // ClassCastException when EventBus is enabled.
            BaseDialog.unregisterWhenDestroyed((Activity) context, this);
        }
        onInit();
    }

    @Override
    public void dismiss() {
        // When the Activity is finishing or destroyed, dismiss is skipped entirely; the subscriber
        // is then unregistered when the Activity is destroyed. context must be an Activity.
        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            if (isEventBusEnabled()) {
                EventBus.getDefault().unregister(this);
            }
            super.dismiss();
        }
    }

    /**
     * Off by default. Override it to return true to subscribe this dialog to EventBus.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * This hook runs last in the constructor, after the content view is set.
     */
    public void onInit() {

    }

    @Override
    public void show() {
        // When the Activity is finishing or destroyed, show is silently skipped.
        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            super.show();
        }
    }
}
