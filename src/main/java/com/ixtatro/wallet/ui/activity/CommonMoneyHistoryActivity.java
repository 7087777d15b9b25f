/*
 * Base screen for paged wallet money history filtered by month and type, for subclasses whose
 * binding is an ActivityCommonCashOutHistoryBinding. initView casts the binding, sets the current
 * year and month, and calls the initHeader hook before wiring the list. Refresh, load-more, the
 * date picker and the type dialog change year, month, operateType or pageIndex, and each requests
 * a page through TransactionRecordPresenter. Results arrive in showBillsRecord, which replaces the
 * rows on page 1 and appends them otherwise, and onRequestError rolls back a failed page.
 */
package com.ixtatro.wallet.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import wallet.WalletBillsView;

import click.DebouncedClickListener;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CoOperateBean;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.wallet.bean.WalletBillsRecordBean;
import com.ixtatro.wallet.bean.WalletMoneyHistoryBean;
import com.ixtatro.wallet.databinding.ActivityCommonCashOutHistoryBinding;

import wallet.presenter.TransactionRecordPresenter;

import wallet.ui.adapter.MoneyHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import error.ApiError;

import app.decoration.LinearItemDecoration;

import androidx.viewbinding.ViewBinding;

import app.dialog2.CoOperateListDialog;
import app.dialog2.MonthPickerDialog2;

import app.mvp.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CommonMoneyHistoryActivity<T extends ViewBinding> extends BaseNewActivity<T, BasePresenter> implements CoOperateListDialog.ItemSelectListener, WalletBillsView {
	/**
	 * Record type sent with each request. In buildTypeOptions, 0 is the whole-list option and 1 to
	 * 3 are the in-progress, success and failed options.
	 */
	public int operateType;
	/**
	 * A value of 1 picks the invest labels for the type options and the dialog title; any other
	 * value picks the cash-out labels.
	 */
	public int operateMode;
	public List<WalletMoneyHistoryBean> records = new ArrayList<>();
	public MoneyHistoryAdapter adapter;
	public int year;
	public int month;
	public int totalCount;
	public ActivityCommonCashOutHistoryBinding historyBinding;


	/**
	 * 1-based number of the last requested page. Every reload path resets it to 1, and load-more
	 * pre-increments it.
	 */
	public int pageIndex = 1;

	@Override
	public void onRetry() {
		super.onRetry();
		// Reloads from page 1, so rows from pages that already loaded are not appended twice.
		reloadFromFirstPage();
	}

	@Override
	public void initData() {
		super.initData();
		historyBinding.ivBackWhite.setOnClickListener(clickListener);
		historyBinding.llDateSelect.setOnClickListener(clickListener);
		historyBinding.llTypeFilter.setOnClickListener(clickListener);
		historyBinding.llDateSelect.setOnClickListener(clickListener);
	}

	@Override
	public void initView() {
		// historyBinding must be assigned before initHeader and setupRecyclerView, which both use it.
		historyBinding = (ActivityCommonCashOutHistoryBinding) binding;
		hideTitle();

		year = DateUtils.getCurrentYear();
		month = DateUtils.getCurrentMonth();
		historyBinding.tvDateSelect.setText(getResources().getString(com.ixtatro.wallet.R.string.com_year_month, year, month));

		initHeader();
		setupRecyclerView();
	}

	public void initHeader() {
	}

	@Override
	public void showBillsRecord(String action, WalletBillsRecordBean data) {
		historyBinding.refreshLayout.finishRefresh();
		historyBinding.refreshLayout.finishLoadMore();
		if (data != null) {
			totalCount = data.getTotalCount();
			historyBinding.tvTotalCashOut.setText(data.getTotalAmount().stripTrailingZeros().toPlainString());
			// 如果是顶部刷新
			if (pageIndex == 1) {
				// Page 1 replaces the rows. On page 3, for example, the new rows go after the
				// existing ones.
				records.clear();
			}
			// An empty page ends load-more, and a non-empty page turns it back on.
			if (data.getRecords().size() > 0) {
				historyBinding.refreshLayout.resetNoMoreData();
			} else {
				historyBinding.refreshLayout.finishLoadMoreWithNoMoreData();
			}
			adapter.addData(data.getRecords());
			// totalCount is set above before this hook runs, so subclasses show the server's
			// count.
			updateCashOutCount();
		}
	}

	public void updateCashOutCount() {
	}

	@Override
	public void onRequestError(String action, ApiError error) {
		super.onRequestError(action, error);
		// Undoes the pre-increment from load-more so the same page is asked for again. If page 3
		// fails, pageIndex returns to 2 and the next onLoadMore requests 3 again. Page 1 is never
		// lowered.
		if (pageIndex > 1) {
			pageIndex--;
		}
		historyBinding.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));
		historyBinding.refreshLayout.finishRefresh();
		historyBinding.refreshLayout.finishLoadMore();
		adapter.notifyDataSetChanged();
		totalCount = 0;
		historyBinding.tvTotalCashOut.setText("0.0");
	}


	public void reloadFromFirstPage() {
		// Clears the local rows before the request so stale rows do not remain while it is
		// pending.
		records.clear();
		pageIndex = 1;
		loadRecords(pageIndex);
	}

	/**
	 * Always returns four options with types 0 to 3. The first is the whole-list option; the
	 * labels of the other three depend on operateMode.
	 */
	public final List<CoOperateBean> buildTypeOptions() {
		List<CoOperateBean> list = new ArrayList<>();
		CoOperateBean bean = new CoOperateBean();
		bean.setOperateType(0);
		bean.setTitle(getString(com.ixtatro.wallet.R.string.wallet_whole));
		list.add(bean);

		if (operateMode == 1) {
			bean = new CoOperateBean();
			bean.setOperateType(1);
			bean.setTitle(getString(com.ixtatro.wallet.R.string.common_invest_ing));
			list.add(bean);

			bean = new CoOperateBean();
			bean.setOperateType(2);
			bean.setTitle(getString(com.ixtatro.wallet.R.string.common_invest_success));
			list.add(bean);

			bean = new CoOperateBean();
			bean.setOperateType(3);
			bean.setTitle(getString(com.ixtatro.wallet.R.string.common_invest_failed));
			list.add(bean);
		} else {
			bean = new CoOperateBean();
			bean.setOperateType(1);
			bean.setTitle(getString(com.ixtatro.wallet.R.string.common_cash_ing));
			list.add(bean);

			bean = new CoOperateBean();
			bean.setOperateType(2);
			bean.setTitle(getString(com.ixtatro.wallet.R.string.common_cash_success));
			list.add(bean);

			bean = new CoOperateBean();
			bean.setOperateType(3);
			bean.setTitle(getString(com.ixtatro.wallet.R.string.common_cash_failed));
			list.add(bean);
		}
		return list;
	}

	@Override
	public BasePresenter createPresenter() {
		return new TransactionRecordPresenter();
	}

	public void loadRecords(int pageIndex) {
		// Without a presenter no request is sent, so this call brings no result or error callback.
		if (null != presenter) {
			((TransactionRecordPresenter) presenter).loadTransactionRecords(year, month, operateType, pageIndex);
		}
	}


	/**
	 * Created as a field initializer, so it already exists when initData registers it. The back,
	 * date and type-filter views share it and are told apart by id.
	 */
	public DebouncedClickListener clickListener = new DebouncedClickListener() {
		@Override
		public void onDebouncedClick(View view) {
			int viewId = view.getId();
			if (viewId == com.ixtatro.wallet.R.id.iv_back_white) {
				finish();
			} else if (viewId == com.ixtatro.wallet.R.id.ll_date_select) {
				showDatePicker();
			} else if (viewId == com.ixtatro.wallet.R.id.ll_type_filter) {
				CoOperateListDialog dialog = new CoOperateListDialog(activity, buildTypeOptions(), CommonMoneyHistoryActivity.this);
				if (operateMode == 1) {
					dialog.setTitleText(CommonMoneyHistoryActivity.this.getString(com.ixtatro.wallet.R.string.common_invest_type));
				} else {
					dialog.setTitleText(CommonMoneyHistoryActivity.this.getString(com.ixtatro.wallet.R.string.common_cash_type));
				}
				dialog.show();
			}
		}
	};

	@Override
	public void onItemPicked(View v, int position, CoOperateBean t) {
		// Stores the picked type and label, then reloads from page 1 with load-more turned back
		// on, so the new filter starts from a full list.
		operateType = t.getOperateType();
		historyBinding.tvType.setText(t.getTitle());
		pageIndex = 1;
		historyBinding.refreshLayout.resetNoMoreData();
		reloadFromFirstPage();
	}

	public void setupRecyclerView() {
		adapter = new MoneyHistoryAdapter(activity, records);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		historyBinding.recycleView.setLayoutManager(layoutManager);
		historyBinding.recycleView.addItemDecoration(new LinearItemDecoration(1, layoutManager));
		historyBinding.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));
		historyBinding.recycleView.setEmptyView(historyBinding.emptyView.getRoot());
		historyBinding.recycleView.setInitShowEmptyView(true);

		historyBinding.recycleView.setAdapter(adapter);
		historyBinding.recycleView.setNestedScrollingEnabled(false);

		historyBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// reload from the first page
				reloadFromFirstPage();
			}

			// The pre-increment makes pageIndex name the page being requested: after page 1 this
			// asks for page 2.
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// load the next page
				loadRecords(++pageIndex);
			}
		});
	}

	/**
	 * Opens a month-only picker at the current filter. Choosing a month updates the label and
	 * reloads from page 1 with load-more turned back on.
	 */
	public final void showDatePicker() {
		MonthPickerDialog2 dialog = new MonthPickerDialog2(this);
		dialog.hideDayWheel();
		dialog.setSelectorColor(R.color.blue);
		dialog.setSelectedDate(year, month);
		dialog.setSelectionListener(new MonthPickerDialog2.DateSelectListener() {
			@Override
			public void onDateSelected(int pickerYear, int pickerMonth, int day) {
				year = pickerYear;
				month = pickerMonth;
				// 更新 UI
				historyBinding.tvDateSelect.setText(getResources().getString(com.ixtatro.wallet.R.string.com_year_month, year, month));
				pageIndex = 1;
				historyBinding.refreshLayout.resetNoMoreData();
				reloadFromFirstPage();
			}
		});
		dialog.show();
	}

}
