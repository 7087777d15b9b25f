/*
 * Displays a driver's submitted identity verification: review status header, ID card, driver
 * licence and optional work qualification photos and numbers, plus expiry warnings for each
 * document. Data reaches the screen in two ways. The LoginPresenter built in onRetry calls back
 * onDriverUpdated, and an EventBus AuthEvent reaches changeInfoSuccess. Both reload the
 * DriverInfoBean from CacheUtils and call bindData, which shows the review status first, then runs
 * the three expiry checks that accumulate hasExpiredItem, and finally decides whether to show the
 * expiry tip and bottom bar. Tapping a document photo opens it full screen, the modify button or
 * bottom bar opens the editing screen, and the header background fades as the page scrolls.
 */
package com.ixtatro.mine.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mine.R;
import com.ixtatro.mine.R.drawable;
import com.ixtatro.mine.R.id;
import com.ixtatro.mine.R.mipmap;
import com.ixtatro.mine.databinding.ActivityMineIdentityAuthedBinding;
import com.ixtatro.mvpbase.R.color;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.bean.ImageBean;
import com.ixtatro.mvpbase.photoview.PhotoViewActivity;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.GlideImageLoader;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import click.DebouncedClickListener;
import app.account.LoginPresenter;
import app.mvp.BasePresenter;
import org.greenrobot.eventbus.Subscribe;
import com.ixtatro.mvpbase.utils.DensityUtils;
import event.AuthEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * desc :身份认证信息查看页
 */
@Route(path = "/mine/ui/activity/MineIdentityAuthedActivity")
public class MineIdentityAuthedActivity extends BaseNewActivity<ActivityMineIdentityAuthedBinding, BasePresenter> implements LoginPresenter.DriverUpdateListener {

    /**
     * Stays null until the first presenter callback or auth event. The click handlers and bindData
     * check for null, but the update*Expiry methods do not and depend on bindData's check.
     */
    public DriverInfoBean driverInfo;
    /**
     * Replaced with a new instance, with this activity registered as its listener, on every
     * onRetry call.
     */
    public LoginPresenter loginPresenter;

    /** 记录身份有效日期、驾照有效期、从业资格有效期三项中是否有已经或即将过期的 */
    public boolean hasExpiredItem = false;

    /**
     * Results arrive asynchronously through onDriverUpdated, so nothing is bound here directly.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        loginPresenter = new LoginPresenter(activity);
        loginPresenter.setDriverListener(this);
        loginPresenter.refreshData();
    }

    @Override
    public void initData() {
        super.initData();

        // Every clickable view shares one debounced listener that dispatches on the view id.
        binding.ivDetailBack.setOnClickListener(clickListener);
        binding.verify.tvModify.setOnClickListener(clickListener);

        binding.idCard.ivFront.setOnClickListener(clickListener);
        binding.idCard.ivBack.setOnClickListener(clickListener);

        binding.driverLicense.ivDriverMain.setOnClickListener(clickListener);
        binding.driverLicense.ivDriverFu.setOnClickListener(clickListener);

        binding.wordQua.ivWorkQua.setOnClickListener(clickListener);
        binding.llBottom.setOnClickListener(clickListener);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The ID card section's top edge inside the scroll content is the distance over
                // which the header fades.
                int cardTop = binding.idCard.getRoot().getTop();
                // Once the scroll passes the card top the header is fully transparent; up to that
                // point its alpha is 1 minus MathUtils.ratio of the scroll offset to the card top.
                if (scrollY > cardTop) {
                    binding.ivHeadBg.setAlpha(0f);
                } else {
                    double ratio = MathUtils.ratio(scrollY, cardTop);
                    binding.ivHeadBg.setAlpha((float) (1 - ratio));
                }
            }
        });
    }

    /**
     * Each photo tap is ignored silently unless driverInfo is loaded and that document's URL is
     * non-empty, so placeholder images never open a viewer.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == id.iv_detail_back) {
                finish();
            } else if (v.getId() == id.iv_front) {
                if (driverInfo == null || TextUtils.isEmpty(driverInfo.getIdentityFaceUrl())) {
                    return;
                }
                showPhoto(driverInfo.getIdentityFaceUrl());
            } else if (v.getId() == id.iv_back) {
                if (driverInfo == null || TextUtils.isEmpty(driverInfo.getIdentityBackUrl())) {
                    return;
                }
                showPhoto(driverInfo.getIdentityBackUrl());
            } else if (v.getId() == id.iv_driver_main) {
                if (driverInfo == null || TextUtils.isEmpty(driverInfo.getDriverLicenseFaceUrl())) {
                    return;
                }
                showPhoto(driverInfo.getDriverLicenseFaceUrl());
            } else if (v.getId() == id.iv_driver_fu) {
                if (driverInfo == null || TextUtils.isEmpty(driverInfo.getDriverLicenseBackUrl())) {
                    return;
                }
                showPhoto(driverInfo.getDriverLicenseBackUrl());
            } else if (v.getId() == id.iv_work_qua) {
                if (driverInfo == null || TextUtils.isEmpty(driverInfo.getQualificationUrl())) {
                    return;
                }
                showPhoto(driverInfo.getQualificationUrl());
            } else if (v.getId() == id.tv_modify || v.getId() == id.ll_bottom) {
                startActivity(new Intent(activity, MineIdentityAuthActivity.class));
            }
        }
    };

    /**
     * Enables EventBus registration so that changeInfoSuccess receives AuthEvent posts.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * This screen uses loginPresenter instead of the base presenter, so the base presenter is null
     * here.
     */
    @Override
    public BasePresenter createPresenter() {
        // Callers of the base presenter must tolerate null on this screen.
        return null;
    }

    @Override
    public void initView() {
        hideTitle();
        // Sizes the placeholder view to the system status bar height, so content stays below the
        // transparent status bar set just after.
        ViewGroup.LayoutParams layoutParams = binding.tvStatusBar.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvStatusBar.setLayoutParams(layoutParams);
        StatusBarUtils.setStatusBarColor(this, "#00000000", true, false);
    }

    @Override
    public void onDriverUpdated() {
        // Reads the driver from the cache under the same key that changeInfoSuccess uses, rather
        // than from a value passed to the callback.
        driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        bindData();
    }

    /**
     * Delivered on the main thread because bindData changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInfoSuccess(AuthEvent event) {
        // Only the authentication-success type triggers a reload; any other AuthEvent type is
        // ignored.
        if ("event_authentication_success".equals(event.getType())) {
            driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
            bindData();
        }
    }

    /**
     * Order matters here. hasExpiredItem is reset before the three expiry checks so a previous
     * bind cannot leave it set. The tip is hidden first and only re-shown at the end.
     * updateReviewStatusView runs before the final block because it may hide llBottom, which that
     * block can show again. A null driverInfo leaves every view unchanged.
     */
    public final void bindData() {
        if (driverInfo != null) {
            hasExpiredItem = false;
            updateReviewStatusView();
            //过期提示先隐藏
            binding.tvExpireTip.setVisibility(View.GONE);
            GlideImageLoader.loadBaseUrlImage(activity, StringUtils.nullToEmpty(driverInfo.getIdentityFaceUrl()), binding.idCard.ivFront, mipmap.default_img_error);
            GlideImageLoader.loadBaseUrlImage(activity, StringUtils.nullToEmpty(driverInfo.getIdentityBackUrl()), binding.idCard.ivBack, mipmap.default_img_error);
            binding.idCard.tvNameValue.setText(StringUtils.nullToEmpty(driverInfo.getIdentityName()));
            binding.idCard.tvIdcardValue.setText(StringUtils.nullToEmpty(driverInfo.getIdentityNumber()));

            updateIdCardExpiry();

            GlideImageLoader.loadBaseUrlImage(activity, StringUtils.nullToEmpty(driverInfo.getDriverLicenseFaceUrl()), binding.driverLicense.ivDriverMain, mipmap.default_img_error);
            GlideImageLoader.loadBaseUrlImage(activity, StringUtils.nullToEmpty(driverInfo.getDriverLicenseBackUrl()), binding.driverLicense.ivDriverFu, mipmap.default_img_error);
            binding.driverLicense.tvDriverNumValue.setText(StringUtils.nullToEmpty(driverInfo.getDriverLicenseNumber()));
            binding.driverLicense.tvCarTypeValue.setText(StringUtils.nullToEmpty(driverInfo.getAllowVehicleType()));

            updateDriverLicenseExpiry();

            // The qualification is optional. Without its URL the whole section and its expiry
            // label are hidden, and updateQualificationExpiry is skipped, so it cannot raise
            // hasExpiredItem.
            if (StringUtils.isEmpty(driverInfo.getQualificationUrl())) {
                binding.wordQua.getRoot().setVisibility(View.GONE);
                binding.wordQua.tvExpire.setVisibility(View.GONE);
            } else {
                binding.wordQua.getRoot().setVisibility(View.VISIBLE);
                GlideImageLoader.loadBaseUrlImage(activity, StringUtils.nullToEmpty(driverInfo.getQualificationUrl()), binding.wordQua.ivWorkQua, mipmap.default_img_error);
                binding.wordQua.tvWorkQuaValue.setText(StringUtils.nullToEmpty(driverInfo.getQualificationNum()));

                updateQualificationExpiry();
            }

            // Status 3 is the submitted state, which already shows its own block. In any other
            // state, one expired or expiring document shows the tip and bottom bar. For example,
            // status 1 hides llBottom in updateReviewStatusView, but a driver licence status of 2
            // makes it visible again here.
            if (driverInfo.getCertReviewStatus() != 3 && hasExpiredItem) {
                //非审核中且有过期项，显示提示，并显示底部
                binding.tvExpireTip.setVisibility(View.VISIBLE);
                if (binding.llBottom.getVisibility() != View.VISIBLE) {
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Wraps the single URL in a one-element ImageBean list under the "image_beans" extra, the form
     * PhotoViewActivity is given here.
     */
    public void showPhoto(String url) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        ArrayList<ImageBean> list = new ArrayList<>();
        ImageBean bean = new ImageBean();
        bean.setUrl(url);
        list.add(bean);
        intent.putExtra("image_beans", list);
        startActivity(intent);
    }

    /**
     * Chooses one of four header layouts by certReviewStatus: 1 or 4 approved, 3 submitted, 2 or 5
     * rejected, and any other value a default with no status block. The default branch does not
     * set the header background, so ivHeadBg keeps whatever image it already has. The bottom bar
     * is visible only in the rejected and default cases.
     */
    public final void updateReviewStatusView() {
        if (driverInfo != null) {
            if (driverInfo.getCertReviewStatus() == 1 || driverInfo.getCertReviewStatus() == 4) {
                //审核通过状态
                binding.ivHeadBg.setImageResource(drawable.mine_shape_gradient_cff6e3_f5f5f5);
                binding.verify.getRoot().setVisibility(View.GONE);
                binding.fail.getRoot().setVisibility(View.GONE);
                binding.success.getRoot().setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.GONE);

                binding.success.tvName.setText(StringUtils.nullToEmpty(driverInfo.getIdentityName()));
                binding.success.tvNumber.setText(StringUtils.nullToEmpty(driverInfo.getIdentityNumber()));
                binding.success.tvLicense.setText(StringUtils.nullToEmpty(driverInfo.getAllowVehicleType()));

            } else if (driverInfo.getCertReviewStatus() == 3) {
                //已提交审核
                binding.ivHeadBg.setImageResource(drawable.mine_shape_gradient_d3eaff_f5f5f5);
                binding.verify.getRoot().setVisibility(View.VISIBLE);
                binding.fail.getRoot().setVisibility(View.GONE);
                binding.success.getRoot().setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);

                // The submission time line appears only when an update time exists; otherwise the
                // reason view is hidden.
                if (StringUtils.isEmpty(driverInfo.getUpdateTime())) {
                    binding.verify.tvReason.setVisibility(View.GONE);
                } else {
                    binding.verify.tvReason.setVisibility(View.VISIBLE);
                    binding.verify.tvReason.setText(getResources().getString(R.string.mine_auth_update_time, StringUtils.nullToEmpty(driverInfo.getUpdateTime())));
                }
            } else if (driverInfo.getCertReviewStatus() == 2 || driverInfo.getCertReviewStatus() == 5) {
                //未通过审核
                binding.ivHeadBg.setImageResource(drawable.mine_shape_gradient_ffd9dd_f5f5f5);
                binding.verify.getRoot().setVisibility(View.GONE);
                binding.fail.getRoot().setVisibility(View.VISIBLE);
                // Shows the rejection reason from the bean, or empty text when it is null.
                binding.fail.tvReason.setText(StringUtils.nullToEmpty(driverInfo.getReviewReason()));
                binding.success.getRoot().setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
            } else {
                //默认状态
                binding.verify.getRoot().setVisibility(View.GONE);
                binding.fail.getRoot().setVisibility(View.GONE);
                binding.success.getRoot().setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Expiry status 1 means expiring soon. It shows the end date in orange, reformatted from
     * yyyy-MM-dd to the Chinese year-month-day pattern. Status 2 shows the expired text in red.
     * Both set hasExpiredItem. Any other value hides the label and leaves the flag as it is.
     */
    public final void updateDriverLicenseExpiry(){
        if (driverInfo.getDrivingLicenseExpiredStatus() == 1) {
            hasExpiredItem = true;
            binding.driverLicense.tvExpire.setVisibility(View.VISIBLE);
            // If the date conversion yields null, nullToEmpty below still produces a label, only
            // without a date.
            String ds1 = DateUtils.convertDateFormat(driverInfo.getDriverLicenseEndTime(), "yyyy-MM-dd", "yyyy年MM月dd日");
            binding.driverLicense.tvExpire.setText(getResources().getString(R.string.mine_expire_date, StringUtils.nullToEmpty(ds1)));
            binding.driverLicense.tvExpire.setTextColor(activity.getResources().getColor(color.ff6f00));
        } else if (driverInfo.getDrivingLicenseExpiredStatus() == 2) {
            hasExpiredItem = true;
            binding.driverLicense.tvExpire.setVisibility(View.VISIBLE);
            binding.driverLicense.tvExpire.setText(getResources().getString(R.string.contract_status_expired));
            binding.driverLicense.tvExpire.setTextColor(activity.getResources().getColor(color.red_main));
        } else {
            binding.driverLicense.tvExpire.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same status codes, colours and flag behaviour as updateDriverLicenseExpiry, applied
     * to the ID card's end date and label.
     */
    public final void updateIdCardExpiry() {
        if (driverInfo.getIdentityExpiredStatus() == 1) {
            hasExpiredItem = true;
            binding.idCard.tvExpire.setVisibility(View.VISIBLE);
            String ds1 = DateUtils.convertDateFormat(driverInfo.getIdentityEndTime(), "yyyy-MM-dd", "yyyy年MM月dd日");
            binding.idCard.tvExpire.setText(getResources().getString(R.string.mine_expire_date, StringUtils.nullToEmpty(ds1)));
            binding.idCard.tvExpire.setTextColor(activity.getResources().getColor(color.ff6f00));
        } else if (driverInfo.getIdentityExpiredStatus() == 2) {
            hasExpiredItem = true;
            binding.idCard.tvExpire.setVisibility(View.VISIBLE);
            binding.idCard.tvExpire.setText(getResources().getString(R.string.contract_status_expired));
            binding.idCard.tvExpire.setTextColor(activity.getResources().getColor(color.red_main));
        } else {
            binding.idCard.tvExpire.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same logic as the other expiry checks for the qualification certificate. It is
     * called only when a qualification URL exists, so the section is already visible.
     */
    public final void updateQualificationExpiry() {
        if (driverInfo.getQualificationExpiredStatus() == 1) {
            hasExpiredItem = true;
            binding.wordQua.tvExpire.setVisibility(View.VISIBLE);
            String ds1 = DateUtils.convertDateFormat(driverInfo.getQualificationEndTime(), "yyyy-MM-dd", "yyyy年MM月dd日");
            binding.wordQua.tvExpire.setText(getResources().getString(R.string.mine_expire_date, StringUtils.nullToEmpty(ds1)));
            binding.wordQua.tvExpire.setTextColor(activity.getResources().getColor(color.ff6f00));
        } else if (driverInfo.getQualificationExpiredStatus() == 2) {
            hasExpiredItem = true;
            binding.wordQua.tvExpire.setVisibility(View.VISIBLE);
            binding.wordQua.tvExpire.setText(getResources().getString(R.string.contract_status_expired));
            binding.wordQua.tvExpire.setTextColor(activity.getResources().getColor(color.red_main));
        } else {
            binding.wordQua.tvExpire.setVisibility(View.GONE);
        }
    }

}
