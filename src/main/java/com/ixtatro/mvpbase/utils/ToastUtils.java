/*
 * Shows short, centered toasts: either plain text, or a custom layout with an optional icon above
 * the text. The toast, view and text references are static fields reused across calls, so the
 * custom layout is inflated once and later calls only rebind it. Each custom call cancels the
 * previous custom toast before showing a new one.
 */
package com.ixtatro.mvpbase.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtatro.mvpbase.R;

public class ToastUtils {


    public static Toast plainToast;
    public static Toast customToast;

    public static TextView customText;

    public static View customView;

    /**
     * 显示普通Toast
     */
    public static void showToast(Context context, String text) {
        // A null context returns silently.
        if (context == null) {
            return;
        }
        if (plainToast == null) {
            plainToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            plainToast.setText(text);
            // After the first call, each call makes a new toast that replaces the cached one, with
            // its duration set back to short.
            plainToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            plainToast.setDuration(Toast.LENGTH_SHORT);
        }
        plainToast.setGravity(Gravity.CENTER, 0, 0);
        plainToast.show();
    }

    public static void showCustomToastWithIcon(Context context, String text, Drawable topDrawable) {
        // Empty text shows nothing, and the previous custom toast is left as it is.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        if (customToast != null) {
            customToast.cancel();
            customToast = null;
        }
        // The context of the first call inflates the view, which is kept for all later calls.
        if (customView == null) {
            customView = LayoutInflater.from(context).inflate(R.layout.toast_custom, null);
            customText = (TextView) customView.findViewById(R.id.tv_info);
        }
        if (topDrawable == null) {
            // Clearing the drawables stops an icon from an earlier call carrying over into a
            // text-only toast.
            customText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            customText.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            // Puts an 8 dp gap, converted to pixels, between the icon and the text.
            customText.setCompoundDrawablePadding(DensityUtils.dpToPx(8));
        }
        customText.setText(text);

        customToast = new Toast(context);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.setView(customView);
        customToast.show();
    }

    public static void showCustomToast(Context context, String text) {
        showCustomToastWithIcon(context, text, null);
    }

}
