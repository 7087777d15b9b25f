/*
 * Runs one SMS verification screen for four flows, chosen by the "phone_code_key" intent extra:
 * check the old phone, check before setting a password, bind a new phone, and recover a forgotten
 * password. initView reads the extras, sets the texts and decides whether the phone field is
 * locked. initData wires the send-code, confirm and clear buttons, plus text watchers that format
 * the phone as 3-4-4 groups and enable confirm only when both fields hold text. Requests go
 * through SmsPresenter, and results arrive on the SimpleCallback methods. The resend countdown is
 * held in disposable and stopped in onDestroy.
 */
package com.ixtatro.module_login.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.module_login.R;
import com.ixtatro.module_login.databinding.ActivityForgetPassBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import app.callback.SimpleCallback;
import event.AuthEvent;
import app.mvp.BasePresenter;
import app.account2.SmsPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * 忘记密码
 */
@Route(path = "/app/common/login/ui/activity/ForgetPassActivity")
public class ForgetPassActivity extends BaseNewActivity<ActivityForgetPassBinding, BasePresenter> implements SimpleCallback {

    /**
     * phoneCodeKey selects the flow ("edit_phone_old", "edit_pass", "edit_phone_new" or
     * "forget_pass"), and both the confirm click and onMessage branch on it; oldPhone prefills the
     * phone field.
     */
    public String phoneCodeKey;
    public String oldPhone;

    /**
     * Holds the running resend countdown from startCountDown so onDestroy can stop it.
     */
    public Disposable disposable;

    @Override
    public BasePresenter createPresenter() {
        // The click handlers cast presenter to SmsPresenter, so this must stay an SmsPresenter.
        return new SmsPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvBtnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field shows spaces added by the formatter below, so they are stripped before
                // validation and before the number is sent.
                String phone = StringUtils.removeWhitespace(binding.etPhone.getText().toString().trim());
                if (!PhoneUtils.isValidPhone(phone)) {
                    showToast(getResources().getString(R.string.toast_input_correct_phone));
                    return;
                }
                if (presenter == null) {
                    return;
                }

                // Only the new-phone flow submits changePhone; every other key, including the
                // empty string that initView stores for a missing extra, verifies the code
                // instead.
                if (phoneCodeKey.equals("edit_phone_new")) {
                    ((SmsPresenter) presenter).changePhone(phone, binding.etCode.getText().toString().trim());
                } else {
                    ((SmsPresenter) presenter).verifySmsCode(phone, binding.etCode.getText().toString().trim());
                }
            }
        });

        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = StringUtils.removeWhitespace(binding.etPhone.getText().toString().trim());
                if (!PhoneUtils.isValidPhone(phone)) {
                    showToast(getResources().getString(R.string.toast_input_correct_phone));
                    return;
                }
                if (presenter == null) {
                    return;
                }
                ((SmsPresenter) presenter).sendSmsCode(phone);
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watchers below, which hide this icon and disable the confirm
                // button.
                binding.etPhone.setText("");
            }
        });

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null == s || s.length() == 0) return;

                // Format the number as "xxx xxxx xxxx"
                StringBuilder sb = new StringBuilder();
                // Formatted length up to the end of the inserted run, used to put the cursor after
                // a paste.
                int pastedEnd = 0;
                for (int i = 0; i < s.length(); i++) {
                    // Spaces are dropped except at positions 3 and 8, where the formatter's own
                    // separators sit.
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        // When a character becomes the 4th or 9th in the builder, a space is put
                        // before it, giving groups of 3, 4 and 4; typing "0" after "138" turns
                        // "1380" into "138 0".
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                    if (i < start + count) {
                        pastedEnd = sb.length();
                    }
                }
                // Rewrite only when formatting changed something: setText fires this watcher
                // again, and on already formatted text the result matches, which ends the
                // recursion.
                if (!sb.toString().equals(s.toString())) {
                    // Example: typing "0" after "138" has start 3, before 0, count 1, so index
                    // starts at 4; sb.charAt(3) is the new space and nothing was deleted, so index
                    // becomes 5, after the "0". Deleting the space in "138 01" gives start 3,
                    // before 1, so index drops to 3.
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
                        // A single deletion that lands on a digit moves the cursor back from start
                        // + 1 to start.
                        if (before == 1) {
                            index--;
                        }
                    }
                    binding.etPhone.setText(sb.toString());
                    // Clamped to the new length so the selection never points past the text.
                    binding.etPhone.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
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
                // Code edits re-check the confirm button just as phone edits do.
                updateButtonState();
            }
        });
    }

    @Override
    public void initView() {
        setTitleBackground(R.color.white);
        StatusBarUtils.setStatusBar(this, "#ffffff", true, true);

        if (getIntent() != null) {
            phoneCodeKey = getIntent().getStringExtra("phone_code_key");
            oldPhone = getIntent().getStringExtra("oldPhone");
        }
        // Null extras become empty strings so the switch and the equals calls never see null; an
        // unknown or empty key leaves the default layout.
        phoneCodeKey = StringUtils.nullToEmpty(phoneCodeKey);
        oldPhone = StringUtils.nullToEmpty(oldPhone);
        switch (phoneCodeKey) {
            case "edit_phone_old":
                binding.tvForgetTitle.setText(getResources().getString(R.string.login_phone_check));
                binding.tvForgetContent.setText(getResources().getString(R.string.login_phone_check_content));
                binding.etPhone.setText(oldPhone);
                // The old-phone flow shows oldPhone and makes the field unfocusable, so only the
                // code can be typed.
                binding.etPhone.setFocusable(false);
                binding.etPhone.setFocusableInTouchMode(false);
                break;
            case "edit_pass":
                binding.tvForgetTitle.setText(getResources().getString(R.string.login_phone_check));
                binding.tvForgetContent.setText(getResources().getString(R.string.login_reset_pass_content));
                binding.etPhone.setText(oldPhone);
                binding.etPhone.setFocusable(false);
                // edit_pass locks the prefilled number the same way.
                binding.etPhone.setFocusableInTouchMode(false);
                break;
            case "edit_phone_new":
                binding.tvForgetTitle.setText(getResources().getString(R.string.login_phone_new));
                binding.tvForgetContent.setText(getResources().getString(R.string.login_phone_new_content));
                // The new-phone flow leaves the field empty and editable and relabels the confirm
                // button.
                binding.tvBtnCheck.setText(getResources().getString(R.string.common_sure));
                break;
            case "forget_pass":
                binding.tvForgetTitle.setText(getResources().getString(R.string.login_forget_pass));
                binding.tvForgetContent.setText(getResources().getString(R.string.login_forget_pass_content));
                // forget_pass prefills oldPhone but keeps the field editable.
                binding.etPhone.setText(oldPhone);
                break;
        }
    }

    @Override
    public void onReady() {
        // Reports a finished phone change, posts AuthEvent "event_phone_change" on the default
        // EventBus for any subscriber, and closes this screen.
        showToast(getResources().getString(R.string.login_phone_change_success));
        EventBus.getDefault().post(new AuthEvent("event_phone_change"));
        finish();
    }

    @Override
    public void onCodeSent() {
        showToast(getResources().getString(R.string.login_code_send_success));
        // The countdown disables the send-code button, so a second request cannot start during it.
        startCountDown();
    }

    @Override
    public void onMessage(String uuid) {
        // Called with a uuid after verification. Old-phone verification reopens this screen in
        // edit_phone_new mode without oldPhone, and the two password flows pass the uuid to
        // ResetPassWordActivity as "set_pass" or "reset_pass". edit_phone_new and unknown keys do
        // nothing here.
        switch (phoneCodeKey) {
            case "edit_phone_old":
                ARouter.getInstance().build("/app/common/login/ui/activity/ForgetPassActivity").withString("phone_code_key", "edit_phone_new").navigation();
                finish();
                break;
            case "edit_pass":
                ARouter.getInstance().build("/app/common/login/ui/activity/ResetPassWordActivity").withString("pass_key", "set_pass").withString("uuid", uuid).navigation();
                finish();
                break;
            case "forget_pass":
                ARouter.getInstance().build("/app/common/login/ui/activity/ResetPassWordActivity").withString("pass_key", "reset_pass").withString("uuid", uuid).navigation();
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks so they cannot touch the views after this activity is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }

    public final void updateButtonState() {
        // Confirm is enabled only when both the phone and the code fields are non-empty.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())
                || TextUtils.isEmpty(binding.etCode.getText().toString())) {
            binding.tvBtnCheck.setEnabled(false);
        } else {
            binding.tvBtnCheck.setEnabled(true);
        }
    }

    public final void startCountDown() {
        // The label starts at "60s" and the button is disabled before the first tick arrives.
        binding.tvRight.setText("60s");
        binding.tvRight.setEnabled(false);
        // intervalRange(1, 60, 0, 1 s) emits 1 to 60, the first at once and then one per second,
        // so the label runs from 59s down to 0s over about 59 seconds. observeOn moves the view
        // updates onto the main thread.
        disposable = Flowable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (binding.tvRight != null) {
                            binding.tvRight.setText((60L - aLong) + "s");
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // When the countdown completes, the retry label returns and the button is
                        // enabled again.
                        binding.tvRight.setText("重新获取");
                        binding.tvRight.setEnabled(true);
                    }
                }).subscribe();
    }
}
