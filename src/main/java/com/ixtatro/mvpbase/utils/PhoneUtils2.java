package com.ixtatro.mvpbase.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls.
 */
public class PhoneUtils2 {
    public Context context;

    public PhoneUtils2(Context context) {
        this.context = context;
    }

    /** Opens the dialer for this number. */
    public void call(String phone) {
        callPhone(context, phone);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
