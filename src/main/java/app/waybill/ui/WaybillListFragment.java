/*
 * A paged waybill list screen: a RecyclerView backed by WaybillAdapter over the waybills list,
 * loaded through WaybillListPresenter. refreshWaybills resets to page 1, and requestWaybills
 * builds the query from the status filter and the host's keyword and filter bean. showWaybills and
 * onRequestError end the refresh or load-more and keep the page number consistent. Item taps open
 * details, while child buttons and a per-status popup menu send operations to SeldeVoPresenter by
 * waybill id. EventBus events trigger reloads, and subclasses mostly choose getStatusFilter and
 * extra refresh tags.
 */
package app.waybill.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import tenant.waybill.adapter.WaybillAdapter;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOperateBean;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillFilterBean;
import com.solmetix.saas.tenant.waybill.bean.WaybillBean;
import com.solmetix.saas.tenant.waybill.databinding.TeWaybillFragmentBaseBinding;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillDetailActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillSearchActivity;
import com.solmetix.saas.tenant.waybill.widget.popup.CustomOperatePopup;
import com.ixtatro.mvpbase.utils.PhoneUtils2;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.consignor.WaybillListPresenter;
import app.decoration.LinearItemDecoration;
import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;

import contract.WaybillListView;

import event.AuthEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import error.ApiError;

import org.greenrobot.eventbus.ThreadMode;

import seldevo.SeldeVoPresenter;
import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class WaybillListFragment<T extends ViewBinding> extends BaseVbFragment<T, BasePresenter> implements WaybillListView<WaybillBean> {

    public SeldeVoPresenter operateHelper;
    public WaybillAdapter adapter;
    /**
     * Given to the adapter at construction. showWaybills clears it and appends through
     * adapter.addData, and the click handlers index into it by position, so it must stay in step
     * with the adapter's rows.
     */
    public List<WaybillBean> waybills = new ArrayList<>();
    public List<TeOperateBean> operateItems;
    public TeWaybillFragmentBaseBinding listBinding;
    /**
     * Copied from getStatusFilter in initViews; the value 100 means no waybillStatus parameter is
     * sent.
     */
    public int statusFilter;
    /**
     * Page 1 is the first page; refreshWaybills sets it and each load-more increments it.
     */
    public int pageIndex;
    /**
     * True between onResume and onPause; it decides whether reloads show the loading view.
     */
    public boolean resumed = false;

    @Override
    public BasePresenter createPresenter() {
        return new WaybillListPresenter();
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // Created only if none exists yet; onDestroy releases it and sets it to null.
        if (operateHelper == null) {
            operateHelper = new SeldeVoPresenter(mContext);
        }
    }

    @Override
    public void initViews() {
        // The cast requires the binding to be a TeWaybillFragmentBaseBinding whatever T is.
        listBinding = (TeWaybillFragmentBaseBinding) binding;
        statusFilter = getStatusFilter();
        setupRecyclerView();
    }

    @Override
    public void loadData() {
        operateItems = new ArrayList<>();
        // In the search screen no request is made here; the list stays empty until a later
        // refresh, such as the search-filter event handled in WaybillCancelFragment.
        if (!(activity instanceof TeWaybillSearchActivity)) {
            showLoading();
            refreshWaybills();
        }
    }

    public final void setupRecyclerView() {
        adapter = new WaybillAdapter(activity, waybills);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        listBinding.loadingInclude.recycleView.setLayoutManager(layoutManager);
        listBinding.loadingInclude.recycleView.addItemDecoration(new LinearItemDecoration(12, layoutManager));
        listBinding.loadingInclude.emptyView.commonExceptionTv.setText(getString(R.string.te_waybill_no_data));
        listBinding.loadingInclude.recycleView.setEmptyView(listBinding.loadingInclude.emptyView.getRoot());
        listBinding.loadingInclude.recycleView.setAdapter(adapter);
        listBinding.loadingInclude.recycleView.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores a tap on a position past the current list, which can happen while a
                // reload has just cleared it.
                if (waybills.size() > position) {
                    Intent intent = new Intent(mContext, TeWaybillDetailActivity.class);
                    intent.putExtra("waybill_id", waybills.get(position).getId());
                    mContext.startActivity(intent);
                }
            }
        });
        adapter.addChildClickViewIds(new int[]{
                R.id.tv_more,
                R.id.btn_one,
                R.id.btn_two,
                R.id.tv_contact_driver,
                R.id.tv_change_driver,
                R.id.btn_released_one
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_more) {
                    showOperateMenu(view, position);
                } else if (view.getId() == R.id.btn_one
                        || view.getId() == R.id.btn_two
                        || view.getId() == R.id.btn_released_one) {
                    // The button's tag holds the operation type. operateWaybillAt ignores values
                    // of zero or less, so a button with such a tag does nothing.
                    int type = (int) view.getTag();
                    operateWaybillAt(type, position);
                } else if (view.getId() == R.id.tv_contact_driver) {
                    PhoneUtils2.callPhone(mContext, waybills.get(position).getDriverPhone());
                } else if (view.getId() == R.id.tv_change_driver) {
                    // Changing the driver always sends operation type 9 and does not read a tag.
                    operateWaybill(9, position);
                } else if (view.getId() == R.id.btn_released_one) {
                    operateWaybill(9, position);
                }
            }
        });
        listBinding.loadingInclude.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshWaybills();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request; onRequestError steps it back if the
                // request fails.
                pageIndex++;
                requestWaybills();
            }
        });
    }

    @Override
    public void onRequestError(String message, ApiError error) {
        super.onRequestError(message, error);
        // Both indicators are checked, because a failure may come from either a pull-to-refresh or
        // a load-more.
        if (listBinding.loadingInclude.refreshLayout.isRefreshing()) {
            listBinding.loadingInclude.refreshLayout.finishRefresh();
        }
        if (listBinding.loadingInclude.refreshLayout.isLoading()) {
            listBinding.loadingInclude.refreshLayout.finishLoadMore();
        }
        // Undoes the load-more increment so the next load-more retries the same page; for example,
        // a failed page 3 leaves pageIndex at 2. Page 1 is never decremented.
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
        // Redraws an empty list so the empty view set in setupRecyclerView can appear after a
        // failed first load.
        if (waybills.size() == 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求运单列表
     */
    public void requestWaybills() {

        HashMap<String, Object> params = new HashMap<>();

        params.put("page", pageIndex);
        // 100 表示不按运单状态筛选
        if (statusFilter != 100) {
            params.put("waybillStatus", statusFilter);
        }

        // Host filters are added last, so a status chosen in the filter bean replaces the one from
        // statusFilter. For example, statusFilter 2 plus the wait-sign label sends 4.
        putFilterParamsFromHost(params);

        if (presenter != null) {
            ((WaybillListPresenter) presenter).loadWaybillList(params);
        }
    }

    public final void putFilterParamsFromHost(HashMap<String, Object> params) {
        // In the search screen the keyword and filter come from the host activity; otherwise the
        // filter comes from the parent fragment, which must be a TenantWaybillFragment when
        // present.
        if (activity instanceof TeWaybillSearchActivity) {
            TeWaybillSearchActivity host = (TeWaybillSearchActivity) activity;
            TeWaybillFilterBean filterBean = host.filter;
            String searchKey = host.keyword;
            if (!StringUtils.isEmpty(searchKey)) {
                params.put("searchKey", searchKey);
            }
            putFilterParams(params, filterBean);
        } else {
            TenantWaybillFragment fragment = (TenantWaybillFragment) getParentFragment();
            if (fragment != null) {
                putFilterParams(params, fragment.filterBean);
            }
        }
    }

    /**
     * Fills the popup entries for a status code. Each TeOperateBean pairs a label with the
     * operation type later passed to handleOperate; for example, status 2 yields types 2, 4 and 3
     * in that order. Any status not listed leaves the menu empty.
     */
    public void buildOperateItems(int status) {
        operateItems.clear();
        switch (status) {
            case 0: //待发布
            case 1: //待接收
                operateItems.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
                operateItems.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_cancel_waybill), 3));
                break;
            case 2: //待入场
                operateItems.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
                operateItems.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_cancel_dispatch), 4));
                operateItems.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_cancel_waybill), 3));
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                operateItems.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
                break;
            case 7: //已取消
                operateItems.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
                operateItems.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_delete), 5));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read by the event handlers to decide whether to show the loading view.
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy and set to null, so the operate methods skip it
        // afterwards.
        if (operateHelper != null) {
            operateHelper.release();
            operateHelper = null;
        }
        super.onDestroy();
    }

    public final void showOperateMenu(View view, int position) {
        if (waybills.size() > position) {
            // A status-2 waybill that already has a load time gets only the copy entry instead of
            // the full status-2 menu.
            if (waybills.get(position).getWaybillStatus() == 2
                    && !StringUtils.isEmpty(waybills.get(position).getLoadTime())) {
                operateItems.clear();
                operateItems.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
            } else {
                buildOperateItems(waybills.get(position).getWaybillStatus());
            }
            // 显示菜单
            new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .atView(view)
                    .offsetY(-XPopupUtils.dp2px(getContext(), 16.0F))
                    .hasShadowBg(false)
                    .asCustom(new CustomOperatePopup(mContext, operateItems, new CustomOperatePopup.OnOperateListener() {
                        // Passes the chosen entry's operation type with the clicked row's
                        // position; operateWaybill checks the position again, because the list may
                        // change while the popup is open.
                        @Override
                        public void onOperate(View view, int operateIndex, TeOperateBean item) {
                            // 显示菜单点击选项
                            operateWaybill(item.getOperateType(), position);
                        }
                    }))
                    .show();
        }
    }

    public final void operateWaybill(int type, int position) {
        if (operateHelper != null) {
            // Skips the operation if the list has shrunk below the position since the click.
            if (waybills.size() > position) {
                operateHelper.handleOperate(type, waybills.get(position).getId());
            }
        }
    }

    public final void operateWaybillAt(int type, int position) {
        // Like operateWaybill, but it also drops types of zero or less read from button tags.
        if (type > 0 && waybills.size() > position) {
            if (operateHelper != null) {
                operateHelper.handleOperate(type, waybills.get(position).getId());
            }
        }
    }

    @Override
    public void showWaybills(List<WaybillBean> list) {
        if (listBinding.loadingInclude.refreshLayout.isRefreshing()) {
            listBinding.loadingInclude.refreshLayout.finishRefresh();
        }
        if (listBinding.loadingInclude.refreshLayout.isLoading()) {
            listBinding.loadingInclude.refreshLayout.finishLoadMore();
        }
        // Page 1 replaces the list; later pages are appended after it.
        if (pageIndex == 1) {
            waybills.clear();
            adapter.notifyDataSetChanged();
        }
        // An empty page marks the end of the data and stops further load-more, until a later
        // non-empty page resets it. For example, if page 3 returns nothing, no page 4 is
        // requested.
        if (list.size() > 0) {
            listBinding.loadingInclude.refreshLayout.resetNoMoreData();
        } else {
            listBinding.loadingInclude.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.addData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(AuthEvent event) {
        // A received waybill can affect any list, so every instance reloads; fee payment only
        // affects the list filtered to status 2.
        if (event.getType().equals("event_receive_waybill_success")) {
            if (resumed) {
                showLoading();
            }
            refreshWaybills();
        } else if (event.getType().equals("event_service_fee_pay_success")) {
            if (statusFilter == 2) {
                refreshWaybills();
            }
        }
    }

    public int getStatusFilter() {
        return 0;
    }

    public final void putFilterParams(HashMap<String, Object> params, TeWaybillFilterBean filterBean) {
        // Null params or a null filter adds nothing.
        if (params == null || filterBean == null) {
            return;
        }
        // createUserType is sent only when its value is 2.
        if (filterBean.getCreateUserType() == 2) {
            params.put("createUserType", filterBean.getCreateUserType());
        }
        // timeType picks which begin/end date pair is sent, and an unset date is sent as an empty
        // string. A timeType other than 1 to 4 sends no dates.
        if (filterBean.getTimeType() == 1) {
            params.put("createTimeBegin", StringUtils.nullToEmpty(filterBean.getStartTime()));
            params.put("createTimeEnd", StringUtils.nullToEmpty(filterBean.getEndTime()));
        } else if (filterBean.getTimeType() == 2) {
            params.put("loadTimeBegin", StringUtils.nullToEmpty(filterBean.getStartTime()));
            params.put("loadTimeEnd", StringUtils.nullToEmpty(filterBean.getEndTime()));
        } else if (filterBean.getTimeType() == 3) {
            params.put("unloadTimeBegin", StringUtils.nullToEmpty(filterBean.getStartTime()));
            params.put("unloadTimeEnd", StringUtils.nullToEmpty(filterBean.getEndTime()));
        } else if (filterBean.getTimeType() == 4) {
            params.put("signForTimeBegin", StringUtils.nullToEmpty(filterBean.getStartTime()));
            params.put("signForTimeEnd", StringUtils.nullToEmpty(filterBean.getEndTime()));
        }
        // The filter stores a display label, which statusToCode turns into a numeric code.
        if (!StringUtils.isEmpty(filterBean.getWaybillStatus())) {
            params.put("waybillStatus", statusToCode(filterBean.getWaybillStatus()));
        }
        if (!StringUtils.isEmpty(filterBean.getProjectId())) {
            params.put("projectId", filterBean.getProjectId());
        }
    }

    /**
     * Resets paging to the first page; every reload in these fragments goes through here.
     */
    public void refreshWaybills() {
        pageIndex = 1;
        requestWaybills();
    }

    /**
     * Compares the label with the status string resources in order, codes 0 to 7, so it only
     * matches labels in the current app language. An unmatched label gives -1, which is still
     * sent; callers pass only non-empty labels.
     */
    public final Integer statusToCode(String status) {
        if (status.equals(getResources().getString(R.string.waybill_status_wait_release))) {
            return 0;
        } else if (status.equals(getResources().getString(R.string.waybill_status_wait_receive))) {
            return 1;
        } else if (status.equals(getResources().getString(R.string.waybill_status_wait_loading))) {
            return 2;
        } else if (status.equals(getResources().getString(R.string.waybill_status_wait_unloading))) {

            return 3;
        } else if (status.equals(getResources().getString(R.string.waybill_status_wait_sign))) {
            return 4;
        } else if (status.equals(getResources().getString(R.string.waybill_status_wait_settle))) {
            return 5;
        } else if (status.equals(getResources().getString(R.string.waybill_status_wait_done))) {
            return 6;
        } else if (status.equals(getResources().getString(R.string.waybill_status_canceled))) {
            return 7;
        } else {
            return -1;
        }
    }
}
