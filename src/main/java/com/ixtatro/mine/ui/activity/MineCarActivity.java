/*
 * Shows the user's vehicles in a pull-to-refresh list and lets them add a vehicle, open one, or
 * mark one as default. VehicleListPresenter reloads the list on pull-to-refresh, on retry, and
 * when an AuthEvent of type "event_add_car_success" arrives. showVehicleList copies each result
 * into the one vehicles list that the adapter and every row listener index. Choosing a default
 * stores its id in defaultCarId before the request, and onEmpty later uses that id to rewrite the
 * isDefault flags locally.
 */
package com.ixtatro.mine.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatro.mine.R;
import com.ixtatro.mine.bean.DrVehicleDetailBean;
import com.ixtatro.mine.databinding.ActivityMineCarBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.StringUtils;

import caradapter.MineCarAdapter;

import driver.vehicle.VehicleListPresenter;

import mvp.view.VehicleListView;

import click.DebouncedClickListener;

import app.decoration.LinearItemDecoration;

import event.AuthEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.mvp.BasePresenter;

import error.ApiError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的车辆
 */
@Route(path = "/mine/ui/activity/MineCarActivity")
public class MineCarActivity extends BaseNewActivity<ActivityMineCarBinding, BasePresenter> implements VehicleListView {

    /**
     * Created in initView over the vehicles list, so every later update goes through that same
     * list.
     */
    private MineCarAdapter adapter;
    /**
     * Contents are replaced in place and the list is never reassigned, so the adapter and the
     * click positions always refer to the same data.
     */
    private List<DrVehicleDetailBean> vehicles;
    /**
     * Set only by the default-car button; while it stays empty, onEmpty does nothing.
     */
    private String defaultCarId;

    @Override
    public BasePresenter createPresenter() {
        // The field is typed as BasePresenter, so every call below casts to VehicleListPresenter,
        // which is the type created here.
        return new VehicleListPresenter();
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this screen into EventBus delivery, which changeInfoSuccess depends
        // on.
        return true;
    }

    /**
     * 点击事件
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.tv_add_car) {
                //添加车辆
                startActivity(new Intent(activity, MineAddCarActivity.class));
            } else if (v.getId() == R.id.iv_msg) {
                //我的消息
                ARouter.getInstance().build("/mine/ui/activity/MineMessageActivity").navigation();
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        binding.tvAddCar.setOnClickListener(clickListener);

        binding.loadingInclude.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (presenter != null) {
                    ((VehicleListPresenter) presenter).loadVehicles();
                }
            }

            // Load-more is disabled in initView, so only onRefresh does any work.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void initView() {
        setTitleText(getResources().getString(R.string.mine_car));
        // Built before the adapter so that the adapter wraps this instance.
        vehicles = new ArrayList<>();

        binding.loadingInclude.refreshLayout.setEnableLoadMore(false);
        Drawable plus = getResources().getDrawable(R.mipmap.plus_round_white);
        binding.tvAddCar.setCompoundDrawablesWithIntrinsicBounds(plus, null, null, null);

        adapter = new MineCarAdapter(vehicles);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Guards against a position that no longer exists after the list has been
                // replaced.
                if (vehicles.size() > position) {
                    //根据认证审核状态打开编辑页或详情页
                    Intent intent;
                    // A review status of 0 opens the add/edit page with a "vehicle_id" extra; any
                    // other status, such as 1, opens the detail page with an "id" extra.
                    if (vehicles.get(position).getCertReviewStatus() == 0) {
                        intent = new Intent(MineCarActivity.this, MineAddCarActivity.class);
                        intent.putExtra("vehicle_id", vehicles.get(position).getId());
                    } else {
                        intent = new Intent(MineCarActivity.this, MineCarDetailActivity.class);
                        intent.putExtra("id", vehicles.get(position).getId());
                    }
                    startActivity(intent);
                }
            }
        });
        adapter.addChildClickViewIds(R.id.tv_default_car);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //设置默认车辆
                if (view.getId() == R.id.tv_default_car) {
                    if (vehicles.size() > position) {
                        // A vehicle that is already the default (flag 1) sends no request.
                        if (vehicles.get(position).getIsDefault() == 1) {
                            return;
                        }
                        // Stored before the request so that onEmpty can apply it afterwards.
                        defaultCarId = vehicles.get(position).getId();
                        if (presenter != null) {
                            ((VehicleListPresenter) presenter).setDefaultVehicle(defaultCarId);
                        }
                    }
                }
            }
        });
        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.loadingInclude.recycleView.setLayoutManager(manager);
        // Adds a spacing of 12 between rows.
        binding.loadingInclude.recycleView.addItemDecoration(new LinearItemDecoration(12, manager));
        binding.loadingInclude.emptyView.commonExceptionTv.setText(getString(R.string.mine_car_none));
        binding.loadingInclude.recycleView.setEmptyView(binding.loadingInclude.emptyView.getRoot());
        binding.loadingInclude.recycleView.setAdapter(adapter);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        if (presenter != null) {
            ((VehicleListPresenter) presenter).loadVehicles();
        }
    }

    @Override
    public void onEmpty() {
        // No default has been chosen yet, so there are no flags to rewrite.
        if (StringUtils.isEmpty(defaultCarId)) {
            return;
        }
        // At most one vehicle is flagged. For example, with A=1, B=0 and defaultCarId=B, the
        // result is A=0 and B=1. If the id is not in the list, every flag becomes 0.
        for (int i = 0; i < vehicles.size(); i++) {
            if (defaultCarId.equals(vehicles.get(i).getId())) {
                vehicles.get(i).setIsDefault(1);
            } else {
                vehicles.get(i).setIsDefault(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showVehicleList(List<DrVehicleDetailBean> vehicles) {
        // Loads also come from retry and from the event, so the refresh is finished only if a pull
        // is in progress.
        if (binding.loadingInclude.refreshLayout.isRefreshing()) {
            binding.loadingInclude.refreshLayout.finishRefresh();
        }
        // Copies into the shared list instead of keeping the caller's list.
        this.vehicles.clear();
        this.vehicles.addAll(vehicles);
        adapter.setList(this.vehicles);
    }

    @Override
    public void onRequestError(String errorTitle, ApiError error) {
        super.onRequestError(errorTitle, error);
        // Also ends the refresh on failure, so the spinner stops either way.
        if (binding.loadingInclude.refreshLayout.isRefreshing()) {
            binding.loadingInclude.refreshLayout.finishRefresh();
        }
    }

    /**
     * Runs on the main thread, so the reload starts there; AuthEvents of any other type are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInfoSuccess(AuthEvent authEvent) {
        //添加车辆成功后，更新车辆列表
        if ("event_add_car_success".equals(authEvent.getType())) {
            if (presenter != null) {
                ((VehicleListPresenter) presenter).loadVehicles();
            }
        }
    }
}
