/*
 * Shows the about screen: the app version, the service phone saved in the cache, and rows that
 * each open a web page in WebViewActivity with "title" and "url" extras. All clickable views share
 * one listener wired up in initData, which picks the page by view id.
 */
package com.ixtatro.mine.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ActivityAboutUsBinding;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.ui.WebViewActivity;
import com.ixtatro.mvpbase.utils.CacheUtils;

import app.mvp.BasePresenter;
import click.DebouncedClickListener;

@Route(path = "/mine/ui/activity/MineAboutUsActivity")
public class MineAboutUsActivity extends BaseNewActivity<ActivityAboutUsBinding, BasePresenter> {

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // The label and its companion view open the same page, so either can be tapped, while
            // tv_icp has a single view for an external registration page.
            if (v.getId() == R.id.tv_jianjie || v.getId() == R.id.tv_right_1) {
                Intent webView = new Intent(activity, WebViewActivity.class);
                webView.putExtra("title", getResources().getString(R.string.mine_jianjie));
                webView.putExtra("url", "https://static.app.example/html/intro.html");
                startActivity(webView);
            } else if (v.getId() == R.id.tv_yyzz || v.getId() == R.id.tv_right_2) {
                Intent webView = new Intent(activity, WebViewActivity.class);
                webView.putExtra("title", getResources().getString(R.string.mine_yyzz));
                webView.putExtra("url", "https://static.app.example/html/certificate_business.html");
                startActivity(webView);
            } else if (v.getId() == R.id.tv_icp) {
                Intent webView = new Intent(activity, WebViewActivity.class);
                webView.putExtra("title", getResources().getString(R.string.common_icp_title));
                webView.putExtra("url", "https://beian.miit.gov.cn/");
                startActivity(webView);
            }
        }
    };

    @Override
    public void initView() {
        setTitleText(getResources().getString(R.string.mine_about_us_title));
        // The version name comes from the application object and fills the placeholder in the
        // com_version_name1 format string.
        binding.tvAppVersion.setText(getResources().getString(R.string.com_version_name1, ((BaseApplication)getApplication()).getVersionName()));
        // The cached phone defaults to an empty string, and when it is empty the view keeps
        // whatever its layout sets.
        String phone = (String) CacheUtils.get("cache_service_phone", "");
        if (!TextUtils.isEmpty(phone)) {
            binding.tvServicePhone.setText(phone);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Each view the listener branches on must be registered here, or tapping it does nothing.
        binding.tvJianjie.setOnClickListener(clickListener);
        binding.tvRight1.setOnClickListener(clickListener);
        binding.tvYyzz.setOnClickListener(clickListener);
        binding.tvRight2.setOnClickListener(clickListener);
        binding.tvIcp.setOnClickListener(clickListener);
    }
}
