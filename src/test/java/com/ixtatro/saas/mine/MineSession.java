package com.ixtatro.saas.mine;

import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.bean.LoginInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;

import app.api.ApiService;
import app.network.ServiceLocator;
import stubserver.StubServer;

/** A logged-in driver as the app leaves it after login: token, user id/type and the cached driver info. */
final class MineSession {
    static final String DRIVER = "13800000004";

    private MineSession() {
    }

    static DriverInfoBean loginDriver(StubServer server) {
        CacheUtils.put("cache_login_token", server.state().issueTokenFor(DRIVER));
        LoginInfoBean login = ServiceLocator.getInstance().create(ApiService.class).fetchData().blockingFirst();
        CacheUtils.put("user_id", login.getUserId());
        CacheUtils.put("user_type", login.getUserType());
        CacheUtils.put("passwd_reset_time", login.getPasswdResetTime());
        return refreshDriverInfo();
    }

    /** Reads transport/app_driver/info again into the cache, as the app does after a change. */
    static DriverInfoBean refreshDriverInfo() {
        DriverInfoBean info = ServiceLocator.getInstance().create(ApiService.class).submitData().blockingFirst();
        CacheUtils.put("cache_user_info", info);
        return info;
    }
}
