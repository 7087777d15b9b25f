/*
 * Edits the freight part of a delivery: unit price, pricing type, optional road loss, goods
 * insurance, driver service fee, oil card fee and a list of other fees. The edited TeDeliveryBean
 * goes back to the caller as an activity result. onRetry reads the bean, a change-type flag, the
 * oil card status and the goods weight from the launching Intent. It then fills the form through
 * fillDeliveryData and asks OilCardPercentPresenter for the percent options, which arrive in
 * showOilCardPercents. Switches, text watchers and most pickers end in updateSubmitState, which
 * enables submit only while isInputValid passes, and updateMaxOilFee recomputes the oil card
 * ceiling whenever price, pricing type or other fees change. submitFreightInfo applies the
 * stricter numeric checks, writes every section back into the bean and finishes.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import picker.PickerCallback;

import app.consignor.OilCardPercentPresenter;
import app.dialog2.OneButtonDialog;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.mvp.BasePresenter;
import com.solmetix.saas.tenant.waybill.R;
import tenant.waybill.adapter.OtherFeeInfoAdapter;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryBean;
import com.solmetix.saas.tenant.waybill.bean.TeInsuranceCompanyBean;
import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;
import com.solmetix.saas.tenant.waybill.bean.TeOtherFee;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeDeliveryFeightInfoBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeCommonPickerPop;
import com.solmetix.saas.tenant.waybill.widget.popup.TeEditOtherFeePop;
import com.solmetix.saas.tenant.waybill.widget.popup.TeInsuranceCompanyPickerPop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import click.DebouncedClickListener;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.SoftKeyBoardListener;
import com.ixtatro.mvpbase.utils.StringUtils;

import contract.OilCardPercentView;

import com.chad.library.adapter.base.BaseQuickAdapter;


import java.util.ArrayList;
import java.util.List;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

public class TeDeliveryFreightInfoActivity extends BaseNewActivity<ActivityTeDeliveryFeightInfoBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener, OilCardPercentView {

    /**
     * Bean read from the "te_delivery_info" extra, or a fresh instance when none was passed.
     * setPricingTypeAndRefresh and submitFreightInfo change it in place, and submitFreightInfo
     * returns it under the same key.
     */
    public TeDeliveryBean deliveryBean;

    /**
     * Read from the "te_delivery_can_change_type" extra with a default of false. While false, a
     * tap on the per-ton option is refused with a toast.
     */
    public boolean canChangeType;
    /**
     * Company last chosen in the picker or rebuilt from the bean; its rate drives the premium.
     * While null, a switched-on insurance section keeps isInputValid false.
     */
    public TeInsuranceCompanyBean insuranceCompany;
    /**
     * The list handed to otherFeeAdapter when it was created. updateMaxOilFee sums its fees and
     * submitFreightInfo stores it on the bean.
     */
    public List<TeOtherFee> otherFeeList;
    public OtherFeeInfoAdapter otherFeeAdapter;
    /**
     * Must be non-null, since onRetry finishes the activity otherwise. isStatus decides whether
     * the oil section can show, and getMaxPercent scales the oil ceiling.
     */
    public TeOilCardStatusAndMaxPercent oilCardStatus;
    /**
     * Display strings that each end in "%", built by showOilCardPercents. The list stays null or
     * empty until the presenter answers, and the percent picker cannot open before then.
     */
    public List<String> percentOptions;
    /**
     * Index the percent picker opens on. Each pick updates it so the picker reopens at the last
     * choice.
     */
    public int percentPickerIndex = 1;
    /**
     * Last ceiling computed by updateMaxOilFee; it is 0 when freight does not exceed the other
     * fees. submitFreightInfo rejects a quota amount above it.
     */
    public double maxOilFee;
    /**
     * Read from the "goodsWeight" extra with a default of 0. It multiplies the unit price only
     * under pricing type 2, so a missing weight gives zero freight and a ceiling of 0 there.
     */
    public double goodsWeight;

    /**
     * Creates the list and adapter: a row tap opens the editor for that row, and the delete icon
     * opens a confirmation. This must run before fillDeliveryData, which calls
     * otherFeeAdapter.setList.
     */
    public final void initOtherFeeList() {

        otherFeeList = new ArrayList<>();
        otherFeeAdapter = new OtherFeeInfoAdapter(otherFeeList);
        otherFeeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //修改
                showOtherFeeEditor(false, position);
            }
        });
        // Child clicks reach the listener below only for view ids registered here.
        otherFeeAdapter.addChildClickViewIds(R.id.iv_delete);
        otherFeeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Skips a position that is no longer inside the adapter's data.
                if (adapter.getData().size() > position) {
                    if (view.getId() == R.id.iv_delete) {
                        showDeleteFeeDialog(position);
                    }
                }
            }
        });

        // The RecyclerView lays out nothing until it has a layout manager.
        binding.inOtherFee.rlOtherFee.setLayoutManager(new LinearLayoutManager(activity));
        binding.inOtherFee.rlOtherFee.setAdapter(otherFeeAdapter);

    }

    /**
     * Copies the bean into the widgets, section by section, restoring a section only when the bean
     * says it was used. The unit price is shown only when above 0, rounded to two places with
     * trailing zeros trimmed, so a stored 12.50 appears as 12.5.
     */
    @SuppressLint("SetTextI18n")
    public final void fillDeliveryData() {
        if (deliveryBean != null) {
            //填充单价
            if (deliveryBean.getUnitPrice() > 0) {
                binding.etUnitPrice.setText(MathUtils.trimTrailingZeros(MathUtils.roundTo(deliveryBean.getUnitPrice(), 2)));
            }
            //填充计价方式
            updatePricingView(deliveryBean.getPricingType());
            //填充路耗
            if (deliveryBean.getPricingType() == 2 && deliveryBean.getRoadLossType() > 0) {
                binding.inRoadLoss.sbRoadLoss.setChecked(true);
                binding.inRoadLoss.groupRoadLoss.setVisibility(View.VISIBLE);
                binding.inRoadLoss.etUnitPrice.setText(MathUtils.trimTrailingZeros("" + deliveryBean.getGoodsUnitPrice()));
                updateRoadLossUnit(deliveryBean.getRoadLossType());
                if (deliveryBean.getRoadLossType()== 1) {
                    binding.inRoadLoss.etRoadLoss.setText(MathUtils.trimTrailingZeros("" + deliveryBean.getRoadLossWeight()));
                } else {
                    binding.inRoadLoss.etRoadLoss.setText(MathUtils.trimTrailingZeros("" + deliveryBean.getRoadLossProportion()));
                }
            }
            //保险
            if (deliveryBean.getIsBuyInsurance() == 1) {
                binding.inGoodsInsure.sbInsure.setChecked(true);
                binding.inGoodsInsure.groupInsure.setVisibility(View.VISIBLE);
                binding.inGoodsInsure.tvInsureCompany.setText(StringUtils.nullToEmpty(deliveryBean.getInsuranceCompanyName()));
                binding.inGoodsInsure.etCoverage.setText(MathUtils.trimTrailingZeros("" + deliveryBean.getInsuredAmountPerVehicle()));
                // The premium is recomputed rather than stored. The coverage text just set is
                // parsed at six decimals and combined with the bean's insurance rate.
                String premium = MathUtils.calculatePremium(MathUtils.parseScaled(binding.inGoodsInsure.etCoverage.getText().toString().trim(), 6), deliveryBean.getInsuranceRate());
                binding.inGoodsInsure.tvPremium.setText(premium);

                // Rebuilds insuranceCompany from the bean, so isInputValid and updatePremium see a
                // company without the picker being opened.
                insuranceCompany = new TeInsuranceCompanyBean();
                insuranceCompany.setCode(StringUtils.nullToEmpty(deliveryBean.getInsuranceCompanyCode()));
                insuranceCompany.setName(StringUtils.nullToEmpty(deliveryBean.getInsuranceCompanyName()));
                insuranceCompany.setInsuranceRate(deliveryBean.getInsuranceRate());
            }
            //司机信息费
            if (deliveryBean.getDriverServiceFee() > 0) {
                binding.inInformationFee.sbInformationFee.setChecked(true);
                binding.inInformationFee.groupAmount.setVisibility(View.VISIBLE);

                //不低于5元
                if (deliveryBean.getDriverServiceFee() < 5) {
                    binding.inInformationFee.etAmount.setText(String.valueOf(5));
                } else {
                    binding.inInformationFee.etAmount.setText(MathUtils.trimTrailingZeros("" + deliveryBean.getDriverServiceFee()));
                }
            }
            //其他费用
            if (deliveryBean.getOtherFeeList() != null) {
                // Replaces the adapter rows with the bean's fee list.
                otherFeeAdapter.setList(deliveryBean.getOtherFeeList());
            }
            //ZHWZMS 结算模式没有油卡
            if (oilCardStatus.isStatus() && deliveryBean.getIsAddGasCost() == 1 && !StringUtils.nullToEmpty(deliveryBean.getSettleMode()).equals("ZHWZMS")) {
                binding.inOilFee.sbOilFee.setChecked(true);
                binding.inOilFee.groupOilFee.setVisibility(View.VISIBLE);

                if (deliveryBean.getGasCostType() == 1) {
                    switchOilFeeMode(1);
                    binding.inOilFee.etOilFee.setText(MathUtils.formatNumber(deliveryBean.getGasCostAmount()));
                } else if (deliveryBean.getGasCostType() == 2) {
                    switchOilFeeMode(2);
                    binding.inOilFee.tvOilFeePercent.setText(MathUtils.formatNumber(MathUtils.multiply(deliveryBean.getGasCostPercent(), 100)) + "%");
                }
            }

            // Runs last, after unit price and pricing type are in place, because the ceiling
            // depends on both.
            updateMaxOilFee();
        }
    }

    /**
     * Checks only that needed fields are present, plus a positive unit price. Numeric limits such
     * as the oil ceiling and the multiple of 10 are left to submitFreightInfo, and the method
     * returns false at the first failing section.
     */
    public final boolean isInputValid() {
        //单价
        String unitPrice = binding.etUnitPrice.getText().toString();
        if (StringUtils.isEmpty(unitPrice)) {
            return false;
        }
        // Parsed at two decimals, so "0" or "0.00" gives 0 and fails here.
        double price = MathUtils.parseScaled(binding.etUnitPrice.getText().toString().trim(), 2);
        if (price <= 0) {
            return false;
        }
        //路耗
        if (deliveryBean.getPricingType() == 2 && binding.inRoadLoss.sbRoadLoss.isChecked()) {
            String unitPriceRoad = binding.inRoadLoss.etUnitPrice.getText().toString();
            String roadLoss = binding.inRoadLoss.etRoadLoss.getText().toString();
            if (StringUtils.isEmpty(unitPriceRoad) || StringUtils.isEmpty(roadLoss)) {
                return false;
            }
        }
        //保险
        if (binding.inGoodsInsure.sbInsure.isChecked()) {

            // A coverage value alone is not enough; a company must also be chosen.
            if (insuranceCompany == null) {
                return false;
            }
            String coverage = binding.inGoodsInsure.etCoverage.getText().toString();
            if (StringUtils.isEmpty(coverage)) {
                return false;
            }
        }
        //司机信息费
        if (binding.inInformationFee.sbInformationFee.isChecked()) {
            String amount = binding.inInformationFee.etAmount.getText().toString();
            if (StringUtils.isEmpty(amount)) {
                return false;
            }
        }
        //油卡
        if (binding.inOilFee.sbOilFee.isChecked()) {
            // Quota mode needs the amount field and proportion mode needs the percent label. The
            // label stays empty until a percent is picked or restored.
            if (binding.inOilFee.tvOilQuota.isSelected()) {
                return !StringUtils.isEmpty(binding.inOilFee.etOilFee.getText().toString());
            } else {
                return !StringUtils.isEmpty(binding.inOilFee.tvOilFeePercent.getText().toString());
            }
        }

        return true;
    }

    /**
     * Resizes the add-fee button: full width while there are no fees, and wrap content once the
     * first fee is added.
     */
    public final void setOtherFeeWidth(int width) {
        ViewGroup.LayoutParams params = binding.inOtherFee.llAdd.getLayoutParams();
        params.width = width;
        binding.inOtherFee.llAdd.setLayoutParams(params);
    }

    /**
     * Writes the type to the bean and to every customer in its list so they agree. It then
     * refreshes the pricing tabs and road loss visibility, and the ceiling, because type 2
     * multiplies the price by goodsWeight.
     */
    public final void setPricingTypeAndRefresh(int type) {
        //设置计价方式
        deliveryBean.setPricingType(type);
        if (deliveryBean.getCustomerList() != null && deliveryBean.getCustomerList().size() > 0) {
            for (int j = 0; j < deliveryBean.getCustomerList().size(); j++) {
                deliveryBean.getCustomerList().get(j).setPricingType(deliveryBean.getPricingType());
            }
        }
        //刷新计价方式
        updatePricingView(type);
        updateMaxOilFee();
    }

    /**
     * 司机信息费最低5元
     */
    public final void fixMinDriverFee() {
        // An empty field becomes 5, "3" becomes 5, and "8" is left as typed. The text watcher
        // keeps the field to at most two decimals before this parse.
        String fee = binding.inInformationFee.etAmount.getText().toString();
        if (StringUtils.isEmpty(fee)) {
            binding.inInformationFee.etAmount.setText(String.valueOf(5));
        } else if (Double.parseDouble(fee) < 5) {
            binding.inInformationFee.etAmount.setText(String.valueOf(5));
        }
    }

    /**
     * Order matters: the null check on oilCardStatus comes before fillDeliveryData, which calls
     * oilCardStatus.isStatus. When no bean is passed, a new empty bean is used and the form keeps
     * the defaults set in initView.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        //外层传过来的数据（以及外层填写/修改的数据）
        deliveryBean = (TeDeliveryBean) getIntent().getSerializableExtra("te_delivery_info");
        //是否能修改计价方式
        canChangeType = getIntent().getBooleanExtra("te_delivery_can_change_type", false);
        //油卡状态
        oilCardStatus = (TeOilCardStatusAndMaxPercent) getIntent().getSerializableExtra("te_oil_card_status_percent");
        // Defaults to 0 when the extra is absent.
        goodsWeight = getIntent().getDoubleExtra("goodsWeight", 0);

        if (oilCardStatus == null) {
            finish();
            return;
        }

        if (deliveryBean == null) {
            deliveryBean = new TeDeliveryBean();
        } else {
            fillDeliveryData();
        }
        //ZHWZMS 结算模式没有油卡
        if (oilCardStatus.isStatus() && !StringUtils.nullToEmpty(deliveryBean.getSettleMode()).equals("ZHWZMS")) {
            binding.inOilFee.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.inOilFee.getRoot().setVisibility(View.GONE);
        }
        // Sets the submit button once the form has been filled.
        updateSubmitState();

        // Options are requested up front so the percent picker has items. If they have not arrived
        // when it is tapped, showOilPercentPicker requests them again.
        if (presenter != null) {
            ((OilCardPercentPresenter) presenter).loadOilCardPercents();
        }
    }

    /**
     * 条件筛选 定额 比例  切换
     */
    public final void switchOilFeeMode(int mode) {
        // Mode 1 selects the quota tab and shows the amount field, its unit and the ceiling text.
        // Any other value shows the percent label, and only mode 2 selects the proportion tab. The
        // ceiling is recomputed afterwards, which also decides the ceiling text's visibility from
        // the selected tab.
        binding.inOilFee.tvOilQuota.setSelected(mode == 1);
        binding.inOilFee.tvOilProportion.setSelected(mode == 2);
        if (mode == 1) {
            binding.inOilFee.tvMaxOilFee.setVisibility(View.VISIBLE);
            binding.inOilFee.etOilFee.setVisibility(View.VISIBLE);
            binding.inOilFee.tvFeeUnit.setVisibility(View.VISIBLE);
            binding.inOilFee.tvOilFeePercent.setVisibility(View.GONE);
        } else {
            binding.inOilFee.tvMaxOilFee.setVisibility(View.GONE);
            binding.inOilFee.etOilFee.setVisibility(View.GONE);
            binding.inOilFee.tvFeeUnit.setVisibility(View.GONE);
            binding.inOilFee.tvOilFeePercent.setVisibility(View.VISIBLE);
        }
        updateMaxOilFee();
    }

    /**
     * Wires every tab and button through the debounced clickListener, the four switches to
     * onCheckedChanged, and watchers on the numeric fields.
     */
    @Override
    public void initData() {
        super.initData();

        // 计价方式
        binding.tvTon.setOnClickListener(clickListener);
        binding.tvUnitCar.setOnClickListener(clickListener);
        // 路耗
        binding.inRoadLoss.sbRoadLoss.setOnCheckedChangeListener(this);
        // 货物保险
        binding.inGoodsInsure.sbInsure.setOnCheckedChangeListener(this);
        // 司机信息费
        binding.inInformationFee.sbInformationFee.setOnCheckedChangeListener(this);
        //油卡
        binding.inOilFee.sbOilFee.setOnCheckedChangeListener(this);

        // 选择保险公司
        binding.inGoodsInsure.tvInsureCompany.setOnClickListener(clickListener);
        //路损损耗 - 定额 比例
        binding.inRoadLoss.tvQuota.setOnClickListener(clickListener);
        binding.inRoadLoss.tvProportion.setOnClickListener(clickListener);
        //油卡费用 - 定额 比例
        binding.inOilFee.tvOilQuota.setOnClickListener(clickListener);
        binding.inOilFee.tvOilProportion.setOnClickListener(clickListener);
        //选择油卡比例
        binding.inOilFee.tvOilFeePercent.setOnClickListener(clickListener);

        // 增加其他费用
        binding.inOtherFee.llAdd.setOnClickListener(clickListener);

        // Unit price edits change the freight total, so the ceiling is refreshed along with the
        // submit state.
        binding.etUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                //限制最大不超过两位小数
                CommonTextUtils.limitTwoDecimals(sequence, binding.etUnitPrice);
                updateMaxOilFee();
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The goods unit price only affects whether submit is enabled; it is read again on submit.
        binding.inRoadLoss.etUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                //限制最大不超过两位小数
                CommonTextUtils.limitTwoDecimals(sequence, binding.inRoadLoss.etUnitPrice);
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.inRoadLoss.etRoadLoss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                //限制最大不超过两位小数
                CommonTextUtils.limitTwoDecimals(sequence, binding.inRoadLoss.etRoadLoss);
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Coverage is capped and trimmed to six decimals before the premium is recomputed from it.
        binding.inGoodsInsure.etCoverage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                //限制最大不超过 1000
                CommonTextUtils.trimIfExceedsMax(sequence, binding.inGoodsInsure.etCoverage, 1000);
                //限制最多 6 位小数
                CommonTextUtils.limitDecimalPlaces(sequence, binding.inGoodsInsure.etCoverage, 6);

                updatePremium();
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Only the decimal limit is applied while typing. The floor of 5 is applied when focus
        // leaves the field.
        binding.inInformationFee.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                //限制最大不超过两位小数
                CommonTextUtils.limitTwoDecimals(sequence, binding.inInformationFee.etAmount);
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Typing only refreshes the submit state. The ceiling and multiple-of-10 checks happen on
        // submit.
        binding.inOilFee.etOilFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //失去焦点时格式化单价
        binding.etUnitPrice.setOnFocusChangeListener(this);
        //失去焦点时格式化保额
        binding.inGoodsInsure.etCoverage.setOnFocusChangeListener(this);
        //改变焦点时，司机信息费最低5元
        binding.inInformationFee.etAmount.setOnFocusChangeListener(this);

        //提交
        binding.tvSubmit.setOnClickListener(clickListener);


        // Only the hide event is handled.
        SoftKeyBoardListener.attach(binding.getRoot(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {

            }

            @Override
            public void onKeyboardHidden(int height) {
                // Clearing focus fires onFocusChange for this field, which applies the 5元 floor
                // whenever the keyboard hides.
                binding.inInformationFee.etAmount.clearFocus();
            }
        });
    }

    /**
     * Needs both a chosen company and non-empty coverage, and clears the premium text otherwise.
     * Coverage is parsed at six decimals and combined with the company's rate.
     */
    public final void updatePremium() {
        if (insuranceCompany != null && !StringUtils.isEmpty(binding.inGoodsInsure.etCoverage.getText().toString())) {
            String premium = MathUtils.calculatePremium(MathUtils.parseScaled(binding.inGoodsInsure.etCoverage.getText().toString().trim(), 6), insuranceCompany.getInsuranceRate());
            binding.inGoodsInsure.tvPremium.setText(premium);
        } else {
            binding.inGoodsInsure.tvPremium.setText("");
        }
    }

    /**
     * Example: unit price "100" under type 2 with goodsWeight 30 gives freight 3000, and other
     * fees of 200 leave 2800; if getMaxPercent returned 0.3 the ceiling would be 840. Under type 1
     * the same inputs give 100 minus 200, which is not positive, so the ceiling becomes 0 and its
     * text hides.
     */
    public final void updateMaxOilFee() {
        if (deliveryBean != null && oilCardStatus != null) {
            double price = 0;
            // Empty or unparsable text leaves the price at 0.
            try {
                price = Double.parseDouble(binding.etUnitPrice.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (deliveryBean.getPricingType() == 2) {
                //运费总金额 = 重量*单价
                price = MathUtils.multiply(goodsWeight, price);
            }

            //其它费用
            double feeTotal = 0;
            // Sums every fee currently in the list, including ones just added or edited.
            if (otherFeeList != null) {
                for (int i = 0; i < otherFeeList.size(); i++) {
                    feeTotal += otherFeeList.get(i).getFee();
                }
            }
            double maxFeePrice = MathUtils.subtract(price, feeTotal);
            // The limit text only shows in quota mode and only when freight exceeds other fees.
            // Otherwise maxOilFee is set to 0.
            if (maxFeePrice > 0) {
                if (binding.inOilFee.tvOilQuota.isSelected()) {
                    binding.inOilFee.tvMaxOilFee.setVisibility(View.VISIBLE);
                } else {
                    binding.inOilFee.tvMaxOilFee.setVisibility(View.GONE);
                }
                //油卡最大费用 = （运费-其他费用）*最大百分比
                maxOilFee = MathUtils.multiply(oilCardStatus.getMaxPercent(), maxFeePrice);
                String max = MathUtils.formatNumber(maxOilFee);
                binding.inOilFee.tvMaxOilFee.setText(getResources().getString(R.string.te_setting_oil_up_limit, max));
            } else {
                binding.inOilFee.tvMaxOilFee.setVisibility(View.GONE);
                maxOilFee = 0;
            }
        }
    }

    /**
     * Road loss starts hidden until pricing type 2 is chosen. Both road loss and oil start on the
     * quota tab.
     */
    @Override
    public void initView() {
        setTitle(R.string.te_delivery_title_freight);
        binding.inRoadLoss.getRoot().setVisibility(View.GONE);

        //默认定额
        binding.inRoadLoss.tvQuota.setSelected(true);
        binding.inOilFee.tvOilQuota.setSelected(true);

        //init 其他费用 recycleview
        initOtherFeeList();
    }

    /**
     * 路耗类型
     */
    public final void updateRoadLossUnit(int type) {
        // Type 1 selects the quota tab and the first unit string; any other value uses the
        // proportion unit, and only type 2 selects the proportion tab.
        binding.inRoadLoss.tvQuota.setSelected(type == 1);
        binding.inRoadLoss.tvProportion.setSelected(type == 2);
        if (type == 1) {
            binding.inRoadLoss.tvRoadLossUnit.setText(getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_kg_car));
        } else {
            binding.inRoadLoss.tvRoadLossUnit.setText(getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_thousandth_car));
        }
    }

    /**
     * 计价方式选择
     */
    public final void updatePricingView(int pricingType) {
        //按吨计价时显示路耗
        binding.inRoadLoss.getRoot().setVisibility(pricingType == 2 ? View.VISIBLE : View.GONE);
        //计价方式
        binding.tvUnitCar.setSelected(pricingType == 1);
        binding.tvTon.setSelected(pricingType == 2);
        updateSubmitState();
    }

    /**
     * Dispatches debounced clicks by view id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.ll_add) {
                //添加 其他费用
                showOtherFeeEditor(true, -1);
            } else if (v.getId() == R.id.tv_ton) {
                if (deliveryBean != null) {
                    // Per-ton pricing is refused when canChangeType is false, when the bean type
                    // is not 1, or when there is more than one customer. Every refusal shows the
                    // same toast and leaves the type unchanged, while per-car pricing is always
                    // accepted.
                    if (!canChangeType || deliveryBean.getType() != 1) {
                        showToast(getResources().getString(R.string.te_delivery_not_support_ton));
                        return;
                    } else if (deliveryBean.getCustomerList() != null && deliveryBean.getCustomerList().size() > 1) {
                        showToast(getResources().getString(R.string.te_delivery_not_support_ton));
                        return;
                    }
                    setPricingTypeAndRefresh(2);
                }
            } else if (v.getId() == R.id.tv_unit_car) {
                if (deliveryBean != null) {
                    setPricingTypeAndRefresh(1);
                }
            } else if (v.getId() == R.id.tv_insure_company) {
                //选择保险公司
                showInsurancePicker();
            } else if (v.getId() == R.id.tv_quota) {
                //路损 定额
                updateRoadLossUnit(1);
            } else if (v.getId() == R.id.tv_proportion) {
                //路损 比例
                updateRoadLossUnit(2);
            } else if (v.getId() == R.id.tv_oil_quota) {
                //油卡费用 定额
                switchOilFeeMode(1);
                // switchOilFeeMode does not update the submit state itself, and isInputValid
                // checks a different field in each mode.
                updateSubmitState();
            } else if (v.getId() == R.id.tv_oil_proportion) {
                //油卡费用 比例
                switchOilFeeMode(2);
                updateSubmitState();
            } else if (v.getId() == R.id.tv_oil_fee_percent) {
                showOilPercentPicker();
            } else if (v.getId() == R.id.tv_submit) {
                //提交
                submitFreightInfo();
            }
        }
    };

    /**
     * 删除其他费用弹框
     */
    public final void showDeleteFeeDialog(final int position) {
        // The cancel listener's onConfirm runs on the confirm button. The size is checked again
        // because the list can change while the dialog is open.
        OneButtonDialog dialog = new OneButtonDialog(activity);
        dialog.setInfoRes(R.string.te_delete_fee);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(com.ixtatro.mvpbase.R.string.common_cancel);
        dialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes, false);
        dialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                if (otherFeeAdapter.getData().size() > position) {
                    otherFeeAdapter.removeAt(position);
                    // Once the last fee is gone, the add button returns to full width.
                    if (otherFeeList.size() == 0) {
                        //其它费用按钮通宽
                        setOtherFeeWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    // Removing a fee raises the freight left over, so the ceiling is recomputed.
                    updateMaxOilFee();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * 保险公司选择
     */
    public final void showInsurancePicker() {
        // Opens with the current company preselected. A pick stores the company, shows its name,
        // and recomputes the premium and submit state.
        TeInsuranceCompanyPickerPop pickerPop = new TeInsuranceCompanyPickerPop(this);

        pickerPop.setSelectedCompany(insuranceCompany);
        pickerPop.setListener(new TeInsuranceCompanyPickerPop.OnCompanySelectedListener() {
            @Override
            public void onCompanySelected(TeInsuranceCompanyBean company) {
                binding.inGoodsInsure.tvInsureCompany.setText(StringUtils.nullToEmpty(company.getName()));
                insuranceCompany = company;
                //重新计算保费
                updatePremium();
                updateSubmitState();
            }
        });
        // The popup is limited to half the app height.
        float popupHeight = XPopupUtils.getAppHeight(activity) * 0.5f;
        new XPopup.Builder(activity).maxHeight((int) popupHeight).asCustom(pickerPop).show();
    }

    public final void showOilPercentPicker() {
        // With no options yet, nothing opens; the presenter is asked again and the user must tap
        // once more after the options arrive.
        if (percentOptions != null && percentOptions.size() > 0) {
            TeCommonPickerPop commonPickerPop = new TeCommonPickerPop(this);
            commonPickerPop.setItems(percentOptions).setSelectedIndex(percentPickerIndex);
            commonPickerPop.setPickerListener(new PickerCallback() {
                @Override
                public void onSelected(int index, String text) {
                    percentPickerIndex = index;
                    binding.inOilFee.tvOilFeePercent.setText(StringUtils.nullToEmpty(text));
                    updateSubmitState();
                }

                @Override
                public void onCancel() {
                }
            });
            new XPopup.Builder(activity).asCustom(commonPickerPop).show();
        } else {
            if (presenter != null) {
                ((OilCardPercentPresenter) presenter).loadOilCardPercents();
            }
        }
    }

    /**
     * 其他费用弹框
     */
    public final void showOtherFeeEditor(final boolean isAdd, final int position) {
        // When isAdd is true the editor gets a null fee and starts empty; otherwise it gets the
        // fee at position. On confirm, an add appends and narrows the add button if this is the
        // first fee, while an edit replaces the row at position. Either way the ceiling is
        // recomputed.
        TeOtherFee fee = null;
        if (!isAdd) {
            fee = otherFeeList.get(position);
        }
        new XPopup.Builder(activity)
                .autoOpenSoftInput(true).autoFocusEditText(true)
                .asCustom(new TeEditOtherFeePop(activity, fee, new TeEditOtherFeePop.OnFeeConfirmListener() {
                    @Override
                    public void onFeeConfirmed(TeOtherFee newFee) {
                        if (isAdd) {
                            if (otherFeeList.size() == 0) {
                                //其它费用按钮 适应内容宽度
                                setOtherFeeWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            otherFeeAdapter.addData(newFee);
                        } else {
                            otherFeeAdapter.setData(position, newFee);
                        }
                        updateMaxOilFee();
                    }
                }))
                .show();
    }

    /**
     * 提交
     */
    public final void submitFreightInfo() {
        // Checks and writes section by section; the first failing check shows a toast and returns
        // without sending a result. Fields written before that point, such as the unit price, stay
        // set on the bean.
        if (deliveryBean != null) {
            //单价
            double price = MathUtils.parseScaled(binding.etUnitPrice.getText().toString().trim(), 2);
            // Parsed at two decimals, so only a positive price reaches the bean.
            if (price == 0) {
                showToast(getResources().getString(R.string.te_unit_price) + getResources().getString(R.string.te_big_than_zero));
                return;
            }
            deliveryBean.setUnitPrice(price);
            //路损
            if (deliveryBean.getPricingType() == 2) {
                if (binding.inRoadLoss.sbRoadLoss.isChecked()) {
                    double goodPrice = MathUtils.parseScaled(binding.inRoadLoss.etUnitPrice.getText().toString().trim(), 2);
                    double loss = MathUtils.parseScaled(binding.inRoadLoss.etRoadLoss.getText().toString().trim(), 2);
                    if (goodPrice == 0) {
                        showToast(getResources().getString(R.string.te_unit_price_of_goods)
                                + getResources().getString(R.string.te_big_than_zero));
                        return;
                    } else if (loss == 0) {
                        showToast(getResources().getString(R.string.te_allow_road_loss) + getResources().getString(R.string.te_big_than_zero));
                        return;
                    }
                    deliveryBean.setGoodsUnitPrice(goodPrice);
                    if (binding.inRoadLoss.tvQuota.isSelected()) {
                        //定额
                        deliveryBean.setRoadLossType(1);
                        deliveryBean.setRoadLossWeight(loss);
                        deliveryBean.setRoadLossProportion(0);
                    } else if (binding.inRoadLoss.tvProportion.isSelected()) {
                        //比例
                        deliveryBean.setRoadLossType(2);
                        deliveryBean.setRoadLossWeight(0);
                        deliveryBean.setRoadLossProportion(loss);
                    } else {
                        //类型都没选
                        deliveryBean.setRoadLossType(0);
                        deliveryBean.setRoadLossWeight(0);
                        deliveryBean.setRoadLossProportion(0);
                    }
                } else {
                    //未选择路损
                    deliveryBean.setRoadLossType(0);
                    deliveryBean.setRoadLossWeight(0);
                    deliveryBean.setRoadLossProportion(0);
                }
            } else {
                //不规定路损
                deliveryBean.setGoodsUnitPrice(0);
                deliveryBean.setRoadLossType(0);
                deliveryBean.setRoadLossWeight(0);
                deliveryBean.setRoadLossProportion(0);
            }
            //保险
            if (binding.inGoodsInsure.sbInsure.isChecked()) {
                deliveryBean.setIsBuyInsurance(1);

                // Coverage below 0.1 is refused with a toast, and nothing further is written.
                double cover = Double.parseDouble(binding.inGoodsInsure.etCoverage.getText().toString().trim());
                if (cover < 0.1) {//不低于一千元
                    showToast(getResources().getString(R.string.te_coverage)
                            + getResources().getString(R.string.te_can_not_small_than_s, "1000元"));
                    return;
                }
                deliveryBean.setInsuredAmountPerVehicle(cover);
                // The company's code, name and rate are copied only when a company is set.
                if (insuranceCompany != null) {
                    deliveryBean.setInsuranceCompanyCode(StringUtils.nullToEmpty(insuranceCompany.getCode()));
                    deliveryBean.setInsuranceCompanyName(StringUtils.nullToEmpty(insuranceCompany.getName()));
                    deliveryBean.setInsuranceRate(insuranceCompany.getInsuranceRate());
                }

            } else {
                deliveryBean.setIsBuyInsurance(0);
            }
            //司机信息费
            if (binding.inInformationFee.sbInformationFee.isChecked()) {
                // A fee at or below 5 is stored as 5, so 4.2 becomes 5 and 12 stays 12.
                double tips = MathUtils.parseScaled(binding.inInformationFee.etAmount.getText().toString().trim(), 2);
                // 不低于5元
                if (tips <= 5) {
                    tips = 5;
                }
                deliveryBean.setDriverServiceFee(tips);
            } else {
                deliveryBean.setDriverServiceFee(0);
            }
            //油卡
            if (binding.inOilFee.sbOilFee.isChecked()) {
                deliveryBean.setIsAddGasCost(1);
                if (binding.inOilFee.tvOilQuota.isSelected()) {
                    //定额
                    String oil = binding.inOilFee.etOilFee.getText().toString().trim();
                    // The amount must not exceed maxOilFee and must be a multiple of 10. So 250
                    // passes, while 255 and 250.5 leave a remainder and fail; with a ceiling of 0
                    // any positive amount fails.
                    double oilPrice = MathUtils.parseAmount(oil);
                    if (oilPrice > maxOilFee) {
                        showToast(getResources().getString(R.string.te_oil_card_fee_big_than_max));
                        return;
                    } else if (oilPrice % 10 > 0) {
                        showToast(getResources().getString(R.string.te_oil_fee_10));
                        return;
                    }
                    deliveryBean.setGasCostType(1);
                    deliveryBean.setGasCostAmount(oilPrice);
                    deliveryBean.setGasCostPercent(0);
                } else {
                    //比例
                    String percent = binding.inOilFee.tvOilFeePercent.getText().toString().trim();
                    // Drops the trailing "%" and divides by 100, so "30%" gives 0.3. The label
                    // always gets its "%" from showOilCardPercents or fillDeliveryData.
                    double goodPercent = MathUtils.divide(Double.parseDouble(percent.substring(0, percent.length() - 1)), 100.0);
                    deliveryBean.setGasCostType(2);
                    deliveryBean.setGasCostPercent(goodPercent);
                    deliveryBean.setGasCostAmount(0.0);
                }

            } else {
                // With the oil switch off, every oil field is reset.
                deliveryBean.setIsAddGasCost(0);
                deliveryBean.setGasCostType(0);
                deliveryBean.setGasCostPercent(0);
                deliveryBean.setGasCostAmount(0.0);
            }

            //其他费用
            if (otherFeeList != null && (otherFeeList.size() > 0 || deliveryBean.getOtherFeeList() != null)) {
                deliveryBean.setOtherFeeList(otherFeeList);
            }

            // Returned under the same key onRetry read it from.
            Intent intent = new Intent();
            intent.putExtra("te_delivery_info", deliveryBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Rebuilds the options from the presenter's values, trimming trailing zeros and appending "%".
     * A null answer keeps the previous options.
     */
    @Override
    public void showOilCardPercents(List<String> oilCardPercents) {
        if (oilCardPercents != null) {
            if (percentOptions == null) {
                percentOptions = new ArrayList<>();
            }
            percentOptions.clear();
            for (int i = 0; i < oilCardPercents.size(); i++) {
                percentOptions.add(MathUtils.trimTrailingZeros(StringUtils.nullToEmpty(oilCardPercents.get(i))) + "%");
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //路损
        if (buttonView.getId() == R.id.sb_road_loss) {
            // Each switch shows or hides its own input group.
            binding.inRoadLoss.groupRoadLoss.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        } else if (buttonView.getId() == R.id.sb_insure) {
            binding.inGoodsInsure.groupInsure.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        } else if (buttonView.getId() == R.id.sb_information_fee) {
            binding.inInformationFee.groupAmount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Turning the fee on fills an empty or low field with 5 at once.
            if (isChecked) {
                fixMinDriverFee();
            }
        } else if (buttonView.getId() == R.id.sb_oil_fee) {
            binding.inOilFee.groupOilFee.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
        updateSubmitState();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Handles only focus loss. The cast holds because this listener is registered only on the
        // unit price, coverage and driver fee fields.
        if (!hasFocus) {
            EditText editText = (EditText) v;
            String unitPrice = editText.getText().toString();
            CommonTextUtils.formatDecimalInput(unitPrice, editText);

            // The driver fee field also gets the floor of 5 whenever it loses focus.
            if (v.getId() == R.id.et_amount) {
                fixMinDriverFee();
            }
        }

    }

    /**
     * onRetry and showOilPercentPicker cast the presenter to OilCardPercentPresenter, which relies
     * on this factory.
     */
    @Override
    public BasePresenter createPresenter() {
        return new OilCardPercentPresenter();
    }

    /**
     * Every state change funnels through here, so the button follows isInputValid.
     */
    public final void updateSubmitState() {
        binding.tvSubmit.setEnabled(isInputValid());
    }
}
