/*
 * A base for activities whose content comes from a ViewBinding. The concrete subclass names its
 * binding class as the first type argument. initContentView finds that class by reflection, calls
 * its static inflate(LayoutInflater), stores the result in binding and adds its root to
 * contentLayout.
 */
package com.ixtatro.mvpbase.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.mvp.BasePresenter;
import androidx.viewbinding.ViewBinding;

/**
 * 使用ViewBinding的Activity基类
 */

public abstract class BaseNewActivity<T extends ViewBinding,P extends BasePresenter> extends BaseBaseActivity<P>  {
    /**
     * 使用ViewBinding
     */
    public T binding;
    @Override
    public void initContentView() {
        {
            // 通过反射获取到T的类型并实例化
            Type superclass = getClass().getGenericSuperclass();
            // Reads the type arguments of getClass()'s direct superclass. This only works when the
            // concrete activity extends BaseNewActivity directly with concrete type arguments.
            // Otherwise the cast to ParameterizedType or Class fails.
            Class<T> bindingClass = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
            try {
                // 获取到T类型的inflate方法
                Method inflateMethod = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
                // The receiver is null because the generated inflate is static.
                binding = (T) inflateMethod.invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Failure is printed and rethrown with its cause, so getRoot below is never
                // reached with a null binding.
                e.printStackTrace();
                throw new RuntimeException("Failed to inflate " + bindingClass.getName(), e);
            }
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (contentLayout != null) {
            contentLayout.addView(binding.getRoot(), layoutParams);
        }
    }

}
