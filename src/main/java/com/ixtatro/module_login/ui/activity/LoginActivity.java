/*
 * Shows the login screen: a ViewPager with SMS-code and password login pages, a one-key login
 * button and a service-phone link. loginType is the shared state. It comes from the "login_type"
 * extra, changes on tab taps and page swipes, and drives refreshTabs, which redraws the header
 * texts, indicator lines, backgrounds and tab widths. Tapping the service link asks
 * ConfigPresenter for system settings, and onBaseUrlLoaded caches and shows the service phone.
 * onDestroy releases the agreement view and the one-key presenter.
 */
package com.ixtatro.module_login.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.module_login.R;
import com.ixtatro.module_login.databinding.ActivityLoginBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonBaseUrlBean;
import com.ixtatro.mvpbase.bean.CommonConfigBean;
import com.ixtatro.mvpbase.bean.CommonOnlineProvinceBean;
import com.ixtatro.mvpbase.utils.ActivityStack;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import wallet.ui.adapter.TabPagerAdapter;
import app.callback.ConfigCallback;
import login.dialog.ServicePhoneDialog;
import app.login2.LoginCodeFragment;
import app.login2.PasswordLoginFragment;
import click.DebouncedClickListener;
import app.login.AgreementView;
import app.login.OneKeyLoginPresenter;
import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;
import app.account2.ConfigPresenter;

/**
 * 登录界面
 */
@Route(path = "/app/common/login/ui/activity/LoginActivity")
public class LoginActivity extends BaseNewActivity<ActivityLoginBinding, BasePresenter> implements ConfigCallback {
    /**
     * Both are created in initView and released and nulled in onDestroy; getAgreementView exposes
     * the first.
     */
    public AgreementView agreementView;
    public OneKeyLoginPresenter oneKeyLoginPresenter;

    /**
     * Index of the selected page: 0 for code login, 1 for password login, matching the order of
     * fragments.
     */
    public int loginType = 0;
    public List<BaseVbFragment> fragments;
    /**
     * Built once in initView and reused if initView runs again.
     */
    public TabPagerAdapter pagerAdapter;

    @Override
    public BasePresenter createPresenter() {
        // A ConfigPresenter serves the service-phone request; its results come back through the
        // ConfigCallback methods.
        return new ConfigPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        binding.llTypeCode.setOnClickListener(clickListener);
        binding.llTypePassword.setOnClickListener(clickListener);
        binding.btnOneKey.setOnClickListener(clickListener);
        binding.tvServerRight.setOnClickListener(clickListener);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update loginType too, so taps and swipes stay in step.
                loginType = position;
                refreshTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        setTitleText("");

        // The spacer takes the status bar height, and the status bar is then set to a fully
        // transparent colour.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tvStatusBar.getLayoutParams();
        params.height = DensityUtils.getStatusBarHeight(this);
        binding.tvStatusBar.setLayoutParams(params);
        StatusBarUtils.setStatusBar(this, "#00000000", false, false);

        // Without the extra, the screen opens on code login.
        loginType = getIntent().getIntExtra("login_type", 0);

        agreementView = new AgreementView(this);
        oneKeyLoginPresenter = new OneKeyLoginPresenter(activity, this);
        // The one-key token is requested at start as well as from the button.
        oneKeyLoginPresenter.fetchLoginTokenDefault();

        this.fragments = new ArrayList<>();
        fragments.add(new LoginCodeFragment());
        // The insertion order fixes the mapping of loginType to pages.
        fragments.add(new PasswordLoginFragment());

        // refreshTabs touches only header views, so it can run before the adapter is set.
        refreshTabs();

        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        }
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(loginType);

        // Asks ActivityStack to finish every activity except LoginActivity.
        ActivityStack.finishActivitiesExcept(LoginActivity.class);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_type_code) {
                // The guard skips the page switch and redraw when this tab is already selected.
                if (loginType != 0) {
                    loginType = 0;
                    binding.viewPager.setCurrentItem(loginType);
                    refreshTabs();
                }
            } else if (id == R.id.ll_type_password) {
                if (loginType != 1) {
                    loginType = 1;
                    binding.viewPager.setCurrentItem(loginType);
                    refreshTabs();
                }
            } else if (id == R.id.btn_one_key) {
                //一键登录
                oneKeyLoginPresenter.fetchLoginTokenDefault();
            } else if (id == R.id.tv_server_right) {
                if (presenter == null) {
                    return;
                }
                // The loading state is shown before fetchSystemSetting; the answer arrives in
                // onBaseUrlLoaded.
                showLoading();
                ((ConfigPresenter) presenter).fetchSystemSetting();
            }
        }
    };

    @Override
    public void onProvincesLoaded(String key, List<CommonOnlineProvinceBean> provinces) {

    }

    @Override
    public void onBaseUrlLoaded(String key, CommonBaseUrlBean commonNormalTypeBean) {
        // Only a non-empty service phone is cached under "cache_service_phone" and shown in the
        // dialog.
        if (commonNormalTypeBean != null && !StringUtils.isEmpty(commonNormalTypeBean.getServicePhone())) {
            CacheUtils.putString("cache_service_phone", commonNormalTypeBean.getServicePhone());
            ServicePhoneDialog phoneDialog = new ServicePhoneDialog(LoginActivity.this, commonNormalTypeBean.getServicePhone());
            phoneDialog.show();
        }
    }

    @Override
    public void onConfigLoaded(String key, CommonConfigBean configBean) {

    }

    public final void refreshTabs() {
        // Clones the current constraints of llTop, changes the tab weights, then applies them
        // back.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.llTop);
        if (loginType == 1) {
            binding.tvLoginTitle.setText(getResources().getString(R.string.pass_login_title));
            binding.tvLoginContent.setText(getResources().getString(R.string.pass_login_content));
            binding.tvTypeCodeLine.setVisibility(View.INVISIBLE);
            binding.tvTypePasswordLine.setVisibility(View.VISIBLE);

            // Resource 0 clears the background of the unselected tab.
            binding.llTypeCode.setBackgroundResource(0);
            binding.llTypePassword.setBackgroundResource(R.mipmap.login_pass_bg);

            // The selected tab gets weight 0.56 and the other 0.44, so the selected one is drawn
            // wider.
            set.setHorizontalWeight(R.id.ll_type_code, 0.44f);
            set.setHorizontalWeight(R.id.ll_type_password, 0.56f);
        } else {
            binding.tvLoginTitle.setText(getResources().getString(R.string.code_login_title));
            binding.tvLoginContent.setText(getResources().getString(R.string.code_login_content));
            binding.tvTypeCodeLine.setVisibility(View.VISIBLE);
            binding.tvTypePasswordLine.setVisibility(View.INVISIBLE);

            binding.llTypeCode.setBackgroundResource(R.mipmap.login_code_bg);
            binding.llTypePassword.setBackgroundResource(0);

            set.setHorizontalWeight(R.id.ll_type_code, 0.56f);
            set.setHorizontalWeight(R.id.ll_type_password, 0.44f);
        }
        set.applyTo(binding.llTop);
    }

    @Override
    public void onDestroy() {
        // Each helper is released once and nulled, so a repeated call skips it.
        if (agreementView != null) {
            agreementView.release();
            agreementView = null;
        }
        if (oneKeyLoginPresenter != null) {
            oneKeyLoginPresenter.release();
            oneKeyLoginPresenter = null;
        }
        super.onDestroy();
    }

    public AgreementView getAgreementView() {
        return agreementView;
    }

}
