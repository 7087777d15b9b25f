/*
 * Shows a paged goods hall list with pull-to-refresh and load-more. initViews binds the views,
 * builds the list and refresh listener, then creates the location presenter. Every reload path
 * sets pageIndex to 1 and calls requestData, which starts location on page 1 and sends queryParams
 * to the goods resource presenter. Results arrive in showResourceList, which replaces rows on page
 * 1 and appends on later pages; failures arrive in onRequestError. Location fixes arrive in
 * onLocationChanged, which stores the coordinates for later requests and redraws the rows.
 * pageIndex, queryParams and goodsList are shared state across these calls.
 */
package goods.hall;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.ixtatro.goods.bean.GoodsResourceBean;
import com.ixtatro.goods.databinding.GoodsFragmentSourceBaseBinding;
import com.ixtatro.goods.ui.activity.GoodsResourceDetailActivity;
import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import error.ApiError;
import app.decoration.LinearItemDecoration;
import app.goods.GoodsResourceListView;
import app.mvp.BaseVbFragment;
import app.mvp.BasePresenter;
import event.AuthEvent;
import goods.adapter.GoodsResourceAdapter;
import presenter.GoodsResourcePresenter;
import location.OrderPayPresenter;
import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.Subscribe;

/**
 * Desc:货源基础Fragment
 */

public class GoodsSourceFragment<T extends ViewBinding> extends BaseVbFragment<T, BasePresenter> implements GoodsResourceListView, OrderPayPresenter.StationsCallback {
    /**
     * Built in initRecyclerView over goodsList, so it exists only after initViews;
     * afterViewCreated and the list callbacks assume it is set.
     */
    public GoodsResourceAdapter adapter;
    public GoodsFragmentSourceBaseBinding sourceBinding;
    /**
     * This is the list handed to the adapter; the item click reads rows from it by position, and
     * page 1 results clear it before adding.
     */
    public List<GoodsResourceBean> goodsList;
    public boolean initialized = false;
    /**
     * A 1-based page number sent as the "page" value; refresh and each reload set it to 1, while
     * load-more raises it before the request.
     */
    public int pageIndex;
    /**
     * Stays 0 until the first location fix; requestData adds the coordinates only when both
     * longitude and latitude are above 0.
     */
    public double longitude;
    public double latitude;
    /**
     * Reused for every request: page, searchKey and coordinates are put into it and never removed,
     * so values from an earlier call stay in later ones. The filter subclass may replace the whole
     * map.
     */
    public HashMap<String, Object> queryParams = new HashMap<>();
    public String searchKey;
    /**
     * Delivers fixes to onLocationChanged; set to null in onDestroy.
     */
    public OrderPayPresenter orderPayPresenter;

    @Override
    public void initViews() {
        // binding must be a GoodsFragmentSourceBaseBinding or this cast throws. Everything below
        // reads sourceBinding, so it goes first.
        sourceBinding = (GoodsFragmentSourceBaseBinding) binding;
        setRefreshBackground();
        initRecyclerView();
        // Created after the list setup. requestData skips location while orderPayPresenter is null.
        orderPayPresenter = new OrderPayPresenter(this, this);
    }

    @Override
    public void loadData() {
        // Same steps as reload: show the loading indicator, go back to page 1, then request.
        showLoading();
        pageIndex = 1;
        requestData();
    }

    @Override
    public void onRequestError(String method, ApiError error) {
        super.onRequestError(method, error);
        // Only the hall list call gets the paging rollback below; other methods get just the base
        // handling.
        if (method.equals("order/driver/vehicle_waybill/hall_list")) {
            // Steps back a failed load-more so the next attempt asks for the same page again. Page
            // 1 never drops below 1.
            // A failed first page empties the rows; a failed later page keeps those shown.
            if (pageIndex > 1) {
                pageIndex--;
            } else {
                goodsList.clear();
                adapter.setList(goodsList);
            }
            // Ends whichever gesture was active, so the spinner or footer does not stay up after
            // the failure.
            if (sourceBinding.includeGoods.refreshLayout.isRefreshing()) {
                sourceBinding.includeGoods.refreshLayout.finishRefresh();
            }
            if (sourceBinding.includeGoods.refreshLayout.isLoading()) {
                sourceBinding.includeGoods.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // Uses the adapter built in initViews, so this must run after initViews.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                Intent intent = new Intent(getBaseActivity(GoodsSourceFragment.this), GoodsResourceDetailActivity.class);
                // position indexes goodsList directly, so the tapped row's waybill id goes out as
                // the waybill_id extra.
                intent.putExtra("waybill_id", ((GoodsResourceBean) getGoodsList(GoodsSourceFragment.this).get(position)).getVehicleWayBillId());
                GoodsSourceFragment.this.startActivity(intent);
            }
        });
    }

    /**
     * Location starts only for page 1; the request reads whatever coordinates are stored when it
     * runs.
     */
    public void requestData() {
        if (pageIndex == 1) {
            if (orderPayPresenter != null) {
                orderPayPresenter.startLocation(this);
            }
        }
        // With no presenter or no map, nothing is sent.
        if (presenter != null && queryParams != null) {
            queryParams.put("page", pageIndex);
            if (!StringUtils.isEmpty(searchKey)) {
                queryParams.put("searchKey", searchKey);
            }
            if (longitude > 0 && latitude > 0) {
                queryParams.put("longitude", longitude);
                queryParams.put("latitude", latitude);
            }
            ((GoodsResourcePresenter) presenter).requestHallList(queryParams);
        }
    }

    @Override
    public void showResourceList(List<GoodsResourceBean> list) {
        if (sourceBinding.includeGoods.refreshLayout.isRefreshing()) {
            sourceBinding.includeGoods.refreshLayout.finishRefresh();
        }
        if (sourceBinding.includeGoods.refreshLayout.isLoading()) {
            sourceBinding.includeGoods.refreshLayout.finishLoadMore();
        }
        if (pageIndex == 1) {
            goodsList.clear();
            adapter.notifyDataSetChanged();
        }
        // An empty page marks the end so load-more stops; a non-empty page 1 re-enables it after
        // an earlier end, but a non-empty later page does not.
        if (list.size() > 0) {
            if (pageIndex == 1) {
                sourceBinding.includeGoods.refreshLayout.resetNoMoreData();
            }
        } else {
            sourceBinding.includeGoods.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.addData(list);
    }

    /**
     * Creates a fresh list and adapter, so calling it again drops the rows shown and the old
     * adapter.
     */
    public final void initRecyclerView() {
        goodsList = new ArrayList<>();
        adapter = new GoodsResourceAdapter(goodsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        sourceBinding.includeGoods.recycleView.setLayoutManager(layoutManager);
        sourceBinding.includeGoods.recycleView.addItemDecoration(new LinearItemDecoration(12, layoutManager));
        sourceBinding.includeGoods.emptyView.commonExceptionTv.setText(getString(R.string.common_no_data));
        sourceBinding.includeGoods.recycleView.setEmptyView(sourceBinding.includeGoods.emptyView.getRoot());
        sourceBinding.includeGoods.recycleView.setAdapter(adapter);
        sourceBinding.includeGoods.recycleView.setNestedScrollingEnabled(false);
        sourceBinding.includeGoods.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onRequestError lowers it again if that page fails.
                pageIndex++;
                requestData();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new GoodsResourcePresenter();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setLongitude(GoodsSourceFragment.this, aMapLocation.getLongitude());
                    setLatitude(GoodsSourceFragment.this, aMapLocation.getLatitude());
                    getAdapter(GoodsSourceFragment.this).setLocation(getLongitude(GoodsSourceFragment.this), getLatitude(GoodsSourceFragment.this));
                    getAdapter(GoodsSourceFragment.this).setList(getGoodsList(GoodsSourceFragment.this));
                }
            });
        }
    }

    public void reload() {
        showLoading();
        pageIndex = 1;
        requestData();
    }

    @Override
    public void onDestroy() {
        if (orderPayPresenter != null) {
            orderPayPresenter.destroy();
            orderPayPresenter = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(AuthEvent event) {
        if (event.getType().equals("event_receive_waybill_success") || event.getType().equals("event_cancel_waybill_success") || event
                .getType().equals("event_scan_bind_tenant")) {
            pageIndex = 1;
            requestData();
        }
    }

    /**
     * The search subclass overrides this and leaves the background unchanged.
     */
    public void setRefreshBackground() {
        sourceBinding.includeGoods.refreshLayout.setBackground(getResources().getDrawable(R.drawable.shape_solid_f5f5f5_12_top));
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    /**
     * Only shows the text as a toast; searchKey and the list stay as they are.
     */
    public void onSearchKeyChanged(String searchKey) {
        showToast(searchKey);
    }

    /**
     * These static accessors read and write fields for the anonymous classes above, and each
     * setter returns the value it stored.
     */
    public static double getLongitude(GoodsSourceFragment goodsSourceFragment) {
        return goodsSourceFragment.longitude;
    }

    public static double setLongitude(GoodsSourceFragment goodsSourceFragment, double longitude) {
        return goodsSourceFragment.longitude = longitude;
    }

    public static double getLatitude(GoodsSourceFragment goodsSourceFragment) {
        return goodsSourceFragment.latitude;
    }

    public static double setLatitude(GoodsSourceFragment goodsSourceFragment, double latitude) {
        return goodsSourceFragment.latitude = latitude;
    }

    public static GoodsResourceAdapter getAdapter(GoodsSourceFragment goodsSourceFragment) {
        return goodsSourceFragment.adapter;
    }

    public static BaseBaseActivity getBaseActivity(GoodsSourceFragment goodsSourceFragment) {
        return goodsSourceFragment.activity;
    }

    public static List getGoodsList(GoodsSourceFragment goodsSourceFragment) {
        return goodsSourceFragment.goodsList;
    }

    /**
     * Post-increment: with pageIndex 2 it returns 2 and leaves 3.
     */
    public static int nextPage(GoodsSourceFragment goodsSourceFragment) {
        return goodsSourceFragment.pageIndex++;
    }

    public static int setPageIndex(GoodsSourceFragment goodsSourceFragment, int pageIndex) {
        return goodsSourceFragment.pageIndex = pageIndex;
    }
}
