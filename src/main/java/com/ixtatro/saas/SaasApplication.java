/*
 * Application setup that registers the classic pull-to-refresh header and footer once when the
 * class loads. On process start it stores the singleton and a shared OkHttp client, initializes
 * MMKV, starts an asynchronous load of the bundled address data, and then initializes ARouter and
 * AppInitializer. Order matters in onCreate: instance and okHttpClient are assigned before
 * anything else runs, and ARouter's log and debug switches are set before ARouter.init. The
 * address load runs on an IO thread and can finish after onCreate returns, so code that reads the
 * cache early may find the address keys not yet written.
 */
package com.ixtatro.saas;

import android.content.Context;
import android.util.Log;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.bean.CommonAreaBean;
import com.ixtatro.mvpbase.bean.CommonChildAddressBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.JsonUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import com.alibaba.android.arouter.launcher.ARouter;
import net.jalvovia.HttpClientManager;
import initializer.AppInitializer;

import okhttp3.OkHttpClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import config.PermissionConstants;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SaasApplication extends BaseApplication {
    /**
     * Serves as the log tag, through getClassName, when parsing the address data fails.
     */
    public static String className = SaasApplication.class.getName();
    /**
     * Null until onCreate assigns it.
     */
    public static SaasApplication instance;
    /**
     * Assigned once in onCreate from HttpClientManager and shared through this static field.
     */
    public static OkHttpClient okHttpClient;

    static {
        // Runs once when the class loads, before onCreate, so any SmartRefreshLayout built later
        // gets a ClassicsHeader and a ClassicsFooter by default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        okHttpClient = HttpClientManager.getInstance().getClient();
        MMKV.initialize(this);
        initAddressData();

        // Logging and debug mode are switched on only when PermissionConstants.isDEBUG is true,
        // and they must come before init to take effect.
        if (PermissionConstants.isDEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        // Runs after ARouter.init, so routing is ready for anything it starts.
        AppInitializer.init(this);
    }


    @Override
    public void onTerminate() {
        // BaseApplication.onTerminate already destroys ARouter; a second destroy throws.
        super.onTerminate();
    }

    /**
     * 初始化省市区地址数据
     */
    public final void initAddressData() {
        // The emitter never emits a value or completes; the chain only moves the reading and
        // caching onto Schedulers.io(), and the empty subscribe starts it.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // The four asset reads sit outside the try, so only parsing and caching failures
                // are caught and logged below.
                String provs = JsonUtils.readAssetAsString(getProvsContext(), "provsData.json");
                String citys = JsonUtils.readAssetAsString(getCityContext(), "citysData.json");
                String areas = JsonUtils.readAssetAsString(getAreaContext(), "areas.json");
                String fullareas = JsonUtils.readAssetAsString(getFullAreaContext(), "fullareas.json");
                Log.i("dev 的内置地址信息 初始化公共信息", "初始化公共信息asySaveAddressSp入口");
                try {
                    // The province, city and area files parse to CommonChildAddressBean lists, and
                    // the full-area file parses to CommonAreaBean, each cached under a fixed key.
                    CacheUtils.put("key_address_province", JsonUtils.parseJsonList(provs, CommonChildAddressBean.class));
                    CacheUtils.put("key_address_city", JsonUtils.parseJsonList(citys, CommonChildAddressBean.class));
                    CacheUtils.put("key_address_area", JsonUtils.parseJsonList(areas, CommonChildAddressBean.class));
                    CacheUtils.put("key_address_full_area", JsonUtils.parseJsonList(fullareas, CommonAreaBean.class));
                    Log.i("dev 的内置地址信息 初始化公共信息", "初始化公共信息asySaveAddressSp成功");
                } catch (Exception e) {
                    // A failure stops the remaining puts: if the city parse throws, the province
                    // list stays cached, but the city, area and full-area keys are not written.
                    LogUtils.error(getClassName(), e.getMessage());
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 省
     */
    public static Context getProvsContext() {
        // All four getters return BaseApplication.appContext; the asset file name passed next to
        // each one selects the data.
        return BaseApplication.appContext;
    }

    public static Context getCityContext() {
        return BaseApplication.appContext;
    }

    public static Context getAreaContext() {
        return BaseApplication.appContext;
    }

    public static Context getFullAreaContext() {
        return BaseApplication.appContext;
    }


    public static String getClassName() {
        // Returns the class name that the address loader uses as its log tag.
        return className;
    }
}
