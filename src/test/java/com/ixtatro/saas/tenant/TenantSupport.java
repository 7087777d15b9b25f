package com.ixtatro.saas.tenant;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtatro.mvpbase.utils.CacheUtils;

import stubserver.StubServer;

/** Tenant test helpers: log a user in as the app does after login, find texts on screen. */
public final class TenantSupport {
    public static final String TENANT = "13800000002";

    private TenantSupport() {
    }

    public static void logIn(StubServer server, String phone) {
        CacheUtils.put("cache_login_token", server.state().issueTokenFor(phone));
        CacheUtils.put("user_id", server.state().user(phone).userId);
        CacheUtils.put("user_type", server.state().user(phone).userType);
    }

    /** A shown TextView under root whose text contains the given text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
