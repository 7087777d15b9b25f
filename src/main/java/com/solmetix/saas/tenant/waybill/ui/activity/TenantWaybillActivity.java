/*
 * Hosts a two-tab home screen, reached through its ARouter route, that shows a waybill fragment
 * and a "mine" fragment loaded by route path. The fragment list is built only after a
 * VersionCheckedEvent arrives, and the starting tab comes from the intent's "position" extra. Tab
 * clicks and new intents go through updateTabIcons and then switchToTab, which calls showFragment.
 * showFragment hides the current fragment, caps it at STARTED, and adds or shows the target at
 * RESUMED. Version checks run on an IO thread, and APK installation is triggered from AuthEvent,
 * request 100 results and the static pendingRefresh flag.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTenantWaybillBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.ActivityStack;
import com.ixtatro.mvpbase.utils.ApkInstallUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;

import app.account.VersionUpdatePresenter;

import app.dialog2.VersionUpdateDialog;

import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;

import app.storage.DownloadManager;

import app.waybill.ui.TenantWaybillFragment;

import event.AuthEvent;
import event.VersionCheckedEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

@Route(path = "/tenant/waybill/ui/activity/TenantWaybillActivity")
public class TenantWaybillActivity extends BaseNewActivity<ActivityTenantWaybillBinding, BasePresenter> implements View.OnClickListener {

    /**
     * Nothing in this class sets it true; onResume consumes it once by installing the downloaded
     * APK and then resetting it to false.
     */
    public static boolean pendingRefresh;


    /**
     * Index 0 holds the waybill fragment and index 1 the mine fragment, matching the tabIndex
     * values used by onClick.
     */
    public List<BaseVbFragment> fragments;


    /**
     * The fragment last passed to showFragment, compared by identity to skip repeated
     * transactions; it is reset to null whenever the list is rebuilt.
     */
    public Fragment currentFragment;

    public int tabIndex = 0;


    /**
     * Set to false when a check starts in checkApkInstall and to true when checkUpdate receives
     * the VersionCheckedEvent.
     */
    public boolean checkingUpdate = false;

    /**
     * Epoch milliseconds of the last press that showed the exit hint; starting at 0 means the
     * first press always shows the hint.
     */
    public long lastBackPressTime = 0L;

    /**
     * Created once in initView and reused on every rebuild in setupFragments, so the same instance
     * is added again after removal.
     */
    public BaseVbFragment mineFragment;




    @Override
    public void onRetry() {
        super.onRetry();
        // 检查更新
        checkApkInstall();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        binding.llWaybill.setOnClickListener(this);
        binding.llMy.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        // Does not call super, so a single back press never finishes the activity by default.
        handleBackPress();
    }




    @Override
    public void initView() {
        hideTitle();
        StatusBarUtils.setStatusBarColor(TenantWaybillActivity.this, "#00000000", true, false);
        binding.ivMy.setEnabled(false);
        // Looked up by route path rather than by class, and cast on the assumption that the route
        // yields a BaseVbFragment.
        mineFragment = (BaseVbFragment) ARouter.getInstance().build("/Tenant/mine/ui/fragment/TenantMineFragment")
                .navigation();
        // Leaves this activity as the only one kept on the stack.
        ActivityStack.finishActivitiesExcept(TenantWaybillActivity.class);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Only the VersionCheckedEvent handler calls this. Until then fragments is null, getFragment returns
     * null and no tab content is shown.
     */
    public void setupFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {

            // On a rebuild, the old fragments are removed synchronously with commitNow so the
            // container is empty before the new list is shown; clearing currentFragment stops
            // showFragment from treating the new target as already visible.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commitNow();
            currentFragment = null;
            fragments.clear();
        }
        fragments.add(new TenantWaybillFragment());
        fragments.add(mineFragment);


        selectTabFromIntent();
    }


    public void checkApkInstall() {

        checkingUpdate = false;
        // The emitter never emits or completes, so the Observable only serves to run checkVersion
        // on the IO scheduler.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                VersionUpdatePresenter presenter = VersionUpdatePresenter.getInstance(TenantWaybillActivity.this);
                presenter.setContext(TenantWaybillActivity.this);
                presenter.setSource("event_apk_install_main");
                presenter.checkVersion();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }


    public void handleBackPress() {
        // For example, a press at 10000 ms shows the toast and records the time, a press at 11500
        // ms (1500 ≤ 2000) finishes all activities, and a press at 12500 ms would show the toast
        // again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToast(TenantWaybillActivity.this, getString(com.ixtatro.mvpbase.R.string.common_exit_hint));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.finishAllActivities();
        }
    }

    public final BaseVbFragment getFragment(int index) {
        return fragments != null && fragments.size() > 0 ? fragments.get(index) : null;
    }

    public final void selectTabFromIntent() {
        // With no extra, the default 0 selects the waybill tab.
        tabIndex = getIntent().getIntExtra("position", 0);
        updateTabIcons(tabIndex);
        switchToTab(tabIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkUpdate(VersionCheckedEvent event) {
        checkingUpdate = true;
        String topActivityName = ActivityStack.getTopDialogName();
        // While the version update dialog is on top, the fragments are not built, so the screen
        // stays without tab content until a later event.
        if (topActivityName.equals(VersionUpdateDialog.class.getName())) {
            return;
        }
        setupFragments();
    }


    public final void updateTabIcons(int position) {
        binding.ivWaybill.setEnabled(false);
        binding.ivMy.setEnabled(false);
        // Exactly one icon ends up enabled, and any position other than 0 counts as the mine tab.
        if (position == 0) {
            binding.ivWaybill.setEnabled(true);
        } else {
            binding.ivMy.setEnabled(true);
        }
    }

    public final void switchToTab(int index) {
        BaseVbFragment targetFragment = getFragment(index);
        showFragment(currentFragment, targetFragment);
    }

    public final void showFragment(Fragment hideFragment, BaseVbFragment showFragment) {
        // Clicking the tab that is already showing does nothing; a null target is recorded as
        // current but commits no transaction.
        if (currentFragment != showFragment) {
            currentFragment = showFragment;
            if (showFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // A fragment is added to fl_container the first time it is shown, and afterwards
                // only shown again, so its state is kept between switches.
                if (!showFragment.isAdded()) {
                    // 先隐藏当前的fragment，并将其生命周期限制为STARTED
                    if (hideFragment != null) {
                        transaction.hide(hideFragment)
                                .setMaxLifecycle(hideFragment, Lifecycle.State.STARTED);
                    }
                    transaction.add(R.id.fl_container, showFragment)
                            .setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)
                            .commit();
                } else {
                    // 同样处理已添加的fragment
                    if (hideFragment != null) {
                        transaction.hide(hideFragment)
                                .setMaxLifecycle(hideFragment, Lifecycle.State.STARTED);
                    }
                    transaction.show(showFragment)
                            .setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)
                            .commit();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) {
            // If the downloaded APK file exists, this posts the event that refreshData turns into
            // an install; otherwise it posts the "_down" type, which refreshData ignores.
            if (100 == requestCode) {
                String filePath = DownloadManager.getInstance().getApkPath();
                File file = new File(filePath);
                if (file.exists()) {
                    EventBus.getDefault().post(new AuthEvent("event_apk_install_main"));
                } else {
                    EventBus.getDefault().post(new AuthEvent("event_apk_install_main_down"));
                }


            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_waybill) {
            tabIndex = 0;
            updateTabIcons(0);
            switchToTab(tabIndex);
        } else if (v.getId() == R.id.ll_my) {
            tabIndex = 1;
            updateTabIcons(1);
            switchToTab(tabIndex);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that selectTabFromIntent reads the new "position" extra
        // instead of the launch one.
        setIntent(intent);
        selectTabFromIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            // Passes pendingRefresh, which is true here, before clearing it so the install happens
            // only once per flag.
            ApkInstallUtils.installApk(this, DownloadManager.getInstance().getApkPath(), pendingRefresh);
            pendingRefresh = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(AuthEvent event) {
        if ("event_apk_install_main".equals(event.getType())) {
            // Passes the current pendingRefresh value, which is false unless it was set and
            // onResume has not yet consumed it.
            ApkInstallUtils.installApk(this, DownloadManager.getInstance().getApkPath(), pendingRefresh);
        }
    }



}
