/*
 * Lists the user agreement and the privacy policy, and tapping either row opens that document in
 * WebViewActivity with the page title and url passed as extras. Both rows share one click listener
 * wired up in initData.
 */
package com.ixtatro.mine.ui.activity;

import android.content.Intent;
import android.view.View;

import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ActivityAgreementBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.ui.WebViewActivity;

import app.mvp.BasePresenter;
import click.DebouncedClickListener;

public class MineAgreementActivity extends BaseNewActivity<ActivityAgreementBinding, BasePresenter> {
    @Override
    public BasePresenter createPresenter() {
        // No presenter is used, since the screen only launches web pages.
        return null;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.mine_setting_protocal));
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Branches on the tapped row's id, and any other view falls through and does nothing.
            if (v.getId() == R.id.ll_user_agreement) {
                Intent webView = new Intent(activity, WebViewActivity.class);
                webView.putExtra("title", getResources().getString(R.string.mine_user_protocal));
                webView.putExtra("url", "https://static.app.example/html/sass-user-agreement.html");
                startActivity(webView);
            } else if (v.getId() == R.id.ll_privacy_policies) {
                Intent webView = new Intent(activity, WebViewActivity.class);
                webView.putExtra("title", getResources().getString(R.string.mine_privicy_pro));
                webView.putExtra("url", "https://static.app.example/html/saas-privacy.html");
                startActivity(webView);
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        // Both rows need this listener for their taps to open a page.
        binding.llUserAgreement.setOnClickListener(clickListener);
        binding.llPrivacyPolicies.setOnClickListener(clickListener);
    }
}
