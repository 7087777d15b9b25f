/*
 * Lets the user pick an insurance company and enter a coverage amount for a waybill, shows the
 * computed premium, and submits the request through InsurePresenter. initView fills the form from
 * intent extras when the waybill already has a company with a code. initData wires the company
 * picker, the coverage watcher and the confirm button. Each change to the company or coverage
 * recomputes the premium and re-checks the confirm button, and a successful insure callback closes
 * the screen with RESULT_OK.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeInsuranceCompanyBean;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeEditPremiumBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeInsuranceCompanyPickerPop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import contract.InsurePremiumView;

import app.consignor.InsurePresenter;

import click.DebouncedClickListener;

import app.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

public class TeWaybillPremiumActivity extends BaseNewActivity<ActivityTeEditPremiumBinding, BasePresenter> implements InsurePremiumView {


    /**
     * Holds the current company selection; it is null until one comes from the intent or the
     * picker, and both the premium and the enabled state depend on it.
     */
    public TeInsuranceCompanyBean insuranceCompany;
    public String orderId;
    /**
     * Set only when the screen opens with a company whose code is non-empty, and it picks the type
     * argument sent on confirm.
     */
    public boolean insured = false;

    @Override
    public BasePresenter createPresenter() {
        return new InsurePresenter();
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvInsureCompany.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showCompanyPicker();
            }
        });
        binding.etCoverage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //限定最大1000
                CommonTextUtils.trimIfExceedsMax(s, binding.etCoverage, 1000.0);
                //保留小数点后6位
                CommonTextUtils.limitDecimalPlaces(s, binding.etCoverage, 6);
                // Runs after the text limits are applied, so both the premium and the button state
                // reflect the corrected text.
                updatePremium();
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.bottom.tvConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (presenter != null) {
                    // The button is only enabled when the coverage text is non-empty and a company
                    // is set, which is why insuranceCompany can be dereferenced below without a
                    // null check.
                    double coverage = Double.parseDouble(binding.etCoverage.getText().toString().trim());
                    // Values below 0.1 are rejected with a toast, and no request is sent.
                    if (coverage < 0.1) {
                        showToast(getResources().getString(R.string.te_coverage) + getResources().getString(R.string.te_can_not_small_than_s, "1000元"));
                    } else {
                        // Sends type 2 when the waybill came in already insured and type 1
                        // otherwise; the other arguments are identical in both branches.
                        if (insured) {
                            ((InsurePresenter) presenter).insureWaybill(StringUtils.nullToEmpty(orderId),
                                    2,
                                    coverage, StringUtils.nullToEmpty(insuranceCompany.getCode()));
                        } else {
                            ((InsurePresenter) presenter).insureWaybill(StringUtils.nullToEmpty(orderId),
                                    1,
                                    coverage, StringUtils.nullToEmpty(insuranceCompany.getCode()));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitle(R.string.te_goods_insure);

        this.orderId = getIntent().getStringExtra("id");
        this.insuranceCompany = (TeInsuranceCompanyBean) getIntent().getSerializableExtra("insureCompany");
        // A company object whose code is empty is kept as the selection but is not treated as an
        // existing insurance, so the amount and name are not pre-filled.
        if (insuranceCompany != null && !StringUtils.isEmpty(insuranceCompany.getCode())) {
            insured = true;
            // Defaults to 0 when the extra is absent, which is then shown through
            // MathUtils.formatNumber.
            double amount = getIntent().getDoubleExtra("insureAmount", 0);
            binding.etCoverage.setText(MathUtils.formatNumber("" + amount));
            binding.tvInsureCompany.setText(StringUtils.nullToEmpty(insuranceCompany.getName()));
            updatePremium();
        }
        // Called whether or not pre-fill happened, so the button starts disabled on an empty form.
        updateConfirmButton();
    }

    public final void updatePremium() {
        // With no company or no coverage text, the premium label is cleared rather than showing a
        // stale value.
        if (insuranceCompany == null || StringUtils.isEmpty(binding.etCoverage.getText().toString())) {
            binding.tvPremium.setText("");
            return;
        }
        // The premium is the coverage rounded to 6 decimals multiplied by the company rate; for
        // example, a coverage of 10 at a rate of 0.003 gives 10 × 0.003.
        String premium = MathUtils.multiply(MathUtils.round(binding.etCoverage.getText().toString().trim(), 6),
                insuranceCompany.getInsuranceRate());
        binding.tvPremium.setText(premium);
    }

    public final void showCompanyPicker() {
        TeInsuranceCompanyPickerPop pop = new TeInsuranceCompanyPickerPop(this);
        // The current choice is passed in so the picker can show it as selected.
        pop.setSelectedCompany(insuranceCompany);
        pop.setListener(new TeInsuranceCompanyPickerPop.OnCompanySelectedListener() {
            @Override
            public void onCompanySelected(TeInsuranceCompanyBean bean) {
                binding.tvInsureCompany.setText(StringUtils.nullToEmpty(bean.getName()));
                // The field is assigned before updatePremium runs, because that method reads
                // insuranceCompany to get the new rate.
                insuranceCompany = bean;
                updatePremium();
                updateConfirmButton();
            }
        });
        // popup height is limited to half of the screen
        new XPopup.Builder(activity)
                .maxHeight((int) (XPopupUtils.getAppHeight(activity) * .5f))
                .asCustom(pop)
                .show();
    }

    /**
     * Both the premium display and the confirm button use these same two conditions, a chosen
     * company and non-empty coverage text.
     */
    public final boolean hasValidInput() {
        return insuranceCompany != null && !StringUtils.isEmpty(binding.etCoverage.getText().toString());
    }

    public final void updateConfirmButton() {
        binding.bottom.tvConfirm.setEnabled(hasValidInput());
    }

    @Override
    public void onInsureSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
