/*
 * Reads the cached driver profile to report whether certification review is rejected or pending,
 * and shows a two-button prompt whose confirm button routes to the identity-auth screen. Both
 * checks read the same cache key and return false when no profile is cached, so a missing profile
 * looks the same as any other status.
 */
package com.ixtatro.mvpbase.utils;

import android.app.Activity;

import app.dialog2.OneButtonDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.DriverInfoBean;

public class AuthUtils {

    public static boolean isCertRejected() {
        DriverInfoBean driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        // Review statuses 2 and 5 are the rejected ones.
        return driverInfo != null && (driverInfo.getCertReviewStatus() == 2 || driverInfo.getCertReviewStatus() == 5);
    }

    public static boolean isCertPending() {
        DriverInfoBean driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        return driverInfo != null && driverInfo.getCertReviewStatus() == 0;
    }

    public static void showNotAuthDialog(Activity activity) {
        // The dialog shows the not-authenticated hint with a cancel button and a go-to-auth
        // button; only confirm gets a listener here, and it builds the ARouter path and navigates.
        OneButtonDialog oneButtonDialog = new OneButtonDialog(activity);
        oneButtonDialog.setInfoRes(R.string.dr_open_wallet_not_auth_hint);
        oneButtonDialog.hideClose();
        oneButtonDialog.setLeftVisible(true);
        oneButtonDialog.setLeftText(R.string.common_cancel);
        oneButtonDialog.setButtonTextRes(R.string.common_auth_go);
        oneButtonDialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/mine/ui/activity/MineIdentityAuthActivity").navigation();
            }
        });
        oneButtonDialog.show();
    }

    public static String getDriverRole() {
        return "1";
    }

}
