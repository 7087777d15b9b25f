/*
 * Confirm step of the pay-password flow. The second entry is compared with the first one carried
 * in the intent. On a match it calls one of three presenter requests, chosen by `operateType`. The
 * presenter reports back through the `WalletStatusView` callbacks. Each callback posts an
 * `AuthEvent` on the default EventBus, shows a toast and closes the screen.
 */
package com.ixtatro.wallet.ui.activity;

import android.view.ViewGroup;

import com.solmetix.widget.CustomPwdWidget;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.WalletActivitySetSecondPassWordBinding;
import event.AuthEvent;
import wallet.presenter.PayPasswordPresenter;
import wallet.WalletStatusView;
import org.greenrobot.eventbus.EventBus;

public class WalletSetSecondPassWordActivity extends BaseNewActivity<WalletActivitySetSecondPassWordBinding, PayPasswordPresenter> implements WalletStatusView {

    /**
     * Entry from the first screen, read in `initView`; every full entry here is compared against
     * it.
     */
    public String firstPassword;
    public String payPassword;
    public int operateType;
    public String resetPwdCode;

    @Override
    public PayPasswordPresenter createPresenter() {
        return new PayPasswordPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        binding.pwdEdit.setPasswordFullListener(new CustomPwdWidget.PasswordFullListener() {
            @Override
            public void onPasswordFull(String s) {
                if (firstPassword.equals(s)) {//判断第二次输入的密码是否和第一次输入的密码一样
                    // 1 changes the password using the old one, 2 resets it using the reset code,
                    // and any other value sets a new one.
                    if (operateType == 1) {//修改支付密码
                        presenter.changePayPassword(payPassword, s);
                    } else if (operateType ==
                            2) {
                        presenter.resetPayPassword(s, resetPwdCode);
                    } else {//设置支付密码
                        presenter.setPayPassword(s);
                    }

                } else {
                    // Only the confirmation box is cleared; `firstPassword` stays, so the user
                    // retypes just the second entry.
                    binding.pwdEdit.setText("");
                    ToastUtils.showCustomToast(activity, activity.getString(R.string.common_password_not_same_hint));
                }
            }
        });
    }

    @Override
    public void initView() {
        // Sizing reads no extras, so it can run before they are loaded.
        adjustPwdEditSize();
        firstPassword = getIntent().getStringExtra("firstPassWord");
        operateType = getIntent().getIntExtra("operateType", 0);//0设置支付密码，1修改支付密码
        resetPwdCode = getIntent().getStringExtra("reset_pwd_code");//重置支付密码的凭证串
        // `resetPwdCode` is read in every mode, but only the reset branch (type 2) sends it.
        if (operateType == 1) {
            setTitle(R.string.common_modify_pay_password);
            payPassword = getIntent().getStringExtra("pay_password");
        } else {
            setTitle(R.string.common_set_pay_password);
        }

    }

    /** Sizes the password box to the screen width less 44dp, six times as wide as tall. */
    public final void adjustPwdEditSize() {
        ViewGroup.LayoutParams layoutParams = binding.pwdEdit.getLayoutParams();
        layoutParams.width = (int) (DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 44.0F));
        // Same rule as the first screen: 948px wide gives 158px tall.
        layoutParams.height = layoutParams.width / 6;
        binding.pwdEdit.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.showKeyboardDelayed(activity, binding.pwdEdit);
    }

    @Override
    public void onPayPasswordSet(String status) {
        // The event string lets listeners tell a new password from a changed one.
        EventBus.getDefault().post(new AuthEvent("event_set_pay_password"));
        ToastUtils.showToast(activity, activity.getString(R.string.common_set_pay_pw_success));
        finish();
    }

    @Override
    public void onPayPasswordChanged(String status) {
        EventBus.getDefault().post(new AuthEvent("event_change_pay_password"));
        ToastUtils.showToast(activity, activity.getString(R.string.common_change_pay_pw_success));
        finish();
    }

    @Override
    public void onPayPasswordReset(String status) {
        // A reset posts the same event as a change but shows the set-success toast.
        EventBus.getDefault().post(new AuthEvent("event_change_pay_password"));
        ToastUtils.showToast(activity, activity.getString(R.string.common_set_pay_pw_success));

        finish();
    }
}
