/*
 * Shown after a bank card is bound. The only way on is the set-password button, which opens
 * WalletSetPassWordActivity with operateType 0 and closes this screen. Back is blocked, and the
 * screen has no presenter.
 */
package com.ixtatro.wallet.ui.activity;

import android.content.Intent;
import android.view.View;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.wallet.databinding.ActivityBindBankSuccessBinding;

import app.mvp.BasePresenter;
import click.DebouncedClickListener;

public class WalletBindBankSuccessActivity extends BaseNewActivity<ActivityBindBankSuccessBinding, BasePresenter> {

    public boolean bindDone;

    @Override
    public void initView() {
        hideTitle();
        bindDone = true;
        binding.llSetPassword.setBackground(activity.getResources().getDrawable(R.drawable.selector_btn_normal));
    }

    @Override
    public void initData() {
        super.initData();
        binding.llSetPassword.setOnClickListener(setPasswordClickListener);
    }

    public DebouncedClickListener setPasswordClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            //去设置密码界面
            Intent intent = new Intent(activity, WalletSetPassWordActivity.class);
            // 0 is the operateType value this screen sends to WalletSetPassWordActivity.
            intent.putExtra("operateType",0);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so leaving the password screen
            // does not return here.
            finish();
        }
    };


    /**
     * The empty body swallows the back press, so the button is the only exit.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
