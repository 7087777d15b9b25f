/*
 * Activity that shows a web page. It reads a url and a title name from the launching Intent, sets
 * a transparent status bar and sizes a spacer view to the status bar height, then configures the
 * WebView and loads the url. A debounced back button finishes the activity, and tapped links open
 * in the same WebView.
 */
package com.ixtatro.module_login.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import click.DebouncedClickListener;

import com.ixtatro.module_login.R;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;

public class CustomWebViewActivity extends Activity {

    public WebView webView;
    public TextView titleView;
    public TextView statusBarView;

    /**
     * 配置 WebView
     */
    public final void configureWebSettings() {
        // Some settings are applied twice, and the later calls override the earlier ones. The
        // effective result is that zoom is supported with built-in pinch zoom, but no on-screen
        // zoom buttons are shown.
        WebSettings settings = webView.getSettings();

        settings.setBlockNetworkImage(false); // 设置是否阻止网络图像
        settings.setBlockNetworkLoads(false); // 设置是否阻止网络加载
        settings.setJavaScriptEnabled(true); // 设置是否启用 JavaScript
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 设置 JavaScript 是否可以自动打开窗口
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        settings.setUseWideViewPort(true); // 使用宽视图端口
        settings.setLoadWithOverviewMode(true); // 加载时使用概述模式
        settings.setDomStorageEnabled(true); // 启用 DOM 存储
        settings.setBuiltInZoomControls(false); // 不使用内置缩放控件
        settings.setSupportZoom(false); // 不支持缩放
        settings.setDisplayZoomControls(false); // 不显示缩放控件
        // Access to the file system and from file URLs is turned off, while JavaScript, DOM
        // storage and the database stay on.
        settings.setAllowFileAccess(false); // 不允许访问文件系统
        settings.setAllowFileAccessFromFileURLs(false); // 不允许 file URL 中的脚本访问其他文件
        settings.setAllowUniversalAccessFromFileURLs(false); // 不允许 file URL 中的脚本访问任意来源
        settings.setDatabaseEnabled(true); // 启用数据库
        webView.setVerticalScrollbarOverlay(false); // 设置垂直滚动条覆盖

        // 设置 WebView 具有更宽的视口、内置缩放控件以及启用应用程序缓存
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar color is made fully transparent; statusBarView below is sized to the
        // status bar height to act as a spacer.
        StatusBarUtils.setStatusBarColor(this,"#00000000",true,false);
        setContentView(R.layout.activity_custom_web);

        // 获取传递的 URL 和名称参数
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");

        // 查找视图
        webView = findViewById(R.id.webView);
        titleView = findViewById(R.id.tv_title);
        statusBarView = findViewById(R.id.tv_status_bar);

        // 设置 statusBarView 的高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        // The cast requires statusBarView's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        layoutParams.height = DensityUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);

        // 设置标题文本
        titleView.setText(name);

        // 返回按钮的点击监听
        findViewById(R.id.iv_back).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish(); // 结束活动
            }
        });

        // 配置并加载 WebView
        configureWebSettings();
        // The client is attached after this call; shouldOverrideUrlLoading fires for link
        // navigations, not for loadUrl calls.
        webView.loadUrl(url);

        // 设置 WebViewClient 进行页面加载控制
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                // 记录的是最初传入的 URL
                LogUtils.print("url=2=",url);
                // Each intercepted link is loaded explicitly in this view, so navigation stays
                // inside the activity instead of opening an external browser.
                view.loadUrl(newUrl); // 确保所有链接都在当前 WebView 中打开
                return super.shouldOverrideUrlLoading(view, newUrl);
            }
        });
    }
}
