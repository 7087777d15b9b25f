/*
 * Builds license-expiry reminder dialogs in two stages: stage 0 covers the identity card, driving
 * license and qualification certificate, and stage 1 covers the road transport license.
 * showNextDialog calls collectExpiryStatus, which reads the cached driver info and fills two
 * builders with localized document names. If a stage has nothing to report, the code moves on to
 * the next stage. Otherwise it shows a LicenseExpiredDialog and advances expiryStage. Closing that
 * dialog chains to the following stage. Choosing update instead sets retryPending, and resume then
 * shows the following stage when the page comes back.
 */
package app.driver.reminder;

import android.content.Context;

import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;
import app.notice.NoticeMessagePresenter;
import com.solmetix.manager.R;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import dialog2.LicenseExpiredDialog;

public class LicenseExpiryPresenter extends BaseViewDelegate  {
    public DriverInfoBean driverInfo;
    public ExpiryListener expiryListener;
    public StringBuilder expiredText;
    public StringBuilder expiringText;
    /**
     * 0：身份证件、驾驶证件、从业资格证
     * 1：道路运输证
     */
    public int expiryStage=0;
    /**
     * 返回页面后是否需要重新弹窗
     */
    public boolean retryPending =false;
    public LicenseExpiryPresenter(Context context) {
        super(context);
        this.context = context;
        expiredText = new StringBuilder();
        expiringText = new StringBuilder();
    }

    /**
     * The flag is cleared before the call, so one update action leads to at most one re-show on
     * resume.
     */
    public void resume() {
        if (retryPending) {
            retryPending = false;
            showNextDialog();
        }
    }

    /**
     * When no driver info is cached, this returns early and both builders keep whatever an earlier
     * call left in them.
     */
    public final void collectExpiryStatus() {
        driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        if (driverInfo == null) {
            return;
        }
        // Both builders are cleared so that they hold only the names found for the current stage.
        expiredText.setLength(0);
        expiringText.setLength(0);
        // A status of 1 goes to the expired list and a status of 2 goes to the expiring list. Any
        // other status is skipped, and stages above 1 add nothing.
        if (expiryStage == 0) {
            if (driverInfo.getIdentityExpiredStatus() == 1) {
                expiredText.append(context.getResources().getString(R.string.m_auth_id_card)).append("、");
            } else if (driverInfo.getIdentityExpiredStatus() == 2) {
                expiringText.append(context.getResources().getString(R.string.m_auth_id_card)).append("、");
            }
            if (driverInfo.getDrivingLicenseExpiredStatus() == 1) {
                expiredText.append(context.getResources().getString(R.string.m_driving_license)).append("、");
            } else if (driverInfo.getDrivingLicenseExpiredStatus() == 2) {
                expiringText.append(context.getResources().getString(R.string.m_driving_license)).append("、");
            }
            if (driverInfo.getQualificationExpiredStatus() == 1) {
                expiredText.append(context.getResources().getString(R.string.m_cyzgz)).append("、");
            } else if (driverInfo.getQualificationExpiredStatus() == 2) {
                expiringText.append(context.getResources().getString(R.string.m_cyzgz)).append("、");
            }
        } else if (expiryStage == 1) {
            if (driverInfo.getRoadLicenseExpiredStatus() == 1) {
                expiredText.append(context.getResources().getString(R.string.m_road_trans_license)).append("、");
            } else if (driverInfo.getRoadLicenseExpiredStatus() == 2) {
                expiringText.append(context.getResources().getString(R.string.m_road_trans_license)).append("、");
            }
        }
        // This drops the trailing "、" separator, so "A、B、" becomes "A、B". An empty builder is left
        // unchanged.
        if (expiredText.length() > 0) {
            expiredText.deleteCharAt(expiredText.length() - 1);
        }
        if (expiringText.length() > 0) {
            expiringText.deleteCharAt(expiringText.length() - 1);
        }
    }

    public void showNextDialog() {
        // Once expiryStage passes 1, both stages have been handled and no further dialog is shown.
        if (expiryStage > 1) {
            return;
        }
        collectExpiryStatus();
        // Example: at stage 0 with all three statuses 0, the stage becomes 1 and the road license
        // is checked at once. At stage 1 with nothing to report, the method returns without
        // incrementing.
        if (StringUtils.isEmpty(expiredText) && StringUtils.isEmpty(expiringText)) {
            if (expiryStage == 0) {
                expiryStage++;
                showNextDialog();
            }
            return;
        }
        LicenseExpiredDialog dialog = new LicenseExpiredDialog(context, expiryStage, expiringText.toString(), expiredText.toString());
        // Only the road transport dialog receives a vehicle id. A null id is passed as an empty
        // string.
        if (expiryStage == 1) {
            dialog.setVehicleId(StringUtils.nullToEmpty(driverInfo.getRoadLicenseExpiredVehicleId()));
        }
        dialog.setOnCloseLicenseListener(new LicenseExpiredDialog.LicenseExpiredListener() {
            @Override
            public void onClose() {
                // expiryStage was already incremented after show, so closing the dialog moves on
                // to the following stage.
                showNextDialog();
            }

            @Override
            public void onUpdate() {
                // The next dialog is deferred until resume, which checks this flag.
                retryPending = true;
            }
        });
        dialog.show();
        // The increment comes after show and before any callback can fire, so both onClose and
        // resume continue from the following stage.
        expiryStage++;
    }

    @Override
    public BasePresenter createPresenter() {
        return new NoticeMessagePresenter();
    }

    /**
     * 证件即将过期，或者已经过期
     */
    public interface ExpiryListener {
    }

    /**
     * This replaces any earlier listener. ExpiryListener declares no methods.
     */
    public void setOnGetExpiredLicenseListener(ExpiryListener listener) {
        expiryListener = listener;
    }
}
