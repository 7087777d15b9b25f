/*
 * Inflates a view binding for a fragment without per-subclass inflate code. onCreateView reads the
 * binding class from the subclass's generic type argument and calls that class's static inflate
 * method by reflection. It stores the result in binding, then calls bindViews before returning the
 * root view, and the binding is released in onDestroy.
 */
package app.media2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {

    public T binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //得到实体的class
        @SuppressWarnings("unchecked")
        Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The cast above only works when the direct superclass is BaseBindingFragment with a
        // concrete type, e.g. class F extends BaseBindingFragment<FooBinding>; a further subclass
        // of F gets a plain Class back and throws ClassCastException.
        try {
            Method method = entityClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The receiver is null because generated binding inflate methods are static, and false
            // leaves attaching the view to the container to the fragment host.
            Object invoke = method.invoke(null, getLayoutInflater(), container, false);
            binding = (T) invoke;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        // bindViews runs only after binding is assigned, so subclasses can use binding there.
        bindViews();
        return binding.getRoot();
    }

    public abstract View createContentView();

    public abstract void bindViews();

    public abstract void loadData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
