/*
 * Runs a bottom popup that edits one extra fee: a name, an amount whose sign is picked with a
 * subtract/add toggle, and a remark. onCreate finds the views, selects add by default, shows the
 * keyboard on the name field, wires listeners, then bindFee fills the fields from the given fee or
 * creates an empty one. The confirm button is enabled only while both name and amount are
 * non-empty. On confirm, the inputs are written back into the same fee object, the amount is
 * negated when subtract is selected, the fee goes to the listener, and the popup closes.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import click.DebouncedClickListener;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOtherFee;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.mvp.BasePresenter;

import app.consignor.CustomerPresenter;

public class TeEditOtherFeePop extends TeBaseBottomPop<BasePresenter> implements View.OnFocusChangeListener {
    public interface OnFeeConfirmListener {
        void onFeeConfirmed(TeOtherFee fee);
    }

    public ImageView closeButton;
    public TextView confirmButton;
    public EditText feeNameInput;
    public EditText feeInput;
    public TextView subtractButton;
    public TextView addButton;
    public EditText remarkInput;

    public TeOtherFee fee;
    public OnFeeConfirmListener listener;

    public TeEditOtherFeePop(Context context) {
        super(context);
    }

    /**
     * The fee may be null; bindFee then creates a new one. A non-null fee is changed in place on
     * confirm, so the caller's object gets the edited values.
     */
    public TeEditOtherFeePop(Context context, TeOtherFee fee, OnFeeConfirmListener listener) {
        super(context);
        this.fee = fee;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_other_fee;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_address_close);
        confirmButton = findViewById(R.id.tv_confirm);
        feeNameInput = findViewById(R.id.et_fee_name);
        feeInput = findViewById(R.id.et_fee);
        subtractButton = findViewById(R.id.tv_subtract);
        addButton = findViewById(R.id.tv_add);
        remarkInput = findViewById(R.id.et_note);

        // Add is the default sign here; bindFee turns on subtract only for a stored negative
        // amount.
        feeNameInput.setFocusable(true);
        subtractButton.setSelected(false);
        addButton.setSelected(true);
        KeyboardUtils.showKeyboardDelayed(getContext(), feeNameInput);

        // Listeners are bound before bindFee, so the setText calls there already run the watchers,
        // including the two-decimal limit on the amount.
        bindListeners();
        bindFee();
    }

    public final void bindFee() {
        if (fee != null) {
            feeNameInput.setText(StringUtils.nullToEmpty(fee.getFeeName()));
            double value = fee.getFee();
            // Negative fees are shown as positive amounts with the subtract option selected
            if (value < 0) {
                value = -value;
                subtractButton.setSelected(true);
                addButton.setSelected(false);
            }
            // The amount is rounded to two decimals before display; a stored -12.5 shows as 12.5
            // with subtract selected.
            feeInput.setText(MathUtils.formatDecimal(MathUtils.roundDecimal(value, 2)));
            remarkInput.setText(StringUtils.nullToEmpty(fee.getRemark()));
        } else {
            // A fresh fee gives the confirm handler an object to fill when the popup was opened
            // for a new entry.
            fee = new TeOtherFee();
        }
        // With a null fee no setText ran, so no watcher fired; this call sets the button's first
        // state, which is disabled while the fields are empty.
        updateConfirmButton();
    }

    /**
     * Handles all four buttons by view id; the debounced base keeps rapid repeat taps from firing
     * twice.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_address_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_confirm) {
                // Without a listener the inputs are not copied into the fee, but the popup still
                // closes.
                if (listener != null) {
                    fee.setFeeName(feeNameInput.getText().toString().trim());
                    // Parsed to two decimals, then signed by the toggle: "8.5" with subtract
                    // selected is stored as -8.5.
                    double parsedFee = MathUtils.parseDecimal(feeInput.getText().toString().trim(), 2);
                    if (subtractButton.isSelected()) {
                        parsedFee = -parsedFee;
                    }
                    fee.setFee(parsedFee);
                    fee.setRemark(remarkInput.getText().toString().trim());
                    listener.onFeeConfirmed(fee);
                }
                dismiss();
            } else if (v.getId() == R.id.tv_subtract) {
                // The two toggles are kept mutually exclusive, and their selected state is the
                // only record of the sign read on confirm.
                subtractButton.setSelected(true);
                addButton.setSelected(false);
            } else if (v.getId() == R.id.tv_add) {
                subtractButton.setSelected(false);
                addButton.setSelected(true);
            }
        }
    };

    public final void bindListeners() {
        closeButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        subtractButton.setOnClickListener(clickListener);
        addButton.setOnClickListener(clickListener);

        feeNameInput.addTextChangedListener(new TextWatcher() {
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

        feeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit of the amount is held to two decimals before the confirm state is
                // recomputed.
                CommonTextUtils.limitTwoDecimals(s, feeInput);
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only the amount field gets the focus listener, so only it is reformatted on blur.
        feeInput.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            EditText editText = (EditText) view;
            String value = editText.getText().toString();
            // The typed text is normalised when the field loses focus, leaving the on-screen value
            // in its final decimal form.
            CommonTextUtils.formatDecimalInput(value, editText);
        }
    }

    public final void updateConfirmButton() {
        boolean valid = isInputValid();
        confirmButton.setEnabled(valid);
    }

    /**
     * Only emptiness is checked, so an amount such as "0" counts as valid.
     */
    public final boolean isInputValid() {
        if (StringUtils.isEmpty(feeNameInput.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(feeInput.getText().toString())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CustomerPresenter();
    }
}
