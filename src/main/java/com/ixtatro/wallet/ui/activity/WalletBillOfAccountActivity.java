/*
 * Shows one month of wallet bill records, filtered by operation type and loaded one page at a
 * time. initView starts the screen at the current year and month with type 0. The month picker,
 * the type dialog and pull-to-refresh each go through resetAndReload, which clears the rows, sets
 * pageIndex back to 1 and asks the presenter for that page. Load-more increments pageIndex before
 * it requests. Responses arrive in showBillsRecord, which replaces the rows on page 1 and appends
 * them on later pages. onRequestError steps pageIndex back so that a failed page can be asked for
 * again.
 */
package com.ixtatro.wallet.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import wallet.WalletBillsView;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CoOperateBean;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.bean.WalletBillsRecordBean;
import com.ixtatro.wallet.bean.WalletMoneyHistoryBean;
import com.ixtatro.wallet.databinding.WalletActivityBillOfAccountBinding;

import wallet.presenter.TransactionRecordPresenter;
import wallet.ui.adapter.MoneyHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.CoOperateListDialog;
import app.dialog2.MonthPickerDialog2;

import app.mvp.BasePresenter;

import error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ixtatro.mvpbase.utils.DateUtils;

/**
 * 账单流水
 */
public class WalletBillOfAccountActivity extends BaseNewActivity<WalletActivityBillOfAccountBinding, BasePresenter> implements WalletBillsView, CoOperateListDialog.ItemSelectListener {

    /**
     * The same list instance is passed to MoneyHistoryAdapter in initRecycleView. This class
     * clears it directly and then calls notifyDataSetChanged, while new records are added through
     * adapter.addData.
     */
    public List<WalletMoneyHistoryBean> bills = new ArrayList<>();
    public MoneyHistoryAdapter adapter;

    public boolean initialized;

    /**
     * Set to the current date in initView and replaced by the month picker's choice. Every request
     * sends them together with operateType.
     */
    public int year;
    public int month;

    /**
     * 0 means all types. The other values it can take are 4, 5, 7 and 8, taken from
     * buildOperateTypes through onItemPicked.
     */
    public int operateType;

    /**
     * A 1-based page number. Load-more increments it before the request, an error decrements it
     * when it is above 1, and every reset sets it back to 1.
     */
    public int pageIndex = 1;

    @Override
    public void onRetry() {
        super.onRetry();
        // Repeats the last request unchanged: same month, type and page.
        requestBills();
    }

    @Override
    public BasePresenter createPresenter() {
        // requestBills casts the presenter to TransactionRecordPresenter, so this must keep
        // returning that type.
        return new TransactionRecordPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        binding.llDateSelect.setOnClickListener((v) -> showDatePicker());

        binding.llTypeFilter.setOnClickListener((v) -> {
            // A new dialog and a fresh type list are built on each tap. The user's choice comes
            // back through onItemPicked.
            CoOperateListDialog listDialog = new CoOperateListDialog(activity, buildOperateTypes(), this);
            listDialog.setTitleText(getString(R.string.common_account_bills_type));
            listDialog.show();
        });
    }

    /**
     * Builds five entries in a fixed order with type codes 0 (all), 4 (withdrawal to bank card), 5
     * (freight revenue), 7 (scan payment out) and 8 (scan receipt). The picked code is sent
     * unchanged as operateType.
     */
    public final List<CoOperateBean> buildOperateTypes() {

        List<CoOperateBean> operateBeans = new ArrayList<>();
        //全部
        CoOperateBean operateBean = new CoOperateBean();
        operateBean.setOperateType(0);
        operateBean.setTitle(getString(R.string.wallet_whole));
        operateBeans.add(operateBean);

        //提现到银行卡
        operateBean = new CoOperateBean();
        operateBean.setOperateType(4);
        operateBean.setTitle(getString(R.string.account_type_service_withdrawal));
        operateBeans.add(operateBean);

        //运费收入
        operateBean = new CoOperateBean();
        operateBean.setOperateType(5);
        operateBean.setTitle(getString(R.string.account_type_service_freight_revenue));
        operateBeans.add(operateBean);


        //支付扫描 出款
        operateBean = new CoOperateBean();
        operateBean.setOperateType(7);
        operateBean.setTitle(getString(R.string.dr_receiver_out));
        operateBeans.add(operateBean);


        //扫描 收款
        operateBean = new CoOperateBean();
        operateBean.setOperateType(8);
        operateBean.setTitle(getString(R.string.dr_receiver_in));
        operateBeans.add(operateBean);

        return operateBeans;
    }


    @Override
    public void initView() {
        setTitle(R.string.common_account_bills);

        initRecycleView();

        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();

        binding.tvDateSelect.setText(getResources().getString(R.string.com_year_month, year, month));

        initialized = true;

        // 全部
        operateType = 0;
    }

    @Override
    public void showBillsRecord(String token, WalletBillsRecordBean billsBean) {
        // Both are finished because the response may come from either a pull-to-refresh or a
        // load-more, and the indicator that started must stop.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // A first page replaces the list, and any later page is appended. For example, page 2 with
        // 10 records is added after page 1's rows.
        if (pageIndex == 1) {
            bills.clear();
        }

        // Only an empty page marks the end, which stops further load-more. A page that is short
        // but not empty still leaves load-more enabled.
        if (billsBean.getRecords().size() > 0) {
            binding.refreshLayout.resetNoMoreData();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.addData(billsBean.getRecords());
    }

    @Override
    public void onRequestError(String action, ApiError error) {
        super.onRequestError(action, error);

        // Undoes the increment made in onLoadMore. If page 3 fails, pageIndex returns to 2, and
        // the next load-more asks for page 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }

        binding.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // The totals row is hidden on any request error, whichever page failed.
        binding.llTotalize.setVisibility(View.GONE);

        adapter.notifyDataSetChanged();
    }

    public final void initRecycleView() {
        adapter = new MoneyHistoryAdapter(activity, bills);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recycleView.setLayoutManager(layoutManager);

        binding.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));
        binding.recycleView.setEmptyView(binding.emptyView.getRoot());

        binding.recycleView.setAdapter(adapter);
        // Nested scrolling is turned off for the list.
        binding.recycleView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();

        // a: 下拉刷新, b: 上拉加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndReload();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // requestBills reads the pageIndex field, not the argument, so the pre-increment
                // must store the new page number before the call.
                loadPage(++pageIndex);
            }
        });

    }

    public final void showDatePicker() {
        MonthPickerDialog2 dialog = new MonthPickerDialog2(this);
        dialog.hideDayWheel();
        dialog.setSelectorColor(com.ixtatro.mvpbase.R.color.blue);

        dialog.setSelectedDate(year, month);
        dialog.setSelectionListener(new MonthPickerDialog2.DateSelectListener() {
            @Override
            public void onDateSelected(int year, int month, int dayOfMonth) {
                WalletBillOfAccountActivity.this.year = year;
                WalletBillOfAccountActivity.this.month = month;

                binding.tvDateSelect.setText(getResources().getString(R.string.com_year_month, year, month));

                // Clears the no-more-data state left by the previous month, so load-more works
                // again for the new one.
                pageIndex = 1;
                binding.refreshLayout.resetNoMoreData();

                resetAndReload();
            }
        });
        dialog.show();
    }

    public final void requestBills() {

        // With no presenter, nothing is requested and the list stays as it is.
        if (presenter != null) {
            ((TransactionRecordPresenter) presenter).loadTransactionRecords(year, month, operateType, pageIndex);
        }
    }

    public final void loadPage(int pageIndex) {
        requestBills();
    }

    public final void resetAndReload() {
        // The old rows are cleared and the adapter notified right away, so rows from the previous
        // filter vanish before the response arrives. Resetting to page 1 makes showBillsRecord
        // treat the response as a first page.
        bills.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onItemPicked(View view, int position, CoOperateBean operateBean) {
        // The chosen type code is stored before the reload so that the new request carries it.
        operateType = operateBean.getOperateType();
        binding.tvType.setText(operateBean.getTitle());

        // reload
        resetAndReload();
    }
}
