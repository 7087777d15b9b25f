/*
 * Fragment base that fills contentLayout with a ViewBinding, found through its first type argument
 * by reflection and created with the binding class's static inflate.
 */
package app.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import androidx.viewbinding.ViewBinding;

public abstract class BaseVbFragment<T extends ViewBinding, P extends BasePresenter> extends BaseFragment<P> {

    public T binding;

    /**
     * The runtime class must extend BaseVbFragment directly with concrete type arguments. For a
     * further subclass, getGenericSuperclass returns a plain Class and the ParameterizedType cast
     * fails.
     */
    @Override
    public void inflateContent(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 通过反射调用第一个泛型参数的静态inflate方法创建binding
        Class clazz = (Class) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the root is added to contentLayout below with
            // match-parent layout params.
            binding = (T) method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // If reflection fails, the cause is rethrown unchecked.
            throw new RuntimeException(e);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentLayout.addView(binding.getRoot(), layoutParams);
    }
}
