/*
 * Shows one progress dialog at a time, with an optional message. The static show methods keep the
 * visible dialog in current, dismiss any earlier one first, and skip contexts that are not live
 * activities. dismissDialog and onCancel clear current, and every static entry point locks on the
 * class, as onCancel does, so changes to current are serialized.
 */
package app.media2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtatro.fanvideo.R;

import java.lang.ref.WeakReference;

/**
 * 等待提示框
 */
public class RequestDialog extends Dialog
        implements DialogInterface.OnCancelListener {

    public WeakReference<Context> contextRef = new WeakReference<>(null);
    public static volatile RequestDialog current;

    public RequestDialog(Context cxt, CharSequence text) {
        super(cxt, R.style.request_dialog_style);
        contextRef = new WeakReference<>(cxt);
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_request_progress, null);
        // Not cancelable by default; showDialog overrides this with its cancel argument.
        setCancelable(false);
        TextView msgTV = view.findViewById(R.id.tv_message);
        // A null or empty text keeps whatever the layout puts in tv_message.
        if (TextUtils.isEmpty(text)) {
            //do nothing
        } else {
            msgTV.setText(text);
        }
        addContentView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // Registers itself so a cancel clears current.
        this.setOnCancelListener(this);
    }


    public synchronized static void showLoading(Context cxt) {
        // Goes through showDialog with cancel true, so back press can cancel a loading dialog.
        showLoadingWithMessage(cxt, "加载中...");
    }


    public synchronized static void showLoadingWithMessage(Context cxt, CharSequence text) {
        showDialog(cxt, text, true);
    }

    public synchronized static void showDialog(Context cxt, CharSequence text, boolean cancel) {
        if (null != current
                && current.isShowing()) {
            // The previous dialog is dismissed even when the new context is rejected below, in
            // which case current keeps pointing to the dismissed one.
            current.dismiss();
        }

        // Only a running Activity can host the dialog window; any other context returns without
        // showing anything.
        if (null == cxt
                || !(cxt instanceof Activity)
                || ((Activity) cxt).isFinishing()
                || ((Activity) cxt).isDestroyed()) {
            return;
        }

        current = new RequestDialog(cxt, text);
        current.setCancelable(cancel);
        if (null != current
                && !current.isShowing()
                && !((Activity) cxt).isFinishing()) {
            current.show();
        }
    }

    public synchronized static void dismissDialog() {
        if (null != current && current.isShowing()) {
            current.dismiss();
        }
        current = null;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Log.e("RequestDialog", "onCancel()");
        synchronized (RequestDialog.class) {
            // Clears current only while it still points to this dialog, so cancelling an older
            // dialog does not lose track of a newer one.
            if (current == this) {
                current = null;
            }
        }
    }

}
