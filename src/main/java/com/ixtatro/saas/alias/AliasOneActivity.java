/*
 * Shows the same welcome layout as WelcomeActivity, with a transparent status bar, a hidden title
 * and no presenter; retry does only what the base class does and opens no other screen.
 */
package com.ixtatro.saas.alias;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.saas.databinding.ActivityWelcomeBinding;

import app.mvp.BasePresenter;

public class AliasOneActivity extends BaseNewActivity<ActivityWelcomeBinding, BasePresenter> {


    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(activity, "#00000000", true, false);
        hideTitle();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void onRetry() {
        super.onRetry();
    }
}
