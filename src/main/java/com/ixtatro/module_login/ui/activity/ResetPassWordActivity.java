/*
 * Drives one password form for three modes chosen by the "pass_key" extra: resetting, setting a
 * first password, and changing it. The mode picks the title text in initView and gates the submit
 * click. That click checks that the two trimmed entries match and pass
 * StringUtils.isValidPassword, then sends uuid and password to the PasswordPresenter made by
 * createPresenter. Text watchers keep the clear icons, visibility toggles and the submit button's
 * enabled state in step with the two fields. On success, onRefresh shows a toast, posts an
 * AuthEvent and closes the screen.
 */
package com.ixtatro.module_login.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.module_login.R;
import com.ixtatro.module_login.databinding.ActivityResetPasswordBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.account2.PasswordPresenter;
import app.callback.RefreshCallback;
import event.AuthEvent;
import app.mvp.BasePresenter;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/common/login/ui/activity/ResetPassWordActivity")
public class ResetPassWordActivity extends BaseNewActivity<ActivityResetPasswordBinding, BasePresenter> implements RefreshCallback {
    public String passKey;
    public String uuid;

    @Override
    public void initView() {
        setTitleBackground(R.color.white);
        StatusBarUtils.setStatusBar(this, "#ffffff", true, true);
        if(getIntent() != null){
            passKey = getIntent().getStringExtra("pass_key");
            uuid = getIntent().getStringExtra("uuid");
        }

        // A switch on a null String throws NullPointerException, so both extras are turned into
        // empty strings here. An empty or unknown pass_key matches no case and leaves the layout's
        // own titles.
        passKey = passKey == null ? "" : passKey;
        uuid = uuid == null ? "" : uuid;

        switch (passKey) {
            case "reset_pass":
                //重置密码
                this.binding.tvForgetTitle.setText(getResources().getString(R.string.login_reset_pass));
                this.binding.tvForgetContent.setText(getResources().getString(R.string.login_reset_pass_tips));
                break;
            case "first_set_pass":
                this.binding.tvForgetTitle.setText(getResources().getString(R.string.login_set_password));
                this.binding.tvForgetContent.setText(getResources().getString(R.string.login_reset_pass_tips));
                break;
            case "set_pass":
                this.binding.tvForgetTitle.setText(getResources().getString(R.string.login_modify_pass));
                this.binding.tvForgetContent.setText(getResources().getString(R.string.login_reset_pass_tips));
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        this.binding.tvBtnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the three known modes submit; with any other passKey the button does
                // nothing, even when it is enabled.
                switch (passKey){
                    case "reset_pass":
                    case "first_set_pass":
                    case "set_pass":
                        // Both entries are trimmed before comparison, so "abc1 " and " abc1" count
                        // as the same password, and the trimmed value is what gets sent.
                        String password = binding.etPassword.getText().toString().trim();
                        String confirmKay = binding.etPasswordConfirm.getText().toString().trim();
                        // The match check runs before the strength check, so a mismatch shows the
                        // difference message even when both entries would also fail validation.
                        if(!password.equals(confirmKay)){
                            showToast(getResources().getString(R.string.common_password_diff));
                            return;
                        }
                        if (!StringUtils.isValidPassword(password)) {
                            showToast(getResources().getString(R.string.login_reset_pass_tips));
                            return;
                        }
                        // presenter comes from createPresenter, which returns a PasswordPresenter,
                        // so the cast holds; the null check skips the request when no presenter is
                        // set.
                        if(presenter != null) {
                            ((PasswordPresenter) presenter).changePassword(uuid, password);
                        }
                        break;
                    default:
                        break;
                }
            }
        });


        this.binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field also unchecks its visibility toggle, which fires the checked
                // listener below and returns the field to masked text if it was shown.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivPasswordClear.setVisibility(View.GONE);
                    binding.cbCheckPasswordLook.setChecked(false);
                } else {
                    binding.ivPasswordClear.setVisibility(View.VISIBLE);
                }
                // Each edit re-evaluates the submit button, so its state follows both fields and
                // not just the one being typed in.
                updateSubmitButton();
            }
        });

        this.binding.cbCheckPasswordLook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 密码可见与不可见状态
                if (isChecked) {
                    // HideReturnsTransformationMethod shows the characters and
                    // PasswordTransformationMethod masks them; the toggle only swaps between the
                    // two.
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // 光标置于最后
                if (!TextUtils.isEmpty(binding.etPassword.getText())) {
                    // An index equal to the text length is the position after the last character;
                    // the empty check skips the call when there is no text.
                    binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
                }
            }
        });

        this.binding.ivPasswordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs the watcher above, which hides this icon, unchecks the
                // toggle and disables submit.
                binding.etPassword.setText("");
            }
        });

        this.binding.etPasswordConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivPasswordClearConfirm.setVisibility(View.GONE);
                    // Mirrors the first field: clearing the confirm entry unchecks its own toggle,
                    // so it returns to masked text.
                    binding.cbCheckPasswordLookConfirm.setChecked(false);
                } else {
                    binding.ivPasswordClearConfirm.setVisibility(View.VISIBLE);
                }
                updateSubmitButton();
            }
        });

        this.binding.cbCheckPasswordLookConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 密码可见与不可见状态
                if (isChecked) {
                    binding.etPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // 光标置于最后
                if (!TextUtils.isEmpty(binding.etPasswordConfirm.getText())) {
                    binding.etPasswordConfirm.setSelection(binding.etPasswordConfirm.getText().toString().length());
                }
            }
        });

        this.binding.ivPasswordClearConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etPasswordConfirm.setText("");
            }
        });
    }

    /**
     * The button is enabled only when both raw, untrimmed fields are non-empty. Two fields holding
     * only spaces therefore enable it, and the click handler's trimmed checks decide what happens
     * next.
     */
    public final void updateSubmitButton() {
        String passText = this.binding.etPassword.getText().toString();
        String confirmText = this.binding.etPasswordConfirm.getText().toString();

        if (!TextUtils.isEmpty(passText)
                && !TextUtils.isEmpty(confirmText)) {
            this.binding.tvBtnCheck.setEnabled(true);
        } else {
            this.binding.tvBtnCheck.setEnabled(false);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new PasswordPresenter();
    }

    @Override
    public void onRefresh() {
        // EventBus.getDefault() delivers the "event_password_change" AuthEvent to subscribers of
        // that type before this screen finishes.
        showToast(getString(R.string.common_set_pw_success));
        EventBus.getDefault().post(new AuthEvent("event_password_change"));
        finish();
    }

}
