/*
 * Confirms a submitted cash-out. It reads the wallet info and the amount from the intent, then
 * shows the amount in red, the first bound bank with its card suffix, and the current time. The
 * complete button closes the screen. Without a bound card the activity calls finish instead of
 * filling the bank details.
 */
package com.ixtatro.wallet.ui.activity;

import android.view.View;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonWalletBankInfoBean;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.wallet.databinding.ActivityCommonCashOutProgressBinding;

import click.DebouncedClickListener;

import app.mvp.BasePresenter;

public class CommonCashOutProgressActivity extends BaseNewActivity<ActivityCommonCashOutProgressBinding, BasePresenter> {

	public CommonWalletInfoBean walletInfo;
	public boolean isInitialized = false;

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public void initView() {
		setTitle(com.ixtatro.wallet.R.string.common_remaining_money_cash_out);
		isInitialized = true;

		// Get parameters from intent
		walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
		// A missing extra shows as a zero amount rather than failing.
		double cashOutMoney = getIntent().getDoubleExtra("cash_out_money", 0.00);

		binding.tvCashOutMoney.setText(String.format(getString(com.ixtatro.wallet.R.string.wallet_rmb_s), MathUtils.formatDecimal(cashOutMoney, 2)));

		// Only the first card in the bound list is shown. A null wallet, a null list or an empty
		// list all take the finish branch.
		if (walletInfo != null && walletInfo.getBindBankList() != null && walletInfo.getBindBankList().size() > 0) {
			binding.tvBankName.setText(CommonTextUtils.appendCardSuffix(((CommonWalletBankInfoBean) walletInfo.getBindBankList().get(0)).getBankDeposit(), ((CommonWalletBankInfoBean) walletInfo.getBindBankList().get(0)).getBankAccount()));
			binding.tvCashDate.setText(DateUtils.getCurrentDateTime());
		} else {
			finish();
		}

		setupCashOutViews();
	}

	@Override
	public void initData() {
		super.initData();
		/**
		 * 完成
		 */
		binding.btnComplete.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				finish();
			}
		});
	}

	public final void setupCashOutViews() {
		// The red colour comes from the mvpbase R imported above, while the title string uses the
		// wallet module's R. That is why both qualified forms appear.
		binding.tvCashOutMoney.setTextColor(activity.getResources().getColor(R.color.red));
		binding.tvCashToBankAccountTitle.setText(getString(com.ixtatro.wallet.R.string.common_cash_out_to_bank));
	}
}
