/*
 * Paged waybill list shared by the status tabs and the search screen: subclasses set status before
 * initViews, which builds the list, the adapter and a WaybillPresenter for item actions. Requests
 * go through WaybillListPresenter.loadWaybills with page, status and search key, and results come
 * back through showWaybills or onRequestError, both of which close the refresh and load-more
 * indicators. page returns to 1 on every refresh and rises by one per load-more. Event bus
 * handlers reload the list or start a vehicle check.
 */
package waybill.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillBean;
import com.ixtatro.waybill.databinding.WaybillFragmentBaseBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.dialog2.OneButtonDialog;
import app.decoration.LinearItemDecoration;
import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;
import app.track.WaybillPresenter;
import app.waybill.adapter.WaybillAdapter;
import contract.WaybillListView;
import event.AuthEvent;
import event.TagEvent;
import error.ApiError;
import waybill.presenter.WaybillListPresenter;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * T is generic, but initViews casts binding to WaybillFragmentBaseBinding, so a subclass's binding
 * must really be that type or the cast throws ClassCastException.
 */
public class WaybillListFragment<T extends ViewBinding> extends BaseVbFragment<T, BasePresenter> implements WaybillListView<WaybillBean> {

    public WaybillAdapter adapter;
    public int status;
    /**
     * 1-based page last requested; load-more raises it before the request, and onRequestError
     * lowers it again on failure.
     */
    public int page;
    /**
     * Sent only when non-empty; SearchResultFragment sets it from search events.
     */
    public String searchKey;
    public WaybillFragmentBaseBinding listBinding;
    public WaybillPresenter actionHelper;
    /**
     * Handed to the adapter when it is built; showWaybills clears it on page 1 before the adapter
     * appends new rows.
     */
    public List<WaybillBean> waybills = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new WaybillListPresenter();
    }

    @Override
    public void loadData() {
        refreshData();
    }

    public void loadData3() {
        if (presenter != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            // 100 lists every status, so no status filter is sent
            if (status != 100) {
                params.put("status", status);
            }
            if (!StringUtils.isEmpty(searchKey)) {
                params.put("searchKey", searchKey);
            }
            ((WaybillListPresenter) presenter).loadWaybills(params);
        }
    }

    public final void initListViews() {
        // Built here, so status must already be set; subclasses assign it before calling
        // super.initViews.
        adapter = new WaybillAdapter(activity, waybills, status);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        listBinding.loadingInclude.recycleView.setLayoutManager(manager);
        listBinding.loadingInclude.recycleView.addItemDecoration(new LinearItemDecoration(12, manager));
        listBinding.loadingInclude.emptyView.commonExceptionTv.setText(getString(R.string.waybill_no_data));
        listBinding.loadingInclude.recycleView.setEmptyView(listBinding.loadingInclude.emptyView.getRoot());
        listBinding.loadingInclude.recycleView.setAdapter(adapter);
        listBinding.loadingInclude.recycleView.setNestedScrollingEnabled(false);
        adapter.setOnWaybillClickListener(new WaybillAdapter.OnWaybillClickListener() {
            @Override
            public void onWaybillClick(WaybillBean waybillBean) {
                if (actionHelper != null) {
                    // Without a licence number the vehicle id is sent as empty; otherwise a null
                    // vehicle id also becomes empty, so handleWaybill never gets null for it.
                    if (StringUtils.isEmpty(waybillBean.getNumberLicense())) {
                        actionHelper.handleWaybill(waybillBean, "", "tag_waybill_load");
                    } else {
                        actionHelper.handleWaybill(waybillBean, StringUtils.nullToEmpty(waybillBean.getVehicleId()), "tag_waybill_load");
                    }
                }
            }

            @Override
            public void onCancelClick(String waybillId) {
                showCancelDialog(waybillId);
            }
        });
        listBinding.loadingInclude.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; if the request fails, onRequestError drops it
                // back, for example page 2 fails and returns to 1, so the next load-more asks for
                // 2 again.
                page++;
                loadData3();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    public void refreshData() {
        // Resets to the first page; showWaybills then clears the old rows when the response
        // arrives.
        page = 1;
        loadData3();
    }

    public final void showCancelDialog(String waybillId) {
        OneButtonDialog dialog = new OneButtonDialog(activity);
        dialog.setInfoRes(com.ixtatro.mvpbase.R.string.is_cancel);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(com.ixtatro.mvpbase.R.string.common_i_think_again);
        dialog.setButtonTextRes(com.ixtatro.mvpbase.R.string.common_confirm_cancel);
        dialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (presenter != null) {
                    ((WaybillListPresenter) presenter).cancelWaybill(waybillId);
                }
            }
        });
        dialog.show();
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void postCancelWaybillEvent() {
        // Every registered list, this one included, receives this AuthEvent in refreshList and
        // reloads from page 1.
        EventBus.getDefault().post(new AuthEvent("event_cancel_waybill_success"));
    }

    @Override
    public void initViews() {
        // listBinding must be set before initListViews, which reads it throughout.
        listBinding = (WaybillFragmentBaseBinding) binding;
        initListViews();
        // Created after the list views; the click listener and event handlers check it for null
        // because onDestroy clears it.
        actionHelper = new WaybillPresenter(activity);
    }

    @Override
    public void onRequestError(String errorMsg, ApiError error) {
        super.onRequestError(errorMsg, error);
        if (listBinding.loadingInclude.refreshLayout.isRefreshing()) {
            listBinding.loadingInclude.refreshLayout.finishRefresh();
        }
        if (listBinding.loadingInclude.refreshLayout.isLoading()) {
            listBinding.loadingInclude.refreshLayout.finishLoadMore();
        }
        // Rolls back the load-more increment; page 1 stays 1 because a failed refresh has nothing
        // to undo.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showWaybills(List<WaybillBean> waybillBeans) {
        if (listBinding.loadingInclude.refreshLayout.isRefreshing()) {
            listBinding.loadingInclude.refreshLayout.finishRefresh();
        }
        if (listBinding.loadingInclude.refreshLayout.isLoading()) {
            listBinding.loadingInclude.refreshLayout.finishLoadMore();
        }
        // On page 1 the old rows are dropped before appending, so a refresh replaces the list
        // while later pages add to it.
        if (page == 1) {
            waybills.clear();
            adapter.notifyDataSetChanged();
        }
        // An empty page ends load-more; for example, page 3 returning 0 rows stops further
        // load-more until a later non-empty response resets it.
        if (waybillBeans.size() > 0) {
            listBinding.loadingInclude.refreshLayout.resetNoMoreData();
        } else {
            listBinding.loadingInclude.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.addData(waybillBeans);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkCanReceiveOrder(TagEvent tagEvent) {
        // Same tag that item clicks pass to handleWaybill.
        if (tagEvent != null && tagEvent.getTag() != null && tagEvent.getTag().equals("tag_waybill_load")) {
            if (actionHelper != null) {
                actionHelper.verifyVehicle("tag_waybill_load", false);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy and set to null so later event handlers skip it.
        if (actionHelper != null) {
            actionHelper.release();
            actionHelper = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(AuthEvent event) {
        if (event.getType().equals("event_receive_waybill_success") || event.getType().equals("event_cancel_waybill_success") || event.getType().equals("event_scan_bind_tenant")
                || event.getType().equals("event_load_unload_success")) {
            refreshData();
        }

        // Service fee payment reloads only the status 2 list; the four types above reload every
        // list that receives them.
        if (event.getType().equals("event_service_fee_pay_success") && status == 2) {
            refreshData();
        }
    }
}
