/*
 * Checks the current pay password before it is modified. A full entry is kept and sent to
 * `PasswordVerifyPresenter`. Success comes back as `showMessageText`, which opens
 * `WalletSetPassWordActivity` with the verified password as the old one. A failed request clears
 * the box. The tips row instead sends the user to phone verification with the wallet phone number.
 */
package com.ixtatro.wallet.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.solmetix.widget.CustomPwdWidget;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import error.ApiError;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.WalletActivityVerifyPassWordBinding;
import wallet.presenter.PasswordVerifyPresenter;
import wallet.WalletMessageView;

public class WalletVerifyPassWordActivity extends BaseNewActivity<WalletActivityVerifyPassWordBinding, PasswordVerifyPresenter> implements WalletMessageView {

    public String payPassword;
    public int operateType;//0设置支付密码，1修改支付密码
    public String phone;

    @Override
    public PasswordVerifyPresenter createPresenter() {
        return new PasswordVerifyPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        binding.pwdEdit.setPasswordFullListener(new CustomPwdWidget.PasswordFullListener() {
            @Override
            public void onPasswordFull(String s) {
                // Saved so it can be forwarded as `pay_password` once the presenter accepts it.
                payPassword = s;
                presenter.verifyPayPassword(payPassword);
            }
        });
        // Alternative path: opens phone verification with the number from the intent and closes
        // this screen, so back does not return here.
        binding.llDrTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletVerifyPassWordActivity.this,
                        WalletVerifyPhoneActivity.class);
                intent.putExtra("wallet_phone",phone);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Defaults to 1 (modify) when the caller sends no type, and the value is forwarded as is.
        operateType = getIntent().getIntExtra("operateType", 1);
        phone = getIntent().getStringExtra("wallet_phone");
        setTitle(R.string.common_modify_pay_password);
        adjustPwdEditSize();
        // Hides the `tvCoTips` view and shows the clickable `llDrTips` row in its place.
        binding.tvCoTips.setVisibility(View.GONE);
        binding.llDrTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestError(String path, ApiError error) {
        super.onRequestError(path, error);
        // Clearing the box lets the next full entry start a new verification request.
        binding.pwdEdit.setText("");
    }

    /** Sizes the password box to the screen width less 44dp, six times as wide as tall. */
    public final void adjustPwdEditSize() {
        ViewGroup.LayoutParams layoutParams = binding.pwdEdit.getLayoutParams();
        layoutParams.width = (int) (DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 44.0F));
        layoutParams.height = layoutParams.width / 6;
        binding.pwdEdit.setLayoutParams(layoutParams);
    }

    @Override
    public void showMessageText(String message) {
        Intent intent = new Intent(activity, WalletSetPassWordActivity.class);
        intent.putExtra("operateType", operateType);
        intent.putExtra("pay_password", payPassword);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden on pause and requested again on resume.
        if (binding.pwdEdit != null) {
            KeyboardUtils.hideSoftInputFromView(activity, binding.pwdEdit);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.showKeyboardDelayed(activity, binding.pwdEdit);
    }

}
