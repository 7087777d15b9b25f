/*
 * Centered tip dialog whose text is parsed from HTML and whose single button closes it. The
 * button's click listener is attached in onWindowSetup. Each click first notifies the optional
 * OnTipClickListener, then dismisses.
 */
package ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;

import app.dialog2.CenterDialog;
import com.ixtatro.wallet.databinding.DialogComTipsBinding;

/**
 * 公用的提示框
 */
public class TipsDialog extends CenterDialog<DialogComTipsBinding> implements View.OnClickListener {

    /**
     * May stay null, and the dialog still closes on click.
     */
    public OnTipClickListener listener;

    public TipsDialog(Context context) {
        super(context);
    }

    @Override
    public void onWindowSetup() {
        super.onWindowSetup();
        // Only btnKnow is wired, so onClick always receives that button.
        binding.btnKnow.setOnClickListener(this);
    }

    public void setButtonText(CharSequence text){
        if(binding.btnKnow != null){
            binding.btnKnow.setText(text);
        }
    }

    /**
     * The text is parsed as HTML. API 24 and later use FROM_HTML_MODE_LEGACY, and older versions
     * use the one-argument fromHtml.
     */
    public void setTipText(String text) {
        if(binding.tvTip != null){
            if (Build.VERSION.SDK_INT>=24) {
                binding.tvTip.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvTip.setText(Html.fromHtml(text));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if(listener != null){
            listener.onTipClick(view);
        }
        // Runs after the listener, even when none is set.
        dismiss();
    }

    public void setListener(OnTipClickListener listener) {
        this.listener = listener;
    }


    public interface OnTipClickListener{
        void onTipClick(View view);

    }


}
