package com.ixtatro.saas.driver;

import com.alibaba.android.arouter.core.FragmentRouteProbe;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.waybill.databinding.WaybillExceptionViewBinding;

import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;
import stubserver.StubServer;

/** Signs a driver in the way the app does after login, and stands in for tabs built elsewhere. */
final class DriverTestSupport {
    private DriverTestSupport() {}

    static void signIn(StubServer server, String phone) {
        CacheUtils.put("cache_login_token", server.state().issueTokenFor(phone));
        CacheUtils.put("user_id", server.state().user(phone).userId);
        CacheUtils.put("user_type", 4);
        CacheUtils.put("cache_agree_agreement", "true");
        FragmentRouteProbe.routeIfMissing("/goods/ui/fragment/MainGoodsFragment", GoodsTabPlaceholder.class);
        FragmentRouteProbe.routeIfMissing("/mine/ui/fragment/MainMineFragment", MineTabPlaceholder.class);
    }

    /** Stand in for the goods and mine tabs until they are in the build. */
    public static class GoodsTabPlaceholder extends BaseVbFragment<WaybillExceptionViewBinding, BasePresenter> {
        @Override
        public BasePresenter createPresenter() {
            return null;
        }

        @Override
        public void initViews() {
        }

        @Override
        public void loadData2() {
        }
    }

    public static class MineTabPlaceholder extends BaseVbFragment<WaybillExceptionViewBinding, BasePresenter> {
        @Override
        public BasePresenter createPresenter() {
            return null;
        }

        @Override
        public void initViews() {
        }

        @Override
        public void loadData2() {
        }
    }
}
