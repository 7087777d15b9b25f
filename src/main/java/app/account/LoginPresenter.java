/*
 * Handles what follows a login through a DriverInfoPresenter. showLoginInfo caches the user's id,
 * type and login data, then either routes by user type or, when loginFlow is false, posts an
 * AuthEvent for a password change. showCompanies caches the tenant list and then, depending on
 * loginMode, either routes by the cached user type or asks the LoginView for a company picker. An
 * empty list shows a dialog whose confirm clears the session. navigateByUserType binds a JPush
 * alias from the cached user id, routes with ARouter and starts a common service.
 */
package app.account;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.DriverCompanyInfoBean;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.bean.LoginInfoBean;
import com.ixtatro.mvpbase.service.IManagerService;
import com.ixtatro.mvpbase.utils.ActivityStack;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.dialog2.OneButtonDialog;
import error.ApiError;
import event.AuthEvent;
import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;
import presenter.DriverInfoPresenter;
import driver.contract.DriverInfoView;

public class LoginPresenter extends BaseViewDelegate implements DriverInfoView {

    /**
     * True routes to a home screen once login info arrives. False keeps the user in place and
     * announces a password change instead.
     */
    public boolean loginFlow = true;
    /**
     * Defaults to 0, which makes showCompanies navigate straight away. Any other value shows the
     * company selection view instead.
     */
    public int loginMode;
    /**
     * Optional screen callbacks. Every use is null-checked, and release clears the field.
     */
    public LoginView view;
    /**
     * Only when this is set does showDriverInfo save the incoming driver data.
     */
    public DriverUpdateListener driverListener;

    public LoginPresenter(Context context) {
        super(context);
    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverInfoPresenter();
    }

    /**
     * Relies on presenter being the DriverInfoPresenter returned by createPresenter.
     */
    public void refreshData() {
        ((DriverInfoPresenter) presenter).loadDriverInfo();
    }

    public void retryLoad() {
        ((DriverInfoPresenter) presenter).loadAuthInfo();
    }

    public void setDriverListener(DriverUpdateListener listener) {
        this.driverListener = listener;
    }

    public void setView(LoginView view) {
        this.view = view;
    }

    public void setLoginFlow(boolean loginFlow) {
        this.loginFlow = loginFlow;
    }

    @Override
    public void showCompanies(List<DriverCompanyInfoBean> list) {
        // A null or empty list sends the view the "no_tenant" code with no ApiError. It then shows
        // a blocking dialog that ends the session.
        if (list == null || list.size() == 0) {
            if (view != null) {
                view.showError("no_tenant", null);
            }
            showNoCompanyDialog();
        } else {
            // Stored under driver_company_list, a key clearSession removes on logout.
            CacheUtils.putObject("driver_company_list", list);
            if (loginMode == 0) {
                // Reads the user_type cached by showLoginInfo. If nothing is cached, the default 0
                // falls through to the user-not-exist toast.
                navigateByUserType((Integer) CacheUtils.get("user_type", 0));
            } else {
                if (view != null) {
                    view.showCompanySelect();
                }
            }
        }
    }

    /**
     * The close button is hidden, so confirm is the only way out. Confirm clears the session keys
     * and finishes every activity in the stack.
     */
    public final void showNoCompanyDialog() {
        OneButtonDialog dialog = new OneButtonDialog(context);
        dialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                SessionManager manager = new SessionManager();
                manager.clearSession();
                ActivityStack.finishAllActivities();
            }
        });
        dialog.setButtonTextRes(R.string.common_check);
        dialog.setInfo(context.getResources().getString(R.string.dr_no_cooperation_company));
        dialog.hideClose();
        dialog.show();
    }

    @Override
    public void showLoginRequired() {
        if (view != null) {
            view.dismissLoading();
        }
    }

    public final void navigateByUserType(int userType) {
        // The alias is "user_" plus the cached user id, so a user id of 42 gives "user_42".
        String jpush_request_Code_alias = "user_" + (String) CacheUtils.get("user_id", "");
        // Both this key and its value are among the keys clearSession removes.
        CacheUtils.put("cache_jpush_alias", "jpush_alias_bind");
        // The JPush sequence number is the current time in milliseconds cast to int, keeping only
        // its low 32 bits.
        JPushInterface.setAlias(BaseApplication.getContext(), (int) System.currentTimeMillis(), jpush_request_Code_alias);

        // 4 进入运单首页，2、3 进入租户运单页
        if (userType == 4) {
            ARouter.getInstance().build("/waybill/ui/activity/MainActivity").navigation();
        } else if (userType == 2 || userType == 3) {
            ARouter.getInstance().build("/tenant/waybill/ui/activity/TenantWaybillActivity").navigation();
        } else {
            ToastUtils.showCustomToast(context, context.getResources().getString(R.string.common_user_not_exist));
        }
        // Runs after every branch above, including the user-not-exist toast. The ARouter route
        // must resolve to an IManagerService for the cast to hold.
        IManagerService iManagerService = (IManagerService) ARouter.getInstance()
                .build("/app/common/login/service/ManageCommonInfoService")
                .navigation();
        iManagerService.startService();
    }

    @Override
    public void onRequestError(String api, ApiError error) {
        // Tenant-switch errors only show the server message and skip the base error handling.
        // Every other api goes to the base class.
        if (api.equals("/api/auth/change/tenant")) {
            showToast(error.getMsg());
        } else {
            super.onRequestError(api, error);
        }
    }

    @Override
    public void release() {
        if (view != null) {
            // Dropping the screen reference makes later callbacks skip the view calls instead of
            // touching a finished screen.
            view = null;
        }
        super.release();
    }

    @Override
    public void showLoginInfo(LoginInfoBean loginInfoBean) {
        if (loginInfoBean != null) {
            // The user_id written here is what navigateByUserType reads back to build the push
            // alias.
            CacheUtils.put("user_id", StringUtils.nullToEmpty(loginInfoBean.getUserId()));
            CacheUtils.put("user_type", loginInfoBean.getUserType());
            CacheUtils.put("is_first_login", loginInfoBean.isFirstLogin());
            CacheUtils.put("passwd_reset_time", StringUtils.nullToEmpty(loginInfoBean.getPasswdResetTime()));
            CacheUtils.putObject("cache_login_info", loginInfoBean);
            LogUtils.d("login==cache_id", (String) CacheUtils.get("user_id", ""));
            // In the login flow, types 4, 2 and 3 all go through navigateByUserType. Any other
            // type, say 1, gets only a toast: no alias is bound and no service is started.
            if (loginFlow) {
                // Loading is hidden only in the login flow branch.
                hideLoading();
                if (loginInfoBean.getUserType() == 4) {
                    navigateByUserType(loginInfoBean.getUserType());
                } else if (loginInfoBean.getUserType() == 2 || loginInfoBean.getUserType() == 3) {
                    navigateByUserType(loginInfoBean.getUserType());
                } else {
                    ToastUtils.showCustomToast(context, context.getResources().getString(R.string.common_user_not_exist));
                }
            } else {
                // Outside the login flow the cache is still refreshed above, but navigation is
                // left to whoever listens for AuthEvent.
                EventBus.getDefault().post(new AuthEvent("event_password_change_success"));
            }
        }
    }

    @Override
    public void showDriverInfo(DriverInfoBean driverInfoBean) {
        // Both the listener and the data are required. Without a listener the driver data is not
        // cached at all.
        if (driverListener != null && driverInfoBean != null) {
            SessionManager sessionManager = new SessionManager();
            // Stores user_id and the driver bean before the listener runs, so the listener reads
            // fresh cache values.
            sessionManager.saveDriverInfo(driverInfoBean);
            driverListener.onDriverUpdated();
        }
    }

    /**
     * Callbacks to the login screen. showError also receives codes such as "no_tenant" with a null
     * ApiError.
     */
    public interface LoginView {

        void showError(String error,ApiError apiError);

        void dismissLoading();

        void showCompanySelect();
    }

    /**
     * Called after showDriverInfo has cached new driver data.
     */
    public interface DriverUpdateListener {

        void onDriverUpdated();

    }

}
