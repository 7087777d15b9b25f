/*
 * Hosts a three-page pager for the identity, driver licence and qualification steps, and keeps a
 * step indicator in sync with it. onRetry builds a LoginPresenter and registers this activity as
 * its driver listener. onDriverUpdated then fills the pager, so the pages exist only after that
 * callback. showAuthStep styles the indicator and moves the pager for a step key, tracking the
 * page in currentStep. Image picks that come back to onActivityResult are sent for OCR through the
 * OcrRecognizePresenter from createPresenter, keyed by pendingPath. Completion and teardown post
 * EventBus events chosen by the launch tag read in initView.
 */
package com.ixtatro.mine.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ActivityMineIdentityAuthBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.account.LoginPresenter;

import wallet.ui.adapter.TabPagerAdapter;

import org.greenrobot.eventbus.EventBus;

import mvp.view.EmptyCallbackView;

import event.AuthEvent;
import event.TagEvent;

import app.mine.fragment.DriverLicenseAuthFragment;
import app.mine.fragment.DriverQualificationFragment;
import app.mine.fragment.IdCardAuthFragment;

import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;

import com.luck.picture.lib.basic.PictureSelector;

import driver.vehicle.OcrRecognizePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证页容器（实名 / 驾驶证 / 从业资格证）。
 */
@Route(path = "/mine/ui/activity/MineIdentityAuthActivity")
public class MineIdentityAuthActivity extends BaseNewActivity<ActivityMineIdentityAuthBinding, BasePresenter> implements EmptyCallbackView, LoginPresenter.DriverUpdateListener {
    /**
     * Step keys compared in showAuthStep; any other string falls to its default branch, which
     * returns to page 0.
     */
    private static final String AUTH_REAL_NAME = "common_auth_real_name";
    private static final String AUTH_DRIVER_LICENSE = "common_auth_driver_license";
    private static final String AUTH_QUALIFICATION = "common_auth_qualification";
    public TabPagerAdapter pagerAdapter;
    /**
     * Index of the pager page last selected through showAuthStep, 0 to 2, matching the order in
     * which onDriverUpdated fills pageFragments.
     */
    public int currentStep = 0;
    public int initialStep = 0;
    public String authStatusTag;
    public String authSourceTag;
    public String fromTag;
    public LoginPresenter authPresenter;
    public List<BaseVbFragment> pageFragments = new ArrayList<>();
    /**
     * Set through setPendingPath before an image pick; onActivityResult skips OCR while it is null
     * and otherwise passes it as recognizeImage's first argument.
     */
    public String pendingPath;

    @Override
    public void onRetry() {
        super.onRetry();
        // A new presenter is built on every retry, and this activity is registered as its listener
        // so that onDriverUpdated can be called back.
        authPresenter = new LoginPresenter(activity);
        authPresenter.setDriverListener(this);
        authPresenter.refreshData();
    }

    @Override
    public void initView() {
        setTitle(R.string.mine_card_identify);
        fromTag = getIntent().getStringExtra("tag_from");
        // Normalised here because notifyAuthFinished calls equals on fromTag directly.
        fromTag = StringUtils.nullToEmpty(fromTag);
    }

    /** The driver info is fresh (saved by LoginPresenter): the three step pages are set up. */
    @Override
    public void onDriverUpdated() {
        // The order of these adds fixes the page indices 0, 1 and 2 that showAuthStep passes to
        // setCurrentItem.
        pageFragments.add(new IdCardAuthFragment());
        pageFragments.add(new DriverLicenseAuthFragment());
        pageFragments.add(new DriverQualificationFragment());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), pageFragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Indicator styling is applied before the currentStep check, so it changes even when the pager
     * already shows that step; the page moves only when isRefresh is true. For example, with
     * currentStep 0, showAuthStep(AUTH_DRIVER_LICENSE, true) highlights step two, sets currentStep
     * to 1 and shows page 1, while isRefresh false only restyles. A null type throws
     * NullPointerException from the String switch.
     */
    public void showAuthStep(String type, boolean isRefresh) {
        switch (type) {
            case AUTH_REAL_NAME:
                binding.clCyzg.setVisibility(View.GONE);
                binding.tvDriverLineRight.setVisibility(View.GONE);
                binding.ivTwo.setBackgroundResource(R.mipmap.auth_grey_bg);
                binding.tvDriverLineLeft.setBackgroundColor(getResources().getColor(com.ixtatro.mvpbase.R.color.grey_BFBFBF));
                binding.tvDriver.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.grey_BFBFBF));
                if (this.currentStep == 0)
                    return;
                if (isRefresh) {
                    this.currentStep = 0;
                    binding.viewPager.setCurrentItem(0);
                }
                break;
            case AUTH_DRIVER_LICENSE:
                binding.clCyzg.setVisibility(View.GONE);
                binding.tvDriverLineRight.setVisibility(View.GONE);
                binding.ivTwo.setBackgroundResource(R.mipmap.auth_ing_bg);
                binding.tvDriverLineLeft.setBackgroundColor(getResources().getColor(com.ixtatro.mvpbase.R.color.red_main));
                binding.tvDriver.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.black_main));
                if (this.currentStep == 1)
                    return;
                if (isRefresh) {
                    this.currentStep = 1;
                    binding.viewPager.setCurrentItem(1);
                }
                break;
            case AUTH_QUALIFICATION:
                binding.tvDriverLineRight.setVisibility(View.VISIBLE);
                binding.clCyzg.setVisibility(View.VISIBLE);
                // Here isRefresh also picks the step-three look: highlighted when true, grey when
                // false.
                if (isRefresh) {
                    binding.tvCyzgLineLeft.setBackgroundColor(getResources().getColor(com.ixtatro.mvpbase.R.color.red_main));
                    binding.ivThree.setBackgroundResource(R.mipmap.auth_ing_bg);
                    binding.tvCyzg.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.black_main));
                } else {
                    binding.tvCyzgLineLeft.setBackgroundColor(getResources().getColor(com.ixtatro.mvpbase.R.color.grey_BFBFBF));
                    binding.ivThree.setBackgroundResource(R.mipmap.auth_grey_bg);
                    binding.tvCyzg.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.grey_BFBFBF));
                }
                if (this.currentStep == 2)
                    return;
                if (isRefresh) {
                    this.currentStep = 2;
                    binding.viewPager.setCurrentItem(2);
                }
                break;
            // Unknown keys always go back to page 0, whatever isRefresh is.
            default:
                if (this.currentStep == 0)
                    return;
                this.currentStep = 0;
                binding.viewPager.setCurrentItem(0);
        }
    }

    public void notifyAuthFinished() {
        // First-login launches post nothing here, because their event comes from onDestroy. Other
        // launches post a TagEvent only for a non-empty tag, then the authentication event.
        if (!fromTag.equals("tag_first_login")) {
            if (!StringUtils.isEmpty(fromTag)) {
                EventBus.getDefault().post(new TagEvent(fromTag));
            }
            EventBus.getDefault().post(new AuthEvent("event_authentication"));
        }
        finish();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK; only request code 188 with data is handled, and only the first
        // picked item is sent for recognition.
        if (i2 == -1 && i == 188 && intent != null) {
            List<LocalMedia> list = PictureSelector.obtainSelectorList(intent);
            if (list == null)
                return;
            // The cast below holds because createPresenter returns an OcrRecognizePresenter.
            if (list.size() <= 0 || this.pendingPath == null)
                return;
            ((OcrRecognizePresenter)this.presenter).recognizeImage(this.pendingPath, list.get(0).getPath());
        }
    }

    @Override
    public void onDestroy() {
        // Posted before super.onDestroy whenever onDestroy runs, including after the finish() in
        // notifyAuthFinished.
        if (!StringUtils.isEmpty(this.fromTag) && this.fromTag.equals("tag_first_login")) {
            EventBus.getDefault().post(new AuthEvent("event_first_login_check"));
        }
        super.onDestroy();
    }

    @Override
    public BasePresenter createPresenter() {
        // Declared as BasePresenter, but onActivityResult casts presenter to OcrRecognizePresenter
        // and relies on this type.
        return new OcrRecognizePresenter(this);
    }

    public void setPendingPath(String pendingPath) {
        this.pendingPath = pendingPath;
    }

}
