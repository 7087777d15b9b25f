/*
 * Forwards OkHttp log lines to debug logging, splitting long ones.
 */
package net.jalvovia;

import com.ixtatro.mvpbase.utils.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络日志转发
 */
public class HttpLogBridge implements HttpLoggingInterceptor.Logger {

    public static final String TAG = "la.a";

    public StringBuilder buffer = new StringBuilder();

    @Override
    public void log(String message) {
        if (message.length() > 1024) {
            // Lines over 1024 characters go out in 1024-character chunks; 2500 characters log as
            // 1024, 1024 and 452.
            for (int i = 0; i < message.length(); i += 1024) {
                if (i + 1024 < message.length())
                    LogUtils.debug(TAG, message.substring(i, i + 1024));
                else
                    LogUtils.debug(TAG, message.substring(i, message.length()));
            }
        } else {
            LogUtils.debug(TAG, message);
        }
    }
}
