/*
 * Runs the phone-verification step of a wallet flow: shows the masked phone passed in by the
 * caller, sends a verification code through the presenter, and submits the code the user types. It
 * depends on two view callbacks. showLoading2 starts a 60-second countdown on the get-code label.
 * hideLoading2 forwards the entered code to WalletSetPassWordActivity and closes this screen. The
 * countdown subscription is the one resource held across calls; it is replaced on each restart and
 * released in onDestroy.
 */
package com.ixtatro.wallet.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import wallet.WalletStateView;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.ActivityWalletVerifyPhoneBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import wallet.presenter.VerifyCodePresenter;

public class WalletVerifyPhoneActivity extends BaseNewActivity<ActivityWalletVerifyPhoneBinding, VerifyCodePresenter> implements WalletStateView {
    /**
     * Read from the "wallet_phone" intent extra in initView; it stays null when the extra is
     * absent.
     */
    public String phone;
    /**
     * Holds the running countdown so a restart or onDestroy can cancel it.
     */
    public Disposable countdownDisposable;
    @Override
    public void initData() {
        super.initData();
        binding.etInputGetPhoneVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit button is enabled for any non-empty text, including spaces only; the
                // click handler trims before sending.
                binding.tvBtn.setEnabled(!TextUtils.isEmpty(binding.etInputGetPhoneVerify.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvGetPhoneIdentifyingCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No code is requested when the caller passed no phone number.
                if (!TextUtils.isEmpty(phone)) {
                    presenter.sendVerifyCode(phone);
                }
            }
        });
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the trimmed input; the same trimmed text is later passed on in
                // hideLoading2.
                presenter.verifyCode(binding.etInputGetPhoneVerify.getText().toString().trim());

            }
        });
    }

    @Override
    public void initView() {
        setTitle(R.string.common_modify_pay_password);
        phone = getIntent().getStringExtra("wallet_phone");
        if (phone != null) {
            // Only the masked form is displayed; the full number stays in the field for the send
            // request.
            binding.tvCommonGetPhone.setText(PhoneUtils.maskPhone(phone));
        }
    }

    // 60-second countdown shown on the get-code button
    public final void startCountdown() {
        // Does not start a timer on an activity that is already destroyed.
        if (isDestroyed()) return;
        // Cancels any earlier timer so only one subscription writes to the label.
        if (countdownDisposable != null) countdownDisposable.dispose();
        // Emits 1 through 60, the first at once and then one per second, delivered on the main
        // thread.
        countdownDisposable = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long remain) throws Exception {
                        if (binding.tvGetPhoneIdentifyingCode != null) {
                            // Shows the seconds left: remain 1 gives "59s" and remain 60 gives
                            // "0s".
                            binding.tvGetPhoneIdentifyingCode.setText(60 - remain + "s");
                        }
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (binding.tvGetPhoneIdentifyingCode != null) {
                            // After the last tick the label goes back to the get-code text.
                            binding.tvGetPhoneIdentifyingCode.setText(getResources().getString(R.string.wallet_verify_phone_get_code));
                        }
                    }
                }).subscribe();
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops later ticks from touching the binding of a
        // finished activity.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }

        super.onDestroy();
    }

    @Override
    public void showLoading2() {
        startCountdown();
    }

    @Override
    public void hideLoading2() {
        if (binding.etInputGetPhoneVerify == null) return;
        Intent intent = new Intent(this,WalletSetPassWordActivity.class);
        // Passes operate type 2 together with the verified code, so the next screen receives both.
        intent.putExtra("operateType", 2);
        intent.putExtra("reset_pwd_code", binding.etInputGetPhoneVerify.getText().toString().trim());
        startActivity(intent);
        // Closes this screen so back navigation does not return to the verification step.
        finish();
    }
    @Override
    public VerifyCodePresenter createPresenter() {
        return new VerifyCodePresenter();
    }

}
