/*
 * Shows a searchable, paged list of drivers, lets the user call a driver, and opens
 * TeAddDriverActivity. loadDrivers sends the search text and pageNum to DriverListPresenter.
 * Results arrive in showDriverList, which replaces the list on page 1 and appends on later pages.
 * onRequestError undoes a failed page step. pageNum is the shared state: refreshList resets it to
 * 1 and load-more increments it before requesting. An AddDriverSuccessEvent from the add screen
 * triggers a refresh.
 */
package com.solmetix.saas.tenant.mine.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.saas.tenant.mine.R;
import com.solmetix.saas.tenant.mine.bean.TeDriverBean;
import com.solmetix.saas.tenant.mine.databinding.ActivityTeDriverListBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.PhoneUtils2;

import click.DebouncedClickListener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.driver.DriverInfoAdapter;

import app.mvp.BasePresenter;

import driver.contract2.DriverListContract;

import driver.DriverListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import error.ApiError;

import event.AddDriverSuccessEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;

public class TeDriverListActivity extends BaseNewActivity<ActivityTeDriverListBinding, BasePresenter> implements DriverListContract {
    /**
     * Passed to the adapter at construction; the call handler indexes it by row position, so it
     * must match the rows shown.
     */
    public List<TeDriverBean> driverList;
    public DriverInfoAdapter adapter;
    /**
     * One-based; page 1 means the list is rebuilt rather than extended.
     */
    public int pageNum = 1;
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Clearing the search also reloads from page 1, so the list returns to unfiltered
            // results.
            if (v.getId() == R.id.iv_clear) {
                binding.etSearch.setText("");
                refreshList();
            } else if (v.getId() == R.id.ll_bottom) {
                startActivity(new Intent(activity, TeAddDriverActivity.class));
            }
        }
    };

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry always restarts from the first page.
        refreshList();
    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverListPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClear.setOnClickListener(clickListener);
        binding.llBottom.setOnClickListener(clickListener);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while there is text to clear.
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action reloads. Returning false leaves the action
            // unconsumed for default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshList();
            }
            return false;
        });
    }

    @Override
    public void initView() {
        setTitle(R.string.te_manage_driver);
        driverList = new ArrayList<>();
        initRecyclerView();
    }

    @Override
    public void showDriverList(List<TeDriverBean> driverBeen) {
        // Whichever indicator started this request is stopped, so pull-to-refresh and load-more
        // both end here.
        if (binding.loading.refreshLayout.isRefreshing()) {
            binding.loading.refreshLayout.finishRefresh();
        }
        if (binding.loading.refreshLayout.isLoading()) {
            binding.loading.refreshLayout.finishLoadMore();
        }

        // On page 1 the old rows are dropped first, so a refresh or a new search does not mix with
        // earlier results.
        if (pageNum == 1) {
            //清除本地缓存
            driverList.clear();
            adapter.notifyDataSetChanged();
        }
        // An empty page stops further load-more. A non-empty one clears that flag. For example, if
        // page 3 is empty, the footer stops, and a later refresh with 10 rows enables it again.
        if (driverBeen.size() > 0) {
            binding.loading.refreshLayout.resetNoMoreData();
        } else {
            binding.loading.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.addData(driverBeen);
    }

    @Override
    public void onRequestError(String requestCode, ApiError e) {
        super.onRequestError(requestCode, e);
        if (binding.loading.refreshLayout.isRefreshing()) {
            binding.loading.refreshLayout.finishRefresh();
        }
        if (binding.loading.refreshLayout.isLoading()) {
            binding.loading.refreshLayout.finishLoadMore();
        }
        // Undoes the increment from onLoadMore so the next attempt asks for the same page.
        // Example: 2 becomes 3, the request fails, pageNum returns to 2, and the next load-more
        // asks for 3 again. A failed page-1 request stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        // Redraws the adapter when nothing has loaded, so the empty list is shown.
        if (driverList.size() == 0) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadDrivers() {
        if (presenter != null)
            ((DriverListPresenter) presenter).loadDrivers(binding.etSearch.getText().toString(), pageNum);
    }

    public final void initRecyclerView() {
        adapter = new DriverInfoAdapter(driverList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.loading.recycleView.setLayoutManager(layoutManager);
        // The empty view is attached to the RecyclerView and shown with the shared no-data text.
        binding.loading.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));
        binding.loading.recycleView.setEmptyView(binding.loading.emptyView.getRoot());
        binding.loading.recycleView.setAdapter(adapter);

        binding.loading.recycleView.setNestedScrollingEnabled(false);
        adapter.addChildClickViewIds(R.id.tv_contact_driver);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // The size check skips positions beyond the backing list, so a stale row cannot
                // cause an out-of-range read.
                if (view.getId() == R.id.tv_contact_driver && driverList.size() > position) {
                    PhoneUtils2.callPhone(activity, driverList.get(position).getPhone());
                }
            }
        });

        binding.loading.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onRequestError steps it back on failure.
                pageNum++;
                loadDrivers();
            }
        });
    }

    public void refreshList() {
        pageNum = 1;
        loadDrivers();
    }

    /**
     * Delivered on the main thread because refreshList reads the search field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDriverSuccess(AddDriverSuccessEvent event) {
        refreshList();
    }

    @Override
    public boolean useEventBus() {
        // Opts this screen in to EventBus, which addDriverSuccess needs in order to receive
        // events.
        return true;
    }
}
