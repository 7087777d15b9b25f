/*
 * First step of creating or changing the pay password. Once the custom widget reports a complete
 * entry, `PhoneUtils.isValid` gates it. A passing entry is forwarded with the operation type, the
 * old password and the reset code to `WalletSetSecondPassWordActivity`, and this screen closes.
 */
package com.ixtatro.wallet.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmetix.widget.CustomPwdWidget;
import app.mvp.BasePresenter;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.WalletActivitySetPassWordBinding;

@Route(path = "/wallet/ui/activity/WalletSetPassWordActivity")
public class WalletSetPassWordActivity extends BaseNewActivity<WalletActivitySetPassWordBinding, BasePresenter> {
    public String payPassword;//将要修改的支付密码
    /**
     * Read from the intent with default 0; 1 means modify, and any value is passed on unchanged to
     * the confirm screen.
     */
    public int operateType;
    public String resetPwdCode;//设置支付密码的凭证串

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        binding.pwdEdit.setPasswordFullListener(new CustomPwdWidget.PasswordFullListener() {
            @Override
            public void onPasswordFull(String s) {
                // Runs only when the widget is full; an entry that fails the check shows a toast
                // and starts no navigation.
                if (PhoneUtils.isValid(s)) {
                    Intent intent = new Intent(activity, WalletSetSecondPassWordActivity.class);
                    intent.putExtra("firstPassWord", s);
                    intent.putExtra("pay_password", payPassword);
                    intent.putExtra("operateType", operateType);
                    intent.putExtra("reset_pwd_code", resetPwdCode);
                    startActivity(intent);
                    // Finishing here means going back from the confirm screen does not return to
                    // this first entry.
                    finish();
                } else {
                    ToastUtils.showCustomToast(WalletSetPassWordActivity.this, getResources().getString(R.string.common_password_not_available));
                }
            }
        });
    }

    @Override
    public void initView() {
        operateType = getIntent().getIntExtra("operateType", 0);
        resetPwdCode = getIntent().getStringExtra("reset_pwd_code");
        if (operateType == 1) {
            setTitle(R.string.common_modify_pay_password);
            // The old password is read only in modify mode; in other modes the extra forwarded at
            // `pay_password` is null.
            payPassword = getIntent().getStringExtra("pay_password");
        } else {
            setTitle(R.string.common_set_pay_password);
        }
        adjustPwdEditSize();
    }

    /** Sizes the password box to the screen width less 44dp, six times as wide as tall. */
    public final void adjustPwdEditSize() {
        ViewGroup.LayoutParams layoutParams = binding.pwdEdit.getLayoutParams();
        // Width is the screen width less 44dp in pixels. For example, a 1080px screen at density 3
        // gives 1080 - 132 = 948.
        layoutParams.width = (int) (DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 44.0F));
        // Integer division, so 948 gives a height of 158.
        layoutParams.height = layoutParams.width / 6;
        binding.pwdEdit.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked for on every resume so the keyboard is back up after the screen returns to the
        // foreground.
        KeyboardUtils.showKeyboardDelayed(activity, binding.pwdEdit);
    }
}
