/*
 * A centered dialog with optional title and info text and two buttons. Each button click reports
 * to a ButtonClickListener and then closes the dialog. The back key can be blocked through
 * blockBackPress.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.databinding.DialogCommonBtnTwoBinding;

import click.DebouncedClickListener;

public class TwoButtonDialog extends CenterDialog<DialogCommonBtnTwoBinding> {

    /**
     * Defaults to false. When true, onBackPressed ignores the back key and the dialog stays open.
     */
    public boolean blockBackPress;
    public ButtonClickListener listener;

    public TwoButtonDialog(Context context) {
        super(context);
        initListeners();
    }

    public void setInfoRes(int resId, int color){
        setInfo(context.getResources().getString(resId));
        // color is a color resource id, resolved through the context's resources.
        binding.tvInfo.setTextColor(context.getResources().getColor(color));
    }

    public void setTitleRes(int resId){
        // Goes through setTitleText, so the title view is also made visible.
        setTitleText(context.getResources().getString(resId));
    }

    public void setInfo(String info){
        binding.tvInfo.setVisibility(View.VISIBLE);
        binding.tvInfo.setText(info);
    }

    public void setTitleText(String title){
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(title);
    }

    public void setLeftText(int resId){
        binding.btnLeft.setText(context.getResources().getString(resId));
    }
    public void setRightText(int resId){
        binding.btnRight.setText(context.getResources().getString(resId));
    }

    public final void initListeners(){
        // Only the two buttons are registered, so in practice only the first two branches of the
        // click handler run.
        binding.btnLeft.setOnClickListener(clickListener);
        binding.btnRight.setOnClickListener(clickListener);
    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int ids = v.getId();
            if(ids == R.id.btn_left){
                // The listener runs before dismiss, so it is called while the dialog is still
                // open.
                if(listener != null) listener.onLeftClick(v);
                dismiss();
            }
            else if(ids == R.id.btn_right){
                if(listener != null) listener.onRightClick(v);
                dismiss();
            }
            else
                dismiss();
        }
    };

    public interface ButtonClickListener{
        void onLeftClick(View v);
        void onRightClick(View v);
    }

    @Override
    public void onBackPressed() {
        if(!blockBackPress)
            super.onBackPressed();
    }
}
