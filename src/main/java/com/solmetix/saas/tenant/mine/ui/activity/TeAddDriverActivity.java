/*
 * Lets the user enter a driver's phone number and submit it to SearchDriverPresenter, enabling the
 * submit button only while the field holds text. A click trims and validates the number before
 * calling searchByPhone. When showEmpty runs, it shows a success toast, posts
 * AddDriverSuccessEvent and closes the screen.
 */
package com.solmetix.saas.tenant.mine.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solmetix.saas.tenant.mine.R;
import com.solmetix.saas.tenant.mine.databinding.ActivityTeAddDriverBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import androidx.core.content.res.ResourcesCompat;

import app.mvp.BasePresenter;

import driver.contract2.DriverEmptyContract;

import driver.SearchDriverPresenter;

import org.greenrobot.eventbus.EventBus;

import event.AddDriverSuccessEvent;

/**
 * Describe：添加司机
 */
public class TeAddDriverActivity extends BaseNewActivity<ActivityTeAddDriverBinding, BasePresenter> implements DriverEmptyContract {

    @Override
    public BasePresenter createPresenter() {
        return new SearchDriverPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Button state is recomputed on every edit, so clearing the field disables submit again.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed here, while hasPhoneInput checks the untrimmed text, so a field of only
                // spaces still enables the button.
                String phone = binding.etPhone.getText().toString().trim();
                if (!PhoneUtils.isValidPhone(phone)) {
                    showToast(getResources().getString(R.string.te_phone_number_wrong));
                    return;
                }
                // The cast depends on createPresenter returning a SearchDriverPresenter.
                if (presenter != null) {
                    ((SearchDriverPresenter) presenter).searchByPhone(phone);
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitle(R.string.te_add_driver);
        // Starts disabled because no text-change callback has fired yet.
        binding.tvSubmit.setEnabled(false);
        //显示键盘
        KeyboardUtils.showKeyboardDelayed(this, binding.etPhone);
    }

    /**
     * Counts any character, whitespace included, as input.
     */
    public final boolean hasPhoneInput() {
        return !StringUtils.isEmpty(binding.etPhone.getText().toString());
    }

    /**
     * Describe ：更新提交按钮状态
     */
    public final void updateSubmitEnabled() {
        binding.tvSubmit.setEnabled(hasPhoneInput());
    }

    @Override
    public void showEmpty() {
        ToastUtils.showCustomToastWithIcon(this, getResources().getString(R.string.te_add_driver_success), ResourcesCompat.getDrawable(getResources(), com.ixtatro.mvpbase.R.mipmap.toast_complete, null));
        // TeDriverListActivity subscribes to this event and reloads its list from page 1.
        EventBus.getDefault().post(new AddDriverSuccessEvent());
        // Posted before finishing so the list screen has already been told to refresh when it
        // becomes visible again.
        finish();
    }


    @Override
    public void onDestroy() {
        //隐藏键盘
        KeyboardUtils.hideKeyboard(this, this);
        // The keyboard is hidden before the base teardown runs.
        super.onDestroy();
    }
}
