/*
 * Shows one cash-out record passed in the intent under "historyBean": its amount, serial number,
 * bank and card, and creation time. It needs no presenter, so createPresenter returns null. If the
 * extra is absent, the title is set but no field is filled.
 */
package com.ixtatro.wallet.ui.activity;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.bean.WalletMoneyHistoryBean;
import com.ixtatro.wallet.databinding.ActivityCommonCashOutDetailBinding;

import app.mvp.BasePresenter;

public class CommonCashOutDetailActivity extends BaseNewActivity<ActivityCommonCashOutDetailBinding, BasePresenter> {
	public WalletMoneyHistoryBean historyBean;

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public void initView() {
		setTitleText(getString(R.string.common_cash_out_detail));
		historyBean = (WalletMoneyHistoryBean) getIntent().getSerializableExtra("historyBean");
		if (historyBean != null) {
			// The amount shows as negative with trailing zeros stripped, so 100.50 fills the
			// format as "100.5" behind a leading "-". getAmount must be non-null here.
			binding.tvMoney.setText("-" + String.format(getString(R.string.wallet_rmb_s), historyBean.getAmount().stripTrailingZeros().toPlainString()));
			binding.tvSerialNumber.setText(historyBean.getTransNo());
			binding.tvCashOutToBank.setText(getResources().getString(R.string.common_cash_out_bank_info, historyBean.getBankName(), historyBean.getCardNo()));
			binding.tvTime.setText(historyBean.getCreateTime());
		}
	}
}
