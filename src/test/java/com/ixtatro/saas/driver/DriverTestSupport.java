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

    /**
     * DownloadManager fixed its APK folder when its class loaded, in an earlier test's app (a
     * device process has one app): this app's external files go where that folder lies.
     */
    static void freshDownloadFolder() {
        String apkDir = app.storage.DownloadManager.appDir;
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
                java.nio.file.Paths.get(apkDir.substring(0, apkDir.indexOf("/Android/data/"))));
    }

    /** Routes each screen path that the build does not have yet to a placeholder activity of its own. */
    static void screens(String... paths) {
        Class<?>[] placeholders = {Screen1.class, Screen2.class, Screen3.class, Screen4.class};
        for (int i = 0; i < paths.length; i++) {
            FragmentRouteProbe.routeIfMissing(paths[i], placeholders[i], com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY);
        }
    }

    public static class Screen1 extends android.app.Activity {
    }

    public static class Screen2 extends android.app.Activity {
    }

    public static class Screen3 extends android.app.Activity {
    }

    public static class Screen4 extends android.app.Activity {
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
