package com.ixtatro.goods;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;

import app.account.SessionManager;
import app.api.ApiService;
import app.mvp.BasePresenter;
import app.network.ServiceLocator;
import stubserver.StubServer;

/** Driver login as the app keeps it, and a plain host for the goods hall tab. */
public final class GoodsTestSupport {
    private GoodsTestSupport() {
    }

    /** Logs the driver in (server token in the cache) and caches the driver info as the app does */
    public static void loginDriver(StubServer server, String phone) {
        CacheUtils.put("cache_login_token", server.state().issueTokenFor(phone));
        CacheUtils.put("user_type", "4");
        DriverInfoBean info = ServiceLocator.getInstance().create(ApiService.class).submitData().blockingFirst();
        new SessionManager().saveDriverInfo(info);
    }

    /** Hosts the fragment routed at /goods/ui/fragment/MainGoodsFragment, as the driver home does. */
    public static class HallHost extends BaseBaseActivity<BasePresenter> {
        public Fragment hall;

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
            hall = (Fragment) ARouter.getInstance().build("/goods/ui/fragment/MainGoodsFragment").navigation();
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom, hall).commitNow();
        }
    }
}
