/*
 * Lists the load or unload addresses of the waybill passed in as "waybillBean". A waybill in
 * status 2 gets load addresses (addressType 1); any other status gets unload addresses
 * (addressType 2). OrderPayPresenter reports location through onLocationChanged: each fix stores
 * the coordinates and requests the list sorted with sort 1. onLoadFailed clears them and requests
 * again with sort 0. The same sortType is then applied to the adapter when results arrive in
 * showAddresses. Tapping a row opens the photo screen or the info screen, depending on the address
 * status.
 */
package com.ixtatro.waybill.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.bean.WaybillBean;
import com.ixtatro.waybill.databinding.WaybillActivitySelectLoadUnloadBinding;

import da.OrderPayPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import contract.WaybillAddressListView;

import app.track.WaybillPresenter;

import waybill.presenter.WaybillAddressListPresenter;

import app.waybill.adapter.AddressSelectAdapter;

import app.decoration.LinearItemDecoration;

import app.mvp.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/waybill/ui/activity/WaybillSelectLoadUnloadActivity")
public class WaybillSelectLoadUnloadActivity extends BaseNewActivity<WaybillActivitySelectLoadUnloadBinding, BasePresenter>
        implements WaybillAddressListView, OrderPayPresenter.StationsCallback {

    /**
     * Longitude and latitude of the last fix; requestAddresses treats a value of 0 or below as
     * unknown.
     */
    public double longitude;
    public double latitude;
    /**
     * Set by requestAddresses and reused by showAddresses, so the adapter mode matches the request
     * last sent.
     */
    public int sortType;
    /**
     * Forwarded only to the info screen.
     */
    public String vehicleId;
    /**
     * Receives this activity both as context and as StationsCallback; destroyed and nulled in
     * onDestroy.
     */
    public OrderPayPresenter locationManager;
    public WaybillBean waybill;
    public List<WaybillAddressInfoBean> addressList;
    public AddressSelectAdapter addressAdapter;
    /**
     * Only created in initView and released in onDestroy.
     */
    public WaybillPresenter vehicleHelper;

    @Override
    public BasePresenter createPresenter() {
        return new WaybillAddressListPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // autoRefresh fires the refresh listener, which stops locating.
        binding.include.refreshLayout.autoRefresh();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is ignored; every non-null fix sends a new request.
        if (aMapLocation != null) {
            longitude = aMapLocation.getLongitude();
            latitude = aMapLocation.getLatitude();
            requestAddresses();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Requires initView to have run first, because waybill and addressAdapter are set there. A
        // null waybill skips all wiring.
        if (waybill == null) {
            return;
        }
        binding.include.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                stopLocating();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // no-op
            }
        });
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent;
            // Status 1 opens the photo screen with the whole waybill. Any other status opens the
            // info screen with only the waybill id and vehicle id.
            if (addressList.get(position).getStatus() == 1) {
                intent = new Intent(activity, WaybillLoadUnloadPhotoActivity.class);
                intent.putExtra("waybillBean", waybill);
                intent.putExtra("address", addressList.get(position));
            } else {
                intent = new Intent(activity, WaybillLoadUnloadInfoActivity.class);
                intent.putExtra("address", addressList.get(position));
                intent.putExtra("waybillId", waybill.getId());
                intent.putExtra("vehicleId", vehicleId);
            }
            startActivity(intent);
        });
    }

    @Override
    public void onLoadFailed(String err) {
        if (binding.include.refreshLayout.isRefreshing()) {
            binding.include.refreshLayout.finishRefresh();
        }
        // After showing the message, the coordinates are zeroed, so the follow-up request goes out
        // unsorted with sort 0.
        showToast(err);
        longitude = 0;
        latitude = 0;
        requestAddresses();
    }

    @Override
    public void initView() {
        waybill = (WaybillBean) getIntent().getSerializableExtra("waybillBean");
        vehicleId = getIntent().getStringExtra("vehicleId");
        // Without a waybill nothing below can be built, so the screen closes at once.
        if (waybill == null) {
            finish();
            return;
        }
        // Status 2 means the load list; every other status shows the unload title.
        if (waybill.getWaybillStatus() == 2) {
            setTitleText(getResources().getString(R.string.waybill_select_load));
        } else {
            setTitleText(getResources().getString(R.string.waybill_select_unload));
        }

        addressList = new ArrayList<>();
        addressAdapter = new AddressSelectAdapter(addressList, waybill.getWaybillStatus());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.include.recycleView.setLayoutManager(layoutManager);
        binding.include.recycleView.addItemDecoration(new LinearItemDecoration(12, layoutManager));
        binding.include.emptyView.commonExceptionTv.setText(getString(R.string.waybill_no_data));
        binding.include.recycleView.setEmptyView(binding.include.emptyView.getRoot());
        binding.include.refreshLayout.setEnableLoadMore(false);
        binding.include.recycleView.setAdapter(addressAdapter);

        locationManager = new OrderPayPresenter(this, this);
        vehicleHelper = new WaybillPresenter(activity);
    }

    /**
     * Example: status 2 with longitude 104.06 and latitude 30.67 sends addressType 1, the two
     * coordinates as strings, and sort 1. Because both values must be above 0, any negative
     * coordinate counts as unknown and the request is sent with sort 0.
     */
    public final void requestAddresses() {
        if (presenter != null && waybill != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("vehicleWayBillId", waybill.getId());
            params.put("addressType", waybill.getWaybillStatus() == 2 ? 1 : 2);
            if (longitude > 0 && latitude > 0) {
                params.put("longitude", longitude + "");
                params.put("latitude", latitude + "");
                sortType = 1;
            } else {
                sortType = 0;
            }
            params.put("sort", sortType);
            ((WaybillAddressListPresenter) presenter).loadAddressList(params);
        }
    }

    /**
     * Null-guarded because onDestroy nulls the manager.
     */
    public final void stopLocating() {
        if (locationManager != null) {
            locationManager.stopLocation();
        }
    }

    @Override
    public void showAddresses(List<WaybillAddressInfoBean> addresses) {
        if (binding.include.refreshLayout.isRefreshing()) {
            binding.include.refreshLayout.finishRefresh();
        }
        // The mode is set before the rows so they bind with the mode of the request that produced
        // them.
        addressAdapter.setSelectMode(sortType);
        addressAdapter.setList(addresses);
    }

    @Override
    public void onDestroy() {
        // Both helpers are torn down and nulled before the base class's onDestroy.
        if (locationManager != null) {
            locationManager.destroy();
            locationManager = null;
        }
        if (vehicleHelper != null) {
            vehicleHelper.release();
            vehicleHelper = null;
        }
        super.onDestroy();
    }
}
