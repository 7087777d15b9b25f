/*
 * Edits an information fee in a cancelable bottom popup, with a minimum of 5. The fee given to the
 * constructor decides the starting text and the fee mode; onCreate fills and corrects the field,
 * and onShow attaches the listeners. The fee is raised to 5 when the popup opens and whenever the
 * field loses focus, including when the soft keyboard hides. Confirm parses the field and, if the
 * fee is at least 5, passes it and the mode to the callback before dismissing.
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
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.SoftKeyBoardListener;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.mvp.BasePresenter;

/**
 * 信息费编辑
 */

public class TeEditInfoFeePop extends TeBaseBottomPop<BasePresenter> implements View.OnFocusChangeListener {

    public ImageView ivClose;
    public TextView tvTitle;
    public EditText feeInput;
    public TextView tvConfirm;

    /**
     * 1 when opened without a positive fee and 2 when opened with one. Only the constructor's fee
     * decides this; later edits do not change it.
     */
    public int feeMode = 1;
    public double initialFee;
    public InfoFeeCallback callback;

    public TeEditInfoFeePop(Context context) {
        super(context);
    }

    public TeEditInfoFeePop(Context context, double infoFee, InfoFeeCallback callback) {
        super(context);
        this.initialFee = infoFee;
        this.callback = callback;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /**
     * Any non-empty text counts, even a value below the minimum.
     */
    public final boolean hasFeeInput() {
        return !StringUtils.isEmpty(feeInput.getText().toString());
    }

    public final void updateConfirmState() {
        tvConfirm.setEnabled(hasFeeInput());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_info_fee;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.ivClose = (ImageView) findViewById(R.id.iv_close);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.feeInput = (EditText) findViewById(R.id.et_info_fee);
        this.tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvTitle.setText(getContext().getResources().getString(R.string.te_information_fee));
        // Asks for the keyboard on the fee field after a delay, so it can appear once the popup is
        // on screen.
        KeyboardUtils.showKeyboardDelayed(getContext(), feeInput);
        // Example: an initial fee of 12.0 gives mode 2 and the text "12.0". A fee of 0 leaves mode
        // 1 and the field empty until it is corrected below.
        if (this.initialFee > 0) {
            feeMode = 2;
            feeInput.setText(String.valueOf(initialFee));
        }
        // An empty field, or one below 5, becomes "5". So an initial fee of 3 opens showing 5
        // while feeMode stays 2.
        correctMinimumFee();
        // Puts the cursor after the last character so typing continues the number.
        feeInput.setSelection(feeInput.getText().toString().length());
        updateConfirmState();
    }

    @Override
    public void onShow() {
        super.onShow();
        bindListeners();
    }

    public final void bindListeners() {
        ivClose.setOnClickListener(clickListener);
        tvConfirm.setOnClickListener(clickListener);
        feeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change goes through limitTwoDecimals, and then the confirm button is
                // enabled only while the field is not empty.
                CommonTextUtils.limitTwoDecimals(s, feeInput);
                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        feeInput.setOnFocusChangeListener(this);
        SoftKeyBoardListener.attach(getRootView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // Clearing focus when the keyboard hides fires onFocusChange, which formats the
                // value and applies the minimum.
                feeInput.clearFocus();
            }
        });
    }

    public final void correctMinimumFee() {
        String value = feeInput.getText().toString();
        if (StringUtils.isEmpty(value)) {
            feeInput.setText(String.valueOf(5));
        } else if (Double.parseDouble(value) < 5) {
            feeInput.setText(String.valueOf(5));
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            EditText editText = (EditText) v;
            CommonTextUtils.formatDecimalInput(editText.getText().toString(), editText);
            // Only the fee field gets the minimum correction; any other EditText using this
            // listener is only formatted.
            if (v.getId() == R.id.et_info_fee) {
                correctMinimumFee();
            }
        }
    }


    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_confirm) {
                double infoFee = MathUtils.parseDouble(feeInput.getText().toString());
                // Values below 5 are rejected here. They are also raised to 5 when the field
                // loses focus.
                if (infoFee < 5) {
                    String toast = getContext().getResources().getString(R.string.te_information_fee) + getContext().getResources().getString(R.string.te_big_than_s, "5");
                    showToast(toast);
                    return;
                }
                if (callback != null) {
                    // The fee is passed as parsed, without rounding here. feeMode tells the caller
                    // whether the popup started from a positive existing fee.
                    callback.onConfirm(infoFee, feeMode);
                }
                dismiss();
            }
        }
    };

    public interface InfoFeeCallback {
        void onConfirm(double infoFee, int feeMode);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, and nothing in this popup uses one.
        return null;
    }
}
