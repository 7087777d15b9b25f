/*
 * Shows a bottom-sheet dialog of selectable chip grids for vehicle length, vehicle model, load
 * time, weight and volume, the last two also taking a typed min/max range. Construction builds
 * every grid, adapter and listener. applyFilter then stores earlier choices, asks
 * GoodsSiftPresenter for dictionary data and re-checks chips; vehicle length and model checks are
 * applied only when showDicValues receives that data. Confirm turns checked chips and typed ranges
 * back into strings and passes them to SiftCheckListener.onSiftChanged before the dialog closes.
 * The value fields are the state shared by applyFilter, showDicValues, restoreSelections and
 * confirmSelection, while text watchers and chip clicks keep a typed range and a checked band
 * apart during editing.
 */
package goods.fee;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import app.decoration.GridOffsetDecoration;
import app.dialog2.BottomDialog;
import app.goods.DictionaryView;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.ixtatro.goods.R;
import com.ixtatro.goods.databinding.DialogGoodsSiftSelectorBinding;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.bean.CommonDicValueBean;
import com.ixtatro.mvpbase.bean.DicValueBean;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import click.DebouncedClickListener;

import error.ApiError;

import presentation.GoodsSiftPresenter;

import selector.SecondSiftSelectorAdapter;
import selector.SiftSelectorAdapter;
import selector.ThirdSiftSelectorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the DictionaryView of its own presenter, so dictionary results reach showDicValues,
 * and loading, error and toast calls reach the forwarding methods near the end.
 */
public class GoodsSiftDialog extends BottomDialog<DialogGoodsSiftSelectorBinding> implements DictionaryView {
    /**
     * Each chip list below is owned by this dialog and handed to its adapter, so toggling an
     * item's check flag and then notifying the adapter is how the grid is redrawn.
     */
    public List<DicValueBean> vehicleLengthList;
    public SecondSiftSelectorAdapter vehicleLengthAdapter;
    public List<DicValueBean> vehicleModelList;
    public ThirdSiftSelectorAdapter vehicleModelAdapter;

    public List<DicValueBean> loadTimeList;
    public SiftSelectorAdapter loadTimeAdapter;

    public List<DicValueBean> goodsWeightList;
    public SiftSelectorAdapter goodsWeightAdapter;

    public List<DicValueBean> goodsVolumeList;
    public SiftSelectorAdapter goodsVolumeAdapter;

    public GoodsSiftPresenter presenter;
    public SiftCheckListener siftListener;

    /**
     * Comma-joined dictionary values of every checked length chip, for example "a,b";
     * showDicValues splits it to re-check chips, and confirmSelection rebuilds it.
     */
    public String vehicleLengthValue;
    /**
     * Same comma-joined form as vehicleLengthValue, for the vehicle model chips.
     */
    public String vehicleModelValue;
    /**
     * Holds at most one value, because the load-time group allows a single checked chip.
     */
    public String loadTimeValue;
    public String goodsWeightValue;
    /**
     * Typed weight range as "min-max", where either side may be empty, such as "5-" or "-10".
     */
    public String weightRangeValue;
    public String goodsVolumeValue;
    public String volumeRangeValue;
    /**
     * Fold state of each expandable grid, flipped by the toggle methods and used to choose which
     * way the next tap goes.
     */
    public boolean vehicleLengthExpanded;
    public boolean vehicleModelExpanded;
    public boolean goodsWeightExpanded;
    public boolean goodsVolumeExpanded;

    /**
     * Kept as a field because initListeners must create it before initVehicleLengthList attaches
     * it to the grid; the other grids build their own managers locally.
     */
    public GridLayoutManager vehicleLengthLayoutManager;

    /**
     * Dispatches every tappable header and button by view id; ids not listed fall through and do
     * nothing.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_vehicle_length_unfold) {
                expandVehicleLength();
            } else if (v.getId() == R.id.tv_vehicle_model_unfold) {
                toggleVehicleModel();
            } else if (v.getId() == R.id.tv_goods_weight) {
                toggleGoodsWeight();
            } else if (v.getId() == R.id.tv_goods_volume) {
                toggleGoodsVolume();
            } else if (v.getId() == R.id.tv_cancel) {
                // The listener hears onReset before resetSelections clears the chips and value
                // fields.
                if (siftListener != null) {
                    siftListener.onReset();
                }
                resetSelections();
            } else if (v.getId() == R.id.tv_confirm) {
                // confirmSelection reports the new values through the listener while the dialog is
                // still open, and only then does dismiss detach the presenter.
                confirmSelection();
                dismiss();
            }
        }
    };

    public GoodsSiftDialog(Context context) {
        super(context);
        // Sets the window's height attribute to the full display height in pixels taken from the
        // dialog's context.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = this.context.getResources().getDisplayMetrics().heightPixels;
        // The presenter is attached before initListeners so it is ready when applyFilter makes its
        // request; it stays until dismiss drops it.
        presenter = new GoodsSiftPresenter();
        presenter.attachView(this);
        initListeners();
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Loading, error and toast calls are forwarded only when the context is a
        // BaseBaseActivity; with any other context they are silently dropped. The msg argument is
        // not used.
        if (context instanceof BaseBaseActivity) {
            ((BaseBaseActivity) context).showLoading();
        }
    }

    /**
     * Fills the three fixed load-time chips, then the fixed weight and volume bands. It must run
     * after initLoadTimeList, initGoodsWeightList and initGoodsVolumeList, because it adds to the
     * lists those methods create.
     */
    public final void initLoadTimeItems(){
        loadTimeList.add(new DicValueBean("\u4eca\u5929"));
        loadTimeList.add(new DicValueBean("\u660e\u5929"));
        loadTimeList.add(new DicValueBean("\u660e\u5929\u4ee5\u540e"));
        loadTimeAdapter.setList(loadTimeList);
        initGoodsWeightItems();
        initGoodsVolumeItems();
    }

    public final void initListeners() {
        binding.ivClose.setOnClickListener(clickListener);
        binding.tvVehicleLengthUnfold.setOnClickListener(clickListener);
        binding.tvVehicleModelUnfold.setOnClickListener(clickListener);
        binding.tvGoodsWeight.setOnClickListener(clickListener);
        binding.tvGoodsVolume.setOnClickListener(clickListener);
        binding.tvCancel.setOnClickListener(clickListener);
        binding.tvConfirm.setOnClickListener(clickListener);
        // Typing into either weight field unchecks every weight band, so a typed range and a
        // picked band are not both active. An emptied field returns early, so clearing the text by
        // code, as the click handlers and resetSelections do, leaves the chips alone.
        binding.etMinTon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Returning here also means that deleting the last character by hand keeps the
                // chips unchanged; only non-empty text clears them.
                if (StringUtils.isEmpty(s)) {
                    return;
                }
                clearWeightChecks();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etMaxTon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s)) {
                    return;
                }
                clearWeightChecks();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Works like the weight watchers: non-empty text in either volume field clears every
        // volume chip and empties goodsVolumeValue.
        binding.etMinVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s)) {
                    return;
                }
                clearVolumeChecks();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etMaxVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s)) {
                    return;
                }
                clearVolumeChecks();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The order here matters: each init*List call creates its list and adapter, and
        // initLoadTimeItems must come last because it fills those lists.
        vehicleLengthLayoutManager = new GridLayoutManager(context, 4);
        initVehicleLengthList();
        initVehicleModelList();
        initLoadTimeList();
        initGoodsWeightList();
        initGoodsVolumeList();
        initLoadTimeItems();
    }

    @Override
    public void showDicValues(CommonDicValueBean data) {
        if (data.getVehicleLength() != null && data.getVehicleLength().size() > 0) {
            vehicleLengthList.clear();
            vehicleLengthList.addAll(data.getVehicleLength());
            if(!StringUtils.isEmpty(vehicleLengthValue)){
                // For a saved value "a,c" and items a, b, c, the outer loop takes "a" then "c",
                // and the inner loop checks the first item with an equal dictValue and stops. If
                // two items share a value, only the earlier one is checked.
                String[] values = vehicleLengthValue.split(",");
                // A string made only of commas splits into an empty array, so this guard skips the
                // matching loop in that case.
                if(values.length>0){
                    for (String value : values) {
                        for (int i=0;i< vehicleLengthList.size();i++){
                            if(value.equals( vehicleLengthList.get(i).getDictValue())){
                                vehicleLengthList.get(i).setCheck(true);
                                break;
                            }
                        }
                    }
                }
            }
            // With 3 items the unfold control is hidden and the adapter gets 3. With 6 items the
            // control is shown and the adapter gets 4, the same number the collapse toggle uses.
            if(vehicleLengthList.size()<=4) {
                binding.tvVehicleLengthUnfold.setVisibility(View.GONE);
                vehicleLengthAdapter.setSelectedPosition(vehicleLengthList.size());
            }else{
                binding.tvVehicleLengthUnfold.setVisibility(View.VISIBLE);
                vehicleLengthAdapter.setSelectedPosition(4);
            }
        }
        if (data.getVehicleModel() != null && data.getVehicleModel().size() > 0) {
            vehicleModelList.clear();
            vehicleModelList.addAll(data.getVehicleModel());
            if(!StringUtils.isEmpty(vehicleModelValue)){
                // Same matching as for vehicle length: each saved value checks the first model
                // item with an equal dictValue.
                String[] values = vehicleModelValue.split(",");
                if(values.length>0){
                    for (String value : values) {
                        for (int i=0;i< vehicleModelList.size();i++){
                            if(value.equals( vehicleModelList.get(i).getDictValue())){
                                vehicleModelList.get(i).setCheck(true);
                                break;
                            }
                        }
                    }
                }
            }
            // Same fold rule as the length grid: at most 4 items hides the control and passes the
            // size, otherwise it shows the control and passes 4.
            if(vehicleModelList.size()<=4) {
                binding.tvVehicleModelUnfold.setVisibility(View.GONE);
                vehicleModelAdapter.setSelectedPosition(vehicleModelList.size());
            }else{
                binding.tvVehicleModelUnfold.setVisibility(View.VISIBLE);
                vehicleModelAdapter.setSelectedPosition(4);
            }
        }

    }

    @Override
    public void onRequestError(String msg, ApiError errEntity) {
        if (context instanceof BaseBaseActivity) {
            ((BaseBaseActivity) context).onRequestError(msg, errEntity);
        }
    }

    @Override
    public void onDataReceived(String msg) {

    }

    @Override
    public void showToast(String message) {
        if (context instanceof BaseBaseActivity) {
            ((BaseBaseActivity) context).showToast(message);
        }
    }

    /**
     * Builds the four-column load-time grid. Its click handler makes the group single choice: at
     * most one chip is checked at any moment.
     */
    public final void initLoadTimeList() {
        loadTimeList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recycleLoadTime.setLayoutManager(gridLayoutManager);
        loadTimeAdapter = new SiftSelectorAdapter(loadTimeList);
        loadTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (loadTimeList.size() > 0) {
                    // Tapping a checked chip only unchecks it, which leaves the group with no
                    // choice.
                    if (loadTimeList.get(position).isCheck()) {
                        loadTimeList.get(position).setCheck(false);
                        loadTimeAdapter.setData(position, loadTimeList.get(position));
                    }else {
                        // In this branch the item was unchecked, so the negation always checks it;
                        // the loop that follows unchecks every other chip and refreshes only the
                        // rows that changed.
                        loadTimeList.get(position).setCheck(!loadTimeList.get(position).isCheck());
                        loadTimeAdapter.setData(position, loadTimeList.get(position));
                        for (int i = 0; i < loadTimeList.size(); i++) {
                            if (i != position) {
                                if (loadTimeList.get(i).isCheck()) {
                                    loadTimeList.get(i).setCheck(false);
                                    loadTimeAdapter.setData(i, loadTimeList.get(i));
                                }
                            }
                        }
                    }
                }
            }
        });
        binding.recycleLoadTime.addItemDecoration(new GridOffsetDecoration(8, gridLayoutManager));
        binding.recycleLoadTime.setAdapter(loadTimeAdapter);

    }

    @Override
    public void dismiss() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void clearVolumeChecks() {
        boolean checked = false;
        for (int i = 0; i < goodsVolumeList.size(); i++) {
            if (goodsVolumeList.get(i).isCheck()) {
                goodsVolumeList.get(i).setCheck(false);
                checked = true;
            }
        }
        if (checked) {
            goodsVolumeAdapter.notifyDataSetChanged();
        }
        goodsVolumeValue ="";

    }

    /**
     * Vehicle length chips are multi-select: each tap flips only the tapped item and redraws just
     * that row.
     */
    public final void initVehicleLengthList() {
        vehicleLengthList = new ArrayList<>();
        binding.recycleVehicleLength.setLayoutManager(vehicleLengthLayoutManager);
        vehicleLengthAdapter = new SecondSiftSelectorAdapter(vehicleLengthList);
        vehicleLengthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (vehicleLengthList.size() > 0) {
                    vehicleLengthList.get(position).setCheck(!vehicleLengthList.get(position).isCheck());
                    vehicleLengthAdapter.notifyItemChanged(position);
                }
            }
        });
        binding.recycleVehicleLength.addItemDecoration(new GridOffsetDecoration(8, vehicleLengthLayoutManager));
        binding.recycleVehicleLength.setAdapter(vehicleLengthAdapter);

    }

    @SuppressLint("NotifyDataSetChanged")
    public final void clearWeightChecks() {
        boolean checked = false;
        for (int i = 0; i < goodsWeightList.size(); i++) {
            if (goodsWeightList.get(i).isCheck()) {
                goodsWeightList.get(i).setCheck(false);
                checked = true;
            }
        }
        if (checked) {
            goodsWeightAdapter.notifyDataSetChanged();
        }
        goodsWeightValue ="";

    }

    /**
     * Vehicle model chips work like the length chips: each tap flips one item independently, so
     * any number can be checked.
     */
    public final void initVehicleModelList() {
        vehicleModelList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recycleVehicleModel.setLayoutManager(gridLayoutManager);
        vehicleModelAdapter = new ThirdSiftSelectorAdapter(vehicleModelList);
        vehicleModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (vehicleModelList.size() > 0) {
                    vehicleModelList.get(position).setCheck(!vehicleModelList.get(position).isCheck());
                    vehicleModelAdapter.notifyItemChanged(position);

                }
            }
        });
        binding.recycleVehicleModel.addItemDecoration(new GridOffsetDecoration(8, gridLayoutManager));
        binding.recycleVehicleModel.setAdapter(vehicleModelAdapter);
    }

    /**
     * Single-choice volume bands. Checking a band empties both typed volume fields and
     * volumeRangeValue, so the band replaces any typed range.
     */
    public final void initGoodsVolumeList() {
        goodsVolumeList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recycleGoodsVolume.setLayoutManager(gridLayoutManager);
        goodsVolumeAdapter = new SiftSelectorAdapter(goodsVolumeList);
        goodsVolumeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (goodsVolumeList.size() > 0) {
                    // Logs the tapped position for debugging; it has no effect on the selection.
                    LogUtils.log("adapter==", "volume="+position);
                    if (goodsVolumeList.get(position).isCheck()) {
                        goodsVolumeList.get(position).setCheck(false);
                        goodsVolumeAdapter.setData(position, goodsVolumeList.get(position));
                    } else {
                        // Setting "" fires the volume watcher with empty text, which returns
                        // early, so clearing the fields does not undo the chip check made a few
                        // lines below.
                        if(!StringUtils.isEmpty(binding.etMinVolume.getText().toString())){
                            binding.etMinVolume.setText("");
                        }
                        if(!StringUtils.isEmpty(binding.etMaxVolume.getText().toString())){
                            binding.etMaxVolume.setText("");
                        }
                        volumeRangeValue ="";
                        goodsVolumeList.get(position).setCheck(!goodsVolumeList.get(position).isCheck());
                        goodsVolumeAdapter.setData(position, goodsVolumeList.get(position));

                        // Unchecks every other checked band so only the tapped one stays checked,
                        // and refreshes only the rows that changed.
                        for (int i = 0; i < goodsVolumeList.size(); i++) {
                            if (i != position) {
                                if (goodsVolumeList.get(i).isCheck()) {
                                    goodsVolumeList.get(i).setCheck(false);
                                    goodsVolumeAdapter.setData(i, goodsVolumeList.get(i));
                                }
                            }
                        }
                    }
                }
            }
        });
        binding.recycleGoodsVolume.addItemDecoration(new GridOffsetDecoration(8, gridLayoutManager));
        binding.recycleGoodsVolume.setAdapter(goodsVolumeAdapter);
    }


    /**
     * Mirrors initGoodsVolumeList for weight bands: single choice, and checking a band clears both
     * ton fields and weightRangeValue.
     */
    public final void initGoodsWeightList() {
        goodsWeightList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);//全部使用 四列
        binding.recycleGoodsWeight.setLayoutManager(gridLayoutManager);
        goodsWeightAdapter = new SiftSelectorAdapter(goodsWeightList);
        goodsWeightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (goodsWeightList.size() > 0) {
                    LogUtils.log("adapter==", "weight="+position);
                    if (goodsWeightList.get(position).isCheck()) {
                        goodsWeightList.get(position).setCheck(false);
                        goodsWeightAdapter.setData(position, goodsWeightList.get(position));
                    } else {
                        // Field text is cleared only when present; the empty text that results
                        // makes the ton watchers return early, so the band checked next stays
                        // checked.
                        if(!StringUtils.isEmpty(binding.etMinTon.getText().toString())){
                            binding.etMinTon.setText("");
                        }
                        if(!StringUtils.isEmpty(binding.etMaxTon.getText().toString())){
                            binding.etMaxTon.setText("");
                        }
                        weightRangeValue= "";
                        goodsWeightList.get(position).setCheck(!goodsWeightList.get(position).isCheck());
                        goodsWeightAdapter.setData(position, goodsWeightList.get(position));
                        for (int i = 0; i < goodsWeightList.size(); i++) {
                            if (i != position) {
                                if (goodsWeightList.get(i).isCheck()) {
                                    goodsWeightList.get(i).setCheck(false);
                                    goodsWeightAdapter.setData(i, goodsWeightList.get(i));
                                }
                            }
                        }
                    }
                }
            }
        });
        binding.recycleGoodsWeight.addItemDecoration(new GridOffsetDecoration(8, gridLayoutManager));
        binding.recycleGoodsWeight.setAdapter(goodsWeightAdapter);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void expandVehicleLength() {
        if (vehicleLengthList.size() > 4) {
            if (!vehicleLengthExpanded) {
                // Expanding passes the full list size and collapsing passes 4, matching the values
                // showDicValues sets on load.
                vehicleLengthAdapter.setSelectedPosition(vehicleLengthList.size());
                vehicleLengthExpanded = true;
                binding.tvVehicleLengthUnfold.setText(context.getResources().getString(R.string.goods_unfold));
                binding.tvVehicleLengthUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.vector_wide_up_16), null);
            } else {
                vehicleLengthAdapter.setSelectedPosition(4);
                vehicleLengthExpanded = false;
                binding.tvVehicleLengthUnfold.setText(context.getResources().getString(R.string.goods_fold));
                binding.tvVehicleLengthUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.vector_wide_down_16), null);
            }
        }

    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public final void toggleVehicleModel() {
        if (vehicleModelList.size() > 4) {
            if (!vehicleModelExpanded) {
                vehicleModelAdapter.setSelectedPosition(vehicleModelList.size());
                vehicleModelExpanded = true;
                binding.tvVehicleModelUnfold.setText(context.getResources().getString(R.string.goods_unfold));
                binding.tvVehicleModelUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.vector_wide_up_16), null);
            } else {
                vehicleModelAdapter.setSelectedPosition(4);
                vehicleModelExpanded = false;
                binding.tvVehicleModelUnfold.setText(context.getResources().getString(R.string.goods_fold));
                binding.tvVehicleModelUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.vector_wide_down_16), null);
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void toggleGoodsWeight() {
        if (goodsWeightList.size() > 4) {
            if (!goodsWeightExpanded) {
                goodsWeightAdapter.setSelectedPosition(goodsWeightList.size());
                goodsWeightExpanded = true;
                binding.llInputWeight.setVisibility(View.VISIBLE);
                binding.tvGoodsWeight.setText(context.getResources().getString(R.string.goods_unfold));
                binding.tvGoodsWeight.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.vector_wide_up_16), null);
            } else {
                goodsWeightAdapter.setSelectedPosition(4);
                goodsWeightExpanded = false;
                binding.llInputWeight.setVisibility(View.GONE);
                binding.tvGoodsWeight.setText(context.getResources().getString(R.string.goods_fold));
                binding.tvGoodsWeight.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.vector_wide_down_16), null);
            }
        }
    }

    /**
     * Re-checks the load-time, weight and volume chips from the saved values and refills the range
     * fields. Length and model are left to showDicValues, because their lists are replaced when
     * the dictionary data arrives.
     */
    public final void restoreSelections() {
        if (!StringUtils.isEmpty(loadTimeValue)&&loadTimeList != null) {
            for (int i = 0; i < loadTimeList.size(); i++) {
                // Every item is set, not only the match, so a chip left checked from an earlier
                // session is unchecked unless its dictValue equals the saved value.
                loadTimeList.get(i).setCheck(loadTimeValue.equals(loadTimeList.get(i).getDictValue()));
            }
        }
        if (!StringUtils.isEmpty(goodsWeightValue)&&goodsWeightList != null) {
            for (int i = 0; i < goodsWeightList.size(); i++) {
                goodsWeightList.get(i).setCheck(goodsWeightValue.equals(goodsWeightList.get(i).getDictValue()));
            }
        }
        if (!StringUtils.isEmpty(weightRangeValue)) {
            String min="";
            String max = "";
            // A range like "-10" splits into "" and "10", so only the max field gets text. A range
            // like "5-" splits into "5" and "" because trailing empty strings are kept, so only
            // the min field gets text.
            String[] weightS = weightRangeValue.split("-", -1);
            // An out-of-range index, such as from a value with no dash, is caught here and skips
            // filling both fields.
            try{
                min = weightS[0];
                max = weightS[1];
                // Non-empty text fires the ton watcher, which unchecks every weight chip and
                // empties goodsWeightValue. Because the chips were restored just above, a saved
                // range wins over a saved band.
                binding.etMinTon.setText(min);
                binding.etMaxTon.setText(max);
            }catch (Exception e){

            }

        }

        if (!StringUtils.isEmpty(goodsVolumeValue)&&goodsVolumeList != null) {
            for (int i = 0; i < goodsVolumeList.size(); i++) {
                goodsVolumeList.get(i).setCheck(goodsVolumeValue.equals(goodsVolumeList.get(i).getDictValue()));
            }
        }
        if (!StringUtils.isEmpty(volumeRangeValue)) {
            String min="";
            String max = "";
            // Same split as for weight. Filling the volume fields likewise clears any volume chip
            // restored above.
            String[] volumeS = volumeRangeValue.split("-", -1);
            try{
                min = volumeS[0];
                max = volumeS[1];
                binding.etMinVolume.setText(min);
                binding.etMaxVolume.setText(max);
            }catch (Exception e){

            }

        }
    }
    /**
     * Drops the last character, which confirmSelection always makes a comma. "a,b," becomes "a,b",
     * while "," or "" become "", so a group with nothing checked, or only an empty value, yields
     * an empty string.
     */
    public final String removeTrailingComma(String value) {
        if (value.length() > 1) {
            return value.substring(0, value.length() - 1);
        }
        return "";
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void toggleGoodsVolume() {
        if (goodsVolumeList.size() > 4) {
            if (!goodsVolumeExpanded) {
                goodsVolumeAdapter.setSelectedPosition(goodsVolumeList.size());
                goodsVolumeExpanded = true;
                binding.llInputVolume.setVisibility(View.VISIBLE);
                binding.tvGoodsVolume.setText(context.getResources().getString(R.string.goods_unfold));
                binding.tvGoodsVolume.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.vector_wide_up_16), null);
            } else {
                goodsVolumeAdapter.setSelectedPosition(4);
                goodsVolumeExpanded = false;
                binding.llInputVolume.setVisibility(View.GONE);
                binding.tvGoodsVolume.setText(context.getResources().getString(R.string.goods_fold));
                binding.tvGoodsVolume.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.vector_wide_down_16), null);
            }
        }
    }

    /**
     * Takes the seven values in the same order that onSiftChanged reports them. It saves them,
     * asks for dictionary groups "20002,20001" when a presenter is still attached, and restores
     * local chips right away. The length and model checks wait for showDicValues.
     */
    public void applyFilter(String vehicleLength, String vehicleModel, String loadTime, String weight, String weightRange, String volume, String volumeRange) {
        this. vehicleLengthValue= vehicleLength;
        this. vehicleModelValue= vehicleModel;
        this. loadTimeValue= loadTime;
        this. goodsWeightValue= weight;
        this. weightRangeValue= weightRange;
        this. goodsVolumeValue= volume;
        this. volumeRangeValue= volumeRange;

        if(presenter!=null)
        presenter.requestDicValues("20002,20001");
        restoreSelections();

    }
    @SuppressLint("NotifyDataSetChanged")
    public final void resetSelections() {
        for (int i = 0; i < vehicleLengthList.size(); i++) {
            if (vehicleLengthList.get(i).isCheck()) {
                vehicleLengthList.get(i).setCheck(false);
            }
        }
        vehicleLengthAdapter.notifyDataSetChanged();
        vehicleLengthValue ="";

        for (int i = 0; i < vehicleModelList.size(); i++) {
            if (vehicleModelList.get(i).isCheck()) {
                vehicleModelList.get(i).setCheck(false);
            }
        }
        vehicleModelAdapter.notifyDataSetChanged();
        vehicleModelValue ="";

        for (int i = 0; i < loadTimeList.size(); i++) {
            if (loadTimeList.get(i).isCheck()) {
                loadTimeList.get(i).setCheck(false);
            }
        }
        loadTimeAdapter.notifyDataSetChanged();
        loadTimeValue ="";

        for (int i = 0; i < goodsWeightList.size(); i++) {
            if (goodsWeightList.get(i).isCheck()) {
                goodsWeightList.get(i).setCheck(false);
            }
        }
        goodsWeightAdapter.notifyDataSetChanged();
        goodsWeightValue ="";
        // Empty text makes the ton and volume watchers return early, so clearing these fields does
        // nothing beyond the text.
        binding.etMinTon.setText("");
        binding.etMaxTon.setText("");

        for (int i = 0; i < goodsVolumeList.size(); i++) {
            if (goodsVolumeList.get(i).isCheck()) {
                goodsVolumeList.get(i).setCheck(false);
            }
        }
        goodsVolumeAdapter.notifyDataSetChanged();
        goodsVolumeValue ="";

        binding.etMinVolume.setText("");
        binding.etMaxVolume.setText("");
    }

    /**
     * Rebuilds every value field from the current chips and range inputs, then reports them.
     * Length and model become comma-joined lists; load time, weight and volume take the first
     * checked chip, or "" if none is checked.
     */
    public final void confirmSelection() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < vehicleLengthList.size(); i++) {
            if (vehicleLengthList.get(i).isCheck()) {
                stringBuilder.append(vehicleLengthList.get(i).getDictValue()).append(",");
            }
        }
       // With length chips a and c checked, the builder holds "a,c," and this stores "a,c".
       this. vehicleLengthValue= removeTrailingComma(stringBuilder.toString().trim());


        StringBuilder stringBuilder2 = new StringBuilder();
        for (int i = 0; i < vehicleModelList.size(); i++) {
            if (vehicleModelList.get(i).isCheck()) {
                stringBuilder2.append(vehicleModelList.get(i).getDictValue()).append(",");
            }
        }
        this. vehicleModelValue= removeTrailingComma(stringBuilder2.toString().trim());

        // Reset first so that a group with nothing checked reports "" rather than an earlier
        // value.
        loadTimeValue = "";
        for (int i = 0; i < loadTimeList.size(); i++) {
            if (loadTimeList.get(i).isCheck()) {
                loadTimeValue = loadTimeList.get(i).getDictValue();
                break;
            }
        }




        goodsWeightValue = "";
        for (int i = 0; i < goodsWeightList.size(); i++) {
            if (goodsWeightList.get(i).isCheck()) {
                goodsWeightValue = goodsWeightList.get(i).getDictValue();
                break;
            }
        }

        // The two sides are parsed only to decide their order; the stored range keeps the typed
        // text itself, not the parsed numbers.
        double min = 0;
        double max = 0;
        if (!StringUtils.isEmpty(binding.etMinTon.getText().toString().trim())) {
            min = Double.parseDouble(binding.etMinTon.getText().toString().trim());
        }
        if (!StringUtils.isEmpty(binding.etMaxTon.getText().toString().trim())) {
            max = Double.parseDouble(binding.etMaxTon.getText().toString().trim());
            // the smaller value always comes first in the range
            if (min > max) {
                // For min "8" and max "3", 8 > 3, so the range is stored as "3-8".
                this.weightRangeValue = binding.etMaxTon.getText().toString().trim() + "-" + binding.etMinTon.getText().toString().trim();
            } else {
                // An empty min parses as 0, so min "" and max "10" give 0 > 10 false and the range
                // "-10".
                this.weightRangeValue = binding.etMinTon.getText().toString().trim() + "-" + binding.etMaxTon.getText().toString().trim();
            }
        } else {
            if (!StringUtils.isEmpty(binding.etMinTon.getText().toString().trim())) {
                // With only min filled, such as "5", the range becomes "5-", which
                // restoreSelections splits back into "5" and "".
                this.weightRangeValue = binding.etMinTon.getText().toString().trim() + "-" + binding.etMaxTon.getText().toString().trim();
            } else {
                this.weightRangeValue = "";
            }
        }

        goodsVolumeValue = "";
        for (int i = 0; i < goodsVolumeList.size(); i++) {
            if (goodsVolumeList.get(i).isCheck()) {
                goodsVolumeValue = goodsVolumeList.get(i).getDictValue();
                break;
            }
        }
        // Same ordering rules as weight: the smaller typed number goes first, a lone max gives
        // "-max", a lone min gives "min-", and two empty fields give "".
        double min2 = 0;
        double max2 = 0;
        if (!StringUtils.isEmpty(binding.etMinVolume.getText().toString().trim())) {
            min2 = Double.parseDouble(binding.etMinVolume.getText().toString().trim());
        }
        if (!StringUtils.isEmpty(binding.etMaxVolume.getText().toString().trim())) {
            max2 = Double.parseDouble(binding.etMaxVolume.getText().toString().trim());
            if (min2 > max2) {
                this.volumeRangeValue = binding.etMaxVolume.getText().toString().trim() + "-" + binding.etMinVolume.getText().toString().trim();
            } else {
                this.volumeRangeValue = binding.etMinVolume.getText().toString().trim() + "-" + binding.etMaxVolume.getText().toString().trim();
            }
        } else {
            if (!StringUtils.isEmpty(binding.etMinVolume.getText().toString().trim())) {
                this.volumeRangeValue = binding.etMinVolume.getText().toString().trim() + "-" + binding.etMaxVolume.getText().toString().trim();
            } else {
                this.volumeRangeValue = "";
            }
        }

        // Without a listener the new values are only kept in the fields, where applyFilter or a
        // later confirm can replace them.
        if (siftListener != null) {
            siftListener.onSiftChanged(vehicleLengthValue, vehicleModelValue, loadTimeValue, goodsWeightValue, weightRangeValue, goodsVolumeValue, volumeRangeValue);
        }
    }

    /**
     * Adds six fixed volume bands and passes 4 to the adapter as the folded state. Six is more
     * than 4, so toggleGoodsVolume can expand this grid.
     */
    public final void initGoodsVolumeItems() {

        goodsVolumeList.add(new DicValueBean("0-25"));
        goodsVolumeList.add(new DicValueBean("25-40"));
        goodsVolumeList.add(new DicValueBean("40-60"));
        goodsVolumeList.add(new DicValueBean("60-80"));
        goodsVolumeList.add(new DicValueBean("80-150"));
        goodsVolumeList.add(new DicValueBean("150\u4ee5\u4e0a"));
        binding.tvGoodsVolume.setVisibility(View.VISIBLE);
        goodsVolumeAdapter.setSelectedPosition(4);

    }

    /**
     * Adds six fixed weight bands and starts folded at 4, just like the volume bands.
     */
    public final void initGoodsWeightItems() {
        goodsWeightList.add(new DicValueBean("0-5"));
        goodsWeightList.add(new DicValueBean("5-10"));
        goodsWeightList.add(new DicValueBean("10-20"));
        goodsWeightList.add(new DicValueBean("20-30"));
        goodsWeightList.add(new DicValueBean("30-40"));
        goodsWeightList.add(new DicValueBean("40\u4ee5\u4e0a"));
        binding.tvGoodsWeight.setVisibility(View.VISIBLE);
        goodsWeightAdapter.setSelectedPosition(4);
    }


    public void setOnSiftCheckListener(SiftCheckListener listener) {
        this.siftListener = listener;
    }

    /**
     * Receives results from the dialog. onSiftChanged gets the seven strings in applyFilter's
     * parameter order, and onReset is called when the cancel button clears the chips.
     */
    public interface SiftCheckListener {
        void onSiftChanged(String vehicleLength, String vehicleModel, String loadTime, String weight, String weightRange, String volume, String volumeRange);

        void onReset();
    }

    @Override
    public void hideLoading() {
        if (context instanceof BaseBaseActivity) {
            ((BaseBaseActivity) context).hideLoading();
        }
    }

}
