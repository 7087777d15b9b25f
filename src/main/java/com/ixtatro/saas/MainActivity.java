/*
 * Activity bound to ActivityMainBinding without a presenter; its initView does nothing, and
 * onRetry only calls the base class.
 */
package com.ixtatro.saas;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.saas.databinding.ActivityMainBinding;

import app.mvp.BasePresenter;

public class MainActivity extends BaseNewActivity<ActivityMainBinding,BasePresenter> {


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
    }
    @Override
    public void onRetry() {
        super.onRetry();
    }
}
