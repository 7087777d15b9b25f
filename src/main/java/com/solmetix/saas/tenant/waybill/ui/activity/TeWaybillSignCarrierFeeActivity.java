/*
 * Lets the user add or edit one customer's carrier unit price and hands the result back to the
 * activity that started it. The entry arrives as the "customer" extra and its list index as
 * "position"; a position of 0 or more means an existing entry is being edited, and a missing
 * position means a new one. The popups and saveResult all change the same customerInfo object, so
 * a chosen customer or branch is kept even if the price is retyped. Saving returns the changed
 * entry with the same position. Confirming a delete returns a null customer instead.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lxj.xpopup.util.XPopupUtils;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeBranchInfo;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerInfo;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryCustomerInfo;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeSignCarrierFeeBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeLoadChooseBranchPop;
import com.solmetix.saas.tenant.waybill.widget.popup.TeLoadChooseCustomerPop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.math.BigDecimal;

import click.DebouncedClickListener;


import app.dialog2.OneButtonDialog;

import app.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;

public class TeWaybillSignCarrierFeeActivity extends BaseNewActivity<ActivityTeSignCarrierFeeBinding, BasePresenter> {

    /**
     * Taken from the intent and changed in place; it becomes null only when a delete is confirmed.
     */
    public TeDeliveryCustomerInfo customerInfo;
    /**
     * Read with a default of -1, so a missing extra means add mode; it is sent back unchanged so
     * the caller can find the entry.
     */
    public int position;

    /**
     * One shared listener for the name, branch and save views, routed by view id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.tv_name) {
                chooseCustomer();
            } else if (v.getId() == R.id.tv_branch) {
                chooseBranch();
            } else if (v.getId() == R.id.tv_save) {
                saveResult();
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        binding.tvName.setOnClickListener(clickListener);
        binding.tvBranch.setOnClickListener(clickListener);
        binding.tvSave.setOnClickListener(clickListener);
        // Each edit to the price runs it through CommonTextUtils.limitTwoDecimals and then checks
        // again whether saving is allowed.
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CommonTextUtils.limitTwoDecimals(s, binding.etPrice);
                refreshSaveState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        customerInfo = (TeDeliveryCustomerInfo) getIntent().getSerializableExtra("customer");
        position = getIntent().getIntExtra("position", -1);
        // Without an entry there is nothing to edit, so the screen closes with no result; the
        // return keeps the code below from dereferencing null.
        if (customerInfo == null){
            finish();
            return;
        }

        // Only edit mode offers delete, and the two modes label the save button differently.
        if (position>=0){
            setTitle(R.string.te_modify_unit_price);
            setRightTextRes(R.string.te_delete, com.ixtatro.mvpbase.R.color.red_main, new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    confirmDelete();
                }
            });
            binding.tvSave.setText(getResources().getString(R.string.te_save));
        }else {
            setTitle(R.string.te_add_unit_price);
            binding.tvSave.setText(getResources().getString(com.ixtatro.mvpbase.R.string.common_check));
        }

        binding.tvName.setText(StringUtils.nullToEmpty(customerInfo.getCustomerName()));
        binding.tvBranch.setText(StringUtils.nullToEmpty(customerInfo.getCustomerDepartment()));
        // A null price leaves the field empty, so save stays disabled until a price is typed.
        if (customerInfo.getCarrierUnitPrice() != null){
            binding.etPrice.setText(MathUtils.formatNumber(customerInfo.getCarrierUnitPrice().toString()));
        }
        // A pricing type of 1 shows the per-car unit, and any other value shows the per-ton unit.
        if (customerInfo.getPricingType() == 1){
            binding.tvUnit.setText(getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_car));
        }else {
            binding.tvUnit.setText(getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_ton));
        }
        // Sets the save button's starting state from the values just loaded.
        refreshSaveState();
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen makes no presenter calls, so it returns none.
        return null;
    }

    public final void refreshSaveState() {
        binding.tvSave.setEnabled(isInputValid());
    }

    /**
     * Requires a customer name in the model and a non-empty price text. The branch is not checked,
     * and a price of "0" passes because only emptiness is tested.
     */
    public final boolean isInputValid() {
        if (customerInfo == null) return false;
        if (StringUtils.isEmpty(customerInfo.getCustomerName())) {
            return false;
        }
        if (StringUtils.isEmpty(binding.etPrice.getText().toString())) {
            return false;
        }
        return true;
    }

    public final void saveResult() {
        // Skipped on the delete path, where customerInfo has already been cleared.
        if (customerInfo != null) {
            customerInfo.setCarrierUnitPrice(new BigDecimal(MathUtils.formatNumber(binding.etPrice.getText().toString())));
        }
        Intent intent = new Intent();
        intent.putExtra("customer", customerInfo);
        intent.putExtra("position", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Branches are loaded for the chosen customer's id, so a customer must be picked first; the
     * popup is limited to half the app height.
     */
    public final void chooseBranch() {
        if (StringUtils.isEmpty(customerInfo.getCustomerName())){
            showToast(getResources().getString(R.string.te_choose_customer_name_please));
            return;
        }
        new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .maxHeight((int) ((XPopupUtils.getAppHeight(activity) * 0.5f)))
                .isDestroyOnDismiss(true)
                .asCustom(new TeLoadChooseBranchPop(activity, customerInfo.getCustomerId(), new TeLoadChooseBranchPop.BranchSelectListener() {
                    @Override
                    public void onBranchSelected(TeBranchInfo branchInfo) {
                        // Branch is not part of isInputValid, so the save state is not refreshed
                        // here.
                        customerInfo.setCustomerDepartment(branchInfo.getName());
                        binding.tvBranch.setText(StringUtils.nullToEmpty(customerInfo.getCustomerDepartment()));
                    }
                })).show();
    }

    public final void chooseCustomer() {
        // Touching outside does not close this popup; the back button does.
        new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TeLoadChooseCustomerPop(activity, new TeLoadChooseCustomerPop.CustomerSelectListener() {
                    @Override
                    public void onCustomerSelected(TeCustomerInfo customerInfo) {
                        // The callback parameter has the same name as the field, so the field is
                        // reached through the outer instance.
                        TeWaybillSignCarrierFeeActivity.this.customerInfo.setCustomerId(customerInfo.getId());
                        TeWaybillSignCarrierFeeActivity.this.customerInfo.setCustomerName(customerInfo.getCompanyName());
                        // A new customer invalidates the previously chosen branch
                        TeWaybillSignCarrierFeeActivity.this.customerInfo.setCustomerDepartment("");
                        binding.tvName.setText(StringUtils.nullToEmpty(TeWaybillSignCarrierFeeActivity.this.customerInfo.getCustomerName()));
                        binding.tvBranch.setText(StringUtils.nullToEmpty(TeWaybillSignCarrierFeeActivity.this.customerInfo.getCustomerDepartment()));
                        // A customer name can change whether saving is allowed.
                        refreshSaveState();
                    }
                })).show();
    }

    /**
     * Asks before deleting; only onConfirm acts, and cancel leaves the entry as it is.
     */
    public final void confirmDelete() {
        OneButtonDialog dialog = new OneButtonDialog(activity);
        dialog.setInfoRes(R.string.te_delete_customer);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(com.ixtatro.mvpbase.R.string.common_cancel);
        dialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes,false);
        dialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // A null customer in the result tells the caller to remove this entry
                customerInfo = null;
                saveResult();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }
}
