/*
 * Sets a waybill's oil card fee either as a fixed amount or as a share of the total fee, then
 * submits it. initView reads the waybill id, fee type, mode, amount, percent and total fee from
 * the Intent, then asks WaybillFeePresenter for the oil card status and the selectable
 * percentages. onOilCardStatusLoaded stores the status, whose maximum percent sets the amount
 * limit, and refreshFeeDisplay selects the mode and fills in the saved value. onStringListLoaded
 * turns the raw percentages into picker labels. The selected state of the amount tab decides the
 * mode that validation and submit use; success returns RESULT_OK and closes the page.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import click.DebouncedClickListener;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeEditOilFeeBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeCommonPickerPop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import contract.WaybillDetailView;

import app.mvp.BasePresenter;

import picker.PickerCallback;

import app.consignor.WaybillFeePresenter;

import java.util.ArrayList;
import java.util.List;
import com.lxj.xpopup.XPopup;

public class TeWaybillOilFeeActivity extends BaseNewActivity<ActivityTeEditOilFeeBinding, BasePresenter> implements WaybillDetailView {

    /**
     * Defaults to 1, so the picker first opens on the second option; each pick updates it.
     */
    public int selectedPercentIndex = 1;
    /**
     * Picker labels ending in "%"; null until the list loads.
     */
    public List<String> percentOptions;
    public double gasCostAmount;
    /**
     * A fraction, e.g. 0.05 is shown as "5%".
     */
    public double gasCostPercent;
    /**
     * 1 means amount and 2 means percent; with any other value refreshFeeDisplay selects neither
     * tab, so the percent path governs validation and submit.
     */
    public int gasCostType;
    public String waybillId;
    /**
     * Passed through unchanged to updateGasCost.
     */
    public int feeType;
    /**
     * Null until the status callback; updateMaxFeeText needs it to compute the limit.
     */
    public TeOilCardStatusAndMaxPercent oilCardStatus;
    //总运费
    public double totalFee;
    // 最大油卡金额
    public double maxOilFee;

    @Override
    public void initData() {
        super.initData();
        //油卡额度/占比切换
        binding.tvOilQuota.setOnClickListener(clickListener);
        binding.tvOilProportion.setOnClickListener(clickListener);
        //选择油卡占比
        binding.tvOilFeePercent.setOnClickListener(clickListener);
        //底部确认按钮点击事件
        binding.bottom.tvConfirm.setOnClickListener(clickListener);
        //监听油卡金额输入变化
        binding.etOilFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当油卡金额改变时，更新确认按钮状态
                refreshConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Before the status arrives no tab is selected, so the first confirm check looks at the
     * percent label; the saved values are shown only after onOilCardStatusLoaded.
     */
    @Override
    public void initView() {
        setTitle(R.string.te_add_oil_fee);

        //从Intent中获取运单ID和油卡费用类型
        waybillId = getIntent().getStringExtra("id");
        //类型
        feeType = getIntent().getIntExtra("type", 0);
        //油费类型(1额度,2比例)
        gasCostType = getIntent().getIntExtra("gasCostType", 1);
        //油卡额度(油卡额度时使用)
        gasCostAmount = getIntent().getDoubleExtra("gasCostAmount", 0);
        //油卡比例(占比时使用, 如"0.05"表示5%)
        gasCostPercent = getIntent().getDoubleExtra("gasCostPercent", 0);
        //运单总费用
        totalFee = getIntent().getDoubleExtra("totalFee", 0);

        /**
         * 初始化确认按钮的状态
         *
         */
        refreshConfirmState();

        /**
         * 加载油卡信息
         * loadOilCardStatus() - 获取油卡使用状态
         * loadOilCardPercentsFee() - 获取可选的油卡占比列表
         */
        if (presenter != null) {
            ((WaybillFeePresenter) presenter).loadOilCardStatus();
            ((WaybillFeePresenter) presenter).loadOilCardPercentsFee();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // initView, showPercentPicker and submit cast the presenter to this type.
        return new WaybillFeePresenter();
    }

    @Override
    public void onSubmitSuccess() {
        //油卡费用保存成功后，返回上一页，并设置RESULT_OK结果
        setResult(RESULT_OK);
        // The caller sees RESULT_OK only after a successful save.
        finish();
    }

    /**
     * 油卡信息加载完成回调
     *
     * @param status 油卡状态信息，包含最大占比等
     */
    @Override
    public void onOilCardStatusLoaded(TeOilCardStatusAndMaxPercent status) {
        //保存油卡状态信息
        this.oilCardStatus = status;
        //刷新页面显示
        refreshFeeDisplay();
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onLoadingFinished() {
    }

    /**
     * 刷新费用显示和状态
     * 根据当前的油卡类型和费用金额，更新UI显示
     */
    public final void refreshFeeDisplay() {
        // Example: mode 1 with an amount of 200 puts the formatted 200 in the amount field; mode 2
        // with 0.05 shows 0.05 × 100 = "5%".
        if (gasCostType == 1) {
            //油卡额度
            switchFeeType(1);
            //填写油卡额度
            if (gasCostAmount > 0) {
                String oilCardFee = MathUtils.format(gasCostAmount);
                binding.etOilFee.setText(oilCardFee);
            }
        } else if (gasCostType == 2) {
            //油卡占比
            switchFeeType(2);
            // 选择油卡占比
            if (gasCostPercent > 0) {
                String oilCardPercent = MathUtils.format(MathUtils.multiply(gasCostPercent, 100));
                binding.tvOilFeePercent.setText(oilCardPercent + "%");
            }
        }
        // Re-checked after the fields have been filled.
        refreshConfirmState();
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Switching tabs changes which field isInputValid checks, so confirm is re-evaluated.
            if (v.getId() == R.id.tv_oil_quota) {
                //切换到油卡额度
                switchFeeType(1);
                refreshConfirmState();
            } else if (v.getId() == R.id.tv_oil_proportion) {
                //切换到油卡占比
                switchFeeType(2);
                refreshConfirmState();
            } else if (v.getId() == R.id.tv_oil_fee_percent) {
                //显示百分比选择器
                showPercentPicker();
            } else if (v.getId() == R.id.tv_confirm) {
                //提交油卡费用数据
                submit();
            }
        }
    };

    /**
     * 刷新自定义底部栏按钮状态
     * 根据输入是否合法决定按钮的可点击状态
     */
    public final void refreshConfirmState() {
        //调用isInputValid()检查当前输入是否合法
        binding.bottom.tvConfirm.setEnabled(isInputValid());
    }

    /**
     * Checks only that the active mode's field is non-empty; range and step checks are left to
     * submit.
     */
    public final boolean isInputValid() {
        //判断是否选择了油卡额度模式
        if (binding.tvOilQuota.isSelected()) {
            //验证油卡金额输入框是否为空
            return !StringUtils.isEmpty(binding.etOilFee.getText().toString());
        }
        //验证油卡占比是否选择
        return !StringUtils.isEmpty(binding.tvOilFeePercent.getText().toString());
    }

    /**
     * 切换费用类型显示
     * 根据费用类型显示/隐藏相应的输入框和选择器
     *
     * @param feeType 费用类型 (1:油卡额度, 2:油卡占比)
     */
    public final void switchFeeType(int feeType) {
        //设置油卡额度标签选中状态
        binding.tvOilQuota.setSelected(feeType == 1);
        //设置油卡占比标签选中状态
        binding.tvOilProportion.setSelected(feeType == 2);
        // Amount mode shows the limit, input and unit; percent mode shows only the percent
        // selector.
        if (feeType == 1) {
            //油卡额度模式
            binding.tvMaxOilFee.setVisibility(View.VISIBLE);
            binding.etOilFee.setVisibility(View.VISIBLE);
            binding.tvFeeUnit.setVisibility(View.VISIBLE);
            binding.tvOilFeePercent.setVisibility(View.GONE);
        } else {
            //油卡占比模式
            binding.tvMaxOilFee.setVisibility(View.GONE);
            binding.etOilFee.setVisibility(View.GONE);
            binding.tvFeeUnit.setVisibility(View.GONE);
            binding.tvOilFeePercent.setVisibility(View.VISIBLE);
        }

        // The limit text depends on the tab just selected, so it is recomputed on every switch.
        updateMaxFeeText();
    }

    /**
     * 油卡占比列表加载完成回调
     * 将返回的占比数值格式化后保存为选项列表
     *
     * @param rawPercentList 返回的占比数值列表
     */
    @Override
    public void onStringListLoaded(List<String> rawPercentList) {
        // A null list leaves the previous options in place.
        if (rawPercentList != null) {
            if (percentOptions == null) {
                percentOptions = new ArrayList<>();
            }
            //清空旧数据
            percentOptions.clear();
            //将每个占比值转为百分比字符串并添加到列表
            for (int j = 0; j < rawPercentList.size(); j++) {
                // Each label is the raw value formatted by MathUtils.formatNumber plus "%". submit
                // later strips the last character and divides by 100, so a label "5%" becomes
                // 0.05.
                String percent = MathUtils.formatNumber(StringUtils.nullToEmpty(rawPercentList.get(j))) + "%";
                percentOptions.add(percent);

            }
        }
    }

    /**
     * 更新最大油卡金额提示文本
     * 根据运单总费用和最大占比，计算最大油卡金额
     */
    public final void updateMaxFeeText() {
        //检查运单总费用是否大于0
        if (totalFee > 0 && oilCardStatus != null) {
            //选择油卡额度模式
            if (binding.tvOilQuota.isSelected()) {
                // The limit line is shown only in amount mode.
                binding.tvMaxOilFee.setVisibility(View.VISIBLE);
            } else {
                //选择油卡占比模式
                binding.tvMaxOilFee.setVisibility(View.GONE);
            }
            //计算最大油卡金额：运单总费用 × 最大占比
            maxOilFee = MathUtils.multiply(oilCardStatus.getMaxPercent(), totalFee);
            // Example: a maximum percent of 0.3 and a total fee of 1000 give a limit of 300.
            String oilFeeText = MathUtils.format(maxOilFee);
            binding.tvMaxOilFee.setText(getResources().getString(R.string.te_setting_oil_up_limit,
                    oilFeeText));
        } else {
            // With no total fee or no status the limit stays hidden, and maxOilFee keeps its
            // previous value.
            binding.tvMaxOilFee.setVisibility(View.GONE);
        }
    }

    /**
     * 显示百分比选择器
     * 从列表中选择油卡占比
     */
    public final void showPercentPicker() {
        // With no options loaded, the tap only requests the list again; the user must tap again
        // once it arrives.
        if (percentOptions != null && percentOptions.size() > 0) {
            //显示组件选择弹窗
            TeCommonPickerPop pop = new TeCommonPickerPop(this);
            //设置选择列表和当前选中项
            pop.setItems(percentOptions).setSelectedIndex(selectedPercentIndex);
            pop.setPickerListener(new PickerCallback() {
                @Override
                public void onSelected(int index, String selectedItem) {
                    //更新当前选中项
                    selectedPercentIndex = index;
                    //更新显示的百分比
                    binding.tvOilFeePercent.setText(StringUtils.nullToEmpty(selectedItem));
                    //更新确认按钮状态
                    refreshConfirmState();
                }

                @Override
                public void onCancel() {
                }
            });
            //显示弹窗
            new XPopup.Builder(activity).asCustom(pop).show();
        } else {
            //列表为空时重新请求加载列表
            if (presenter != null) {
                ((WaybillFeePresenter) presenter).loadOilCardPercentsFee();
            }
        }
    }

    /**
     * 提交油卡费用设置
     * 根据当前选择的费用类型，验证并保存油卡费用数据
     */
    public final void submit() {
        // Amount mode sends type 1 with the amount and percent 0. Percent mode drops the label's
        // trailing "%", e.g. "5%" gives 5 / 100 = 0.05, and sends type 2 with amount 0.
        if (presenter == null) {
            return;
        }

        //判断当前选择的类型是否为油卡额度模式
        if (binding.tvOilQuota.isSelected()) {
            //处理油卡额度模式: 获取用户输入的油卡额度
            String inputAmount = binding.etOilFee.getText().toString().trim();
            double oilCardFee = MathUtils.toDouble(inputAmount);

            //验证油卡额度必须大于0
            if (oilCardFee <= 0) {
                // The amount must be greater than zero.
                String tipsStr = getResources().getString(R.string.te_waybill_oil_fee)
                        + getResources().getString(R.string.te_big_than_zero);
                showToast(tipsStr);
                return;
            }

            //验证油卡额度不能超过最大限额
            if (oilCardFee > maxOilFee) {
                // The amount may not exceed the maxOilFee last computed.
                showToast(getResources().getString(R.string.te_oil_card_fee_big_than_max));
                return;
            }

            //验证金额必须是10的倍数
            if (oilCardFee % 10 > 0) {
                // Must be a multiple of 10: 100 leaves 0 and passes, while 105 leaves 5 and 100.5
                // leaves 0.5, and both are rejected.
                showToast(getResources().getString(R.string.te_oil_fee_10));
                return;
            }

            ((WaybillFeePresenter) presenter).updateGasCost(StringUtils.nullToEmpty(waybillId), feeType, 1, oilCardFee, 0);

        } else {
            //处理油卡占比模式
            String oilSelectPercent = binding.tvOilFeePercent.getText().toString().trim();
            //获取百分比的数字部分
            String tempPercent = oilSelectPercent.substring(0, oilSelectPercent.length() - 1);
            //将百分比转换为小数
            double percent = MathUtils.divide(Double.parseDouble(tempPercent), 100);

            (((WaybillFeePresenter) presenter)).updateGasCost(StringUtils.nullToEmpty(waybillId), feeType,
                    2, 0, percent);
        }

    }

}
