/*
 * Hosts three tabs (a waybill index, a goods fragment and a mine fragment) and chains a series of
 * start-up checks. setupFragments rebuilds the fragments, selects the tab given by the intent's
 * "position" extra and starts a notice pull. When the pull ends, or a shown notice is closed, the
 * first-login check runs, and its pass leads on to the licence-expiry dialogs. A version-check
 * event either queries the tenant's source code or loads the transport waybill. A waybill that
 * carries a track id sets a pending route and reloads the tab manager, and once stations load with
 * that route pending, the tracking service starts with that id. The check and notice presenters
 * are recreated in onRetry and onNewIntent, and every helper is released in onDestroy.
 */
package com.ixtatro.waybill.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.solmetix.manager.bean.NoticeMessageBean;
import com.ixtatro.mvpbase.utils.ActivityStack;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillTransportBean;
import com.ixtatro.waybill.databinding.WaybillActivityMainBinding;

import app.account.DriverCheckPresenter;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import waybill.presenter.DriverInfoPresenter;

import org.greenrobot.eventbus.ThreadMode;

import app.driver.reminder.NoticeMessagePresenter;

import app.driver.reminder.LicenseExpiryPresenter;

import app.dialog2.VersionUpdateDialog;

import dialog2.NoticeDialog;

import app.mvp.BasePresenter;

import app.mvp.BaseVbFragment;

import app.track.TrackServiceManager;

import waybill.fragment.WaybillIndexFragment;

import order.OrderPayPresenter;

import event.AuthEvent;

import event.TagEvent;

import event.VersionCheckedEvent;

@Route(path = "/waybill/ui/activity/MainActivity")
public class WaybillMainActivity extends WaybillMainBaseActivity<WaybillActivityMainBinding> implements
        View.OnClickListener, OrderPayPresenter.StationsCallback, OrderPayPresenter.TransportCallback,
        OrderPayPresenter.LocationCallback, NoticeMessagePresenter.NoticePullListener, DriverCheckPresenter.PassCallback {

    /**
     * Selected tab index; it is kept in step with the icon state through updateTabState.
     */
    public int currentTab = 0;
    /**
     * Parsed from the transport waybill's track id; it keeps its previous value (0 at first) when
     * the id is not a number.
     */
    public long trackId;
    public NoticeMessagePresenter noticePuller;
    /**
     * Set by the notice dialog's detail action, so that the next onResume runs the first-login
     * check once.
     */
    public boolean pendingNotice = false;
    public DriverCheckPresenter waybillPresenter;
    public LicenseExpiryPresenter locationHelper;
    public long lastTime = 0;
    public List<BaseVbFragment> fragments;
    public OrderPayPresenter fragmentTabManager;
    public Fragment currentFragment;
    public BaseVbFragment mineFragment;
    public BaseVbFragment goodsFragment;

    public String[] activityAliases = new String[]{
            "com.ixtatro.saas.CommonLaunchPageActivity",
            "com.ixtatro.saas.alias1", "com.ixtatro.saas.alias2"};

    /**
     * Reads the starting tab from the "position" extra, defaulting to 0. The value indexes
     * fragments directly, so it must be 0, 1 or 2.
     */
    public final void initTab() {
        Intent intent = getIntent();
        currentTab = intent.getIntExtra("position", 0);
        updateTabState(currentTab);
        selectTab(currentTab);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Any previous check and notice presenters are released before new ones replace them and
        // have their listeners attached.
        if (waybillPresenter != null) waybillPresenter.release();
        if (noticePuller != null) noticePuller.release();
        waybillPresenter = new DriverCheckPresenter(this);
        waybillPresenter.setPassCallback(this);
        noticePuller = new NoticeMessagePresenter(this);
        noticePuller.setOnPullNoticeMessageListener(this);
        locationHelper = new LicenseExpiryPresenter(this);
        ((DriverInfoPresenter) presenter).loadGaodeService();
    }

    /**
     * The first-login check passed (or its dialog was put off): the licence reminders follow.
     */
    @Override
    public void onPass() {
        onDialogClosed();
    }

    @Override
    public void initData() {
        super.initData();
        mainBinding.llWaybill.setOnClickListener(this);
        mainBinding.llGoods.setOnClickListener(this);
        mainBinding.llMy.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        hideTitle();
        StatusBarUtils.setStatusBarColor(this, "#00000000", true, false);
        mainBinding.ivGoods.setEnabled(false);
        mainBinding.ivMy.setEnabled(false);
        fragmentTabManager = new OrderPayPresenter(this, this);
        fragmentTabManager.setStationsCallback(this);
        fragmentTabManager.setTransportCallback(this);
        ActivityStack.finishActivitiesExcept(WaybillMainActivity.class);
    }

    @Override
    public void onStationsLoaded() {
        // The track service starts only when the pending route is the transport-waybill route that
        // onTransportLoaded sets; other station loads do nothing here.
        if ("order/driver/vehicle_waybill/transport_waybill".equals(pendingUrl)) {
            startTrackService2();
        }
    }

    @Override
    public void onStationSelected(String stationJson) {
    }

    @Override
    public void onTransportLoaded(WaybillTransportBean transportBean) {
        if (transportBean != null) {
            if (!StringUtils.isEmpty(transportBean.getTrackId())) {
                // A non-numeric id is ignored and the old trackId is kept, but navigation to the
                // transport route still goes ahead.
                try {
                    trackId = Long.parseLong(transportBean.getTrackId());
                } catch (Exception ignored) {
                }
                pendingUrl = "order/driver/vehicle_waybill/transport_waybill";
                navigateTo("order/driver/vehicle_waybill/transport_waybill");
            }
            // Status 3 caches "true" as the unload flag, and any other status clears it to empty.
            // Driver info loads in every case, even for a null bean.
            if (transportBean.getWaybillStatus() == 3)
                CacheUtils.put("cache_have_unload", "true");
            else
                CacheUtils.put("cache_have_unload", "");
        }
        ((DriverInfoPresenter) presenter).loadDriverInfo(null);
    }

    @Override
    public void onTenantBindSuccess() {
        showToast(getString(R.string.toast_bind_te_success));
        // The first success only marks the bind as requested and loads the transport waybill.
        // Later successes post a scan-bind event, which changeUserInfo answers by reloading driver
        // info.
        if (tenantBindRequested == false) {
            tenantBindRequested = true;
            if (presenter != null) {
                ((DriverInfoPresenter) presenter).loadTransportWaybill();
            }
        } else {
            EventBus.getDefault().post(new AuthEvent("event_scan_bind_tenant"));
        }
    }

    @Override
    public void onPullFinished() {
        if (waybillPresenter != null) {
            waybillPresenter.checkFirstLogin();
        }
    }

    @Override
    public void onNoticeSaved(NoticeMessageBean notice) {
        // A saved notice is shown first, and closing it continues the chain; with no notice, the
        // chain continues at once through onPullFinished.
        if (notice != null) {
            showNotice(notice);
        } else {
            onPullFinished();
        }
    }

    @Override
    public void onLocationError() {
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
    }

    @Override
    public void setupFragments() {
        // On a repeat call, the old fragments are removed in one transaction and currentFragment
        // is cleared. This makes replaceFragment add the new instances instead of trying to hide a
        // removed one.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (BaseVbFragment fragment : fragments) {
                ft.remove(fragment);
            }
            ft.commit();
            currentFragment = null;
            fragments.clear();
        }
        // The goods and mine fragments are resolved by route path; the casts rely on those routes
        // yielding BaseVbFragment instances.
        goodsFragment = (BaseVbFragment) ARouter.getInstance().build("/goods/ui/fragment/MainGoodsFragment").navigation();
        mineFragment = (BaseVbFragment) ARouter.getInstance().build("/mine/ui/fragment/MainMineFragment").navigation();
        // The order of these adds fixes the tab indices: 0 is the waybill index, 1 is goods and 2
        // is mine.
        fragments.add(new WaybillIndexFragment());
        fragments.add(goodsFragment);
        fragments.add(mineFragment);
        initTab();
        if (noticePuller != null) {
            // A loading indicator is shown while notices refresh; the pull's callbacks then carry
            // the start-up chain forward.
            showLoading();
            noticePuller.refreshNotices();
        }
    }

    @Override
    public void onDialogClosed() {
        if (locationHelper != null) {
            locationHelper.showNextDialog();
        }
    }

    public final void selectTab(int position) {
        BaseVbFragment fragment = getFragment2(position);
        replaceFragment(currentFragment, fragment);
    }

    public final void showNotice(final NoticeMessageBean bean) {
        NoticeDialog dialog = new NoticeDialog(this, bean);
        dialog.setOnCloseNoticeListener(new NoticeDialog.NoticeListener() {
            @Override
            public void onClose() {
                if (waybillPresenter != null) {
                    waybillPresenter.checkFirstLogin();
                }
            }

            @Override
            public void onDetail() {
                pendingNotice = true;
            }
        });
        dialog.show();
    }

    public void startTrackService2() {
        CacheUtils.put("cache_track_id", "" + trackId);
        LogUtils.debug(tag, "startTrackService()");
        TrackServiceManager.getInstance().startTrackService(activity, activity.getClass().getName(), trackId, null);
    }

    /**
     * Tabs are kept alive rather than replaced. The outgoing fragment is hidden and capped at
     * STARTED, and the incoming one is added on first use (or shown after that) and allowed to
     * reach RESUMED. Selecting the tab that is already current does nothing.
     */
    public final void replaceFragment(Fragment lastFragment, BaseVbFragment nextFragment) {
        if (currentFragment != nextFragment) {
            currentFragment = nextFragment;
            // A null target only clears currentFragment, without starting a transaction.
            if (nextFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!nextFragment.isAdded()) {
                    if (lastFragment != null) {
                        transaction.hide(lastFragment)
                                .setMaxLifecycle(lastFragment, Lifecycle.State.STARTED);
                    }
                    transaction.add(R.id.fl_container, nextFragment)
                            .setMaxLifecycle(nextFragment, Lifecycle.State.RESUMED)
                            .commit();
                } else {
                    if (lastFragment != null) {
                        transaction.hide(lastFragment)
                                .setMaxLifecycle(lastFragment, Lifecycle.State.STARTED);
                    }
                    transaction.show(nextFragment)
                            .setMaxLifecycle(nextFragment, Lifecycle.State.RESUMED)
                            .commit();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the goods tab is visible with data loading disabled, the back press is swallowed;
        // otherwise the double-press exit applies.
        if (goodsFragment != null && goodsFragment.isVisible()
                && !goodsFragment.isDataLoadEnabled()) {
            return;
        }
        exitOnDoubleBack();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_waybill) {
            currentTab = 0;
            updateTabState(0);
            selectTab(currentTab);
        } else if (v.getId() == R.id.ll_goods) {
            currentTab = 1;
            updateTabState(1);
            selectTab(currentTab);
        } else if (v.getId() == R.id.ll_my) {
            currentTab = 2;
            updateTabState(2);
            selectTab(currentTab);
        }
    }

    /**
     * Stores the route that onStationsLoaded later compares against, then reloads the tab manager.
     */
    public void navigateTo(String url) {
        pendingUrl = url;
        if (fragmentTabManager != null) {
            fragmentTabManager.reload();
        }
    }

    /**
     * Enables only the selected tab's icon; any position other than 0 or 1 lights the mine icon.
     */
    public final void updateTabState(int position) {
        mainBinding.ivWaybill.setEnabled(false);
        mainBinding.ivGoods.setEnabled(false);
        mainBinding.ivMy.setEnabled(false);
        if (position == 0) {
            mainBinding.ivWaybill.setEnabled(true);
        } else if (position == 1) {
            mainBinding.ivGoods.setEnabled(true);
        } else {
            mainBinding.ivMy.setEnabled(true);
        }
    }

    public final BaseVbFragment getFragment2(int position) {
        // Returns null until fragments holds entries; an index beyond its size throws from
        // List.get.
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Each helper is released and nulled before the base teardown, and the tracking manager is
        // told to clear this instance.
        if (fragmentTabManager != null) {
            fragmentTabManager.destroy();
            fragmentTabManager = null;
        }
        if (waybillPresenter != null) {
            waybillPresenter.release();
            waybillPresenter = null;
        }
        if (noticePuller != null) {
            noticePuller.release();
            noticePuller = null;
        }
        if (locationHelper != null) {
            locationHelper.release();
            locationHelper = null;
        }
        TrackServiceManager.getInstance().clearInstance(this);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes initTab and the tenant lookup below read the new intent rather than the
        // launching one.
        setIntent(intent);
        if (waybillPresenter != null) waybillPresenter.release();
        if (noticePuller != null) noticePuller.release();
        waybillPresenter = new DriverCheckPresenter(this);
        waybillPresenter.setPassCallback(this);
        noticePuller = new NoticeMessagePresenter(this);
        noticePuller.setOnPullNoticeMessageListener(this);
        initTab();
        tenantId = getIntent().getStringExtra("tenant_id");
        // A non-empty tenant id in the new intent starts the source-code query at once.
        if (!StringUtils.isEmpty(tenantId)) {
            querySourceCode(tenantId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingNotice) {
            // The flag is consumed, so the check runs only on the first resume after the detail
            // action.
            pendingNotice = false;
            if (waybillPresenter != null) {
                waybillPresenter.checkFirstLogin();
            }
        }
        if (locationHelper != null) {
            locationHelper.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.debug("login==main_id", (String) CacheUtils.get("user_id", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(AuthEvent event) {
        // Only these event types reload driver info, and the type is passed on to the presenter.
        if ("event_authentication".equals(event.getType())
                || "event_sign_contract".equals(event.getType())
                || "event_phone_change".equals(event.getType())
                || "event_add_car".equals(event.getType())
                || "event_scan_bind_tenant".equals(event.getType())
                || "event_first_login_check".equals(event.getType())) {
            ((DriverInfoPresenter) presenter).loadDriverInfo(event.getType());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkCanReceiveOrder(TagEvent event) {
        // Only the first-login tag starts the check; other tags and a null tag are ignored.
        if (event != null && event.getTag() != null && event.getTag().equals("tag_first_login")) {
            if (waybillPresenter != null) {
                waybillPresenter.startCheck("tag_first_login", "", "");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkUpdate(VersionCheckedEvent event) {
        // The flag is set before the early return, so it is recorded even while the update dialog
        // is on top.
        isInstallChecking = true;
        // Skip while the version update dialog is on top
        if (ActivityStack.getTopDialogName().equals(VersionUpdateDialog.class.getName())) {
            return;
        }
        // If a bind was already requested, or there is no tenant id, the flow goes straight to the
        // transport waybill and marks the bind as requested. Otherwise the tenant's source code is
        // queried first.
        if (tenantBindRequested == true || StringUtils.isEmpty(tenantId)) {
            tenantBindRequested = true;
            if (presenter != null) {
                ((DriverInfoPresenter) presenter).loadTransportWaybill();
            }
        } else {
            querySourceCode(tenantId);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverInfoPresenter();
    }

}
