/*
 * Exposes native calls to the page in the DSBridge web view. A rebate-ratio success message is
 * reposted on EventBus, tagged with the page key. The window-info call returns the status bar
 * height in dp. The two navigation calls end the hosting activity.
 */
package com.solmetix.gas.dsbridge;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import event.SetRebateRatioEvent;
import org.greenrobot.eventbus.EventBus;

public class DSBridgeJsApi {

    public Activity activity;
    /**
     * Page key from the hosting activity; it tags every SetRebateRatioEvent, with null turned into
     * an empty string.
     */
    public String page;

    public DSBridgeJsApi(Activity activity, String page) {
        this.activity = activity;
        this.page = page;
    }

    @JavascriptInterface
    public void gasSetRebateRatioSuccess(Object msg) {
        Log.i("api=SetRebateRatio", msg + "");
        EventBus.getDefault().post(new SetRebateRatioEvent(StringUtils.nullToEmpty(page), msg + ""));//返点比例修改成功
    }

    @JavascriptInterface
    public Object publicGetWindowInfo(Object msg) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The height is converted from pixels to dp before it is returned under the
        // statusBarHeight key.
        jsonObject.put("statusBarHeight", DensityUtils.px2dp(DensityUtils.getStatusBarHeight(BaseApplication.getContext())));
        return jsonObject;
    }

    @JavascriptInterface
    public void publicNavigateBack(Object msg) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void publicNavigateTo(Object msg) {
        // The message is only logged; the call always finishes the activity, whatever target it
        // names.
        Log.i("api=NavigateTo", msg.toString());
        activity.finish();
    }

}
