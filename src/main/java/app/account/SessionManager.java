/*
 * Ends or fills the logged-in user's session. clearSession removes the JPush alias and the
 * session-related cache keys, including the company list, token and alias-binding keys.
 * saveDriverInfo stores the user id and driver bean.
 */
package app.account;

import cn.jpush.android.api.JPushInterface;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;

public class SessionManager {

    public void clearSession() {
        // The JPush sequence number is the current time cast to int.
        JPushInterface.deleteAlias(BaseApplication.getContext(), (int) System.currentTimeMillis());
        CacheUtils.removeAll(new String[]{"user_id", "cache_user_info", "cache_login_info", "user_type", "driver_company_list", "cache_login_token", "cache_have_unload", "jpush_alias_bind", "cache_jpush_alias","cache_fertilizer_sign_save"});
    }

    public void saveDriverInfo(DriverInfoBean data) {
        // Null data leaves both user_id and cache_user_info as they were.
        if (data == null) {
            return;
        }
        CacheUtils.put("user_id", data.getUserId());
        CacheUtils.putObject("cache_user_info", data);
    }
}
