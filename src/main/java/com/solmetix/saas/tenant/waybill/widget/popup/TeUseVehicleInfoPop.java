/*
 * Shows a bottom popup with two four-column grids, one for vehicle models and one for vehicle
 * lengths, fed from the lists passed in. setUp gives each grid its adapter and a tap handler that
 * leaves only the tapped entry checked in that list. The check state is written into the
 * DicValueBean items themselves, so the caller's lists carry the choice. Confirm reads the first
 * checked value of each list through checked, passes both to the listener, then dismisses; a list
 * with nothing checked yields an empty string.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.mvpbase.bean.DicValueBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.solmetix.saas.tenant.waybill.R;

import java.util.List;

import tenant.waybill.adapter.VehicleMeterSelectorAdapter;
import tenant.waybill.adapter.VehicleSelectorAdapter;

/**
 * Picks the required vehicle type and length (one of each, from the dictionaries); confirm hands
 * the two values back.
 */
public class TeUseVehicleInfoPop extends BottomPopupView {
    public interface OnConfirmListener {
        void onConfirm(String vehicleModel, String vehicleLength);
    }

    public List<DicValueBean> models;
    public List<DicValueBean> lengths;
    public OnConfirmListener listener;

    public TeUseVehicleInfoPop(Context context, List<DicValueBean> models, List<DicValueBean> lengths, OnConfirmListener listener) {
        super(context);
        this.models = models;
        this.lengths = lengths;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.te_pop_use_vehicle_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        VehicleSelectorAdapter modelAdapter = new VehicleSelectorAdapter(models);
        VehicleMeterSelectorAdapter lengthAdapter = new VehicleMeterSelectorAdapter(lengths);
        setUp(findViewById(R.id.rv_vehicle_model), modelAdapter, models);
        setUp(findViewById(R.id.rv_vehicle_length), lengthAdapter, lengths);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(checked(models), checked(lengths));
            }
            dismiss();
        });
    }

    /**
     * Shared by both grids; items must be the same list the adapter shows, otherwise tap positions
     * will not line up with the entries being checked.
     */
    public final void setUp(RecyclerView view, com.chad.library.adapter.base.BaseQuickAdapter<DicValueBean, ?> adapter, List<DicValueBean> items) {
        view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        view.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // One value per list: the tapped one is checked, the others cleared.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setCheck(i == position);
            }
            // Refreshes the whole grid because the entry that was checked before can sit at any
            // position.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Returns the dictValue of the first checked item: if the second of three items is checked,
     * its value comes back; if none is checked, the result is "".
     */
    public static String checked(List<DicValueBean> items) {
        for (DicValueBean item : items) {
            if (item.isCheck()) {
                return item.getDictValue();
            }
        }
        return "";
    }
}
