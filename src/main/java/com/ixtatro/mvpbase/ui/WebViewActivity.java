/*
 * Shows a web page in a WebView whose address, optional title and caller tag come from the
 * launching Intent, and lets that page call back into the app through a JavaScript object named
 * "_dsbridge". initView reads the extras and may ask for the camera permission. It builds the
 * WebView only when a URL is present. initWebView installs a chrome client for progress, title and
 * file picking, then a link client that keeps same-host links inside the page. File-chooser
 * results come back through onActivityResult to the shared WebViewHelper instance. Bridge calls
 * and onDestroy post EventBus events so other screens learn how the page ended.
 */
package com.ixtatro.mvpbase.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.databinding.ActivityXieyiBinding;
import com.ixtatro.mvpbase.utils.WebViewHelper;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import app.dialog2.TwoButtonDialog;

import event.AuthEvent;
import event.TagEvent;

import org.greenrobot.eventbus.EventBus;

import app.mvp.BasePresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 公共h5页
 */
public class WebViewActivity extends BaseNewActivity<ActivityXieyiBinding, BasePresenter> implements View.OnClickListener   {

    /**
     * Used as the log tag for every bridge call.
     */
    public static final String TAG = WebViewActivity.class.getName();
    public String title;
    public String url;
    public String tag;
    /**
     * Read from the "permission" extra; it is false when the extra is absent, so no camera prompt
     * is made.
     */
    public boolean needPermission;
    /**
     * Set from the "tag_from" extra; it decides which event onDestroy posts.
     */
    public String tagFrom;
    public RxPermissions rxPermissions;
    /**
     * Requested one by one in requestCameraPermission, and each result is matched against these
     * names.
     */
    public String cameraPermissions[] = {Manifest.permission.CAMERA};

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used here; the WebView and its bridge drive the page.
        return null;
    }

    @Override
    public void initData() {
        super.initData();
            // Back walks the WebView history and close leaves at once; onClick handles both.
            binding.imgWebBack.setOnClickListener(this);
            binding.ivClose.setOnClickListener(this);
    }

    @Override
    public void initView() {
        hideTitle();

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        tag = getIntent().getStringExtra("tag");
        tagFrom = getIntent().getStringExtra("tag_from");
        needPermission = getIntent().getBooleanExtra("permission", false);
        // Created here, before the permission request below subscribes on it.
        rxPermissions = new RxPermissions(this);
        if (needPermission){
            requestCameraPermission();
        }
        // An explicit title wins; without one, onReceivedTitle fills the header from the page.
        if (!TextUtils.isEmpty(title)) {
            binding.tvWebviewTitle.setText(title);
        }
        // With no URL, the WebView is never set up and stays blank.
        if (!TextUtils.isEmpty(url)) {

            initWebView();
        }
    }

    public final void initWebView() {
        // Returns before any setting or loading if the layout has no progress bar.
        if (binding.webviewProgress == null){
            return;
        }
        WebSettings webSettings = binding.webview.getSettings();
        // JavaScript must be on for the page to reach the JsBridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//viewport的大小
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);// 是否可访问文件
        webSettings.setBuiltInZoomControls(true);// 设置是否支持缩放  
        // 更新进度条与标题，处理文件选择
        WebChromeClient wcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (binding.webviewProgress != null){
                    // At 100 the bar hides; any lower value shows it with that progress, so each
                    // new load brings the bar back.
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
            public void onReceivedTitle(WebView view, String titleMsg) {
                super.onReceivedTitle(view, titleMsg);
                // Page titles are shown only when no title extra was given; for example, with no
                // title extra and a page title of "Terms", the header shows "Terms".
                if (!TextUtils.isEmpty(titleMsg) && StringUtils.isEmpty(title)){
                    binding.tvWebviewTitle.setText(titleMsg);
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                //处理图片
                WebViewHelper.getInstance().openFileChooser(webView, filePathCallback,WebViewActivity.this,fileChooserParams);
                // Returning true claims the request; WebViewHelper then holds filePathCallback and
                // completes it from onActivityResult.
                return true;
            }
        };
        binding.webview.setWebChromeClient(wcc);
        binding.webview.setHorizontalScrollBarEnabled(false);//水平滚动条
        binding.webview.setVerticalScrollBarEnabled(false);//垂直滚动条
        // Registered before loadUrl, so the first page can already call window._dsbridge.
        binding.webview.addJavascriptInterface(new JsBridge(),"_dsbridge");

        // Applied after the settings above and before the page starts loading.
        WebViewHelper.getInstance().setupWebView(binding.webview,getApplicationContext());
        binding.webview.loadUrl(url);
        LogUtils.info("url=1=", url);

        // The host check compares each link with the host of the url field from the Intent, not
        // with the page currently shown.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.info("url=2=", WebViewActivity.this.url);
                String host = Uri.parse(url).getHost();
                if (host == null || !host.equalsIgnoreCase(Uri.parse(WebViewActivity.this.url).getHost())) {
                    // Other sites open outside this bridged page, so they cannot call JsBridge.
                    try {
                        // When no app can handle the link, it is only logged and still not loaded
                        // here.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        LogUtils.info("url=3=", url);
                    }
                    return true;
                }
                // Same-host links are loaded in this WebView.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }



        });
    }

    /**
     * Each permission result arrives on its own, and the loop matches it to the requested name.
     */
    @SuppressLint("CheckResult")
    public final void requestCameraPermission(){
        rxPermissions
                .requestEach(cameraPermissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        for (int i=0;i<cameraPermissions.length;i++){
                            if (permission.name.equalsIgnoreCase(cameraPermissions[i])){
                                // When a rationale may still be shown, the user can be asked again
                                // later, so the page shows a toast and closes rather than pointing
                                // to settings.
                                if (permission.shouldShowRequestPermissionRationale) {
                                    // Denied permission without ask never again
                                    showToast(getResources().getString(R.string.common_face_permission_toast));
                                    finish();
                                    return;
                                }

                                // Reached when the permission is refused and no rationale is
                                // allowed, so the dialog offers the app settings page; a granted
                                // result passes through with nothing done.
                                if (!permission.granted) {
                                    showPermissionDialog(getResources().getString(R.string.common_face_permission));
                                    // Permission denied
                                    return;
                                }

                            }

                        }
                    }
                });
    }

    /**
     * The left button has an empty handler; the right one opens this app's system settings page.
     */
    public final void showPermissionDialog(String text) {

        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setTitleText(text);
        dialog.setLeftText(R.string.common_cancel);
        dialog.setRightText(R.string.common_go_setting);
        dialog.setListener(new TwoButtonDialog.ButtonClickListener() {
            @Override
            public void onLeftClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                Intent intent = new Intent();
                // NEW_TASK starts the settings screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI selects this app's details page in Settings.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
        dialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarded so WebViewHelper can finish the pending file-chooser callback with the picked
        // result.
        WebViewHelper.getInstance().onActivityResult(requestCode,resultCode,intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_web_back) {//返回
            // Steps back through page history before leaving the activity.
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else
                finish();
        }
        else if (v.getId() == R.id.iv_close) {//关闭
            finish();
        }

    }

    /**
     * Android runs JavascriptInterface methods on a WebView background thread, not the UI thread;
     * the page calls them as _dsbridge.methodName().
     */
    public class JsBridge {
        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void finishPage() {
            LogUtils.debug(TAG, "finishPage()");
            finish();
        }

        /**
         * 加载协议参数
         * @return 参数字符串
         */
        @JavascriptInterface
        public String loadProtocol() {
            LogUtils.debug(TAG, "loadProtocol()");
            // Always an empty JSON object, so the page receives "{}".
            JsonObject object = new JsonObject();
            return object.toString();
        }

        /**
         * 取消签署
         */
        @JavascriptInterface
        public void onProtocolCancel() {
            LogUtils.debug(TAG, "onProtocolCancel()");
            // Tells listeners the user refused, then closes the page.
            EventBus.getDefault().post(new AuthEvent("event_agree_refuse"));
            finish();
        }

        /**
         * 提交成功
         */
        @JavascriptInterface
        public void onProtocolSubmit() {
            LogUtils.debug(TAG, "onProtocolSubmit()");

            // Listeners get the success event first, then the page closes.
            EventBus.getDefault().post(new AuthEvent("event_agree_success"));
            finish();
        }

        /**
         * 刷新用户信息
         */
        @JavascriptInterface
        public void refreshUserInfo() {
            LogUtils.debug(TAG, "refreshUserInfo()");
            // Unlike the other bridge calls, this one keeps the page open.
            EventBus.getDefault().post(new AuthEvent("event_sign_contract"));
        }
    }

    @Override
    public void onDestroy() {
       // "tag_first_login" produces an AuthEvent, and any other non-empty tag is echoed back as a
       // TagEvent. This runs on every destroy, including after bridge calls that already posted an
       // AuthEvent.
       if (!StringUtils.isEmpty(tagFrom)){
           if (tagFrom.equals("tag_first_login")){
               EventBus.getDefault().post(new AuthEvent("event_first_login_check"));
           }else {
               EventBus.getDefault().post(new TagEvent(tagFrom));
           }
       }
        super.onDestroy();
    }
}
