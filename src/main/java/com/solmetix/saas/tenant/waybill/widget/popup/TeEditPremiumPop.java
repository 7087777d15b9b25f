/*
 * Runs a bottom popup with a single coverage-amount input under a title read from a string
 * resource. onCreate finds the views, sets the title, shows the keyboard on the coverage field and
 * wires listeners. Every text change re-checks whether the coverage is non-empty and enables or
 * disables confirm to match, and the field is reformatted when it loses focus. Both the close and
 * confirm buttons dismiss the popup.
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
import com.ixtatro.mvpbase.utils.StringUtils;

import app.mvp.BasePresenter;

import app.consignor.CustomerPresenter;

public class TeEditPremiumPop extends TeBaseBottomPop<BasePresenter> implements View.OnFocusChangeListener {
    public ImageView closeButton;
    public TextView titleText;
    public EditText coverageInput;
    public TextView premiumText;
    public TextView confirmButton;

    public TeEditPremiumPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_edit_premium;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_close);
        titleText = findViewById(R.id.tv_title);
        coverageInput = findViewById(R.id.et_coverage);
        premiumText = findViewById(R.id.tv_premium);
        confirmButton = findViewById(R.id.tv_confirm);

        // The title comes from a string resource, so it follows the device language.
        titleText.setText(getContext().getResources().getString(R.string.te_goods_insure));
        KeyboardUtils.showKeyboardDelayed(getContext(), coverageInput);
        bindListeners();
    }

    public final void bindListeners() {
        closeButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        // The popup itself is the focus listener; see onFocusChange at the end of the class.
        coverageInput.setOnFocusChangeListener(this);
        coverageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enablement follows the text on every change. No check runs in onCreate, so until
                // the first edit the button keeps its state from the layout.
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Dispatches by view id; taps on other views do nothing.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_confirm) {
                dismiss();
            }
        }
    };

    public final void updateConfirmButton() {
        confirmButton.setEnabled(isCoverageValid());
    }

    /**
     * Only emptiness is tested; the value is not parsed here.
     */
    public final boolean isCoverageValid() {
        return !StringUtils.isEmpty(coverageInput.getText().toString());
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CustomerPresenter();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Formatting waits until focus leaves, so typing is not rewritten mid-entry.
        if (!hasFocus) {
            EditText editText = (EditText) view;
            String value = editText.getText().toString();
            CommonTextUtils.formatDecimalInput(value, editText);
        }
    }
}
