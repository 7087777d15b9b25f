/*
 * Narrows the shared money-history screen to cash-out records. It sizes a spacer view to the
 * status bar height over a transparent status bar, hides the type filter, fixes the record type,
 * and writes the total count into the header.
 */
package com.ixtatro.wallet.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.ActivityCommonCashOutHistoryBinding;

public class CommonCashOutHistoryActivity extends CommonMoneyHistoryActivity<ActivityCommonCashOutHistoryBinding> {

	@Override
	public void initHeader() {
		StatusBarUtils.setStatusBarColor(this, "#00000000", false, false);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvStatusBar.getLayoutParams();
		params.height = DensityUtils.getStatusBarHeight(this);
		binding.tvStatusBar.setLayoutParams(params);
		
		this.operateMode = 0;
		this.operateType = 6;
		historyBinding.tvHistoryTitle.setText(getString(R.string.common_cash_out_history));
		historyBinding.llTypeFilter.setVisibility(View.GONE);
		// operateType ends as 4 before any page is requested, because it overwrites the earlier
		// assignment. That final value is what loadRecords sends for this screen.
		this.operateType = 4;
		updateCashOutCount();
	}

	@Override
	public void updateCashOutCount() {
		historyBinding.tvCashOutCount.setText(String.format(getString(R.string.common_cash_out_count), totalCount));
	}
}
