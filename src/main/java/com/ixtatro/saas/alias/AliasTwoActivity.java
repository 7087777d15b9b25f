/*
 * A second copy of the welcome screen: the same layout, transparent status bar and hidden title,
 * with no presenter and with retry handled only by the base class.
 */
package com.ixtatro.saas.alias;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.saas.databinding.ActivityWelcomeBinding;

import app.mvp.BasePresenter;

public class AliasTwoActivity extends BaseNewActivity<ActivityWelcomeBinding, BasePresenter> {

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
