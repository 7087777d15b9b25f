/*
 * Runs the phone-and-password login form. The phone field reformats itself into 3-4-4 groups as
 * the user types. The password field has a show/hide toggle and a clear icon. An agreement
 * checkbox gates the submit button. Every edit or checkbox change goes through updateSubmitButton,
 * which enables submit only when the box is checked and both fields have text. On submit the phone
 * is stripped of whitespace and checked, then the trimmed password is checked, and both go to
 * LoginView.bindAccount. The fragment registers itself as that view's callback, so onError comes
 * back here and asks ruleHelper to retry.
 */
package app.login2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.ixtatro.module_login.R;
import com.ixtatro.module_login.databinding.FragmentLoginTypePasswordBinding;
import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.account.LoginPresenter;
import error.ApiError;
import app.login.LoginView;
import app.mvp.BaseVbFragment;
import app.mvp.BasePresenter;
import com.alibaba.android.arouter.launcher.ARouter;

public class PasswordLoginFragment extends BaseVbFragment<FragmentLoginTypePasswordBinding, BasePresenter> implements LoginView.LoginViewCallback{
    /**
     * Does the actual account call and reports back through this fragment. It is set to null in
     * onDestroy, so a submit click after that does nothing.
     */
    public LoginView passwordPresenter;

    public LoginPresenter ruleHelper;

    /**
     * Mirrors the agreement checkbox. While it is false, updateSubmitButton keeps submit disabled
     * whatever the fields hold.
     */
    public boolean agreeChecked = false;

    @Override
    public BasePresenter createPresenter() {
        // No base-class presenter is used; the login work goes through passwordPresenter and
        // ruleHelper instead.
        return null;
    }

    @Override
    public void initViews() {
        // setPresenter(this) must follow construction so that LoginView's callbacks (onError,
        // onLoadStart and so on) reach this fragment.
        passwordPresenter = new LoginView(activity);
        passwordPresenter.setPresenter(this);
        ruleHelper = new LoginPresenter(activity);
        ((LoginActivity)activity).getAgreementView().setAgreementText(getResources().getString(R.string.login_rule),binding.tvInfo);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        binding.tvPasswordForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is passed on with whitespace removed, so the grouping spaces added by
                // the formatter below do not go into the route extra.
                String phone = StringUtils.removeWhitespace(binding.etPhone.getText().toString().trim());
                ARouter.getInstance().build("/app/common/login/ui/activity/ForgetPassActivity")
                        .withString("phone_code_key", "forget_pass")
                        .withString("oldPhone",phone)
                        .navigation();
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence input, int start, int lengthBefore, int lengthAfter) {
                // Empty text needs no formatting. afterTextChanged still runs, which hides the
                // clear icon and disables submit.
                if (input == null || input.length() == 0) {
                    return;
                }
                // Formats the phone number as "xxx xxxx xxxx"
                StringBuilder sb = new StringBuilder();
                int pastedEnd = 0;
                for (int i = 0; i < input.length(); i++) {
                    // Every non-space character is kept. A character at index 3 or 8 is kept even
                    // if it is a space, because those are the separator slots of an already
                    // formatted number.
                    if (i == 3 || i == 8 || input.charAt(i) != ' ') {
                        sb.append(input.charAt(i));
                        // When the builder reaches length 4 or 9 with a digit last, a space goes
                        // in before that digit. Example: typing "1234" gives "123" after three
                        // steps, then appending '4' makes length 4, so it becomes "123 4".
                        if ((sb.length() == 4 || sb.length() == 9)
                                && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                    // Records where the end of the just-inserted range lands in the formatted
                    // text, so a multi-character paste can place the cursor after it.
                    if (i < start + lengthAfter) {
                        pastedEnd = sb.length();
                    }
                }
                // The text is rewritten only when formatting changed it. setText re-enters this
                // method, and that second pass finds the strings equal and stops, which prevents
                // endless recursion.
                if (!sb.toString().equals(input.toString())) {
                    // The cursor defaults to one past the edit. Example: with "123" shown, typing
                    // '4' gives start=3, lengthBefore=0, sb="123 4". sb.charAt(3) is a space and
                    // nothing was removed, so index becomes 5, just after the '4'. If a character
                    // was deleted, index goes back to start.
                    int index = start + 1;
                    if (lengthAfter > 1) {
                        // Several characters at once put the cursor after the inserted text.
                        index = pastedEnd;
                    } else if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (lengthBefore == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (lengthBefore == 1) {
                            index--;
                        }
                    }
                    binding.etPhone.setText(sb.toString());
                    // Clamped because a computed index can run past the end of the reformatted
                    // text.
                    binding.etPhone.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the phone field has text.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
                updateSubmitButton(editable,binding.etPassword.getText());
            }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the password is emptied, the look toggle is also unchecked. Its listener
                // then restores masking, so the next typed password starts hidden.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.cbCheckPasswordLook.setVisibility(View.GONE);
                    binding.ivPasswordClear.setVisibility(View.GONE);
                    binding.cbCheckPasswordLook.setChecked(false);
                } else {
                    binding.cbCheckPasswordLook.setVisibility(View.VISIBLE);
                    binding.ivPasswordClear.setVisibility(View.VISIBLE);
                }
                updateSubmitButton(binding.etPhone.getText(),editable);
            }
        });
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                agreeChecked = b;
                updateSubmitButton(binding.etPhone.getText(),binding.etPassword.getText());
            }
        });
        binding.cbCheckPasswordLook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (b) {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end after the transformation changes, but only when
                // there is text.
                if (!TextUtils.isEmpty(binding.etPassword.getText())){
                    binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
                }
            }
        });
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the phone watcher, which hides this icon and disables
                // submit.
                binding.etPhone.setText("");
            }
        });
        binding.ivPasswordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etPassword.setText("");
            }
        });
        binding.tvBtnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone is validated first, then the password. The first failure shows its
                // toast and stops the submit.
                String phone = StringUtils.removeWhitespace(binding.etPhone.getText().toString().trim());
                if (!PhoneUtils.isPhoneNumber(phone)) {
                    showToast(getResources().getString(R.string.toast_input_correct_phone));
                    return;
                }
                // The password is trimmed before it is validated, so surrounding spaces are
                // neither checked nor sent.
                String password = binding.etPassword.getText().toString().trim();
                if (!StringUtils.isValidPassword(password)) {
                    showToast(getResources().getString(R.string.login_reset_pass_tips));
                    return;
                }

                // Null after onDestroy, so late clicks are ignored.
                if (passwordPresenter!=null) {
                    passwordPresenter.bindAccount(phone, password);
                }
            }
        });

    }

    /**
     * Called from both text watchers and the agreement checkbox. Submit is enabled only when
     * agreement is checked and neither field is null or empty.
     */
    public final void updateSubmitButton(Editable phone,Editable pass){
        if (!agreeChecked || TextUtils.isEmpty(phone) || TextUtils.isEmpty(pass)) {
            binding.tvBtnCheck.setEnabled(false);
        } else {
            binding.tvBtnCheck.setEnabled(true);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        // The login view is released and dropped before the base class tears down.
        if (passwordPresenter!=null) {
            passwordPresenter.release();
            passwordPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError() {
        // A failed login from LoginView triggers a retry through ruleHelper.
        if (ruleHelper != null) {
            ruleHelper.retryLoad();
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void showError(String message, ApiError error) {

    }
}
