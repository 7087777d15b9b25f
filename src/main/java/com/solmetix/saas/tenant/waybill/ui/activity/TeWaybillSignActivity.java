/*
 * Runs the waybill sign-off screen. It reads the waybill detail from the intent and asks the
 * presenter for the oil card status, and it builds the address list, the fee lists and the
 * quantity section only when that callback arrives. The user picks a signed quantity (load, unload
 * or a typed value) and can edit the loss, unit price, rounding unit and fee items. Each change
 * runs refreshFees, which recomputes the carrier total, the signed total and the oil card amount
 * into shared fields. Fee items are edited in child screens started for result with codes 1001,
 * 1002 and 1003 and merged back in onActivityResult; submitting sends the computed fields as a map
 * to the presenter.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import tenant.waybill.adapter.SignFeeAdapter;
import tenant.waybill.adapter.WaybillSignAddressAdapter;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCarrierOtherFee;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryCustomerInfo;
import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;
import com.solmetix.saas.tenant.waybill.bean.TeOtherFee;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillDetail;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeWaybillSignBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.TextHelper;

import contract.OilCardStatusView;

import util.holder.StringHolder;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import click.DebouncedClickListener;

import app.mvp.BasePresenter;

import app.consignor.OilCardStatusPresenter;

import com.ixtatro.mvpbase.utils.CommonTextUtils;

/**
 * The presenter is created as OilCardStatusPresenter and cast back to that type for each request,
 * while the presenter's results reach the screen through the OilCardStatusView callbacks
 * implemented here.
 */
public class TeWaybillSignActivity extends BaseNewActivity<ActivityTeWaybillSignBinding, BasePresenter> implements OilCardStatusView {
    public WaybillSignAddressAdapter addressAdapter;
    /**
     * Load addresses come first and unload addresses after them. initAddressData fills this list
     * before initAddressList hands it to the adapter.
     */
    public List<TeWaybillAddressBean> addressList;
    public TeWaybillDetail waybillDetail;
    /**
     * Taken from the first entry of each address list after initAddressData has reversed them.
     * Both stay 0 under per-trip pricing.
     */
    public double loadWeight = 0.00D;// 装货数量
    public double unloadWeight = 0.00D;// 卸货数量
    /**
     * The quantity that multiplies every unit price. It is 1 for per-trip pricing; otherwise it
     * comes from the chosen option or the typed value, and canSign requires it to be above 0.
     */
    public double signValue = 0.00D;// 签收数量
    /**
     * Each of the three fee lists is a new ArrayList filled from the detail's list, so adding or
     * removing entries here leaves the detail's own lists unchanged.
     */
    public SignFeeAdapter<TeDeliveryCustomerInfo> customerFeeAdapter;
    public List<TeDeliveryCustomerInfo> customerList;
    public SignFeeAdapter<TeCarrierOtherFee> carrierOtherFeeAdapter;
    public List<TeCarrierOtherFee> carrierOtherFeeList;
    public SignFeeAdapter<TeOtherFee> otherFeeAdapter;
    public List<TeOtherFee> otherFeeList;
    /**
     * Written by calculateTotalFee and read by submitSign, so a submit sends the values from the
     * latest refresh.
     */
    public double freight;// 运费费用总额
    public double otherFeeTotal;// 其他费用总额
    /**
     * Set in initSignInfo. calculateLossWeight subtracts it, and submitSign adds it back.
     */
    public double allowedLossWeight = 0.00D;// 允许合理亏吨数量
    /**
     * The amount calculateTotalFee took off the total for the chosen rounding unit. It is 0 when
     * no unit is selected.
     */
    public double roundUpAmount;// 四舍五入金额
    /**
     * submitSign requires this to be above 0, and calculateOilFee uses it as the base of the oil
     * card cap.
     */
    public double totalFee = 0.00D;// 签收总费用
    /**
     * Reset and summed again on every calculateCarrierFee call, so it never carries a stale sum.
     */
    public double carrierOtherFeeTotal = 0.00D;// 运费补充费用
    /**
     * Stays null until onOilCardStatusLoaded, and calculateOilFee does nothing while it is null.
     */
    public TeOilCardStatusAndMaxPercent oilCardStatus;

    @Override
    public void initView() {
        setTitle(R.string.te_sign);
        // The whole screen depends on this extra, so the activity is finished when it is absent.
        waybillDetail = (TeWaybillDetail) getIntent().getSerializableExtra("waybill_detail");
        if (waybillDetail == null) {
            finish();
        }
        addressList = new ArrayList<>();
        // List and fee setup runs in onOilCardStatusLoaded, the view callback for this request,
        // rather than here.
        if (presenter != null) {
            ((OilCardStatusPresenter) presenter).loadOilCardOpenStatus();
        }
    }

    /**
     * Must run after initAddressData. That method reverses both address lists in place, so get(0)
     * here reads the entry that was last before the reversal.
     */
    public final void initSignInfo() {
        if (waybillDetail != null) {
            if (waybillDetail.getPricingType() == 2) {// 吨价
                binding.sign.gSignCar.setVisibility(View.GONE);
                binding.sign.gSignTon.setVisibility(View.VISIBLE);
                // The roadLossType block below sets this same group again for every type, so its
                // result is the one that stands.
                binding.sign.gSignTonTitle.setVisibility(waybillDetail.getRoadLossType() == 0 ? View.GONE : View.VISIBLE);
                if (waybillDetail.getLoadAddressList() != null && waybillDetail.getLoadAddressList().size() > 0) {
                    loadWeight = waybillDetail.getLoadAddressList().get(0).getGoodsTotalWeight();
                }
                if (waybillDetail.getUnloadAddressList() != null && waybillDetail.getUnloadAddressList().size() > 0) {
                    unloadWeight = waybillDetail.getUnloadAddressList().get(0).getGoodsTotalWeight();
                }
                binding.sign.tvLoadValue.setText(getResources().getString(R.string.te_sign_load_value, MathUtils.format(loadWeight)));
                binding.sign.tvUnloadValue.setText(getResources().getString(R.string.te_sign_unload_value, MathUtils.format(unloadWeight)));
            } else {// 车次
                // Per-trip pricing signs exactly one trip, so the freight equals the unit price.
                signValue = 1D;
                binding.sign.gSignCar.setVisibility(View.VISIBLE);
                binding.sign.gSignTon.setVisibility(View.GONE);
            }
            // Loss allowance: type 0 gives none, type 1 a fixed weight, and type 2 a share of the
            // load weight (0.002 × 30 gives 0.06). Any other type falls back to none.
            if (waybillDetail.getRoadLossType() == 0) {
                allowedLossWeight = 0D;
                binding.sign.gSignTonTitle.setVisibility(View.GONE);
            } else if (waybillDetail.getRoadLossType() == 1) {
                binding.sign.gSignTonTitle.setVisibility(View.VISIBLE);
                allowedLossWeight = waybillDetail.getRoadLossWeight();
            } else if (waybillDetail.getRoadLossType() == 2) {
                binding.sign.gSignTonTitle.setVisibility(View.VISIBLE);
                allowedLossWeight = waybillDetail.getRoadLossProportion() * loadWeight;
            } else {
                allowedLossWeight = 0D;
                binding.sign.gSignTonTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One debounced listener serves every button on the screen and dispatches by view id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == R.id.tv_load_value) {
                // Tapping the option that is already selected does nothing, so the loss values and
                // the custom text are not reset.
                if (!binding.sign.tvLoadValue.isSelected()) {
                    signValue = loadWeight;
                    selectSignValue(0);
                }
            } else if (view.getId() == R.id.tv_unload_value) {
                if (!binding.sign.tvUnloadValue.isSelected()) {
                    signValue = unloadWeight;
                    selectSignValue(1);
                }
            } else if (view.getId() == R.id.tv_custom_value) {
                if (!binding.sign.tvCustomValue.isSelected()) {
                    // The custom option starts from the unload weight. selectSignValue(2) writes
                    // it into the edit field, and that field's watcher parses it back into
                    // signValue.
                    signValue = unloadWeight;
                    selectSignValue(2);
                }
            } else if (view.getId() == R.id.tv_loss) {
                binding.sign.tvLoss.setVisibility(View.GONE);
                binding.sign.gLoss.setVisibility(View.VISIBLE);
                // Puts the cursor at the end of the existing loss text before the keyboard opens.
                binding.sign.etSignLoss.setSelection(binding.sign.etSignLoss.getText().length());
                KeyboardUtils.showKeyboardDelayed(activity, binding.sign.etSignLoss);
            } else if (view.getId() == R.id.tv_loss_save) {
                binding.sign.tvLoss.setVisibility(View.VISIBLE);
                binding.sign.gLoss.setVisibility(View.GONE);
                // The label is built from the raw edit text. getLossWeight later reads the first
                // number back out of this label, so the label, not the edit field, is what the
                // loss fee uses.
                binding.sign.tvLoss.setText(getResources().getString(R.string.te_kg_s, binding.sign.etSignLoss.getText().toString()));
                KeyboardUtils.hideSoftInputFromView(activity, binding.sign.etSignLoss);
                refreshFees();
            } else if (view.getId() == R.id.tv_loss_cancel) {
                // Cancel hides the editor without touching the label, so the fees stay unchanged;
                // the typed text remains in the edit field.
                binding.sign.tvLoss.setVisibility(View.VISIBLE);
                binding.sign.gLoss.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInputFromView(activity, binding.sign.etSignLoss);
            } else if (view.getId() == R.id.tv_carrier_fee_add) {
                if (waybillDetail != null) {
                    // Position -1 tells the child screen it is adding a new entry. The new entry
                    // carries the pricing type, and request code 1001 routes the result to the
                    // customer list.
                    TeDeliveryCustomerInfo info = new TeDeliveryCustomerInfo();
                    info.setPricingType(waybillDetail.getPricingType());
                    startActivityForResult(new Intent(activity, TeWaybillSignCarrierFeeActivity.class)
                            .putExtra("customer", info)
                            .putExtra("position", -1), 1001);
                }
            } else if (view.getId() == R.id.tv_carrier_other_add) {
                // Request code 1002 is for carrier supplementary fees and 1003 for other fees;
                // position -1 again means a new entry.
                startActivityForResult(new Intent(activity, TeWaybillSignCarrierOtherFeeActivity.class)
                        .putExtra("position", -1), 1002);
            } else if (view.getId() == R.id.tv_t_other_add) {
                startActivityForResult(new Intent(activity, TeWaybillSignBaseOtherFeeActivity.class)
                        .putExtra("position", -1), 1003);
            } else if (view.getId() == R.id.tv_sign) {
                submitSign();
            }
        }
    };

    @Override
    public void initData() {
        // The watchers registered here also fire on programmatic setText, such as the calls in
        // initTotalFeeInfo and selectSignValue, and each firing runs a fee refresh.
        super.initData();
        binding.sign.tvLoadValue.setOnClickListener(clickListener);
        binding.sign.tvUnloadValue.setOnClickListener(clickListener);
        binding.sign.tvCustomValue.setOnClickListener(clickListener);
        binding.sign.tvLoss.setOnClickListener(clickListener);
        binding.sign.tvLossSave.setOnClickListener(clickListener);
        binding.sign.tvLossCancel.setOnClickListener(clickListener);

        binding.carrier.tvCarrierFeeAdd.setOnClickListener(clickListener);
        binding.carrier.tvCarrierOtherAdd.setOnClickListener(clickListener);
        binding.total.tvTOtherAdd.setOnClickListener(clickListener);
        binding.tvSign.setOnClickListener(clickListener);

        binding.sign.etSignCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CommonTextUtils.limitDecimalPlaces(s, binding.sign.etSignCustom, 3);// 限制三位小数
                // When the waybill has a road-loss rule, each edit recomputes both the loss label
                // and the loss edit field from the typed quantity, which replaces any loss the user
                // saved by hand.
                signValue = MathUtils.parseDouble(binding.sign.etSignCustom.getText().toString());
                if (waybillDetail.getRoadLossType() > 0) {
                    // Type 2 makes calculateLossWeight read the custom field again, which matches
                    // the value just parsed.
                    double loss = calculateLossWeight(2);
                    binding.sign.tvLoss.setText(getResources().getString(R.string.te_kg_s, MathUtils.format(loss)));
                    binding.sign.etSignLoss.setText(MathUtils.format(loss));
                }
                refreshFees();
                updateSignButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.total.etUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps two decimals. An empty field gives a freight of 0 and disables signing
                // through updateSignButton.
                CommonTextUtils.limitTwoDecimals(s, binding.total.etUnitPrice);
                refreshFees();
                updateSignButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.total.rgIgnore.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Skips the callback when the checked id has not changed, so the same selection
                // does not trigger a second refresh.
                if (checkedIgnoreId == checkId) {
                    return;
                }
                LogUtils.log("group==", checkId + "");
                checkedIgnoreId = checkId;
                refreshFees();
            }
        });
    }

    /**
     * Starts at -1, the id RadioGroup reports when nothing is checked.
     */
    public int checkedIgnoreId = -1;

    public final void refreshFees() {
        // The carrier total is independent of the rest. calculateTotalFee must run before
        // calculateOilFee because the oil cap is computed from the totalFee it sets.
        calculateCarrierFee();
        calculateTotalFee();
        calculateOilFee();
    }

    /**
     * 获取所选四舍五入单位（按钮上的数值），未选择时返回0
     */
    public final int getRoundUnit() {
        // Returns the digits shown on the checked button. The button text must parse as an int, or
        // Integer.parseInt throws NumberFormatException; no selection (-1) gives 0.
        int checkId = binding.total.rgIgnore.getCheckedRadioButtonId();
        if (checkId == -1) {
            return 0;
        }
        RadioButton rb = binding.total.rgIgnore.findViewById(checkId);
        if (rb != null) {
            String number = rb.getText().toString();
            if (!StringUtils.isEmpty(number)) {
                return Integer.parseInt(number);
            }
        }
        return 0;
    }

    /**
     * 获取实际亏吨数
     */
    public final double calculateLossWeight(int loadType) {
        double actualNum = 0D;
        double loadNum = 0D;
        if (waybillDetail != null) {
            // Type 0 compares the load weight with itself, so the difference is 0 and the result
            // clamps to 0 for any non-negative allowance.
            if (loadType == 0) {
                loadNum = loadWeight;
            } else if (loadType == 1) {
                loadNum = unloadWeight;
            } else if (loadType == 2) {
                if (!StringUtils.isEmpty(binding.sign.etSignCustom.getText().toString())) {
                    loadNum = Double.parseDouble(binding.sign.etSignCustom.getText().toString());
                }
            }
            // The weight difference is scaled by 1000, the allowance is taken off and the result
            // rounds to scale 0. For example, load 30.5 and signed 30.2 give 0.3 × 1000 = 300, and
            // minus an allowance of 100 that leaves 200.
            actualNum = MathUtils.subtractWithScale(MathUtils.multiply(MathUtils.subtractWithScale(loadWeight, loadNum, 3), 1000), allowedLossWeight, 0);
        }
        // A signed quantity at or above the load, or a shortfall within the allowance, yields 0
        // instead of a negative value.
        return actualNum > 0 ? actualNum : 0;
    }

    /**
     * 获取路损/亏吨费用
     */
    public final double getLossFee() {
        // With a loss label of 200 and a goods unit price of 500, 200 / 1000 = 0.2 at scale 3 and
        // 0.2 × 500 gives a fee of 100.
        if (StringUtils.isEmpty(binding.sign.tvLoss.getText().toString())) {
            return 0D;
        } else {
            double k = getLossWeight();// 亏吨(吨)
            return MathUtils.multiply(MathUtils.divide(k, 1000, 3), waybillDetail.getGoodsUnitPrice());
        }
    }

    /**
     * 获取亏吨数
     */
    public final double getLossWeight() {
        String tv = binding.sign.tvLoss.getText().toString();
        if (StringUtils.isEmpty(tv)) {
            return 0D;
        } else {
            try {
                double loss = 0D;
                // The first number in the label is read, decimals included ("12.5" gives 12.5). A
                // label with no digits falls through to 0 instead of throwing.
                Pattern pattern = Pattern.compile("(\\d+(\\.\\d+)?)");
                Matcher matcher = pattern.matcher(tv);
                // A leading minus sign is not part of the pattern, so a label holding "-5" reads
                // as 5.
                if (matcher.find()) {// 判断是否有匹配的数字
                    String numberString = matcher.group(1);  // 提取匹配的数字部分
                    loss = Double.parseDouble(numberString);
                    return loss;
                } else {
                    throw new NumberFormatException("No number found in the input.");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return 0D;
        }
    }

    /**
     * 获取签收运费
     */
    public final double getFreight() {
        // An empty price gives 0. Otherwise, for example, 80 × signValue 30.2 gives 2416.
        if (StringUtils.isEmpty(binding.total.etUnitPrice.getText().toString())) {
            return 0D;
        } else {
            return MathUtils.multiply(MathUtils.parseDouble(binding.total.etUnitPrice.getText().toString()), signValue);
        }
    }

    @Override
    public void onOilCardStatusLoaded(TeOilCardStatusAndMaxPercent c) {
        // The order matters. initAddressData fills and reverses the lists that initSignInfo reads,
        // and initCustomerList sets up customerList for updateCarrierFeeAddVisibility. refreshFees
        // runs last so that all lists are in place for the totals.
        oilCardStatus = c;
        initAddressData();
        initSignInfo();
        initAddressList();
        initCustomerList();
        initCarrierOtherFeeList();
        initTotalFeeInfo();
        refreshFees();
        updateSignButton();
    }

    /**
     * 获取其他费用总额
     */
    public final double getOtherFeeTotal() {
        // A null or empty list gives 0.
        double fee = 0;
        if (otherFeeList != null) {
            for (int i = 0; i < otherFeeList.size(); i++) {
                fee = MathUtils.add(fee, otherFeeList.get(i).getFee());
            }
        }
        return fee;
    }

    public final void initAddressList() {
        addressAdapter = new WaybillSignAddressAdapter(addressList);
        addressAdapter.addChildClickViewIds(R.id.tv_goods_info);
        addressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bounds check drops taps on rows that no longer exist in the list.
                if (addressList != null && addressList.size() > position) {
                    if (view.getId() == R.id.tv_goods_info) {
                        Intent it = new Intent(activity, TeLoadUnloadPhotoActivity.class);
                        it.putExtra("address", addressList.get(position));
                        // The flag value 1 is passed unchanged to the photo screen together with
                        // the tapped address.
                        it.putExtra("te_intent_goods_info", 1);
                        startActivity(it);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rlAddress.setLayoutManager(layoutManager);
        binding.rlAddress.setAdapter(addressAdapter);
        // Nested scrolling is turned off, as in the other two lists, so the list scrolls with the
        // page instead of on its own.
        binding.rlAddress.setNestedScrollingEnabled(false);
    }

    public final void initCarrierOtherFeeList() {
        carrierOtherFeeList = new ArrayList<>();
        if (waybillDetail.getCarrierOtherFeeList() != null) {
            carrierOtherFeeList.addAll(waybillDetail.getCarrierOtherFeeList());
        }
        carrierOtherFeeAdapter = new SignFeeAdapter<TeCarrierOtherFee>(carrierOtherFeeList);
        // Tapping a row's fee opens the editor with that entry and its index, and the result
        // returns through code 1002.
        carrierOtherFeeAdapter.addChildClickViewIds(R.id.tv_fee);
        carrierOtherFeeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseBindingAdapter, View view, int i) {
                if (view.getId() == R.id.tv_fee) {
                    if (carrierOtherFeeList != null && carrierOtherFeeList.size() > i) {
                        startActivityForResult(new Intent(activity, TeWaybillSignCarrierOtherFeeActivity.class)
                                .putExtra("otherFee", carrierOtherFeeList.get(i))
                                .putExtra("position", i), 1002);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.carrier.rlCarrierOtherFee.setLayoutManager(layoutManager);
        binding.carrier.rlCarrierOtherFee.setAdapter(carrierOtherFeeAdapter);
        binding.carrier.rlCarrierOtherFee.setNestedScrollingEnabled(false);
    }

    public final void initCustomerList() {
        customerList = new ArrayList<>();
        if (waybillDetail.getCustomerList() != null) {
            customerList.addAll(waybillDetail.getCustomerList());
        }
        // Must follow the fill of customerList, because the button's visibility depends on its
        // size.
        updateCarrierFeeAddVisibility();
        customerFeeAdapter = new SignFeeAdapter<TeDeliveryCustomerInfo>(customerList);
        customerFeeAdapter.addChildClickViewIds(R.id.tv_fee);
        customerFeeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseBindingAdapter, View view, int i) {
                if (view.getId() == R.id.tv_fee) {
                    if (customerList != null && customerList.size() > i) {
                        startActivityForResult(new Intent(activity, TeWaybillSignCarrierFeeActivity.class)
                                .putExtra("customer", customerList.get(i))
                                .putExtra("position", i), 1001);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.carrier.rlCarrierUnitPrice.setLayoutManager(layoutManager);
        binding.carrier.rlCarrierUnitPrice.setAdapter(customerFeeAdapter);
        binding.carrier.rlCarrierUnitPrice.setNestedScrollingEnabled(false);
    }

    public final void initTotalFeeInfo() {
        // The list is created empty before the unit price text is set. That setText fires the unit
        // price watcher and its refresh, which therefore sees no other fees yet; the refreshFees
        // at the end of onOilCardStatusLoaded recomputes after addAll.
        otherFeeList = new ArrayList<>();
        binding.total.etUnitPrice.setText(MathUtils.format(waybillDetail.getUnitPrice()));
        // The unit label follows the pricing type of the waybill.
        binding.total.tvUnit.setText(CommonTextUtils.getUnitPriceName(waybillDetail.getPricingType()));
        if (waybillDetail.getOtherFeeList() != null) {
            otherFeeList.addAll(waybillDetail.getOtherFeeList());
        }
        otherFeeAdapter = new SignFeeAdapter<TeOtherFee>(otherFeeList);
        otherFeeAdapter.addChildClickViewIds(R.id.tv_fee);
        otherFeeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseBindingAdapter, View view, int i) {
                if (view.getId() == R.id.tv_fee) {
                    if (otherFeeList != null && otherFeeList.size() > i) {
                        startActivityForResult(new Intent(activity, TeWaybillSignBaseOtherFeeActivity.class)
                                .putExtra("otherFee", otherFeeList.get(i))
                                .putExtra("position", i), 1003);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.total.rlTOtherFee.setLayoutManager(layoutManager);
        binding.total.rlTOtherFee.setAdapter(otherFeeAdapter);
        binding.total.rlTOtherFee.setNestedScrollingEnabled(false);

        // With gas cost enabled, the count and tips are shown here and calculateOilFee later
        // decides the tips. Without it, the oil fee shows te_not_set and calculateOilFee leaves
        // the views alone.
        if (waybillDetail.getIsAddGasCost() == 1) {
            binding.total.tvOilCount.setVisibility(View.VISIBLE);
            binding.total.tvOilTips.setVisibility(View.VISIBLE);
        } else {
            binding.total.tvOilFee.setText(getResources().getString(R.string.te_not_set));
            binding.total.tvOilCount.setVisibility(View.GONE);
            binding.total.tvOilTips.setVisibility(View.GONE);
        }
    }

    /**
     * 获取四舍五入类型 0为不进行四舍五入 1为保留至个位四舍五入 2为保留至十位四舍五入 3为保留至百位四舍五入
     */
    public final int getRoundUpType() {
        int type = 0;
        // Unit 1 maps to type 1, 10 to type 2 and 100 to type 3. No selection, or any other unit
        // such as 5, yields type 0.
        int at = getRoundUnit();
        if (at == 0) {
            type = 0;
        } else if (at == 1) {
            type = 1;
        } else if (at == 10) {
            type = 2;
        } else if (at == 100) {
            type = 3;
        }
        return type;
    }

    public final void selectSignValue(int position) {
        // Positions 0, 1 and 2 stand for load, unload and custom. Exactly one option ends up
        // selected.
        binding.sign.tvLoadValue.setSelected(position == 0 ? true : false);
        binding.sign.tvUnloadValue.setSelected(position == 1 ? true : false);
        binding.sign.tvCustomValue.setSelected(position == 2 ? true : false);
        if (position == 2) {
            binding.sign.gCustom.setVisibility(View.VISIBLE);
            // This setText fires the custom field's watcher, which sets signValue from the unload
            // weight and refreshes the fees.
            binding.sign.etSignCustom.setText(MathUtils.format(unloadWeight));
            binding.sign.etSignCustom.setSelection(binding.sign.etSignCustom.getText().length());
            KeyboardUtils.showKeyboardDelayed(activity, binding.sign.etSignCustom);
        } else {
            binding.sign.gCustom.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInputFromView(activity, binding.sign.etSignCustom);
        }
        // Closes an open loss editor, so an unsaved loss edit disappears from view.
        if (binding.sign.gLoss.getVisibility() != View.GONE) {
            binding.sign.gLoss.setVisibility(View.GONE);
        }
        // With a loss rule, both the label and the editor are reset to the computed loss for the
        // new option, which replaces any loss the user saved by hand.
        if (waybillDetail.getRoadLossType() > 0) {// 签收时候需要填写亏吨数
            if (binding.sign.gSignTonTitle.getVisibility() != View.VISIBLE) {
                binding.sign.gSignTonTitle.setVisibility(View.VISIBLE);
            }
            if (binding.sign.tvLoss.getVisibility() != View.VISIBLE) {
                binding.sign.tvLoss.setVisibility(View.VISIBLE);
            }
            double loss = calculateLossWeight(position);
            binding.sign.tvLoss.setText(getResources().getString(R.string.te_kg_s, MathUtils.format(loss)));
            binding.sign.etSignLoss.setText(MathUtils.format(loss));
        }
        refreshFees();
        updateSignButton();
    }

    public final void initAddressData() {
        // The lists are reversed in place on waybillDetail, and stops are numbered from 1 only
        // when the count exceeds 1; otherwise each stop gets -1. Running this twice would reverse
        // the lists back and append duplicates, so it runs only from onOilCardStatusLoaded.
        int loadNum = waybillDetail.getLoadAddressNum();
        int unLoadNum = waybillDetail.getUnloadAddressNum();
        if (waybillDetail.getLoadAddressList() != null) {
            Collections.reverse(waybillDetail.getLoadAddressList());
            for (int i = 0; i < waybillDetail.getLoadAddressList().size(); i++) {
                if (loadNum > 1) {
                    waybillDetail.getLoadAddressList().get(i).setCurrentNum(i + 1);
                } else {
                    waybillDetail.getLoadAddressList().get(i).setCurrentNum(-1);
                }
            }
            addressList.addAll(waybillDetail.getLoadAddressList());
        }
        if (waybillDetail.getUnloadAddressList() != null) {
            Collections.reverse(waybillDetail.getUnloadAddressList());
            for (int i = 0; i < waybillDetail.getUnloadAddressList().size(); i++) {
                if (unLoadNum > 1) {
                    waybillDetail.getUnloadAddressList().get(i).setCurrentNum(i + 1);
                } else {
                    waybillDetail.getUnloadAddressList().get(i).setCurrentNum(-1);
                }
            }
            addressList.addAll(waybillDetail.getUnloadAddressList());
        }
    }

    /**
     * 计算运费总金额
     */
    public final void calculateCarrierFee() {
        double carrierFee = 0;
        double carrierSum = 0;

        if (customerList != null) {
            for (int i = 0; i < customerList.size(); i++) {
                carrierSum = MathUtils.add(carrierSum, customerList.get(i).getCarrierUnitPrice());
            }
        }
        // Customer unit prices of 50 and 20 with signValue 30 give 2100, and supplementary fees of
        // 100 make a shown total of 2200.
        carrierFee = MathUtils.multiply(carrierSum, signValue);
        carrierOtherFeeTotal = 0D;
        if (carrierOtherFeeList != null) {
            for (int j = 0; j < carrierOtherFeeList.size(); j++) {
                carrierOtherFeeTotal = MathUtils.add(carrierOtherFeeTotal, carrierOtherFeeList.get(j).getFee());
            }
        }
        carrierSum = MathUtils.add(carrierFee, carrierOtherFeeTotal);
        // This figure is only displayed. calculateTotalFee never reads the carrier lists, so these
        // fees do not change totalFee.
        binding.tvCarrierFee.setText(TextHelper.buildTwoSizeText(18, 12, MathUtils.format(carrierSum), "元"));
    }

    public final void updateCarrierFeeAddVisibility() {
        // The add button shows while the list is empty. Under ton pricing (2) it hides once one
        // entry exists, while other pricing types keep it visible.
        if (customerList.size() == 0) {
            binding.carrier.tvCarrierFeeAdd.setVisibility(View.VISIBLE);
        } else {
            if (waybillDetail.getPricingType() == 2) {
                // 吨价
                binding.carrier.tvCarrierFeeAdd.setVisibility(View.GONE);
            } else {
                binding.carrier.tvCarrierFeeAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 计算签收油卡费用
     */
    public final void calculateOilFee() {
        // Runs only once the status has loaded, a detail exists and gas cost is enabled (1).
        if (oilCardStatus != null
                && waybillDetail != null
                && waybillDetail.getIsAddGasCost() == 1) {
            // A max percent of 0.3 on a totalFee of 1000 caps the oil fee at 300.
            double maxFee = MathUtils.multiply(oilCardStatus.getMaxPercent(), totalFee);
            double oilFee = 0.00D;
            double oilReduceFee = 0.00D;
            // Payment status 1 takes the oil amount and rebate from the detail as they are. The
            // tips show when the recorded amount exceeds the current total.
            if (waybillDetail.getAllocationRecordPaymentStatus() == 1) {
                if (waybillDetail.getGasCostAmount() > totalFee) {
                    // 已超额
                    binding.total.tvOilTips.setVisibility(View.VISIBLE);
                } else {
                    // 未超额
                    binding.total.tvOilTips.setVisibility(View.GONE);
                }
                oilFee = waybillDetail.getGasCostAmount();
                oilReduceFee = waybillDetail.getGasCostRebateAmount();
            } else {
                binding.total.tvOilTips.setVisibility(View.GONE);
                if (waybillDetail.getGasCostType() == 1) {
                    // 最大金额
                    maxFee = Math.min(waybillDetail.getGasCostAmount(), maxFee);
                } else {
                    // A configured percent above the status max keeps maxFee at the status cap.
                    // Otherwise the percent of the total, rounded down with
                    // MathUtils.roundDown(10, …), is also capped by it.
                    if (waybillDetail.getGasCostPercent() > oilCardStatus.getMaxPercent()) {
                        // 最大金额
                    } else {
                        double d = MathUtils.multiply(waybillDetail.getGasCostPercent(), totalFee);
                        maxFee = Math.min(MathUtils.roundDown(10, d), maxFee);
                    }
                }
                // A cap of 0 or below gives an oil fee of 0, and the tips then show
                // te_current_fee_not_support_oil, which submitSign checks.
                if (maxFee > 0) {
                    oilFee = MathUtils.roundDown(10, maxFee);
                } else {
                    oilFee = 0.00D;
                }
                oilReduceFee = MathUtils.multiply(oilFee, waybillDetail.getRebatePercent());
                if (oilFee > 0) {
                    binding.total.tvOilTips.setVisibility(View.GONE);
                } else {
                    binding.total.tvOilTips.setVisibility(View.VISIBLE);
                    binding.total.tvOilTips.setText(getResources().getString(R.string.te_current_fee_not_support_oil));
                }
            }
            // The shown oil total is the fee plus its rebate, and the count line lists the two
            // parts separately.
            double totalOilFee = MathUtils.add(oilFee, oilReduceFee);
            binding.total.tvOilFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.format(totalOilFee)));
            binding.total.tvOilCount.setText(getResources().getString(R.string.te_oil_fee_count_method, MathUtils.format(oilFee), MathUtils.format(oilReduceFee)));
        }
    }

    public final void calculateTotalFee() {
        freight = getFreight();
        otherFeeTotal = getOtherFeeTotal();
        double loss = getLossFee();// 亏吨费用
        // Freight plus other fees, minus the loss fee read from the loss label.
        double allFee = MathUtils.add(freight, otherFeeTotal);
        allFee = MathUtils.subtract(allFee, loss);
        // 0：不四舍五入，1：保留至个位
        int round = getRoundUnit();
        // With a unit selected, MathUtils.getRoundAmount gives the part to remove, and it is kept
        // in roundUpAmount for display and submit.
        if (round > 0) {
            roundUpAmount = MathUtils.getRoundAmount(round, allFee);
            allFee = MathUtils.subtract(allFee, roundUpAmount);
        } else {
            roundUpAmount = 0D;
        }
        totalFee = allFee;
        binding.tvTotalFee.setText(TextHelper.buildTwoSizeText(18, 12, MathUtils.format(totalFee), "元"));
        // Without a loss rule the explanation uses the string variant that has no loss term.
        if (waybillDetail.getRoadLossType() == 0) {
            binding.tvFeeTips.setText(getResources().getString(R.string.te_total_fee_count_method_2, MathUtils.format(freight), MathUtils.format(otherFeeTotal), MathUtils.format(roundUpAmount)));
        } else {
            binding.tvFeeTips.setText(getResources().getString(R.string.te_total_fee_count_method, MathUtils.format(freight), MathUtils.format(otherFeeTotal), MathUtils.format(loss), MathUtils.format(roundUpAmount)));
        }
    }

    public final boolean canSign() {
        // Signing needs a positive quantity and a non-empty unit price. updateSignButton mirrors
        // this result on the sign button.
        if (signValue <= 0) {
            return false;
        } else {
            String tv = binding.total.etUnitPrice.getText().toString();
            return !StringUtils.isEmpty(tv);
        }
    }

    public final void submitSign() {
        // The total checked here is the one from the latest refreshFees, after loss and rounding.
        if (totalFee <= 0) {
            showToast(getResources().getString(R.string.te_sign_total_fee_title) + getResources().getString(R.string.te_big_than_zero));
            return;
        }
        // tvOilTips 可见表示油卡金额超出最大金额，或当前费用不支持油卡
        if (binding.total.tvOilTips.getVisibility() == View.VISIBLE) {
            // Visible tips block the submit: payment status 1 means the recorded oil amount
            // exceeds the total, and otherwise an enabled gas cost means the oil fee came out as
            // 0.
            if (waybillDetail.getAllocationRecordPaymentStatus() == 1) {
                showToast(getResources().getString(R.string.te_oil_fee_big_than_max));
                return;
            } else if (waybillDetail.getIsAddGasCost() > 0) {
                showToast(getResources().getString(R.string.te_current_fee_not_support_oil));
                return;
            }
        }
        showLoading();
        if (customerList != null) {
            for (int i = 0; i < customerList.size(); i++) {
                // Each customer's amount is its unit price times the signed quantity (50 × 30.2
                // gives 1510), written into the same objects sent in customerList.
                double total = MathUtils.multiply(customerList.get(i).getCarrierUnitPrice(), signValue);
                customerList.get(i).setCarrierAmount(total);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("signForValue", signValue);// 签收数量
        map.put("unitPrice", MathUtils.parseDouble(binding.total.etUnitPrice.getText().toString()));// 本次运费单价
        map.put("freight", freight);// 运费费用总额
        // The loss label holds only the loss beyond the allowance, so the allowance is added back,
        // for example 200 + 100 = 300 at scale 0.
        map.put("actualLossWeight", MathUtils.addWithScale(getLossWeight(), allowedLossWeight, 0));// 实际亏吨数量
        map.put("roundUpType", getRoundUpType());// 四舍五入类型 0为不进行四舍五入 1为保留至个位四舍五入 2为保留至十位四舍五入 3为保留至百位四舍五入
        map.put("roundUpAmount", roundUpAmount);// 四舍五入金额
        map.put("totalCarrierOtherFee", carrierOtherFeeTotal);//  运费补充费用
        map.put("totalOtherFee", otherFeeTotal);//  其他费用总额
        map.put("totalFee", totalFee);//  签收总费用（含四舍五入）
        map.put("calculateRemark", binding.remark.etRemark.getText().toString());//  备注
        map.put("carrierOtherFeeList", carrierOtherFeeList);//  运费补录费用项
        map.put("customerList", customerList);//  客户运费单价项
        map.put("otherFeeList", otherFeeList);//  补充费用项
        // The result comes back through onSignSuccess.
        if (presenter != null) {
            ((OilCardStatusPresenter) presenter).signFor(waybillDetail.getId(), map);
        }
    }

    @Override
    public void onSignSuccess() {
        // Other screens that listen for this tag on the event bus can react to the completed
        // sign-off.
        EventBus.getDefault().post(new StringHolder("tag_waybill_sign_for"));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned null entry means the row at that position is removed; position -1 with an
        // entry means it is appended, and any other position replaces the row there.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 1001) {
                    TeDeliveryCustomerInfo model = (TeDeliveryCustomerInfo) data.getSerializableExtra("customer");
                    int position = data.getIntExtra("position", -1);
                    if (model != null) {
                        if (position < 0) {
                            customerFeeAdapter.addData(model);
                        } else {
                            customerFeeAdapter.setData(position, model);
                        }
                    } else {
                        customerFeeAdapter.removeAt(position);
                    }
                    updateCarrierFeeAddVisibility();
                    // Customer fees affect only the carrier total, so only that total is
                    // recomputed here.
                    calculateCarrierFee();
                } else if (requestCode == 1002) {
                    TeCarrierOtherFee model = (TeCarrierOtherFee) data.getSerializableExtra("otherFee");
                    int position = data.getIntExtra("position", -1);
                    if (model != null) {
                        if (position < 0) {
                            carrierOtherFeeAdapter.addData(model);
                        } else {
                            carrierOtherFeeAdapter.setData(position, model);
                        }
                    } else {
                        carrierOtherFeeAdapter.removeAt(position);
                    }
                    // Supplementary carrier fees also stay outside totalFee, so recomputing the
                    // carrier total is enough.
                    calculateCarrierFee();

                } else if (requestCode == 1003) {
                    TeOtherFee model = (TeOtherFee) data.getSerializableExtra("otherFee");
                    int position = data.getIntExtra("position", -1);
                    if (model != null) {
                        if (position < 0) {
                            otherFeeAdapter.addData(model);
                        } else {
                            otherFeeAdapter.setData(position, model);
                        }
                    } else {
                        otherFeeAdapter.removeAt(position);
                    }
                    // Other fees feed totalFee and hence the oil cap, so the full refresh runs.
                    refreshFees();
                }
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Other methods cast this back to OilCardStatusPresenter, so it must stay that type.
        return new OilCardStatusPresenter();
    }

    public final void updateSignButton() {
        // Called after every quantity, price or selection change so the button follows canSign.
        binding.tvSign.setEnabled(canSign());
    }
}
