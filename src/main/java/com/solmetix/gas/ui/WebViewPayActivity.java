/*
 * Hosts a UnionPay web flow in a WebView: it loads the "url" extra and catches https links to the
 * two UnionPay hosts instead of following them. A "pay" link sends its raw query to the presenter,
 * and the presenter answers through showPayVerify, which opens the native pay screen with the
 * verify data and closes this page. A "userAuth" link stores its decoded redirectUrl in currentUrl
 * and, if that host matches the current page, asks the presenter for an auth code. showAuthCode
 * then reloads currentUrl with the code appended, so currentUrl is the state that connects the
 * interception to the reload.
 */
package com.solmetix.gas.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmetix.gas.R;
import com.solmetix.gas.bean.DrScanAuthCodeBean;
import com.solmetix.gas.bean.DrScanPayVerifyBean;
import com.solmetix.gas.databinding.ActivityGasPayBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.WebViewHelper;

import scanpay.ScanAuthView;
import click.DebouncedClickListener;
import app.mvp.BasePresenter;
import presenter.WebPayPresenter;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;

@Route(path = "/gas/ui/WebViewPayActivity")
public class WebViewPayActivity extends BaseNewActivity<ActivityGasPayBinding, BasePresenter> implements ScanAuthView {
    public static final String TAG = WebViewPayActivity.class.getName();

    public String title;
    public String url;
    /**
     * The decoded redirect target from the latest userAuth link; null until one arrives, and the
     * base that loadAuthCodeUrl appends to.
     */
    public String currentUrl;

    public String[] permissions = new String[]{Manifest.permission.CAMERA};


    @Override
    public void initData() {
        super.initData();
        binding.imgWebBack.setOnClickListener(clickListener);
        binding.ivClose.setOnClickListener(clickListener);

    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            // The back arrow steps back through WebView history first and closes only when there
            // is none; the close icon always finishes.
            if (id == R.id.img_web_back){
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                } else {
                    finish();
                }
            } else if (id == R.id.iv_close){
                finish();
            }
        }
    };
  

    @Override
    public void initView() {
      
        hideTitle();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        if (!TextUtils.isEmpty(title)) {
            binding.tvWebviewTitle.setText(title);
        } else {
            binding.tvWebviewTitle.setText("");
        }

        // Without a url the WebView is never set up or loaded and stays blank.
        if (!TextUtils.isEmpty(url)) {
            setupWebView();
        }
    }

    @Override
    public void showAuthCode(DrScanAuthCodeBean authCode) {
        // A null or empty code is ignored, leaving the current page in place.
        if (authCode != null && !StringUtils.isEmpty(authCode.getAuthCode())) {
            loadAuthCodeUrl(authCode.getAuthCode());
        }
    }

    public final void setupWebView() {
        // If the layout has no progress bar, the WebView is left unconfigured and nothing is
        // loaded.
        if (binding.webviewProgress == null) {
            return;
        }
        WebSettings webSettings = binding.webview.getSettings();
        // Appends a marker to the default user agent so that loaded pages can tell they run inside
        // this app.
        webSettings.setUserAgentString(binding.webview.getSettings().getUserAgentString() + " UnionPay/1.0 ahy");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Also set through reflection, ignoring failures
        try {
            Method m = binding.webview.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", new Class[]{Boolean.TYPE});
            if (m != null) {
                m.invoke(binding.webview.getSettings(), new Object[]{Boolean.FALSE});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebChromeClient wvcc = new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (binding.webviewProgress != null) {
                    // At 100 the bar is hidden; any lower value shows it at that progress.
                    if (newProgress == 100) {
                        binding.webviewProgress.setVisibility(View.GONE);
                    } else {
                        binding.webviewProgress.setVisibility(View.VISIBLE);
                        binding.webviewProgress.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the helper now owns filePathCallback and
                // will answer it.
                WebViewHelper.getInstance().openFileChooser(mWebView, filePathCallback, WebViewPayActivity.this, fileChooserParams);
                return true;
            }
        };
        binding.webview.setWebChromeClient(wvcc);
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setVerticalScrollBarEnabled(false);
        binding.webview.loadUrl(url);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Empty urls fall back to default WebView handling.
                if (TextUtils.isEmpty(url)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                // UnionPay "pay" and "userAuth" links are handled natively
                Uri parsedUrl = Uri.parse(url);
                String host = parsedUrl.getHost();
                // Only https links to these two hosts are caught; any other scheme or host loads
                // normally.
                if ("https".equalsIgnoreCase(parsedUrl.getScheme())
                        && ("qr.95516.com".equalsIgnoreCase(host) || "open.unionpay.com".equalsIgnoreCase(host))) {
                    Uri uri = parsedUrl;
                    String lastSegment = uri.getLastPathSegment();
                    if ("pay".equalsIgnoreCase(lastSegment)) {
                        // The query is passed still encoded: for ".../pay?a=1&b=2" the presenter
                        // gets "a=1&b=2". Returning true stops the WebView from opening the link.
                        String queryPart = uri.getEncodedQuery();
                        LogUtils.log(TAG, "queryPart: " + queryPart);
                        if (presenter != null) {
                            ((WebPayPresenter) presenter).pay(queryPart);
                        }
                        return true;
                    } else if ("userAuth".equalsIgnoreCase(lastSegment)) {
                        // getQueryParameter already decodes once, and URLDecoder decodes a second
                        // time, so "%253A" becomes "%3A" and then ":"; URLDecoder also turns '+'
                        // into a space.
                        String authUrl = uri.getQueryParameter("redirectUrl");
                        LogUtils.log(TAG, "redirectUrl: " + authUrl);
                        try {
                            currentUrl = authUrl == null ? null : URLDecoder.decode(authUrl, "UTF-8");
                            LogUtils.log("解码后的URL为：", authUrl);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // The code goes back only to the host of the page that asked for it.
                        String pageHost = view.getUrl() == null ? null : Uri.parse(view.getUrl()).getHost();
                        // currentUrl keeps the new value even when this check fails, but no auth
                        // code is requested then.
                        if (!StringUtils.isEmpty(currentUrl) && pageHost != null
                                && pageHost.equalsIgnoreCase(Uri.parse(currentUrl).getHost())) {
                            if (presenter != null) {
                                ((WebPayPresenter) presenter).authorizeUser();
                            }
                        }
                        // A userAuth link is never followed, whatever the host check decided.
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public void loadAuthCodeUrl(String authCode) {
        // The leading '&' expects currentUrl to already have a query. Example: currentUrl
        // ".../cb?x=1" with code "ab+c" gives ".../cb?x=1&respCode=00&userAuthCode=ab%2Bc".
        String temp = "&respCode=00&userAuthCode=" + Uri.encode(authCode);
        String lastUrl = currentUrl + temp;
        LogUtils.log(TAG, "authcode lastUrl: " + currentUrl);
        binding.webview.loadUrl(lastUrl);
    }

    @Override
    public void showPayVerify(DrScanPayVerifyBean authCode) {
        if (authCode != null) {
            // Sends the verify bean under "order_info", the key OilScanToPayActivity reads, and
            // closes this page.
            Intent intent = new Intent(this, OilScanToPayActivity.class);
            intent.putExtra("order_info", authCode);
            startActivity(intent);
            finish();
        }
    }

  
    @Override
    public BasePresenter createPresenter() {
        // The casts to WebPayPresenter in the link handler rely on this being the presenter type.
        return new WebPayPresenter();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
