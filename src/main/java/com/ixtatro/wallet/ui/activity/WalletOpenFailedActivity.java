/*
 * Tells the driver the wallet could not be opened and shows the reason passed in the
 * "failed_reason" extra. The retry button opens DrOpenWalletActivity with "from" set to 1.
 */
package com.ixtatro.wallet.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.WalletActivitOpenFailedBinding;

import app.mvp.BasePresenter;
import click.DebouncedClickListener;

/**
 * 【司机端】无法开通钱包
 */
@Route(path = "/wallet/ui/activity/WalletOpenFailedActivity")
public class WalletOpenFailedActivity extends BaseNewActivity<WalletActivitOpenFailedBinding, BasePresenter> {
    /**
     * 失败原因
     */
    public String failedReason;

    @Override
    public BasePresenter createPresenter() {
        // No presenter; the screen only shows intent data.
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvReModifyBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(activity, DrOpenWalletActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        setTitle(R.string.wallet_open_wallet);
        // A missing extra gives null, which the TextView shows as empty text.
        failedReason = getIntent().getStringExtra("failed_reason");
        binding.tvFailedReason.setText(failedReason);
    }
}
