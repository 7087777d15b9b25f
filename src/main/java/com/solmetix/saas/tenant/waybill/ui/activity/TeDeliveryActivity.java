/*
 * Collects everything needed to create a waybill (project, load and unload addresses with their
 * goods, freight, customer carriage fees, vehicle requirements and a remark) and submits it
 * through a WaybillCreatePresenter. onRetry fills deliveryBean from an optional waybill passed in
 * the intent, builds the two address lists and asks for the vehicle dictionaries. Each section row
 * opens another screen with startActivityForResult, and onActivityResult writes the answer back
 * into deliveryBean, refreshes that row and re-evaluates the submit button. Presenter callbacks
 * chain: loading the dictionaries triggers the oil card status query, and that status is required
 * before the freight screen opens or a gas cost is checked. submitOrder strips placeholder rows,
 * checks the order of the planned times, derives freight, total and carrier amounts, checks the
 * oil card amount and then calls createWaybill.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryAddressBean;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryBean;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryCustomerInfo;
import com.solmetix.saas.tenant.waybill.bean.TeDeliverySuccessBean;
import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillDetail;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeDeliveryBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeUseVehicleInfoPop;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonDicValueBean;
import com.ixtatro.mvpbase.bean.DicValueBean;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.JsonUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import tenant.waybill.adapter.DeliveryAddressMultiAdapter;

import click.DebouncedClickListener;

import contract.WaybillCreateView;

import util.holder.StringHolder;

import app.mvp.BasePresenter;

import app.consignor.WaybillCreatePresenter;

import route.RouteManager;

import com.ixtatro.mvpbase.utils.DensityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * The screen state lives in public fields that are shared across the click listener, the activity
 * results and the presenter callbacks. Those callbacks reach this class through the
 * WaybillCreateView methods it overrides: onVehicleDicLoaded, onOilCardStatusLoaded and
 * onWaybillCreated.
 */
public class TeDeliveryActivity extends BaseNewActivity<ActivityTeDeliveryBinding, BasePresenter> implements WaybillCreateView {
    //运单类型:1:一装一卸 2多装一卸 3 一装多卸
    public int deliveryType;
    /**
     * Each adapter is built on its address list and then given that list again with setList at the
     * end of buildAddressLists. Rows are later inserted, replaced or removed through the adapter,
     * while the click handlers and size checks read the field lists.
     */
    public DeliveryAddressMultiAdapter loadAdapter;
    public DeliveryAddressMultiAdapter unloadAdapter;
    /**
     * Rows with holderType 1 are "add address" placeholders, and buildAddressLists always appends
     * one as the last row. Rows with holderType 0 are addresses, including an empty first slot
     * that has not been filled in yet.
     */
    public List<TeDeliveryAddressBean> loadAddressList;
    public List<TeDeliveryAddressBean> unloadAddressList;

    /**
     * The position of the row last opened by openGoodsInfo. handleGoodsResult reads it back to
     * choose which row to replace, which to remove, or where to insert a new address (at the
     * placeholder's position).
     */
    public int goodsItemIndex;
    /**
     * 地址类型 1 装货地址 2 卸货地址
     **/
    public int currentAddressType;
    /**
     * The waybill being built. A freight result (request 10002) replaces this object entirely with
     * the copy returned by that screen.
     */
    public TeDeliveryBean deliveryBean;
    /**
     * Both stay null until onVehicleDicLoaded runs, and showVehicleInfoPopup treats null as "not
     * loaded yet".
     */
    public List<DicValueBean> vehicleModelList, vehicleLengthList;
    //是否点击的是新增地址的占位项
    public boolean isAddressHolder;
    /**
     * Stays null until onOilCardStatusLoaded runs. Both the freight row click and the gas cost
     * check in submitOrder start the query and stop when it is missing, so the user has to tap
     * again.
     */
    public TeOilCardStatusAndMaxPercent oilCardStatus;

    @Override
    public void onRetry() {
        super.onRetry();
        // The passed waybill is copied into a TeDeliveryBean through a JSON round trip, so only
        // fields whose JSON names match are carried over. Any failure is printed and leaves
        // deliveryBean unchanged (null on first entry), which sends it into the new-waybill branch
        // below.
        try {
            TeWaybillDetail waybillDetail = (TeWaybillDetail) getIntent().getSerializableExtra("te_delivery_info");
            if (waybillDetail != null) {
                deliveryBean = JsonUtils.fromJson(JsonUtils.toJson(waybillDetail), TeDeliveryBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new waybill starts with the layout type read in initView and pricing type 1, which the
        // fee rows label with the per-vehicle unit (type 2 uses the per-ton unit).
        if (deliveryBean == null) {
            deliveryBean = new TeDeliveryBean();
            deliveryBean.setType(deliveryType);
            deliveryBean.setPricingType(1);
        } else {
            // An existing waybill gets sourceType 0, and each section row is redrawn from the
            // copied data.
            deliveryBean.setSourceType(0);
            refreshProjectView();
            refreshFreightView();
            refreshCarriageView();
            updateVehicleView();
            refreshNoteView();
        }

        // This appends to the lists and adapters created in initView, and it depends on
        // deliveryType already being read there. Both must therefore be in place before this
        // method runs.
        buildAddressLists();
        refreshSubmitButton();
        // Only asks for the vehicle dictionaries. The oil card status query is issued from the
        // dictionary callback that follows.
        requestFeeItems();
    }

    @Override
    public void initData() {
        super.initData();

        // Every section row and both buttons share one debounced listener, which branches on the
        // view id.
        binding.ivBack.setOnClickListener(clickListener);
        binding.project.getRoot().setOnClickListener(clickListener);
        binding.inCar.getRoot().setOnClickListener(clickListener);
        binding.inFreight.getRoot().setOnClickListener(clickListener);
        binding.inCarriage.getRoot().setOnClickListener(clickListener);
        binding.inNote.getRoot().setOnClickListener(clickListener);
        binding.tvSubmit.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        // The status bar colour is fully transparent and the title is hidden, so the page draws
        // under the status bar. The spacer below is therefore sized to the real status bar height
        // to push the content down.
        StatusBarUtils.setStatusBarColor(this, "#00000000", false, false);

        ViewGroup.LayoutParams layoutParams = binding.tvStatusBar.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvStatusBar.setLayoutParams(layoutParams);

        // A missing extra gives 0. That matches no case in buildAddressLists, so both lists stay
        // empty, and getDeliveryTypeText returns an empty label.
        deliveryType = getIntent().getIntExtra("te_delivery_type", 0);

        binding.tvDeliveryType.setText(getDeliveryTypeText());
        setProjectItemTitle();
        // The lists and adapters must exist before onRetry calls buildAddressLists, because that
        // method adds rows to them.
        initLoadList();
        initUnloadList();
        setFeeItemTitles();
    }

    /**
     * The project row shows only a title and an icon. Its chooser hint is hidden, and
     * refreshProjectView later switches the icon and info text.
     */
    public final void setProjectItemTitle() {
        binding.project.ivIcon.setImageResource(R.mipmap.img_te_delivery_project);
        binding.project.tvTitle.setText(getResources().getString(R.string.te_project_info));
        binding.project.tvChoose.setVisibility(View.GONE);
    }

    /**
     * Only the freight row hides its chooser hint. The carriage, vehicle and note rows keep theirs
     * until the matching refresh method marks them done.
     */
    public final void setFeeItemTitles() {
        binding.inFreight.ivIcon.setImageResource(R.mipmap.img_te_delivery_fee);
        binding.inFreight.tvTitle.setText(getResources().getString(R.string.te_delivery_title_freight));
        binding.inFreight.tvChoose.setVisibility(View.GONE);

        binding.inCarriage.ivIcon.setImageResource(R.mipmap.img_te_carriage_fee);
        binding.inCarriage.tvTitle.setText(getResources().getString(R.string.te_delivery_title_carriage));

        binding.inCar.ivIcon.setImageResource(R.mipmap.img_te_delivery_car);
        binding.inCar.tvTitle.setText(getResources().getString(R.string.te_delivery_title_car));

        binding.inNote.ivIcon.setImageResource(R.mipmap.img_te_delivery_note);
        binding.inNote.tvTitle.setText(getResources().getString(R.string.te_delivery_note));
    }

    public final void initLoadList() {
        loadAddressList = new ArrayList<>();
        loadAdapter = new DeliveryAddressMultiAdapter(loadAddressList);
        // Every row opens the goods screen, whether it holds an address or is a placeholder. The
        // row and its position are handed over so that the result can be applied to the same slot.
        loadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                openGoodsInfo(loadAddressList.get(position), position);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.rlLoad.setLayoutManager(manager);
        binding.rlLoad.setAdapter(loadAdapter);
        // Nested scrolling is turned off so that the list scrolls along with the outer page
        // instead of on its own.
        binding.rlLoad.setNestedScrollingEnabled(false);
    }

    public final void initUnloadList() {
        unloadAddressList = new ArrayList<>();
        unloadAdapter = new DeliveryAddressMultiAdapter(unloadAddressList);
        // This mirrors the load list, and the clicked row's own addressType tells openGoodsInfo
        // which side it came from.
        unloadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                openGoodsInfo(unloadAddressList.get(position), position);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.rlUnload.setLayoutManager(manager);
        binding.rlUnload.setAdapter(unloadAdapter);
        binding.rlUnload.setNestedScrollingEnabled(false);
    }

    /**
     * Lays out the rows for the current layout type. For example, type 2 with two saved load
     * addresses A and B gives load rows [A, B, placeholder] and unload rows [first saved unload,
     * or an empty slot]. On a side that allows only one address, only the first saved entry is
     * taken and any further entries are dropped.
     */
    public final void buildAddressLists() {
        switch (deliveryType) {
            case 1: //一装一卸
                //一装
                if (deliveryBean.getLoadAddressList() != null && deliveryBean.getLoadAddressList().size() > 0) {
                    loadAddressList.add(deliveryBean.getLoadAddressList().get(0));
                } else {
                    TeDeliveryAddressBean teDeliveryAddressBean = new TeDeliveryAddressBean();
                    // An empty slot has holderType 0, so position 0 always holds an address row
                    // and never a placeholder. isFormComplete and openGoodsInfo depend on this
                    // when they read index 0.
                    teDeliveryAddressBean.setHolderType(0);
                    teDeliveryAddressBean.setAddressType(1);
                    loadAddressList.add(teDeliveryAddressBean);
                }
                //一卸
                if (deliveryBean.getUnloadAddressList() != null && deliveryBean.getUnloadAddressList().size() > 0) {
                    unloadAddressList.add(deliveryBean.getUnloadAddressList().get(0));
                } else {
                    TeDeliveryAddressBean teDeliveryAddressBean = new TeDeliveryAddressBean();
                    teDeliveryAddressBean.setHolderType(0);
                    teDeliveryAddressBean.setAddressType(2);
                    unloadAddressList.add(teDeliveryAddressBean);
                }
                break;
            case 2://多装一卸
                //多装
                if (deliveryBean.getLoadAddressList() != null && deliveryBean.getLoadAddressList().size() > 0) {
                    loadAddressList.addAll(deliveryBean.getLoadAddressList());
                } else {
                    TeDeliveryAddressBean teDeliveryAddressBean = new TeDeliveryAddressBean();
                    teDeliveryAddressBean.setHolderType(0);
                    teDeliveryAddressBean.setAddressType(1);
                    loadAddressList.add(teDeliveryAddressBean);
                }
                //新增装货地的占位项
                TeDeliveryAddressBean teDeliveryAddressBean = new TeDeliveryAddressBean();
                teDeliveryAddressBean.setHolderType(1);
                teDeliveryAddressBean.setAddressType(1);
                loadAddressList.add(teDeliveryAddressBean);

                //一卸
                if (deliveryBean.getUnloadAddressList() != null && deliveryBean.getUnloadAddressList().size() > 0) {
                    unloadAddressList.add(deliveryBean.getUnloadAddressList().get(0));
                } else {
                    TeDeliveryAddressBean teDeliveryAddressBean1 = new TeDeliveryAddressBean();
                    teDeliveryAddressBean1.setHolderType(0);
                    teDeliveryAddressBean1.setAddressType(2);
                    unloadAddressList.add(teDeliveryAddressBean1);
                }
                break;
            case 3: //一装多卸

                //一装
                if (deliveryBean.getLoadAddressList() != null && deliveryBean.getLoadAddressList().size() > 0) {
                    loadAddressList.add(deliveryBean.getLoadAddressList().get(0));
                } else {
                    TeDeliveryAddressBean teDeliveryAddressBean1 = new TeDeliveryAddressBean();
                    teDeliveryAddressBean1.setHolderType(0);
                    teDeliveryAddressBean1.setAddressType(1);
                    loadAddressList.add(teDeliveryAddressBean1);
                }

                //多卸
                if (deliveryBean.getUnloadAddressList() != null && deliveryBean.getUnloadAddressList().size() > 0) {
                    unloadAddressList.addAll(deliveryBean.getUnloadAddressList());
                } else {
                    TeDeliveryAddressBean teDeliveryAddressBean1 = new TeDeliveryAddressBean();
                    teDeliveryAddressBean1.setHolderType(0);
                    teDeliveryAddressBean1.setAddressType(2);
                    unloadAddressList.add(teDeliveryAddressBean1);
                }

                //新增卸货地的占位项
                TeDeliveryAddressBean teDeliveryAddressBean2 = new TeDeliveryAddressBean();
                teDeliveryAddressBean2.setHolderType(1);
                teDeliveryAddressBean2.setAddressType(2);
                unloadAddressList.add(teDeliveryAddressBean2);

                break;
        }

        // The adapters are only told about their rows after the lists have been filled for every
        // layout case.
        loadAdapter.setList(loadAddressList);
        unloadAdapter.setList(unloadAddressList);
    }

    /**
     * Returns a new list holding the entries whose holderType is not 1, which drops the
     * placeholders while keeping their order. A null input gives an empty list, and the adapter
     * data is never changed.
     */
    public final List<TeDeliveryAddressBean> filterNonHolderAddresses(List<TeDeliveryAddressBean> list) {
        List<TeDeliveryAddressBean> holderList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getHolderType() != 1) {
                    holderList.add(list.get(i));
                }
            }
        }
        return holderList;
    }

    /**
     * The vehicle row counts as done as soon as either the model or the length is set. For
     * example, model "X" with length "9.6" gives "X、" followed by the metre string built from
     * "9.6". With only the model set it gives just "X", and with only the length set it gives just
     * the metre string.
     */
    public final void updateVehicleView() {
        String vehicleModel = deliveryBean.getRequiredVehicleType();
        String vehicleLength = deliveryBean.getRequiredVehicleLength();

        if (StringUtils.isEmpty(vehicleModel) && StringUtils.isEmpty(vehicleLength)) {
            binding.inCar.tvInfo.setVisibility(View.GONE);
            binding.inCar.getRoot().setSelected(false);
            binding.inCar.ivIcon.setImageResource(R.mipmap.img_te_delivery_car);
        } else {
            binding.inCar.tvInfo.setVisibility(View.VISIBLE);
            binding.inCar.getRoot().setSelected(true);
            binding.inCar.ivIcon.setImageResource(R.mipmap.img_te_delivery_car_done);
            binding.inCar.tvInfo.setText(StringUtils.nullToEmpty(vehicleModel) + buildVehicleSeparator(vehicleModel, vehicleLength) + formatMeterUnit(vehicleLength));
        }
    }

    public final void showVehicleInfoPopup() {
        // The first tap before the dictionaries arrive only starts loading them and opens nothing,
        // so the user has to tap again once they are loaded.
        if (vehicleModelList == null || vehicleLengthList == null) {
            requestFeeItems();
        } else {
            // The check marks are synced to the stored values first, so the popup opens with the
            // current choice already selected.
            refreshVehicleCheckStates();

            // The popup can be at most 80% of the app height, cannot be dismissed by tapping
            // outside it, and is destroyed on dismiss, so every tap builds a new one.
            new XPopup.Builder(activity)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(false)
                    .maxHeight((int) (XPopupUtils.getAppHeight(activity) * .8f))
                    .isDestroyOnDismiss(true)
                    .asCustom(new TeUseVehicleInfoPop(activity, vehicleModelList, vehicleLengthList, new TeUseVehicleInfoPop.OnConfirmListener() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onConfirm(String vehicleModel, String vehicleLength) {
                            // Values are stored as empty strings rather than null, so the isEmpty
                            // checks in updateVehicleView and refreshVehicleCheckStates treat
                            // "nothing chosen" the same way.
                            deliveryBean.setRequiredVehicleType(StringUtils.nullToEmpty(vehicleModel));
                            deliveryBean.setRequiredVehicleLength(StringUtils.nullToEmpty(vehicleLength));
                            updateVehicleView();
                        }
                    })).show();
        }
    }

    /**
     * Marks each dictionary entry whose dictValue equals the stored value and clears every other
     * entry, separately for model and length. A list that is still null is skipped.
     */
    public final void refreshVehicleCheckStates() {
        if (vehicleModelList != null) {
            String vehicleModel = StringUtils.nullToEmpty(deliveryBean.getRequiredVehicleType());
            for (int m = 0; m < vehicleModelList.size(); m++) {
                vehicleModelList.get(m).setCheck(vehicleModel.equals(vehicleModelList.get(m).getDictValue()));
            }
        }
        if (vehicleLengthList != null) {
            String vehicleLength = StringUtils.nullToEmpty(deliveryBean.getRequiredVehicleLength());
            for (int n = 0; n < vehicleLengthList.size(); n++) {
                vehicleLengthList.get(n).setCheck(vehicleLength.equals(vehicleLengthList.get(n).getDictValue()));
            }
        }
    }

    /**
     * The row counts as done only when a project id is present. This runs both on entry and after
     * a project is picked, so choosing that settle mode also clears any gas cost already chosen on
     * the freight screen.
     */
    public final void refreshProjectView() {
        if (deliveryBean != null) {
            if (!StringUtils.isEmpty(deliveryBean.getProjectId())) {
                binding.project.getRoot().setSelected(true);
                binding.project.tvInfo.setVisibility(View.VISIBLE);
                binding.project.ivIcon.setImageResource(R.mipmap.img_te_delivery_project_done);
                binding.project.tvInfo.setText(StringUtils.nullToEmpty(deliveryBean.getProjectName()));
            } else {
                binding.project.getRoot().setSelected(false);
                binding.project.tvInfo.setVisibility(View.GONE);
                binding.project.ivIcon.setImageResource(R.mipmap.img_te_delivery_project);
            }
            //该结算模式下清空油卡费用
            if (StringUtils.nullToEmpty(deliveryBean.getSettleMode()).equals("ZHWZMS")) {
                deliveryBean.setIsAddGasCost(0);
                deliveryBean.setGasCostType(0);
                deliveryBean.setGasCostPercent(0);
                deliveryBean.setGasCostAmount(0);
            }
        }
    }

    public final void refreshFreightView() {
        // This only ever sets the row to done. A unit price of zero or less leaves the row as it
        // was rather than resetting it.
        if (deliveryBean != null && deliveryBean.getUnitPrice() > 0) {
            binding.inFreight.getRoot().setSelected(true);
            binding.inFreight.tvInfo.setVisibility(View.VISIBLE);
            binding.inFreight.ivIcon.setImageResource(R.mipmap.img_te_delivery_fee_done);

            // For example, unit price 1234.567 with pricing type 2 is rounded to 1234.57,
            // formatted as money, followed by the per-ton unit and placed into the te_unit_price_s
            // template.
            String feeUnit = MathUtils.formatMoney(MathUtils.round(deliveryBean.getUnitPrice(), 2));
            if (deliveryBean.getPricingType() == 2) {
                feeUnit += getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_ton);
            } else {
                feeUnit += getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_car);
            }
            binding.inFreight.tvInfo.setText(getResources().getString(R.string.te_unit_price_s, feeUnit));

            LogUtils.logInfo("infoFee==", deliveryBean.getDriverServiceFee() + "");
        }
    }

    /**
     * Shows at most the first three customers, one per line, each as name, then department when
     * present, then unit price and unit, separated by "，". There is no trailing newline, so five
     * customers give three lines.
     */
    public final void refreshCarriageView() {
        if (deliveryBean.getCustomerList() == null || deliveryBean.getCustomerList().size() == 0) {
            binding.inCarriage.getRoot().setSelected(false);
            binding.inCarriage.tvInfo.setVisibility(View.GONE);
            binding.inCarriage.ivIcon.setImageResource(R.mipmap.img_te_carriage_fee);
        } else {
            binding.inCarriage.getRoot().setSelected(true);
            binding.inCarriage.tvInfo.setVisibility(View.VISIBLE);
            binding.inCarriage.ivIcon.setImageResource(R.mipmap.img_te_carriage_fee_done);
            String unit;
            if (deliveryBean.getPricingType() == 2) {
                unit = getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_ton);
            } else {
                unit = getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_car);
            }
            StringBuilder info = new StringBuilder();
            int size = Math.min(deliveryBean.getCustomerList().size(), 3);
            for (int i = 0; i < size; i++) {
                info.append(deliveryBean.getCustomerList().get(i).getCustomerName()).append("，");
                if (!StringUtils.isEmpty(deliveryBean.getCustomerList().get(i).getCustomerDepartment())) {
                    info.append(deliveryBean.getCustomerList().get(i).getCustomerDepartment()).append("，");
                }
                // The carrier unit price is rounded to two decimals before formatting, and the
                // unit follows the waybill's pricing type rather than the customer's own.
                info.append(MathUtils.formatMoney(MathUtils.round(deliveryBean.getCustomerList().get(i).getCarrierUnitPrice().doubleValue(), 2))).append(unit);
                if (i < size - 1) {
                    info.append("\n");
                }
            }
            binding.inCarriage.tvInfo.setText(info.toString());
        }
    }

    /**
     * Maps 1, 2 and 3 to their label resources, and any other value gives an empty string.
     */
    public final String getDeliveryTypeText() {
        String deliveryTypeText = "";
        if (deliveryType == 1) {
            deliveryTypeText = getResources().getString(R.string.te_one_load_one_unload);
        } else if (deliveryType == 3) {
            deliveryTypeText = getResources().getString(R.string.te_one_load_multiple_unload);
        } else if (deliveryType == 2) {
            deliveryTypeText = getResources().getString(R.string.te_multiple_load_one_unload);
        }
        return deliveryTypeText;
    }

    /**
     * An empty remark resets the row to its undone state. Otherwise the remark text is shown as it
     * is.
     */
    public final void refreshNoteView() {
        if (deliveryBean != null) {
            String note = deliveryBean.getRemark();
            if (StringUtils.isEmpty(note)) {
                binding.inNote.getRoot().setSelected(false);
                binding.inNote.tvInfo.setVisibility(View.GONE);
                binding.inNote.ivIcon.setImageResource(R.mipmap.img_te_delivery_note);
            } else {
                binding.inNote.getRoot().setSelected(true);
                binding.inNote.tvInfo.setVisibility(View.VISIBLE);
                binding.inNote.tvInfo.setText(note);
                binding.inNote.ivIcon.setImageResource(R.mipmap.img_te_delivery_note_done);
            }
        }
    }

    /**
     * For a one-load one-unload waybill whose unload row holds more than one goods item, the
     * pricing type is forced to 1 on the waybill and on every customer before both fee rows are
     * redrawn. canChangeDeliveryType uses the same condition, inverted.
     */
    public final void refreshFeeViews() {
        if (deliveryType == 1 && unloadAddressList != null && unloadAddressList.size() > 0 && unloadAddressList.get(0).getGoodsList() != null && unloadAddressList.get(0).getGoodsList().size() > 1) {
            deliveryBean.setPricingType(1);
            if (deliveryBean.getCustomerList() != null && deliveryBean.getCustomerList().size() > 0) {
                for (int i = 0; i < deliveryBean.getCustomerList().size(); i++) {
                    deliveryBean.getCustomerList().get(i).setPricingType(1);
                }
            }
        }
        refreshFreightView();
        refreshCarriageView();
    }

    /**
     * Called after each change that could affect isFormComplete, so the button's enabled state
     * follows the form.
     */
    public final void refreshSubmitButton() {
        binding.tvSubmit.setEnabled(isFormComplete());
    }

    /**
     * Requires a project id, a location on the first load row and on the first unload row, and a
     * unit price above zero. Only index 0 of each side is checked. It is never a placeholder,
     * because placeholders are appended after it and openGoodsInfo allows deleting only rows above
     * index 0.
     */
    public final boolean isFormComplete() {
        return deliveryBean != null && !StringUtils.isEmpty(deliveryBean.getProjectId()) && loadAddressList != null && !StringUtils.isEmpty(loadAddressList.get(0).getLocation())
                && unloadAddressList != null && !StringUtils.isEmpty(unloadAddressList.get(0).getLocation()) && !(deliveryBean.getUnitPrice() <= 0);
    }

    /**
     * True only for layout type 1 when the first unload row has at most one goods item. Types 2
     * and 3 always return false. The result is passed to the freight and customer screens as
     * te_delivery_can_change_type.
     */
    public final boolean canChangeDeliveryType() {
        boolean result = false;
        if (deliveryType == 1) {
            result = !(unloadAddressList != null && unloadAddressList.size() > 0 && unloadAddressList.get(0).getGoodsList() != null && unloadAddressList.get(0).getGoodsList().size() > 1);
        }
        return result;
    }

    /**
     * Request codes used here and in onActivityResult are 1001 for the project, 10002 for freight,
     * 1002 for customer carriage fees, 10003 for the remark and 10000 (from openGoodsInfo) for an
     * address.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.in_car) {
                showVehicleInfoPopup();
            } else if (v.getId() == R.id.project) {
                if (deliveryBean == null) {
                    return;
                }
                // The current project fields are passed along so that the chooser can show the
                // present selection. The result comes back under 1001.
                Intent intent = new Intent(TeDeliveryActivity.this, TeChooseDeliveryProjectActivity.class);
                intent.putExtra("projectId", deliveryBean.getProjectId());
                intent.putExtra("projectName", deliveryBean.getProjectName());
                intent.putExtra("settleMode", deliveryBean.getSettleMode());
                intent.putExtra("outProjectRemark", deliveryBean.getOutProjectRemark());
                intent.putExtra("contactName", deliveryBean.getContactName());
                intent.putExtra("contactPhone", deliveryBean.getContactPhone());
                startActivityForResult(intent, 1001);
            } else if (v.getId() == R.id.in_freight) {
                // The freight screen needs the oil card status, so if it is missing this only
                // starts the query and returns. The user has to tap again after it arrives.
                if (oilCardStatus == null) {
                    if (presenter != null) {
                        ((WaybillCreatePresenter) presenter).queryOilCardStatus();
                    }
                    return;
                }

                if (deliveryBean != null) {
                    Intent intent1 = new Intent(TeDeliveryActivity.this, TeDeliveryFreightInfoActivity.class);
                    // The whole waybill is sent, and the result under 10002 replaces deliveryBean
                    // with the returned copy.
                    intent1.putExtra("te_delivery_info", deliveryBean);
                    intent1.putExtra("te_delivery_can_change_type", canChangeDeliveryType());
                    intent1.putExtra("te_oil_card_status_percent", oilCardStatus);

                    // The weight of the first goods item on the first unload row is passed only
                    // when such an item exists.
                    if (unloadAddressList.size() > 0 && unloadAddressList.get(0).getGoodsList() != null && unloadAddressList.get(0).getGoodsList().size() > 0) {
                        intent1.putExtra("goodsWeight", unloadAddressList.get(0).getGoodsList().get(0).getGoodsWeight());
                    }
                    startActivityForResult(intent1, 10002);
                }
            } else if (v.getId() == R.id.in_carriage) {
                if (deliveryBean != null) {
                    Intent intent2 = new Intent(TeDeliveryActivity.this, TeDeliveryCustomerInfoActivity.class);
                    intent2.putExtra("te_delivery_pricing_type", deliveryBean.getPricingType());
                    intent2.putExtra("te_delivery_can_change_type", canChangeDeliveryType());
                    // The customer list is passed as a Serializable extra together with the
                    // current pricing type, and the result under 1002 replaces the list.
                    intent2.putExtra("te_delivery_carrier_fee", (Serializable) deliveryBean.getCustomerList());
                    startActivityForResult(intent2, 1002);
                }
            } else if (v.getId() == R.id.in_note) {
                Intent intent3 = new Intent(TeDeliveryActivity.this, TeDeliveryRemarkActivity.class);
                // A null remark is sent as an empty string.
                intent3.putExtra("tag_te_delivery_remark", StringUtils.nullToEmpty(deliveryBean.getRemark()));
                startActivityForResult(intent3, 10003);
            } else if (v.getId() == R.id.tv_submit) {
                //提交运单信息
                submitOrder();
            }
        }
    };

    public final void submitOrder() {
        //过滤掉新增地址的占位项
        List<TeDeliveryAddressBean> addressBeans = filterNonHolderAddresses(loadAddressList);
        List<TeDeliveryAddressBean> unloadBeans = filterNonHolderAddresses(unloadAddressList);
        // Nothing happens unless both sides still have at least one address once placeholders are
        // removed.
        if (deliveryBean != null && addressBeans.size() > 0 && unloadBeans.size() > 0) {
            String lastDateTime = "";
            // Load times must not go backwards in list order, and blank times are skipped. For
            // example, load times 10:00, blank, 09:00 compare the third row with 10:00 and stop
            // with a toast naming row 3. lastDateTime ends up holding the last non-blank load
            // time.
            for (int i = 0; i < addressBeans.size(); i++) {
                if (!StringUtils.isEmpty(addressBeans.get(i).getPlanLayTime())) {
                    if (!StringUtils.isEmpty(lastDateTime) && DateUtils.isBeforeDateTime(addressBeans.get(i).getPlanLayTime(), lastDateTime)) {
                        showToast(getResources().getString(R.string.te_load_time_late_than_previous, "" + (i + 1)));
                        return;
                    } else {
                        lastDateTime = addressBeans.get(i).getPlanLayTime();
                    }
                }
            }
            String lastUnloadDateTime = "";
            // Each unload time that is set is compared with the previous one that was set, or with
            // the last load time if it is the first one. Because placeholders were filtered out
            // and were always last, j + 1 matches the row's position on screen.
            for (int j = 0; j < unloadBeans.size(); j++) {
                if (!StringUtils.isEmpty(unloadBeans.get(j).getPlanLayTime())) {
                    if (StringUtils.isEmpty(lastUnloadDateTime)) {
                        //第一个卸货时间与最后的装货时间比较
                        if (!StringUtils.isEmpty(lastDateTime) && DateUtils.isBeforeDateTime(unloadBeans.get(j).getPlanLayTime(), lastDateTime)) {
                            showToast(getResources().getString(R.string.te_load_time_cannot_late_than_unload));
                            return;
                        }
                    } else {
                        if (!StringUtils.isEmpty(lastUnloadDateTime) && DateUtils.isBeforeDateTime(unloadBeans.get(j).getPlanLayTime(), lastUnloadDateTime)) {
                            showToast(getResources().getString(R.string.te_unload_time_late_than_previous, "" + (j + 1)));
                            return;
                        }
                    }
                    lastUnloadDateTime = unloadBeans.get(j).getPlanLayTime();
                }
            }
            // The filtered lists are written into the waybill before the gas cost checks. Even if
            // submission stops below, the bean already holds them without placeholders.
            deliveryBean.setLoadAddressList(addressBeans);
            deliveryBean.setUnloadAddressList(unloadBeans);

            // Per-vehicle pricing keeps a weight of 1, so each carrier amount equals its unit
            // price. With per-ton pricing the weight is the summed goods weight, for example 10 +
            // 5.5 = 15.5 at unit price 80 gives freight 1240. If the calculation throws, freight
            // becomes 0.
            double goodsWeight = 1;
            double totalFee;
            if (deliveryBean.getPricingType() == 2) {
                goodsWeight = 0;
                try {
                    goodsWeight = calcTotalGoodsWeight();
                    totalFee = MathUtils.multiply(goodsWeight, deliveryBean.getUnitPrice());
                } catch (Exception e) {
                    e.printStackTrace();
                    totalFee = 0;
                }

            } else {
                // With per-vehicle pricing the freight is the unit price itself, and the per-ton
                // fields (goods unit price and road loss) are reset to 0 so none of them are
                // submitted.
                totalFee = deliveryBean.getUnitPrice();
                deliveryBean.setGoodsUnitPrice(0);
                deliveryBean.setRoadLossType(0);
                deliveryBean.setRoadLossWeight(0);
                deliveryBean.setRoadLossProportion(0);
            }

            // Other fees are summed with MathUtils.add, and a null list counts as 0. For example,
            // freight 1240 plus other fees of 60 gives a total of 1300.
            double otherFee = 0;
            if (deliveryBean.getOtherFeeList() != null) {
                for (int i = 0; i < deliveryBean.getOtherFeeList().size(); i++) {
                    otherFee = MathUtils.add(otherFee, deliveryBean.getOtherFeeList().get(i).getFee());
                }
            }

            deliveryBean.setFreight(totalFee);
            deliveryBean.setTotalOtherFee(otherFee);
            deliveryBean.setTotalFee(MathUtils.add(totalFee, otherFee));

            // Carrier amounts use the same weight as the freight, so per-ton pricing multiplies
            // each carrier price by the goods weight.
            updateCarrierAmounts(goodsWeight);

            // These checks apply only when a gas cost is added with gasCostType 1, and a missing
            // oil card status starts the query and stops the submission. For example, with
            // maxPercent 0.3 and a total of 1300 the cap is 390, so 400 is rejected for being over
            // the cap, 385 for not being a multiple of 10, and 380 passes.
            if (deliveryBean.getIsAddGasCost() == 1 && deliveryBean.getGasCostType() == 1) {
                if (oilCardStatus == null) {
                    if (presenter != null) {
                        ((WaybillCreatePresenter) presenter).queryOilCardStatus();
                    }
                    return;
                }
                double gasCostFee = MathUtils.multiply(oilCardStatus.getMaxPercent(), deliveryBean.getTotalFee());
                if (deliveryBean.getGasCostAmount() > gasCostFee) {
                    showToast(getResources().getString(R.string.te_oil_card_fee_big_than_max));
                    return;
                } else if (deliveryBean.getGasCostAmount() % 10 > 0) {
                    showToast(getResources().getString(R.string.te_oil_fee_10));
                    return;
                }
            }

            // The result comes back through onWaybillCreated.
            if (presenter != null) {
                ((WaybillCreatePresenter) presenter).createWaybill(deliveryBean);
            }
        }
    }

    /**
     * Each customer's carrierAmount is its carrier unit price times goodsWeight. For example, 50 ×
     * 15.5 = 775 with per-ton pricing, or just 50 with the per-vehicle weight of 1.
     */
    public final void updateCarrierAmounts(double goodsWeight) {
        if (deliveryBean != null && deliveryBean.getCustomerList() != null && deliveryBean.getCustomerList().size() > 0) {
            for (int i = 0; i < deliveryBean.getCustomerList().size(); i++) {
                double amount = MathUtils.multiply(deliveryBean.getCustomerList().get(i).getCarrierUnitPrice().doubleValue(), goodsWeight);
                deliveryBean.getCustomerList().get(i).setCarrierAmount(amount);
            }
        }
    }

    /**
     * Sums every goods weight on one side of the adapter lists: the load side for layout type 2
     * and the unload side otherwise. Rows without a goods list add nothing.
     */
    public final double calcTotalGoodsWeight() {
        double totalWeight = 0;
        if (deliveryType == 2) {
            if (loadAddressList != null && loadAddressList.size() > 0) {
                for (int i = 0; i < loadAddressList.size(); i++) {
                    if (loadAddressList.get(i).getGoodsList() != null && loadAddressList.get(i).getGoodsList().size() > 0) {
                        for (int j = 0; j < loadAddressList.get(i).getGoodsList().size(); j++) {
                            totalWeight = totalWeight + loadAddressList.get(i).getGoodsList().get(j).getGoodsWeight();
                        }
                    }
                }
            }
        } else {
            if (unloadAddressList != null && unloadAddressList.size() > 0) {
                for (int i = 0; i < unloadAddressList.size(); i++) {
                    if (unloadAddressList.get(i).getGoodsList() != null && unloadAddressList.get(i).getGoodsList().size() > 0) {
                        for (int j = 0; j < unloadAddressList.get(i).getGoodsList().size(); j++) {
                            totalWeight = totalWeight + unloadAddressList.get(i).getGoodsList().get(j).getGoodsWeight();
                        }
                    }
                }
            }
        }

        return totalWeight;
    }

    /**
     * Returns the te_unit_meter string filled with the length, or an empty string when no length
     * is set.
     */
    public final String formatMeterUnit(String vehicleLength) {
        String mileUnit = "";
        if (!StringUtils.isEmpty(vehicleLength)) {
            mileUnit = getResources().getString(R.string.te_unit_meter, vehicleLength);
        }
        return mileUnit;
    }

    /**
     * The "、" separator is used only when both the model and the length are present, so a single
     * value is never followed by a stray separator.
     */
    public final String buildVehicleSeparator(String vehicleModel, String vehicleLength) {
        String vehicleSeparator = "";
        if (!StringUtils.isEmpty(vehicleModel) && !StringUtils.isEmpty(vehicleLength)) {
            vehicleSeparator = "、";
        }
        return vehicleSeparator;
    }

    /**
     * Only RESULT_OK with non-null data is handled, and a cancelled screen leaves everything
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 10000) {
                handleGoodsResult(data);
            } else if (requestCode == 10002) { //修改运费信息
                // The bean is replaced by the freight screen's copy. Any change made here after
                // that screen opened, such as mileage from a route calculation, is taken from the
                // returned copy instead.
                deliveryBean = (TeDeliveryBean) data.getSerializableExtra("te_delivery_info");
                refreshFreightView();
                refreshCarriageView();
                refreshSubmitButton();
            } else if (requestCode == 10003) { //运单备注信息
                String remark = data.getStringExtra("tag_te_delivery_remark");
                deliveryBean.setRemark(StringUtils.nullToEmpty(remark));
                refreshNoteView();
                refreshSubmitButton();
            } else if (requestCode == 1001) {
                String projectId = data.getStringExtra("projectId");
                String projectName = data.getStringExtra("projectName");
                String settleMode = data.getStringExtra("settleMode");
                String outProjectRemark = data.getStringExtra("outProjectRemark");
                String contactName = data.getStringExtra("contactName");
                String contactPhone = data.getStringExtra("contactPhone");

                // The info text is set here and then set again by refreshProjectView, which also
                // handles the icon, the selected state and the settle mode rule.
                binding.project.tvInfo.setText(StringUtils.nullToEmpty(projectName));
                deliveryBean.setProjectId(StringUtils.nullToEmpty(projectId));
                deliveryBean.setProjectName(StringUtils.nullToEmpty(projectName));
                deliveryBean.setSettleMode(StringUtils.nullToEmpty(settleMode));
                deliveryBean.setOutProjectRemark(StringUtils.nullToEmpty(outProjectRemark));
                deliveryBean.setContactName(StringUtils.nullToEmpty(contactName));
                deliveryBean.setContactPhone(StringUtils.nullToEmpty(contactPhone));

                refreshProjectView();
                refreshSubmitButton();
            } else if (requestCode == 1002) { //修改客户运费
                // The waybill's pricing type follows the first returned customer. An empty or null
                // list keeps the old pricing type but clears the carriage row.
                List<TeDeliveryCustomerInfo> customerList = (List<TeDeliveryCustomerInfo>) data.getSerializableExtra("te_delivery_carrier_fee");
                deliveryBean.setCustomerList(customerList);
                if (customerList != null && customerList.size() > 0) {
                    deliveryBean.setPricingType(customerList.get(0).getPricingType());
                    refreshFreightView();
                }
                refreshCarriageView();
            }
        }
    }

    /**
     * Applies the goods screen's result to the row stored in goodsItemIndex and
     * currentAddressType. After a change on either side, the submit state and the route mileage
     * are recomputed.
     */
    public final void handleGoodsResult(Intent data) {
        if (data != null) {
            if (data.getBooleanExtra("te_goods_can_delete", false)) {
                if (currentAddressType == 1) {
                    // A row is removed only if it is not the last one, so the trailing placeholder
                    // can never be deleted.
                    if (loadAddressList.size() - 1 > goodsItemIndex) {
                        loadAdapter.removeAt(goodsItemIndex);
                        // Row 0 is rebound whenever the count moves between two and three rows,
                        // both here and when a row is inserted, so its view is redrawn for the new
                        // count.
                        if (loadAdapter.getData().size() == 2) {
                            loadAdapter.notifyItemChanged(0);
                        }
                    }
                }

                if (currentAddressType == 2) {
                    if (unloadAddressList.size() - 1 > goodsItemIndex) {
                        unloadAdapter.removeAt(goodsItemIndex);
                        if (unloadAdapter.getData().size() == 2) {
                            unloadAdapter.notifyItemChanged(0);
                        }
                    }
                }
                refreshSubmitButton();
                calcRouteMileage();
            } else {
                // The returned address takes the side of the row that was opened.
                TeDeliveryAddressBean goodsInfo = (TeDeliveryAddressBean) data.getSerializableExtra("customer_goods_info");
                if (goodsInfo != null) {
                    goodsInfo.setAddressType(currentAddressType);
                    if (currentAddressType == 1) {
                        // A row opened from the placeholder is inserted at the placeholder's
                        // position as a real row. For example, [A, placeholder] with the
                        // placeholder at 1 becomes [A, B, placeholder], and reaching three rows
                        // rebinds row 0. Otherwise the opened row is replaced in place.
                        if (isAddressHolder) {
                            goodsInfo.setHolderType(0);
                            loadAdapter.addData(goodsItemIndex, goodsInfo);
                            if (loadAdapter.getData().size() == 3) {
                                loadAdapter.notifyItemChanged(0);
                            }
                        } else {
                            loadAdapter.setData(goodsItemIndex, goodsInfo);
                        }
                    } else {
                        if (isAddressHolder) {
                            goodsInfo.setHolderType(0);
                            unloadAdapter.addData(goodsItemIndex, goodsInfo);
                            if (unloadAdapter.getData().size() == 3) {
                                unloadAdapter.notifyItemChanged(0);
                            }
                        } else {
                            unloadAdapter.setData(goodsItemIndex, goodsInfo);
                        }
                    }
                }
                // Goods may have changed, so the fee rows go through refreshFeeViews, which can
                // force per-vehicle pricing.
                refreshFeeViews();
                refreshSubmitButton();
                calcRouteMileage();
            }
        }
    }

    /**
     * Builds the route from every holderType 0 row, load side first and then unload side, each in
     * list order. The waypoints are set on the shared RouteManager instance before the calculation
     * starts.
     */
    public final void calcRouteMileage() {
        List<TeDeliveryAddressBean> waypointList = new ArrayList<>();
        for (int i = 0; i < loadAddressList.size(); i++) {
            if (loadAddressList.get(i).getHolderType() == 0) {
                waypointList.add(loadAddressList.get(i));
            }
        }

        for (int j = 0; j < unloadAddressList.size(); j++) {
            if (unloadAddressList.get(j).getHolderType() == 0) {
                waypointList.add(unloadAddressList.get(j));
            }
        }

        // A loading indicator covers the calculation, and both callbacks hide it.
        showLoading();
        RouteManager.getInstance().setWaypoints(waypointList);
        RouteManager.getInstance().calculateRoute(new RouteManager.RouteCallback() {
            @Override
            public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
                hideLoading();
                HashMap<Integer, AMapNaviPath> aMapNaviPathHashMap = AMapNavi.getInstance(BaseApplication.getContext()).getNaviPaths();
                LogUtils.logInfo("TeDeliveryActivity", "onCalculateRouteSuccess==naviPaths");
                if (aMapNaviPathHashMap != null && aMapNaviPathHashMap.size() > 0) {
                    // Takes the first path in the map's iteration order and divides its length by
                    // 1000, so 12500 becomes 12.5.
                    double mileage = MathUtils.divide(((AMapNaviPath) aMapNaviPathHashMap.values().toArray()[0]).getAllLength(), 1000);
                    deliveryBean.setMileage(mileage);
                    LogUtils.logInfo("TeDeliveryActivity", "setTotal_mileage==" + mileage);
                } else {
                    // No paths, like a failed calculation, leaves the mileage at 0.
                    deliveryBean.setMileage(0);
                }
            }

            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
                LogUtils.logInfo("TeDeliveryActivity", "onCalculateRouteFailure");
                hideLoading();
                deliveryBean.setMileage(0);
            }
        });
    }

    /**
     * Stores the row's position and side for handleGoodsResult, then opens the goods screen under
     * request 10000. The title is the side's label followed by the 1-based position, for example
     * the third load row gets the load label plus "3".
     */
    public final void openGoodsInfo(TeDeliveryAddressBean addressBean, int index) {
        goodsItemIndex = index;
        currentAddressType = addressBean.getAddressType();
        Intent intent = new Intent(activity, TeDeliveryGoodsInfoNewActivity.class);
        intent.putExtra("te_goods_type", addressBean.getAddressType());
        intent.putExtra("te_delivery_type", deliveryType);

        String goodsName = "";
        if (addressBean.getAddressType() == 1) {
            goodsName = getResources().getString(R.string.te_delivery_title_load) + (index + 1);
        } else {
            goodsName = getResources().getString(R.string.te_delivery_title_unload) + (index + 1);
        }

        // A placeholder opens with only a title and no address, and isAddressHolder tells the
        // result handler to insert rather than replace.
        if (addressBean.getHolderType() == 1) {
            isAddressHolder = true;
            intent.putExtra("te_goods_name", goodsName);
        } else if (addressBean.getHolderType() == 0) {
            isAddressHolder = false;
            // The first row drops its number while the list has at most two rows, meaning one
            // address plus a possible placeholder. In layout type 1 the single row is therefore
            // titled with the bare label.
            if (currentAddressType == 1 && index == 0 && loadAddressList.size() <= 2) {
                goodsName = getResources().getString(R.string.te_delivery_title_load);
            }

            if (currentAddressType == 2 && index == 0 && unloadAddressList.size() <= 2) {
                goodsName = getResources().getString(R.string.te_delivery_title_unload);
            }
            //第一个地址之外的才能删除
            if (index > 0) {
                // Only rows above index 0 may be deleted, which keeps the first address row in
                // place for isFormComplete and buildAddressLists.
                intent.putExtra("te_goods_can_delete", true);
            }
            intent.putExtra("te_goods_name", goodsName);
            intent.putExtra("te_load_unload_goods", addressBean);
        }
        // The result is applied in handleGoodsResult through onActivityResult.
        startActivityForResult(intent, 10000);
    }

    /**
     * Asks the presenter for these two dictionary codes. Nothing is requested if the presenter is
     * null, and the answer comes back through onVehicleDicLoaded.
     */
    public final void requestFeeItems() {
        if (presenter != null) {
            ((WaybillCreatePresenter) presenter).queryDictCodes("20002,20001");
        }
    }

    @Override
    public void onVehicleDicLoaded(CommonDicValueBean dicValueBean) {
        // The oil card status is queried once the dictionaries arrive, which chains both initial
        // loads from the single call in onRetry.
        if (presenter != null) {
            ((WaybillCreatePresenter) presenter).queryOilCardStatus();
        }

        if (vehicleModelList == null) {
            vehicleModelList = new ArrayList<>();
        }
        if (vehicleLengthList == null) {
            vehicleLengthList = new ArrayList<>();
        }
        // The old lists are cleared and then replaced by the response's lists. The fields end up
        // pointing at whatever the response holds, and if that is null, showVehicleInfoPopup keeps
        // requesting.
        vehicleModelList.clear();
        vehicleLengthList.clear();

        vehicleModelList = dicValueBean.getVehicleModel();
        vehicleLengthList = dicValueBean.getVehicleLength();
    }

    @Override
    public void onWaybillCreated(TeDeliverySuccessBean successBean) {
        // On success, an event tagged "tag_waybill_create" is posted on the default EventBus for
        // subscribers, and the success screen opens with the waybill id. This activity itself
        // stays open.
        if (successBean != null) {
            EventBus.getDefault().post(new StringHolder("tag_waybill_create"));
            Intent intent = new Intent(this, TeDeliverySuccessActivity.class);
            intent.putExtra("waybillId", StringUtils.nullToEmpty(successBean.getVehicleWaybillId()));
            startActivity(intent);
        }
    }

    @Override
    public void onOilCardStatusLoaded(TeOilCardStatusAndMaxPercent response) {
        // The status is cached for the freight row and for submitOrder. When it is not active,
        // every gas cost field is zeroed, so the gas cost check in submitOrder no longer applies.
        oilCardStatus = response;
        if (!response.isStatus()) {
            if (deliveryBean != null) {
                deliveryBean.setIsAddGasCost(0);
                deliveryBean.setGasCostType(0);
                deliveryBean.setGasCostPercent(0);
                deliveryBean.setGasCostAmount(0);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new WaybillCreatePresenter();
    }

}
