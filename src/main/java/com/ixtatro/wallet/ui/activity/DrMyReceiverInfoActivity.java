/*
 * Shows the driver's current receiver and lets the driver remove it. onRetry asks
 * DriverReceiverPresenter to load the receiver, and showReceiverInfo fills in its name and phone.
 * The delete link opens a confirmation dialog whose confirm button calls resetReceiver, and the
 * screen closes when onReceiverEmpty is called.
 */
package com.ixtatro.wallet.ui.activity;

import android.view.View;

import app.dialog2.OneButtonDialog;
import app.mvp.BasePresenter;

import wallet.ReceiverInfoView;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.bean.DrMyReceiverInfoBean;
import com.ixtatro.wallet.databinding.ActivityDrMyReceiverInfoBinding;

import click.DebouncedClickListener;

import error.ApiError;

import wallet.presenter.DriverReceiverPresenter;

/**
 * 我的收款人
 */
public class DrMyReceiverInfoActivity extends BaseNewActivity<ActivityDrMyReceiverInfoBinding, BasePresenter> implements ReceiverInfoView {
    
    /**
     * Only the delete link is bound to this debounced listener.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            if(view.getId() == R.id.tv_delete) {
                showCancelDialog();
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return new DriverReceiverPresenter();
    }

    @Override
    public void initView() {
        setTitle(R.string.wallet_set_receiver);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // The load is skipped when no presenter exists.
        if (presenter != null) {
            ((DriverReceiverPresenter) presenter).loadReceiver();
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvDelete.setOnClickListener(clickListener);
    }

    @Override
    public void onRequestError(String url, ApiError error) {
        super.onRequestError(url, error);
    }

    @Override
    public void onReceiverEmpty() {
        finish();
    }

    /**
     * Two-button confirmation: the left button lets the driver back out, and only the main button
     * sends resetReceiver.
     */
    public void showCancelDialog() {
        OneButtonDialog dialog = new OneButtonDialog(activity);
        dialog.setInfoRes(R.string.dr_cancel_my_receiver_confirm);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(com.ixtatro.mvpbase.R.string.common_i_think_again);
        dialog.setButtonTextRes(R.string.dr_cancel_my_receiver_confirm_btn);
        dialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                ((DriverReceiverPresenter) presenter).resetReceiver();
            }
        });
        dialog.show();
    }

    @Override
    public void showReceiverInfo(DrMyReceiverInfoBean bean) {
        // A null bean leaves the fields as they are; a null name or phone shows as empty text.
        if(bean != null) {
            binding.tvDriverName.setText(StringUtils.nullToEmpty(bean.getIdentityName()));
            binding.tvDriverPhone.setText(StringUtils.nullToEmpty(bean.getPhone()));
        }
    }
}
