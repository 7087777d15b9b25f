/*
 * Stores app-wide static values for other code: the application context, version code and name
 * from the package manager, and the location client and its options. onCreate fills them in order:
 * context first, because version lookup and location setup both read it through getContext(), then
 * preferences, the font-scale reset and location setup. Location setup runs on an RxJava io
 * thread, so locationClient and locationOption stay null for a short time after onCreate returns.
 * onTerminate tears down the ARouter instance.
 */
package com.ixtatro.mvpbase;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.SpManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <p> Application基类 </p>
 */

public class BaseApplication extends Application {
    public static String TAG = BaseApplication.class.getName();
    public static Context appContext;

    /**
     * Built by initLocation on a background thread. It is null until that task has run.
     */
    public static AMapLocationClient locationClient;

    /**
     * Single-shot, high-accuracy options with address lookup. Set on locationClient before it is
     * used.
     */
    public static AMapLocationClientOption locationOption = null;

    //签名
    public static String signature;
    //appKey
    public static String appKey;
    //平台
    public static String platform = "Android";
    //渠道号
    public static String channel;
    //版本号
    public static int versionCode;
    //版本名称
    public static String versionName;
    public static boolean enabled = false;

    public static void initLocation() {
        // The work runs inside subscribe() on Schedulers.io(). The bare subscribe() call has no
        // observer, so nothing is emitted and initLocation returns before the client exists.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                LogUtils.log(TAG, "init mLocationClient");
                //初始化定位
                locationClient = new AMapLocationClient(getContext());
                //初始化AMapLocationClientOption对象
                locationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationOption.setNeedAddress(true);
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //获取一次定位结果
                locationOption.setOnceLocation(true);
                locationClient.setLocationOption(locationOption);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because getContext() in the next lines and in initLocation returns this
        // field.
        appContext = this;
        // getPackageInfo2 is called once for each field. Both calls query the package manager for
        // this app's own package.
        versionCode = getPackageInfo2(getContext()).versionCode;
        versionName = getPackageInfo2(getContext()).versionName;
        SpManager.getInstance(this);
        // Runs before initLocation, so the default configuration is already in place when the
        // location client is built with this context.
        resetResources();
        initLocation();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }

    public static String getTag() {
        return TAG;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getSignature() {
        return signature;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getPlatform() {
        return platform;
    }

    public static String getChannel() {
        return channel;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    /**
     * Returns the PackageInfo of the caller's own package. On any exception it logs the error and
     * returns null instead of throwing.
     */
    public PackageInfo getPackageInfo2(Context context) {
        try {
            //getPackageManager()返回包管理器。PackageManager类是获取应用程序包的各种信息（比如AndroidManifest文件中的信息）。getPackageName()返回当前应用程序的包名。GET_CONFIGURATIONS 查询关于设备和应用程序的空间和功能的设置
            //标志参数来调用getPackageInfo()方法，这将获取一个PackageInfo对象，该对象包含在AndroidManifest元素中定义的所有相关信息
            //然后用PackageInfo属性获取包管理软件已打包的尽可能多的信息
            return context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            LogUtils.log(TAG, "exception==" + e);
        }
        return null;
    }

    /**
     * 重置资源配置为默认值，确保设置系统字体大小以后，App字体不会变化
     */
    public final void resetResources() {
        // setToDefaults sets fontScale back to its default of 1.0. Pushing that configuration into
        // the app's Resources keeps a larger system font size from scaling the app's text.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

}
