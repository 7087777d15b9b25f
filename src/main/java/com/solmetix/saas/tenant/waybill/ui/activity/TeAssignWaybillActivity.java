/*
 * Lets the user pick a driver and, optionally, a vehicle for one waybill, then sends the dispatch
 * request. initView reads the waybill id and operation type from the launching Intent and wires a
 * SeldeVoPresenter that reports back through onDispatched. initData routes taps on the driver, car
 * and submit views through one debounced listener. Each picker popup writes its choice into
 * driverInfo or vehicleInfo and updates the matching label, and submitAssign turns both into a
 * request map. On success the page opens the waybill list, posts a page index over EventBus and
 * closes itself.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.content.Intent;
import android.view.View;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDriverInfo;
import com.solmetix.saas.tenant.waybill.bean.TeVehicleInfo;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeAssignWaybillBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeAssignChooseCarPop;
import com.solmetix.saas.tenant.waybill.widget.popup.TeAssignChooseDriverPop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.HashMap;

import util.holder.IntHolder;
import click.DebouncedClickListener;
import app.mvp.BasePresenter;
import seldevo.SeldeVoPresenter;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.EventBus;

/**
 * 分派运单页面。
 */
public class TeAssignWaybillActivity extends BaseNewActivity<ActivityTeAssignWaybillBinding, BasePresenter> implements SeldeVoPresenter.DispatchListener {
    /**
     * Read once from the launching Intent; submitAssign does nothing while this is null or empty.
     */
    public String waybillId;
    /**
     * Defaults to 0 when the Intent has no operateType extra, and is passed unchanged to
     * dispatchOperation.
     */
    public int operateType;
    /**
     * Set by the driver popup; a null choice is stored too, and updateSubmitButton then disables
     * submit again.
     */
    public TeDriverInfo driverInfo;
    /**
     * Optional: submitAssign sends empty vehicle fields when this is null.
     */
    public TeVehicleInfo vehicleInfo;
    /**
     * Created in initView rather than through createPresenter, so it is null until initView runs;
     * submitAssign skips the request while it is null.
     */
    public SeldeVoPresenter dispatchPresenter;
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.tv_driver) {
                showDriverPicker();
            } else if (v.getId() == R.id.tv_car) {
                showVehiclePicker();
            } else if (v.getId() == R.id.tv_submit) {
                submitAssign();
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        // No base presenter is used; dispatch work goes through dispatchPresenter instead.
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvDriver.setOnClickListener(clickListener);
        binding.tvCar.setOnClickListener(clickListener);
        binding.tvSubmit.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        setTitle(R.string.te_assign_waybill);
        waybillId = getIntent().getStringExtra("waybillId");
        operateType = getIntent().getIntExtra("operateType", 0);
        dispatchPresenter = new SeldeVoPresenter(activity);
        dispatchPresenter.setWaybillDispatchListener(this);
        // driverInfo is still null at this point, so submit starts disabled.
        updateSubmitButton();
    }

    /**
     * 展示司机选择弹窗。
     */
    public final void showDriverPicker() {
        // A new popup is built on every tap. isDestroyOnDismiss releases it when it closes, and
        // with dismissOnTouchOutside(false) an outside tap does not close it.
        new XPopup.Builder(activity)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TeAssignChooseDriverPop(activity, new TeAssignChooseDriverPop.OnDriverSelectListener() {
                    @Override
                    public void onDriverSelected(TeDriverInfo driverInfo) {
                        TeAssignWaybillActivity.this.driverInfo = driverInfo;
                        // If the popup reports null, the label keeps its old text, but
                        // updateSubmitButton still runs so the button reflects the cleared
                        // selection.
                        if (TeAssignWaybillActivity.this.driverInfo != null) {
                            binding.tvDriver.setText(TeAssignWaybillActivity.this.driverInfo.getIdentityName());
                        }
                        updateSubmitButton();
                    }
                }))
                .show();
    }

    /**
     * 展示车辆选择弹窗。
     */
    public final void showVehiclePicker() {
        new XPopup.Builder(activity)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TeAssignChooseCarPop(activity, new TeAssignChooseCarPop.OnVehicleSelectListener() {
                    @Override
                    public void onVehicleSelected(TeVehicleInfo vehicleInfo) {
                        // This path does not refresh the submit button, because the button's state
                        // depends only on the driver.
                        TeAssignWaybillActivity.this.vehicleInfo = vehicleInfo;
                        if (TeAssignWaybillActivity.this.vehicleInfo != null) {
                            binding.tvCar.setText(
                                    TeAssignWaybillActivity.this.vehicleInfo.getNumberLicense());
                        }
                    }
                }))
                .show();
    }

    /**
     * 校验司机信息后提交分派。
     */
    public final void submitAssign() {
        // Returns without building a request when no driver object exists or the waybill id is
        // missing.
        if (driverInfo == null || StringUtils.isEmpty(waybillId)) {
            return;
        }
        // nullToEmpty turns missing driver or vehicle values into empty strings, so every request
        // carries all five keys as Strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverUserId", StringUtils.nullToEmpty(driverInfo.getUserId()));
        map.put("driverName", StringUtils.nullToEmpty(driverInfo.getIdentityName()));
        map.put("driverPhone", StringUtils.nullToEmpty(driverInfo.getPhone()));
        if (vehicleInfo != null) {
            map.put("vehicleId", StringUtils.nullToEmpty(vehicleInfo.getVehicleId()));
            map.put("numberLicense", StringUtils.nullToEmpty(vehicleInfo.getNumberLicense()));
        } else {
            map.put("vehicleId", "");
            map.put("numberLicense", "");
        }
        if (dispatchPresenter != null) {
            dispatchPresenter.dispatchOperation(operateType, waybillId, map);
        }
    }

    /**
     * 分派回调：返回运单列表。
     */
    @Override
    public void onDispatched() {
        // Passes list index 2 to backToWaybillList.
        backToWaybillList(2);
    }

    /**
     * Opens the waybill list, posts the list page index (IntHolder) to switch to, then closes this page.
     */
    public final void backToWaybillList(int type) {
        // The list screen is started before the event is posted, and EventBus.post reaches only
        // subscribers registered at that moment. finish then removes this page so Back does not
        // return to it.
        Intent navIntent = new Intent(activity, TenantWaybillActivity.class);
        startActivity(navIntent);
        EventBus.getDefault().post(new IntHolder(type));
        finish();
    }

    public final boolean hasDriverSelected() {
        // A driver counts as chosen only if its identity name is non-empty; for example, a driver
        // whose name is null leaves submit disabled.
        return driverInfo != null && !StringUtils.isEmpty(driverInfo.getIdentityName());
    }

    public final void updateSubmitButton() {
        binding.tvSubmit.setEnabled(hasDriverSelected());
    }
}
