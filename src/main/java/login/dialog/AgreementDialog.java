/*
 * Shows a centered agreement dialog whose text holds two clickable bracketed titles. It reports
 * refuse, agree and the two link taps to an optional AgreementListener. onInit sizes the window,
 * wires both buttons and builds the spannable text. Both buttons dismiss the dialog after
 * notifying the listener.
 */
package login.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.ixtatro.module_login.R;
import com.ixtatro.module_login.databinding.DialogAgreementBinding;

import app.ui.dialog.WidthLimitedDialog;
import com.ixtatro.mvpbase.utils.DensityUtils;

public class AgreementDialog extends WidthLimitedDialog<DialogAgreementBinding> implements View.OnClickListener {
    public AgreementDialog(Context context) {
        super(context);
    }


    @Override
    public void onInit() {
        super.onInit();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is the screen width minus 60dp, so a 1080 px screen at density 3 gives 1080 -
        // 180 = 900 px. context must be an Activity, or the cast throws.
        window.setLayout(DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dpToPx(60), LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.tvRefuse.setOnClickListener(this);
        binding.tvCheck.setOnClickListener(this);

        String textStr = context.getResources().getString(R.string.com_agreement_info);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(textStr);
        // The first 《…》 pair becomes the user agreement link and the last pair the privacy policy
        // link; the +1 includes the closing 》. For "a《b》c《d》" that gives 1..4 and 5..8. With one
        // pair, both spans cover the same range. With no 《, the start is -1 and setSpan throws.
        int userIndex = textStr.indexOf("《");
        int userLastIndex = textStr.indexOf("》") + 1;
        int privateIndex = textStr.lastIndexOf("《");
        int privateLastIndex = textStr.lastIndexOf("》") + 1;
        // Reports the user agreement tap. updateDrawState removes the underline and colors the
        // link login_blue.
        ClickableSpan click1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onUserAgreementClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.login_blue));
            }
        };
        // Same as click1, but it reports the privacy policy tap.
        ClickableSpan click2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onPrivacyPolicyClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.login_blue));
            }
        };
        // EXCLUSIVE_INCLUSIVE means text inserted at a span's end would join the span, but text
        // inserted at its start would not.
        spannable.setSpan(
                click1,
                userIndex, userLastIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );
        spannable.setSpan(
                click2,
                privateIndex, privateLastIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );
        binding.tvInfo.setText(spannable);
        binding.tvInfo.setHighlightColor(context.getResources().getColor(com.ixtatro.mvpbase.R.color.transport));//去除点击背景
        binding.tvInfo.setMovementMethod(LinkMovementMethod.getInstance());//点击链接生效需要设置此movement
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener is optional. Each button still dismisses the dialog when no listener is
        // set.
        if (id == R.id.tv_refuse) {
            if (listener != null) {
                listener.onRefuseClick(v);
            }
            this.dismiss();
        } else if (id == R.id.tv_check) {
            if (listener != null) {
                listener.onAgreeClick(v);
            }
            this.dismiss();
        }
    }

    /**
     * Null until setListener is called; every callback checks it before use.
     */
    public AgreementListener listener;

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    public interface AgreementListener {

        void onRefuseClick(View view);

        void onAgreeClick(View view);

        void onPrivacyPolicyClick();

        void onUserAgreementClick();
    }

}
