/*
 * Hosts a DSBridge web page and registers DSBridgeJsApi so the page can call native code; the URL,
 * page key and full-screen flag come from the launching intent. The page loads once, on the first
 * resume. A WebChromeClient keeps the title bar in step with page titles and loading, and turns
 * file inputs into an upload-source dialog. Each chosen source starts with its own request code,
 * which onActivityResult maps back to the stored filePathCallback before clearing it. A
 * WebViewClient hands tel: links and two map-app schemes to native code.
 */
package com.solmetix.gas.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solmetix.gas.R;
import com.solmetix.gas.databinding.ActivityDsWebviewBinding;
import com.solmetix.gas.dsbridge.DSBridgeJsApi;
import wendu.dsbridge.DWebView;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.FileUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils2;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.melvevex.InstalledAppChecker;
import config.PermissionConstants;
import dialog.UploadChooserDialog;
import permission.PermissionUtils;
import app.mvp.BasePresenter;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description: 加油H5
 */
@Route(path = "/gas/ui/DSBridgeWebViewActivity")
public class DSBridgeWebViewActivity extends BaseNewActivity<ActivityDsWebviewBinding, BasePresenter> {

    public String url, page;
    public boolean fullScreen;//是否全屏展示，隐藏所有机制
    /**
     * Makes onResume load the URL only once, so returning from the camera, the scanner or a picker
     * does not reload the page.
     */
    public boolean firstResume = true;//第一次resume调用

    /**
     * Callback of the pending file input. It is answered once, from onActivityResult, a permission
     * denial or a dialog cancel, and then cleared so that later results are ignored.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public String acceptTypes;
    public RxPermissions rxPermissions;
    /**
     * Set by openCamera before capture; the request-code-100 branch falls back to it when the
     * camera returns no usable data.
     */
    public Uri cameraUri;//文件上传时，拍照回调路径

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // url is loaded in onResume; page decides whether permissions are asked first and is
        // passed to DSBridgeJsApi to tag its events.
        url = getIntent().getStringExtra("url");
        page = getIntent().getStringExtra("page");
        fullScreen = getIntent().getBooleanExtra("isFullScreen", false);
        if (fullScreen) {//隐藏标题栏
            hideTitle();
            StatusBarUtils.setStatusBarColor(this, "#00000000", false, false);
        } else {
            titleText.setText(getResources().getString(R.string.gas_energy_connect));
            // The scan icon is set up here but hidden; onProgressChanged shows it once a page
            // outside the result pages has fully loaded.
            setRightImage(R.mipmap.img_dr_scan_to_pay, view -> onScanClick());
            rightImage.setVisibility(View.GONE);
        }
        LogUtils.d("url==", url);
        rxPermissions = new RxPermissions(this);
        DWebView webView = binding.webView;
        // Remote debugging of the page's contents is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        binding.webView.setWebChromeClient(new WebChromeClient() {
                                               @Override
                                               public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                                                   // 允许前端使用定位
                                                   callback.invoke(origin, true, true);
                                                   super.onGeolocationPermissionsShowPrompt(origin, callback);
                                               }

                                               @Override
                                               public void onProgressChanged(WebView view, int newProgress) {
                                                   if (newProgress == 100) {//页面加载完毕
                                                       String extractedString = view.getUrl();
                                                       // Takes the text between "pages/" and the next
                                                       // "index?"; e.g. ".../pages/result/index?id=1" gives
                                                       // "result/", which hides the scan icon. A URL
                                                       // lacking either marker gives "", which shows the
                                                       // icon.
                                                       String targetPage = extractBetween(extractedString, "pages/", "index?");
                                                       if (targetPage.equals("payment-result/") || targetPage.equals("result/")) {//支付、充值结果页面不展示右侧图标
                                                           rightImage.setVisibility(View.GONE);
                                                       } else {
                                                           rightImage.setVisibility(View.VISIBLE);
                                                           titleText.setText(getResources().getString(R.string.gas_energy_connect));
                                                       }
                                                       LogUtils.d("url==11", extractedString);
                                                   }
                                                   super.onProgressChanged(view, newProgress);
                                               }

                                               @Override
                                               public void onReceivedTitle(WebView view, String title) {
                                                   if (title.equals("我的")) {//该标题不展示，置空
                                                       titleText.setText("");
                                                   } else {
                                                       titleText.setText(title);
                                                   }
                                               }

                                               @Override
                                               public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback0, FileChooserParams fileChooserParams) {
                                                   // Kept so that onActivityResult, the
                                                   // permission-denied path or the dialog's cancel
                                                   // listener can answer it later.
                                                   filePathCallback = filePathCallback0;
                                                   StringBuilder acceptTypesTemp = new StringBuilder();
                                                   String[] acceptTypes = fileChooserParams.getAcceptTypes();
                                                   for (int i = 0; i < acceptTypes.length; i++) {
                                                       acceptTypesTemp.append(acceptTypes[i]);
                                                       acceptTypesTemp.append(",");
                                                   }
                                                   DSBridgeWebViewActivity.this.acceptTypes = acceptTypesTemp.toString();
                                                   showChooserDialog();
                                                   // Returning true tells the WebView that this code
                                                   // handles the request and will answer
                                                   // filePathCallback itself.
                                                   return true;
                                               }

                                           }
        );

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 判断是否是tel协议的链接
                if (url.startsWith("tel:") && url.length() > 4) {
                    // The length check above ensures a bare "tel:" with no number is not dialled
                    // but falls through to normal loading.
                    String phoneNumber = url.substring(4);  // 截取电话号码
                    PhoneUtils2.callPhone(DSBridgeWebViewActivity.this, phoneNumber);
                    return true;
                }
                // Map-scheme links never load in the page; openMapApp opens them in the matching
                // app or shows a toast.
                if (url.startsWith("amapuri://route")) {
                    openMapApp(0, url);
                    return true;
                }
                if (url.startsWith("bdapp://map")) {
                    openMapApp(1, url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        // A null namespace lets the page call the methods by their plain names, such as
        // publicNavigateBack.
        binding.webView.addJavascriptObject(new DSBridgeJsApi(this, page), null);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            // Only the tag_gas_energy page requests WEB_PAGE_PERMISSIONS first; any other page
            // loads at once.
            if (page.equals("tag_gas_energy")) {
                loadWebPage();
            } else {
                binding.webView.loadUrl(url);
            }
        }
    }

    public final void loadWebPage() {
        // The URL loads whether the permissions are granted or denied; the request only has to
        // finish first.
        PermissionUtils.requestPermissionForActivity(this, PermissionConstants.WEB_PAGE_PERMISSIONS, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                binding.webView.loadUrl(url);
            }

            @Override
            public void onDenied() {
                binding.webView.loadUrl(url);
            }
        });
    }

    /**
     * 申请权限后打开扫码页面
     */
    public final void onScanClick() {
        PermissionUtils.requestPermissionForActivity(this, PermissionConstants.SCAN_PERMISSIONS, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                // Request code 1 marks the scan result that onActivityResult turns into a payment
                // page.
                ARouter.getInstance()
                        .build("/qrcoderecognition/HWScanActivity")
                        .navigation(activity, 1);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page's own history and leaves the activity only when there
        // is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackClicked() {
        // The title bar's back button follows the same rule as the system back key.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackClicked();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan result: only http or https text opens WebViewPayActivity. Any other text falls
        // through to the checks below, which do not match code 1, so it is dropped.
        if (requestCode == 1 && data != null && resultCode == RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (StringUtils.isEmpty(result)) {
                return;
            }
            //限定以http://或https://开头的扫码结果
            if (result.startsWith("https://") || result.startsWith("http://")) {
                LogUtils.d("result=", result);
                ARouter.getInstance()
                        .build("/gas/ui/WebViewPayActivity")
                        .withString("title", "")
                        .withString("url", result)
                        .navigation();
                return;
            }
        }
        // Video capture (110), file chooser (111), image picker (112) and video picker (113) each
        // return at most one URI in data.getData().
        if (requestCode == 110 || requestCode == 112 || requestCode == 113 || requestCode == 111) {
            if (filePathCallback == null) {
                return;
            }
            Uri uri = null;
            // With an OK result but no data, a one-element array holding null is sent. A cancelled
            // or failed pick sends an empty array.
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }
            if (filePathCallback != null) {
                if (resultCode == Activity.RESULT_OK) {
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                } else {
                    filePathCallback.onReceiveValue(new Uri[0]);
                }
            }
            // Clearing the callback stops a repeated result for the same request from reaching the
            // WebView again.
            clearFilePathCallback();
            return;
        }
        if (requestCode == 100) {
            // Results stays null when the capture is not OK, and null is what the callback then
            // receives.
            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    // No data returned, use the photo output URI
                    results = new Uri[]{cameraUri};
                } else {
                    // If there is a data string, it's just a URI
                    String dataString = data.getDataString();
                    // Clip items are read first, but a data string set later replaces them; e.g.
                    // two clip items plus a data string give a single URI.
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                    if (results == null) {
                        // No data string or clip data, use the photo output URI
                        results = new Uri[]{cameraUri};
                    }
                }
            }

            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(results);
            }
            clearFilePathCallback();
        }
    }

    /**
     * Type 2 (video capture) asks for VIDEO_CAPTURE_PERMISSIONS and every other type for
     * FILE_UPLOAD_PERMISSIONS. A denial answers the pending file input with null and drops the
     * callback.
     */
    public final void requestMediaPermission(int type) {
        PermissionUtils.requestPermissionForActivity(this, type == 2 ? PermissionConstants.VIDEO_CAPTURE_PERMISSIONS : PermissionConstants.FILE_UPLOAD_PERMISSIONS, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                chooseUploadSource(type);
            }

            @Override
            public void onDenied() {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                clearFilePathCallback();
            }
        });
    }

    public void clearFilePathCallback() {
        if (filePathCallback != null) {
            filePathCallback = null;
        }
    }

    /**
     * Both delimiters are quoted as literals and the group is lazy, so the result is the shortest
     * text after the first start delimiter up to the next end delimiter. The result is "" when no
     * such pair is found.
     */
    public String extractBetween(String str, String startDelimiter, String endDelimiter) {
        String regex = Pattern.quote(startDelimiter) + "(.*?)" + Pattern.quote(endDelimiter);
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";  // 如果没有找到匹配，则返回空字符串
    }

    /**
     * The intent has only data and no explicit action; any exception, such as no app to handle it,
     * is only printed.
     */
    public final void openUri(String uri) {
        try {
            if (!StringUtils.isEmpty(uri)) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(uri));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The codes match the dialog listener: 0 photo, 1 image gallery, 2 video capture, 3 video
     * gallery, 4 any file. Other values do nothing.
     */
    public final void chooseUploadSource(int type) {
        if (type == 0) {
            openCamera();
        } else if (type == 1) {
            openImagePicker();
        } else if (type == 2) {
            openVideoCapture();
        } else if (type == 3) {
            openVideoPicker();
        } else if (type == 4) {
            openFileChooser();
        }
    }

    public final void openCamera() {
        // Each photo gets a .jpg named by timestamp under the app's external "suggest" directory;
        // its URI is kept for the request-code-100 handler.
        File photoFile = new File(activity.getExternalFilesDir("suggest"), System.currentTimeMillis() + ".jpg");
        cameraUri = FileUtils.getUriForFile(activity, photoFile);
        Intent cameraIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later the intent grants read permission on the URI it carries.
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(cameraIntent, 100);
    }

    public final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 112);
    }

    public final void openVideoCapture() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks for high quality; the limit is 10 × 60 = 600 seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10 * 60);
        startActivityForResult(intent, 110);
    }

    public final void openVideoPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        // Limits the picker to content already on the device.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, 113);
    }

    public final void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // The system chooser wraps the intent; its result comes back under request code 111.
        startActivityForResult(Intent.createChooser(intent, "Select a file"), 111);
    }

    public final void showChooserDialog() {
        UploadChooserDialog chooserDialog = new UploadChooserDialog(activity);
        boolean acceptAll = acceptTypes.replace(",", "").trim().isEmpty() || acceptTypes.contains("*/*");
        boolean acceptImage = acceptAll || acceptTypes.contains("image/");
        boolean acceptVideo = acceptAll || acceptTypes.contains("video/");
        if (acceptImage) {
            chooserDialog.setImageCameraVisible(true);
            chooserDialog.setImageGalleryVisible(true);
        } else {
            chooserDialog.setImageCameraVisible(false);
            chooserDialog.setImageGalleryVisible(false);
        }
        if (acceptVideo) {
            chooserDialog.setVideoCameraVisible(true);
            chooserDialog.setVideoGalleryVisible(true);
        } else {
            chooserDialog.setVideoCameraVisible(false);
            chooserDialog.setVideoGalleryVisible(false);
        }
        if (acceptAll || (!acceptImage && !acceptVideo) ||
                acceptTypes.contains(".txt") ||
                acceptTypes.contains(".pdf") ||
                acceptTypes.contains(".doc") ||
                acceptTypes.contains(".docx") ||
                acceptTypes.contains(".xls") ||
                acceptTypes.contains(".xlsx")) {
            chooserDialog.setFileVisible(true);
        } else {
            chooserDialog.setFileVisible(false);
        }
        // Every option goes through requestMediaPermission with its type code before the picker
        // opens.
        chooserDialog.setOnChooseListener(new UploadChooserDialog.OnChooseListener() {
            @Override
            public void onCamera() {
                requestMediaPermission(0);
            }

            @Override
            public void onImageGallery() {
                requestMediaPermission(1);
            }

            @Override
            public void onVideoCapture() {
                requestMediaPermission(2);
            }

            @Override
            public void onVideoGallery() {
                requestMediaPermission(3);
            }

            @Override
            public void onFile() {
                requestMediaPermission(4);
            }
        });
        // Cancelling the dialog answers the file input with null, as a permission denial does, so
        // the request is not left pending.
        chooserDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                clearFilePathCallback();
            }
        });
        chooserDialog.show();
    }


    /**
     * Types 0 and 1 each check whether their own app is installed before opening the link. If it
     * is missing, a toast asks the user to install it and the link is dropped. Other types do
     * nothing.
     */
    public final void openMapApp(int type, String uri) {
        if (type == 0) {//高德地图
            if (InstalledAppChecker.isAmapInstalled()) {
                openUri(uri);
            } else {
                showToast(getResources().getString(R.string.common_install_gaode_map));
            }
        } else if (type == 1) {//百度地图
            if (InstalledAppChecker.isBaiduMapInstalled()) {
                openUri(uri);
            } else {
                showToast(getResources().getString(R.string.common_install_baidu_map));
            }
        }
    }


}
