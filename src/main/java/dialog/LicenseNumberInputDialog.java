/*
 * Presents a bottom-anchored dialog for entering a vehicle plate number with a custom car-number
 * keyboard, mirroring an EditText into eight single-character boxes. The constructor inflates the
 * layout, sets up the window and calls bindViews. bindViews wires the text watcher, preloads any
 * given number, then creates the keyboard controller and shows it. Confirming hands the text to
 * the listener once it has at least seven characters. show and dismiss act only while the hosting
 * activity is alive, so the context must be a BaseBaseActivity.
 */
package dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtatro.mine.R;
import com.ixtatro.mine.widget.CarNumberKeyboardView;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import keyboard.CarNumberKeyboardController;

public class LicenseNumberInputDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public View contentView;
    public OnLicenseNumberConfirmListener listener;
    public CarNumberKeyboardView keyboardView;
    public CarNumberKeyboardController keyboardController;
    public EditText input;
    public ConstraintLayout numberShowLayout;
    public ImageView closeView;
    public TextView checkView, number1, number2, number3, number4, number5, number6, number7, numberGreen;


    public LicenseNumberInputDialog(Context context, String licenseNumber, OnLicenseNumberConfirmListener listener) {
        this(context, com.ixtatro.mvpbase.R.style.dialog_activity_style, licenseNumber, listener);
    }

    public LicenseNumberInputDialog(Context context, int themeResId, String licenseNumber, OnLicenseNumberConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;

        this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_license_number_input, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        // The window is pinned to the bottom at full screen width with wrap-content height, and
        // slides with the base module's bottom animation.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(com.ixtatro.mvpbase.R.style.bottom_in_out_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bindViews(licenseNumber);
    }

    @Override
    public void dismiss() {
        // Skips dismissing while the activity is finishing or destroyed; the cast throws
        // ClassCastException if context is not a BaseBaseActivity.
        if (context != null && !((BaseBaseActivity) context).isFinishing() && !((BaseBaseActivity) context).isDestroyed()) {
            super.dismiss();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindViews(String licenseNumber) {
        closeView = contentView.findViewById(R.id.iv_close);
        checkView = contentView.findViewById(R.id.tv_check);

        number1 = contentView.findViewById(R.id.tv_number_1);
        number2 = contentView.findViewById(R.id.tv_number_2);
        number3 = contentView.findViewById(R.id.tv_number_3);
        number4 = contentView.findViewById(R.id.tv_number_4);
        number5 = contentView.findViewById(R.id.tv_number_5);
        number6 = contentView.findViewById(R.id.tv_number_6);
        number7 = contentView.findViewById(R.id.tv_number_7);
        numberGreen = contentView.findViewById(R.id.tv_number_green);

        keyboardView = contentView.findViewById(R.id.keyboard_view);
        numberShowLayout = contentView.findViewById(R.id.cl_number_show);
        input = contentView.findViewById(R.id.et_input);

        // The watcher is attached before the preset text is applied, so a preloaded number also
        // fills the boxes.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Plate numbers are limited to 8 characters
                if (s.length() > 8) {
                    CharSequence subSequence = s.toString().subSequence(0, 8);
                    input.setText(subSequence);
                    input.setSelection(subSequence.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror each typed character into its own box
                if (s.length() <= 8) {
                    char[] chars = s.toString().toCharArray();
                    if (s.length() >= 1) number1.setText(Character.toString(chars[0]));
                    else number1.setText("");
                    if (s.length() >= 2) number2.setText(Character.toString(chars[1]));
                    else number2.setText("");
                    if (s.length() >= 3) number3.setText(Character.toString(chars[2]));
                    else number3.setText("");
                    if (s.length() >= 4) number4.setText(Character.toString(chars[3]));
                    else number4.setText("");
                    if (s.length() >= 5) number5.setText(Character.toString(chars[4]));
                    else number5.setText("");
                    if (s.length() >= 6) number6.setText(Character.toString(chars[5]));
                    else number6.setText("");
                    if (s.length() >= 7) number7.setText(Character.toString(chars[6]));
                    else number7.setText("");
                    if (s.length() >= 8) numberGreen.setText(Character.toString(chars[7]));
                    else numberGreen.setText("");
                }
            }
        });

        // Null or empty numbers leave the boxes blank; otherwise setText fires the watcher, and a
        // number longer than eight is cut to eight.
        if (!TextUtils.isEmpty(licenseNumber)) {
            input.setText(licenseNumber);
        }

        // The controller is created once per dialog and needs an Activity, so context is cast here
        // as well.
        if (keyboardController == null) {
            keyboardController = new CarNumberKeyboardController(((Activity) context), input, keyboardView);
            keyboardController.init();
        }

        keyboardController.showKeyboard();

        closeView.setOnClickListener(this);
        checkView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
        if (id == R.id.tv_check) {
            // Confirm does nothing without a listener or with empty text; one to six characters
            // shows a toast and keeps the dialog open, while seven or eight calls onConfirm and
            // then dismisses.
            if (listener != null && !TextUtils.isEmpty(input.getText())) {
                String s = input.getText().toString();
                if (s.length() >= 7) {
                    listener.onConfirm(v, s);
                    dismiss();
                } else {
                    ((BaseBaseActivity) context).showToast(context.getResources().getString(R.string.dg_license_number_toast));
                }
            }
        }
    }

    @Override
    public void show() {
        // Show is skipped under the same live-activity check as dismiss.
        if (context != null && !((BaseBaseActivity) context).isFinishing() && !((BaseBaseActivity) context).isDestroyed()) {
            super.show();
        }
    }


    public interface OnLicenseNumberConfirmListener {
        void onConfirm(View view, String licenseNumber);
    }
}
