// Stand-in for the OpenInstall SDK (not served here): no attribution server. Wake-up data is
// read from the launching Intent's data Uri as a deep link would carry it: the "channel" query
// parameter is the channel and every other parameter goes into the data JSON object. Install
// data is always empty. Listeners are called on the main looper.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context appContext;

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    /** Calls back only when the Intent carries a link with a query; other launches are not wake-ups. */
    public static void getWakeUp(Intent intent, final AppWakeUpAdapter listener) {
        if (intent == null || listener == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null || !uri.isHierarchical() || uri.getQuery() == null) {
            return;
        }
        String channel = "";
        JSONObject data = new JSONObject();
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            if ("channel".equals(name)) {
                channel = value;
                continue;
            }
            try {
                data.put(name, value);
            } catch (JSONException e) {
                // Only thrown for a null name, which a parsed query cannot yield.
            }
        }
        final AppData appData = new AppData(channel, data.length() == 0 ? "" : data.toString());
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onWakeUp(appData);
            }
        });
    }

    public static void getInstall(final AppInstallAdapter listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onInstall(new AppData("", ""));
            }
        });
    }
}
