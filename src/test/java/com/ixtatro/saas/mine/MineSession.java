package com.ixtatro.saas.mine;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.bean.LoginInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;

import app.api.ApiService;
import app.mvp.BasePresenter;
import app.network.ServiceLocator;
import stubserver.StubServer;

/** A logged-in driver as the app leaves it after login: token, user id/type and the cached driver info. */
final class MineSession {
    static final String DRIVER = "13800000004";

    private MineSession() {
    }

    static DriverInfoBean loginDriver(StubServer server) {
        return loginDriver(server, DRIVER);
    }

    static DriverInfoBean loginDriver(StubServer server, String phone) {
        CacheUtils.put("cache_login_token", server.state().issueTokenFor(phone));
        LoginInfoBean login = ServiceLocator.getInstance().create(ApiService.class).fetchData().blockingFirst();
        CacheUtils.put("user_id", login.getUserId());
        CacheUtils.put("user_type", login.getUserType());
        CacheUtils.put("passwd_reset_time", login.getPasswdResetTime());
        return refreshDriverInfo();
    }

    /** Hosts the fragment routed at the path, as the driver home does with its tabs. */
    public static class Host extends BaseBaseActivity<BasePresenter> {
        static String path;
        Fragment tab;

        @Override
        public BasePresenter createPresenter() {
            return null;
        }

        @Override
        public void initContentView() {
            FrameLayout frame = new FrameLayout(this);
            frame.setId(android.R.id.custom);
            contentLayout.addView(frame);
        }

        @Override
        public void initView() {
            tab = (Fragment) ARouter.getInstance().build(path).navigation();
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom, tab).commitNow();
        }
    }

    /** Reads transport/app_driver/info again into the cache, as the app does after a change. */
    static DriverInfoBean refreshDriverInfo() {
        DriverInfoBean info = ServiceLocator.getInstance().create(ApiService.class).submitData().blockingFirst();
        CacheUtils.put("cache_user_info", info);
        return info;
    }
}
