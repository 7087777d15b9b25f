/*
 * Reads install and wake-up parameters through the OpenInstall SDK. handleLaunchIntent initialises
 * the SDK and registers wakeUpListener for the launch intent. Unless the cache already records a
 * non-first open, it also fetches the install channel. Wake-up data is parsed as JSON whose Base64
 * fields are decoded into the shared cache. A parse without JSON errors calls
 * BaseApplication.setEnabled(true).
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstallHelper {

    public static final String TAG = "ea.c";

    /**
     * Passed to OpenInstall.getWakeUp in handleLaunchIntent. Empty wake-up data skips parsing, so
     * the cache is left unchanged.
     */
    public AppWakeUpAdapter wakeUpListener = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData wakeUpData) {
            LogUtils.d(TAG, "com getWakeUp : wakeupData = " + wakeUpData.toString());
            String jsonStr = wakeUpData.getData();
            if (!TextUtils.isEmpty(jsonStr)) {
                parseData(jsonStr);
            }

        }

    };

    /**
     * 解析唤醒数据：缓存 Base64 解码后的 note_number，并以其为键缓存 info_order_id
     *
     * @return 解码后的 note_number，没有时为空串
     */
    public final String parseData(String jsonStr) {
        LogUtils.d(TAG, "formatData() jsonObj = " + jsonStr);
        JSONObject jsonObject;
        // Stays empty when the JSON has no note_number. In that case info_order_id is decoded but
        // not cached, because note_number is its cache key.
        String note_number = "";
        try {
            jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("note_number")) {
                String code = jsonObject.getString("note_number");
                // Decodes with Base64.DEFAULT and builds the String with the platform default
                // charset. Invalid Base64 raises IllegalArgumentException, which the JSONException
                // handler does not catch.
                note_number = new String(android.util.Base64.decode(code, android.util.Base64.DEFAULT));
                CacheUtils.put("open_install_data", note_number);
            }
            if (jsonObject.has("info_order_id")) {
                String code = jsonObject.getString("info_order_id");
                String infoOrder = new String(android.util.Base64.decode(code, android.util.Base64.DEFAULT));
                // If note_number decodes to N and info_order_id to O, the cache ends with
                // open_install_data=N and a second entry N=O.
                if (!StringUtils.isEmpty(note_number)) {
                    CacheUtils.put(note_number, infoOrder);
                }
            }
            // Reached even when neither key is present. Skipped only when the JSON fails to parse.
            BaseApplication.setEnabled(true);
        } catch (JSONException e) {
            LogUtils.e(TAG, "json解析异常！");
        }
        return note_number;
    }

    /**
     * 初始化并获取唤醒数据；尚未记录过非首次打开时再获取安装渠道
     *
     * @param context context
     * @param intent  intent
     */
    public void handleLaunchIntent(Context context, Intent intent) {
        OpenInstall.init(context);
        OpenInstall.getWakeUp(intent, wakeUpListener);
        // Only the exact string "false" under cache_is_first_open counts as opened before. The
        // empty default or any other value fetches the channel.
        boolean openedBefore = "false".equals((String) CacheUtils.get("cache_is_first_open", ""));
        if (!openedBefore) {
            fetchChannel();
        }
    }

    public void clearListener() {
        wakeUpListener = null;
    }

    public void fetchChannel() {
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData data) {
                // An empty channel leaves any previously cached channel in place.
                if (!TextUtils.isEmpty(data.getChannel())) {
                    CacheUtils.put("cache_open_install_channel", data.getChannel());
                }
            }
        });
    }

}
