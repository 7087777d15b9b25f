/*
 * Lists the driver's vehicles for the waybill passed in as "waybillBean", and lets the user pick
 * one for it. Pull-to-refresh, the keyboard search action, the cancel button and onRetry all go
 * through loadFreeCars. That method sends status 0 plus an optional trimmed search key to
 * DriverVehiclesPresenter, which delivers rows back through showFreeVehicles. Tapping a row's
 * select button passes the waybill and that vehicle's id to WaybillPresenter.handleWaybill with
 * the verify-vehicle tag. The helper is released in onDestroy.
 */
package com.ixtatro.waybill.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillBean;
import com.ixtatro.waybill.bean.WaybillFreeVehicleBean;
import com.ixtatro.waybill.databinding.WaybillActivitySelectCarBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import contract.DriverVehiclesView;

import app.track.WaybillPresenter;

import waybill.presenter.DriverVehiclesPresenter;

import app.waybill.adapter.VehicleAdapter;

import app.decoration.LinearItemDecoration;

import app.mvp.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WaybillSelectCarActivity extends BaseNewActivity<WaybillActivitySelectCarBinding, BasePresenter> implements DriverVehiclesView {

    /**
     * Created in initView and nulled in onDestroy; the row click handler checks it for null.
     */
    public WaybillPresenter selectHelper;
    public WaybillBean waybill;
    public VehicleAdapter carAdapter;
    /**
     * The list given to the adapter at construction, and the list the click handler indexes by
     * position.
     */
    public List<WaybillFreeVehicleBean> freeVehicles;

    @Override
    public BasePresenter createPresenter() {
        // Results come back through the DriverVehiclesView callback showFreeVehicles.
        return new DriverVehiclesPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry reloads with whatever search text is currently in the box.
        loadFreeCars();
    }

    @Override
    public void initData() {
        super.initData();
        binding.include.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadFreeCars();
            }

            // Load-more is switched off in initView, so this callback has nothing to do.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // no-op
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadFreeCars();
                    KeyboardUtils.hideSoftInputFromView(activity, binding.etSearch);
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-blank search clears the box and reloads the unfiltered list; with a
                // blank box, cancel does nothing.
                if (!StringUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    binding.etSearch.setText("");
                    loadFreeCars();
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitle(R.string.waybill_choose_car);
        // May be null, in which case loadFreeCars sends no request.
        waybill = (WaybillBean) getIntent().getSerializableExtra("waybillBean");
        selectHelper = new WaybillPresenter(activity);
        freeVehicles = new ArrayList<>();
        carAdapter = new VehicleAdapter(freeVehicles);
        // Registering the child id is what lets the child-click listener receive taps on the
        // select button.
        carAdapter.addChildClickViewIds(R.id.tv_car_select);
        carAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_car_select && selectHelper != null
                        && freeVehicles.size() > position) {
                    selectHelper.handleWaybill(waybill, freeVehicles.get(position).getId(),
                            "tag_waybill_verify_vehicle");
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.include.recycleView.setLayoutManager(layoutManager);
        binding.include.recycleView.addItemDecoration(
                new LinearItemDecoration(12, layoutManager));
        binding.include.emptyView.commonExceptionTv.setText(getString(R.string.waybill_no_free_car));
        binding.include.recycleView.setEmptyView(binding.include.emptyView.getRoot());
        binding.include.refreshLayout.setEnableLoadMore(false);
        binding.include.recycleView.setAdapter(carAdapter);
    }

    /**
     * Example: with the box holding " ab12 ", the params are status=0 and searchKey="ab12"; with a
     * blank box, only status=0 is sent. Nothing is sent if the presenter or waybill is missing.
     */
    public final void loadFreeCars() {
        if (presenter != null && waybill != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("status", 0);
            if (!StringUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                params.put("searchKey", binding.etSearch.getText().toString().trim());
            }
            ((DriverVehiclesPresenter) presenter).loadDriverVehicles(params);
        }
    }

    @Override
    public void onDestroy() {
        // The helper is released before the base teardown and nulled, so a late tap finds it gone.
        if (selectHelper != null) {
            selectHelper.release();
            selectHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void showFreeVehicles(List<WaybillFreeVehicleBean> vehicles) {
        // Ends the pull-to-refresh spinner only when a refresh started this load, then replaces
        // the adapter rows.
        if (binding.include.refreshLayout.isRefreshing()) {
            binding.include.refreshLayout.finishRefresh();
        }
        carAdapter.setList(vehicles);
    }
}
