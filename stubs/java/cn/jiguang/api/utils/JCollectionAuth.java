// Stand-in for the JPush/JCore SDK (not served here): the user's consent switch for data
// collection. It only records the choice; the stand-in collects nothing either way.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
        Context app = context.getApplicationContext();
        (app != null ? app : context).getSharedPreferences("jpush_standin", Context.MODE_PRIVATE)
                .edit().putBoolean("collection_auth", auth).apply();
    }
}
