/*
 * Welcome screen with a transparent status bar and no title, built on ActivityWelcomeBinding and
 * run without a presenter; a retry opens CommonLaunchPageActivity.
 */
package com.ixtatro.saas;

import android.content.Intent;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.saas.databinding.ActivityWelcomeBinding;

import app.mvp.BasePresenter;

public class WelcomeActivity extends BaseNewActivity<ActivityWelcomeBinding, BasePresenter> {

    @Override
    public void onRetry() {
        super.onRetry();
        // After the base retry handling, starts CommonLaunchPageActivity without finishing this
        // screen.
        startActivity(new Intent(this, CommonLaunchPageActivity.class));
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(activity, "#00000000", true, false);
        hideTitle();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
