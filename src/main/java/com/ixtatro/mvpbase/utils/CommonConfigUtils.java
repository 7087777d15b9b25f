/*
 * Reads the shared configuration object from the cache and turns two of its settings into units
 * callers use directly: milliseconds for the document-expiry reminder window and meters for the
 * loading/unloading display radius. Each getter returns 0 when the cache holds no configuration.
 */
package com.ixtatro.mvpbase.utils;

import com.ixtatro.mvpbase.bean.CommonConfigBean;

public class CommonConfigUtils {

    /**
     * 获取证件过期的提醒时长
     */
    public static long getExpirationMillis() {
        CommonConfigBean commonConfig = getCommonConfig();
        if (commonConfig != null) {
            // The long literals keep the product in long arithmetic, so 30 days gives
            // 2,592,000,000 ms without int overflow.
            long millis = (commonConfig.getExpirationDays() * 24l * 60l * 60l * 1000l);
            return millis ;
        }
        return 0l;
    }

    /**
     * 获取装卸货地信息离当前定位多远范围内可显示
     */
    public static int getLoadUnloadLimitMeters() {
        CommonConfigBean commonConfig = getCommonConfig();
        int i = 0;
        if (commonConfig != null && !StringUtils.isEmpty(commonConfig.getLoadUnloadLimitKm())) {
            // Kilometres arrive as text, so "1.5" becomes 1500; the cast drops any fraction of a
            // meter, and text that is not a number throws here.
            i = (int) (Double.parseDouble(commonConfig.getLoadUnloadLimitKm()) *1000);
        }
        return i;
    }

    /**
     * 获取公共配置信息
     */
    public static CommonConfigBean getCommonConfig() {
        return CacheUtils.getObject("common_config", CommonConfigBean.class);
    }
}
