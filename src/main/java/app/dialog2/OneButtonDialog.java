/*
 * A centered dialog with an info text, a main button, an optional left button and a close icon.
 * All three clickable views are routed through one debounced listener. Callers set texts and
 * visibility through the setters and register a ConfirmListener, a ButtonListener, or both.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.databinding.DialogCommonBtnOneBinding;

import click.DebouncedClickListener;

public class OneButtonDialog extends CenterDialog<DialogCommonBtnOneBinding> {

    public ConfirmListener confirmListener;
    public ButtonListener cancelListener;

    public OneButtonDialog(Context context) {
        super(context);
        initListeners();
    }

    public void setButtonText(int resId, boolean leftVisible){
        binding.btnCheck.setText(context.getResources().getString(resId));
        // When the left button is hidden, the main button is given the blue background drawable.
        // When the left button is shown, the layout's own background is kept.
        if(!leftVisible){
            binding.btnCheck.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_btn_bg));
        }
    }

    public void setButtonTextRes(int resId){
        binding.btnCheck.setText(context.getResources().getString(resId));
    }

    public void setInfoRes(int resId){
        setInfo(context.getResources().getString(resId));
    }

    public void setInfo(String info){
        // Empty or null text is ignored, keeping whatever info text the layout already shows.
        if(!TextUtils.isEmpty(info))
            binding.tvInfo.setText(info);
    }

    public void setDismissible(boolean dismissible){
        // Only turns cancelling off. Passing true leaves the current setting unchanged.
        if(!dismissible)
            setCancelable(false);
    }

    public final void initListeners(){
        binding.ivClose.setOnClickListener(clickListener);
        binding.btnLeft.setOnClickListener(clickListener);
        binding.btnCheck.setOnClickListener(clickListener);
    }

    public void setCommonBtnOneListener(ConfirmListener listener){
        this.confirmListener = listener;
    }

    public void setCancelListener(ButtonListener listener){
        this.cancelListener = listener;
    }

    public void setLeftText(int resId){
        binding.btnLeft.setText(context.getResources().getString(resId));
    }

    public void setLeftVisible(Boolean visible){
        binding.btnLeft.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    public void hideClose(){
        binding.ivClose.setVisibility(View.GONE);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int ids = v.getId();
            if(ids == R.id.iv_close || ids == R.id.btn_left){
                // The close icon and the left button act alike: the dialog is dismissed first,
                // then onCancel is called on the ButtonListener.
                dismiss();
                if(cancelListener != null){
                    cancelListener.onCancel();
                }
            }
            else if(ids == R.id.btn_check){
                // After the dialog is dismissed, a confirm notifies both listeners when both are
                // set, ConfirmListener first and then ButtonListener.
                dismiss();
                if(confirmListener != null)
                    confirmListener.onConfirm();
                if(cancelListener != null)
                    cancelListener.onConfirm();
            }
        }
    };

    public interface ConfirmListener{
        void onConfirm();
    }

    public interface ButtonListener{
        void onConfirm();
        void onCancel();
    }

}
