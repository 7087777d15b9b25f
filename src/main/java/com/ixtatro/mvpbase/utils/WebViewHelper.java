/*
 * Holds one process-wide instance that sets up web views and connects an upload field's file
 * chooser to an activity result. openFileChooser stores the page's callback and starts the chooser
 * with the fixed request code. The hosting activity must pass its onActivityResult on to this
 * class, which hands the parsed uris, or null, to that callback and then clears it. Only one
 * callback is pending at a time.
 */
package com.ixtatro.mvpbase.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Web view settings of the app's H5 pages and the file chooser of their upload fields.
 */
public class WebViewHelper {
    /**
     * The request code that openFileChooser starts with and onActivityResult filters on; the
     * hosting activity must not use it for its own requests.
     */
    public static final int REQUEST_FILE_CHOOSER = 10010;
    private static WebViewHelper instance;
    /**
     * The upload field's callback still waiting for an answer, or null when no chooser is open.
     * Each stored callback is answered once before it is replaced or cleared.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * synchronized ensures the lazy creation happens only once, even when the first calls arrive
     * together.
     */
    public static synchronized WebViewHelper getInstance() {
        if (instance == null) {
            instance = new WebViewHelper();
        }
        return instance;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        // Puts the database files in the app's private directory named "webview".
        settings.setDatabasePath(context.getDir("webview", Context.MODE_PRIVATE).getPath());
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Opens the system chooser for an upload field; the answer reaches the page through
     * onActivityResult.
     */
    public void openFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
                                WebChromeClient.FileChooserParams params) {
        if (filePathCallback != null) {
            // Answers a still-pending callback with null, so it is not left waiting once the new
            // one replaces it.
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        // Without params, falls back to a get-content intent that accepts any type.
        Intent intent = params != null ? params.createIntent() : new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        try {
            activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            // If the chooser cannot be started, the page gets null at once and the slot is freed.
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code, or that arrive when nothing is pending, are ignored.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        // parseResult gives null for a cancelled result, which tells the page that no file was
        // picked.
        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }
}
