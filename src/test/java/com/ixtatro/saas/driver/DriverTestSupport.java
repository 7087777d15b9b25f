package com.ixtatro.saas.driver;

import com.ixtatro.mvpbase.utils.CacheUtils;

import stubserver.StubServer;

/** Signs a driver in the way the app does after login. */
public final class DriverTestSupport {
    private DriverTestSupport() {}

    public static void signIn(StubServer server, String phone) {
        CacheUtils.put("cache_login_token", server.state().issueTokenFor(phone));
        CacheUtils.put("user_id", server.state().user(phone).userId);
        CacheUtils.put("user_type", 4);
        CacheUtils.put("cache_agree_agreement", "true");
    }

    /**
     * DownloadManager fixed its APK folder when its class loaded, in an earlier test's app (a
     * device process has one app): this app's external files go where that folder lies.
     */
    static void freshDownloadFolder() {
        String apkDir = app.storage.DownloadManager.appDir;
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
                java.nio.file.Paths.get(apkDir.substring(0, apkDir.indexOf("/Android/data/"))));
    }
}
