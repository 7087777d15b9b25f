/*
 * A base for screens that set their content from a plain layout resource, not a ViewBinding.
 * BaseBaseActivity.onCreate calls initContentView once the shell views are found.
 */
package com.ixtatro.mvpbase.base;

import android.view.ViewGroup;

import app.mvp.BasePresenter;

/**
 * 不使用ViewBinding生成代码的基类
 */
public abstract class BaseActivity<P extends BasePresenter> extends BaseBaseActivity<P> {
    @Override
    public void initContentView() {
        // Inflated without a parent. Match-parent size is set when the view is added to
        // contentLayout.
        contentView = getLayoutInflater().inflate(getLayoutId(), null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (contentLayout != null) {
            contentLayout.addView(contentView, layoutParams);
        }

    }
    public abstract int getLayoutId();
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
