/*
 * Checks a downloaded APK against a cached size, then opens the system installer, choosing the
 * permission route by API level. From installApk, an incomplete file is deleted and a re-download
 * event is posted. Otherwise, on API 26+ the unknown-sources check decides between launching the
 * installer and opening the settings screen. On 23–25 the install permission is requested through
 * RxPermissions first, and below that the installer is launched directly. Each installing route
 * ends in launchInstallIntent, which builds a content or file URI depending on the API level.
 */
package com.ixtatro.mvpbase.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.storage.DownloadManager;
import com.ixtatro.mvpbase.bean.CommonVersionBean;
import com.tbruyelle.rxpermissions3.RxPermissions;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.functions.Consumer;
import event.AuthEvent;

import java.io.File;

public class ApkInstallUtils {
    public static final String TAG = "com.ixtatro.mvpbase.utils.b";

    /**
     * 权限请求 打开apk安装界面
     */
    public static void installApkWithPermission(final FragmentActivity activity, final String apkPath, final boolean isForceInstall) {
        // 6.0要动态申请权限
        new RxPermissions(activity)
                .request(Manifest.permission.REQUEST_INSTALL_PACKAGES)        //请求安装应用权限
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // A denied permission does nothing: the user gets no message and the
                        // install is not retried here.
                        if (granted) {
                            installApkFile(activity, apkPath);
                        }
                    }
                });
    }

    /**
     * 根据api版本进行权限的申请 及 安装包的打开
     */
    public static void installApk(final FragmentActivity activity, final String apkPath, final boolean isForceInstall) {

        // The size check runs before any permission handling, so a partial file never reaches the
        // installer.
        if (!isApkComplete(apkPath)) {
            DownloadManager.deleteTempApk();
            EventBus.getDefault().post(new AuthEvent("event_apk_install_main_down"));
            ToastUtils.showCustomToast(activity, "检测到安装包下载的不完整，已为您重新下载中，请稍等片刻");
            return;
        }

        if (Build.VERSION.SDK_INT >= 26) {   //安卓8.0
            boolean canInstall = activity.getPackageManager().canRequestPackageInstalls();
            if (canInstall) {
                launchInstallIntent(activity, apkPath);
            } else {
                //打开允许安装来自未知来源
                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                // Request code 100 comes back through the activity's onActivityResult. Nothing in
                // this class resumes the install when the settings screen returns.
                activity.startActivityForResult(intent, 100);
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            installApkWithPermission(activity, apkPath, isForceInstall);
        } else {
            launchInstallIntent(activity, apkPath);
        }
    }

    /**
     * 启动打开安装界面
     */
    public static void launchInstallIntent(Activity activity, String dstPath) {
        File dstFile = new File(dstPath);
        Log.d(TAG, "installApk: dstFile exist:" + dstFile.exists());
        // A missing file returns silently, leaving only the debug log above.
        if (!dstFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri fileUri = null;
        if (Build.VERSION.SDK_INT >= 26) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".provider", so a FileProvider with exactly
            // that authority must be declared, or getUriForFile throws.
            fileUri = FileProvider.getUriForFile(
                    activity, activity.getPackageName() + ".provider", dstFile);
        } else if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(
                    activity, activity.getPackageName() + ".provider", dstFile);
        } else {
            // Below API 24, a plain file URI is handed straight to the installer.
            fileUri = Uri.fromFile(dstFile);
        }
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 判断是否完成安装包下载
     */
    public static boolean isApkComplete(String filePath) {
        File dstFile = new File(filePath);
        CommonVersionBean localVersion = CacheUtils.getObject("cache_version_apk_size", CommonVersionBean.class);
        // A missing cached record counts as incomplete. Otherwise the byte sizes must match
        // exactly: a cached 10485760 against 10485000 on disk returns false, and a nonexistent
        // file has length 0.
        return localVersion != null && localVersion.getSize() == dstFile.length();
    }

    /**
     * 打开APK程序
     */
    public static void installApkFile(Activity activity, String url){
        launchInstallIntent(activity, url);
    }
}
