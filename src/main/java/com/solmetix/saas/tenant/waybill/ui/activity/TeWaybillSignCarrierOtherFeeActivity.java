/*
 * Lets the user add or edit one extra carrier fee (name, amount, deduction or addition, customer
 * and branch) and hands it back to the caller. The entry arrives as the "otherFee" extra with its
 * list index as "position"; a position of 0 or more turns on edit mode and delete. The amount is
 * typed as a positive number, and the subtract/add toggle sets its sign when saving. The popups,
 * the toggle and saveResult share one otherFee object. Confirming a delete returns a null fee with
 * the same position.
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
import com.solmetix.saas.tenant.waybill.bean.TeCarrierOtherFee;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerInfo;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeSignCarrierOtherFeeBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeLoadChooseBranchPop;
import com.solmetix.saas.tenant.waybill.widget.popup.TeLoadChooseCustomerPop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import click.DebouncedClickListener;


import app.dialog2.OneButtonDialog;

import app.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;

public class TeWaybillSignCarrierOtherFeeActivity extends BaseNewActivity<ActivityTeSignCarrierOtherFeeBinding, BasePresenter> {

    /**
     * Created fresh when the intent has none, so it is non-null until a delete is confirmed.
     */
    public TeCarrierOtherFee otherFee;
    public int position;

    /**
     * One shared listener for confirm, the two sign toggles, the customer and the branch, routed
     * by view id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.tv_confirm) {
                // isInputValid only checks that the amount is not empty, so zero or a non-positive
                // value is stopped here. For example, "0.00" parses to 0 and shows a toast instead
                // of saving.
                if (MathUtils.parseDouble(binding.etFee.getText().toString().trim())<= 0d){
                    showToast(getResources().getString(R.string.te_fee_yuan)+getResources().getString(R.string.te_can_not_equals_zero));
                    return;
                }
                saveResult();
            } else if (v.getId() == R.id.tv_subtract) {
                selectFeeType(0);
            } else if (v.getId() == R.id.tv_add) {
                selectFeeType(1);
            } else if (v.getId() == R.id.tv_customer_name) {
                chooseCustomer();
            } else if (v.getId() == R.id.tv_branch) {
                chooseBranch();
            }
        }
    };



    @Override
    public void initData() {
        super.initData();
        binding.tvSubtract.setOnClickListener(clickListener);
        binding.tvAdd.setOnClickListener(clickListener);
        binding.tvConfirm.setOnClickListener(clickListener);
        binding.tvCustomerName.setOnClickListener(clickListener);
        binding.tvBranch.setOnClickListener(clickListener);
        // A change to the fee name can change whether confirm is allowed.
        binding.etFeeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Amount edits go through CommonTextUtils.limitTwoDecimals before the confirm button is
        // checked again.
        binding.etFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CommonTextUtils.limitTwoDecimals(s, binding.etFee);
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        otherFee = (TeCarrierOtherFee) getIntent().getSerializableExtra("otherFee");
        // Read with a default of -1, so a missing extra means add mode; it is sent back unchanged
        // so the caller can find the entry.
        position = getIntent().getIntExtra("position", -1);

        // The mode follows position alone, before otherFee is checked, so position 0 or more with
        // no fee still shows edit mode for a blank fee.
        if (position >= 0) {
            setTitle(R.string.te_modify_other_fee);
            setRightTextRes(R.string.te_delete, com.ixtatro.mvpbase.R.color.red_main, new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    confirmDelete();
                }
            });
            binding.tvConfirm.setText(getResources().getString(R.string.te_save));
        }else {
            setTitle(R.string.te_add_other_fee);
            binding.tvConfirm.setText(getResources().getString(com.ixtatro.mvpbase.R.string.common_check));
        }

        if (otherFee == null) {
            // A new fee leaves every field blank until the user fills it in.
            otherFee = new TeCarrierOtherFee();
        } else {
            binding.etFeeName.setText(StringUtils.nullToEmpty(otherFee.getFeeName()));
            // Only the size of the amount is shown; its sign moves to the toggle. For example, a
            // stored -12.5 shows as 12.5 with subtract selected.
            binding.etFee.setText(MathUtils.formatDouble(Math.abs(otherFee.getFee())));
            binding.tvCustomerName.setText(StringUtils.nullToEmpty(otherFee.getCustomerName()));
            binding.tvBranch.setText(StringUtils.nullToEmpty(otherFee.getCustomerDepartment()));
        }

        // A negative fee selects deduction; zero or a positive fee selects addition.
        selectFeeType(otherFee.getFee()<0?0:1);
        updateConfirmButton();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public final void updateConfirmButton() {
        binding.tvConfirm.setEnabled(isInputValid());
    }

    public final boolean isInputValid() {
        if (otherFee == null) return false;
        if (StringUtils.isEmpty(binding.etFeeName.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(binding.etFee.getText().toString())) {
            return false;
        }
        // The customer is checked on the model, since it is set only by the customer popup.
        return !StringUtils.isEmpty(otherFee.getCustomerName());
    }

    public final void saveResult() {
        if (otherFee != null) {
            otherFee.setFeeName(StringUtils.nullToEmpty(binding.etFeeName.getText().toString()));
            // The typed amount is made negative when deduction is selected. For example, "30" with
            // subtract selected is stored as -30.0.
            double fee = MathUtils.parseDouble(binding.etFee.getText().toString());
            if (binding.tvSubtract.isSelected()) {
                fee = -fee;
            }
            otherFee.setFee(fee);
        }
        Intent intent = new Intent();
        intent.putExtra("otherFee", otherFee);
        intent.putExtra("position", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // 0 selects a deduction, 1 an addition
    public final void selectFeeType(int index) {
        // Only 0 and 1 are passed in; any other index would deselect both, and saveResult would
        // then keep the amount positive.
        binding.tvSubtract.setSelected(index == 0);
        binding.tvAdd.setSelected(index == 1);
    }

    /**
     * Branches are loaded for the chosen customer's id, so a customer name is required first; the
     * popup is limited to half the app height.
     */
    public final void chooseBranch() {
        if (StringUtils.isEmpty(otherFee.getCustomerName())){
            showToast(getResources().getString(R.string.te_choose_customer_name_please));
            return;
        }
        new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .maxHeight((int) ((XPopupUtils.getAppHeight(activity) * 0.5f)))
                .isDestroyOnDismiss(true)
                .asCustom(new TeLoadChooseBranchPop(activity, otherFee.getCustomerId(), new TeLoadChooseBranchPop.BranchSelectListener() {
                    @Override
                    public void onBranchSelected(TeBranchInfo branchInfo) {
                        // Branch is not part of isInputValid, so the confirm state is not checked
                        // again here.
                        otherFee.setCustomerDepartment(branchInfo.getName());
                        binding.tvBranch.setText(StringUtils.nullToEmpty(otherFee.getCustomerDepartment()));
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
                        otherFee.setCustomerId(customerInfo.getId());
                        otherFee.setCustomerName(customerInfo.getCompanyName());
                        // A new customer invalidates the previously chosen branch
                        otherFee.setCustomerDepartment("");
                        binding.tvCustomerName.setText(StringUtils.nullToEmpty(otherFee.getCustomerName()));
                        binding.tvBranch.setText(StringUtils.nullToEmpty(otherFee.getCustomerDepartment()));
                        // Picking a customer can make the fee complete enough to confirm.
                        updateConfirmButton();
                    }
                })).show();
    }

    /**
     * Asks before deleting; only onConfirm acts, and cancel keeps the fee as it is.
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
                // A null fee in the result tells the caller to remove this entry
                otherFee = null;
                saveResult();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

}
