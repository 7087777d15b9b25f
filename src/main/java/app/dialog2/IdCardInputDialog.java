/*
 * Bottom dialog for typing an ID card number on a custom on-screen keyboard instead of the system
 * one. The constructor first inflates the layout and sizes the window. It then wires the views,
 * prefills any initial value with the cursor at its end, and shows the custom keyboard through
 * IdCardKeyboardHelper. The helper reports completion via onDone, which checks the length and
 * either passes the text to the listener and closes, or shows a toast and stays open.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.utils.IdCardKeyboardHelper;
import com.ixtatro.mvpbase.widget.IdCardKeyboardView;

/**
 * 身份证输入弹窗
 */
public class IdCardInputDialog extends Dialog implements View.OnClickListener, IdCardKeyboardHelper.OnDoneListener {
    private Context context;
    private View contentView;
    private EditText inputEditText;
    private IdCardKeyboardView keyboardView;

    private ImageView closeButton;

    private IdCardKeyboardHelper keyboardHelper;

    private IdCardConfirmListener confirmListener;

    private String initialId;

    public IdCardInputDialog(Context context, String idCard,
                             IdCardConfirmListener confirmListener) {
        this(context, R.style.dialog_activity_style, idCard, confirmListener);
    }

    public IdCardInputDialog(Context context, int theme,
                             String idCard,
                             IdCardConfirmListener confirmListener) {
        super(context, theme);
        this.context = context;

        this.initialId = idCard;

        this.confirmListener = confirmListener;

        // initDialog must run first because initViews looks up its views in the inflated
        // contentView.
        initDialog();

        initViews();
    }

    private void initDialog() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_id_card_input, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_in_out_animStyle);
        // The window spans the full width at the bottom edge, with its height fitted to the
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initViews() {
        closeButton = contentView.findViewById(R.id.iv_close);

        inputEditText = contentView.findViewById(R.id.et_input);
        keyboardView = contentView.findViewById(R.id.keyboard_view);

        inputEditText.requestFocus();

        if (!TextUtils.isEmpty(initialId)) {
            inputEditText.setText(initialId);
            inputEditText.setSelection(inputEditText.getText().toString().length());
        }

        if (keyboardHelper == null) {
            // The context must be an Activity for the helper to be built.
            keyboardHelper = new IdCardKeyboardHelper((Activity) context, inputEditText, keyboardView);
            keyboardHelper.setListener(this);

            // 禁用系统键盘
            keyboardHelper.disableSoftInput();
        }

        if (!keyboardHelper.isKeyboardVisible()) {
            // 显示自定义键盘
            keyboardHelper.showKeyboard();
        }

        closeButton.setOnClickListener(this);

    }

    @Override
    public void onDone() {
        String idCard = inputEditText.getText().toString().trim();

        // Only a value that is 18 characters after trimming is accepted. A 17-character entry
        // falls to the toast, which needs the context to be a BaseBaseActivity, and the dialog
        // stays open for correction.
        if (!TextUtils.isEmpty(idCard) && idCard.length() == 18) {
            if (confirmListener != null && inputEditText != null) {
                confirmListener.onConfirm(inputEditText.getText().toString());
            }

            dismiss();
        } else {
            ((BaseBaseActivity) context).showToast(context.getResources().getString(R.string.toast_check_id_card));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Closing does not notify the listener.
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    public interface IdCardConfirmListener {
        void onConfirm(String idCard);
    }
}
