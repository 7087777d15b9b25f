/*
 * Shows that wallet opening is under review. The next button appears only when the "tag" extra
 * equals "open_wallet", and it just closes the screen.
 */
package com.ixtatro.wallet.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.WalletActivityOpenIngBinding;

import app.mvp.BasePresenter;
import click.DebouncedClickListener;

/**
 * 【司机端】钱包正在认证中
 */
@Route(path = "/wallet/ui/activity/WalletOpeningActivity")
public class WalletOpeningActivity extends BaseNewActivity<WalletActivityOpenIngBinding, BasePresenter> {
    public String tag;

    @Override
    public BasePresenter createPresenter() {
        // No presenter; nothing is loaded.
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvNextBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        setTitle(R.string.wallet_open_wallet);
        tag = getIntent().getStringExtra("tag");
        // Any other tag, or none at all, hides the button.
        if ("open_wallet".equals(tag)) {
            binding.tvNextBtn.setVisibility(View.VISIBLE);
        } else {
            binding.tvNextBtn.setVisibility(View.GONE);
        }
    }
}
