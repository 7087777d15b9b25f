/*
 * Handles phone-plus-verification-code login. The phone field is regrouped into 3-4-4 blocks as
 * the user types, and the submit button is enabled only while both fields have text. The agreement
 * checkbox must be ticked before a code can be requested. A code request goes to the LoginView
 * helper's checkToken. Its onLoadFinish callback shows a toast and starts a 60-second countdown on
 * the request button, and onError hands off to LoginPresenter.retryLoad. The helper is created in
 * initViews and released in onDestroy, and the countdown subscription is disposed in
 * onDestroyView.
 */
package app.login2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.ixtatro.module_login.R;
import com.ixtatro.module_login.databinding.FragmentLoginTypeCodeBinding;
import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import app.account.LoginPresenter;
import app.login.LoginView;
import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;

import click.DebouncedClickListener;

import error.ApiError;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

public class LoginCodeFragment extends BaseVbFragment<FragmentLoginTypeCodeBinding, BasePresenter> implements
        LoginView.LoginViewCallback {
    public Disposable countDownDisposable;
    public LoginView presenter11;
    public LoginPresenter loginHelper;
    public boolean agreedRule;

    @Override
    public BasePresenter createPresenter() {
        // No base presenter is used; the work goes through presenter11 and loginHelper.
        return null;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initViews() {
        // afterViewCreated dereferences presenter11 without a null check, so it relies on this
        // running first. The cast below requires the fragment to be hosted by LoginActivity.
        presenter11 = new LoginView(activity);
        presenter11.setPresenter(this);
        loginHelper = new LoginPresenter(activity);
        ((LoginActivity) activity).getAgreementView().setAgreementText(getResources().getString(R.string.login_rule), binding.tvInfo);
    }

    @Override
    public void onDestroy() {

        if (presenter11 != null) {
            presenter11.release();
            presenter11 = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops countdown ticks from writing to the binding after the view is gone.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        presenter11.setPresenter(this);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Formats the number as "xxx xxxx xxxx" and keeps the cursor in place
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The setText below re-enters this method; the recursion stops because the rebuilt
                // text then equals the input.
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                int pastedEnd = 0;
                for (int i = 0; i < s.length(); i++) {
                    // Spaces are kept only at indexes 3 and 8, the separator positions, so a typed
                    // or pasted space anywhere else is dropped.
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        int len = sb.length();
                        // When the builder reaches length 4 or 9 without ending in a space, one is
                        // inserted before the last char: "1234" becomes "123 4", and "123 45678"
                        // becomes "123 4567 8".
                        if (len == 4 || len == 9) {
                            if(sb.charAt(len-1)!=' '){
                                sb.insert(len-1, ' ');
                            }
                        }
                    }
                    // pastedEnd ends as the builder length after the last character of the changed
                    // run, which is where the cursor belongs after a paste.
                    if (i < start + count) {
                        pastedEnd = sb.length();
                    }
                }
                if (!sb.toString().equals(s.toString())) {
                    // Default cursor position is just after the single changed character.
                    int index = start + 1;
                    if (count > 1) {
                        // Several characters at once put the cursor after the inserted text.
                        index = pastedEnd;
                    } else if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        // Deleting one character leaves the index at start, where the removed
                        // character was.
                        if (before == 1) {
                            index--;
                        }
                    }
                    binding.etPhone.setText(sb.toString());
                    // Math.min clamps the index, which can exceed the rebuilt length after
                    // deletions.
                    binding.etPhone.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }

                // Runs after every phone change, including the formatter's own setText.
                updateButtonState();
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        });

        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // agreedRule is read only on the code-request path.
                agreedRule = isChecked;
            }
        });

        binding.tvRight.setOnClickListener(clickListener);
        binding.tvBtnCheck.setOnClickListener(clickListener);

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etPhone.setText("");
            }
        });

    }

    /**
     * One debounced listener serves both buttons and dispatches by view id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.tv_right) {
                if (!agreedRule) {
                    showToast(getResources().getString(R.string.toast_check_rule));
                    return;
                }
                String phoneNumber = binding.etPhone.getText().toString().trim();
                // Formatter spaces are stripped before validation and sending, so "123 4567 8901"
                // goes out as "12345678901".
                phoneNumber = StringUtils.removeWhitespace(phoneNumber);
                if (!PhoneUtils.isPhoneNumber(StringUtils.removeWhitespace(phoneNumber))) {
                    showToast(getResources().getString(R.string.toast_input_correct_phone));
                    return;
                }
                if (presenter11 != null) {
                    presenter11.checkToken(phoneNumber);
                }
            } else if (v.getId() == R.id.tv_btn_check) {
                // This path sends the stripped phone and the trimmed code without the agreement or
                // phone-format checks used for the code request.
                String phoneNumber = binding.etPhone.getText().toString().trim();
                phoneNumber = StringUtils.removeWhitespace(phoneNumber);
                String code = binding.etCode.getText().toString().trim();
                if (presenter11 != null) {
                    presenter11.loginWithPhone(phoneNumber, code);
                }
            }
        }
    };

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFinish() {
        // onLoadFinish is treated as the code-sent signal, which starts the countdown.
        showToast(getResources().getString(R.string.login_code_send_success));
        startCountDown();
    }

    @Override
    public void onError() {
        if (loginHelper!=null){
            loginHelper.retryLoad();
        }

    }

    public final void startCountDown() {
        binding.tvRight.setText("60s");
        // The request button stays disabled for the whole countdown, blocking repeat requests.
        binding.tvRight.setEnabled(false);
        // intervalRange emits 1 through 60, the first at once and then one per second, so the
        // label runs from 59s down to 0s. observeOn moves the emissions to the main thread for the
        // UI. The Disposable is kept so onDestroyView can stop it.
        countDownDisposable = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (binding.tvRight!=null){
                            binding.tvRight.setText(60 - aLong + "s");
                        }
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // On completion the label switches to the retry text and the button is
                        // enabled again.
                        binding.tvRight.setText("重新获取");
                        binding.tvRight.setEnabled(true);
                    }
                }).subscribe();

    }

    @Override
    public void showError(String type, ApiError error) {

    }

    public final void updateButtonState() {
        // Enabled only while both fields are non-empty; no length or format check happens here.
        if (!TextUtils.isEmpty(binding.etPhone.getText().toString()) && !TextUtils.isEmpty(binding.etCode.getText().toString())) {
            binding.tvBtnCheck.setEnabled(true);
        } else {
            binding.tvBtnCheck.setEnabled(false);
        }
    }
}
