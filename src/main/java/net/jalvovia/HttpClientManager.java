/*
 * Lazily builds one shared OkHttpClient with 30-second read, write and connect timeouts. Each
 * request first passes a BASIC-level logging interceptor that writes through HttpLogBridge. It
 * then passes an interceptor that adds a bearer Authorization header and five headers from
 * BaseApplication. Because the logger is added first, it sees each request before those headers
 * are attached.
 */
package net.jalvovia;

import android.text.TextUtils;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.CacheUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientManager {

    /**
     * volatile makes the double-checked lazy creation in getInstance publish a fully built
     * instance to other threads.
     */
    public static volatile HttpClientManager instance;

    public OkHttpClient client;

    public HttpClientManager() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogBridge());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        client = new OkHttpClient.Builder()
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read from the cache on every request, defaulting to "", so
                        // a logged-out call sends just "Bearer ". Null or empty BaseApplication
                        // values become "", since addHeader rejects null values.
                        Request request = chain.request().newBuilder()
                                .addHeader("Authorization", "Bearer " + (String) CacheUtils.get("cache_login_token", ""))
                                .addHeader("phoneModel", TextUtils.isEmpty(BaseApplication.getAppKey()) ? "" : BaseApplication.getAppKey())
                                .addHeader("systemVersion", TextUtils.isEmpty(BaseApplication.getChannel()) ? "" : BaseApplication.getChannel())
                                .addHeader("networkType", TextUtils.isEmpty(BaseApplication.getSignature()) ? "" : BaseApplication.getSignature())
                                .addHeader("platformType", TextUtils.isEmpty(BaseApplication.getPlatform()) ? "" : BaseApplication.getPlatform())
                                .addHeader("appVersion", TextUtils.isEmpty(BaseApplication.getVersionName()) ? "" : BaseApplication.getVersionName())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static HttpClientManager getInstance() {
        // The first check avoids locking once the instance exists; the second, under the lock,
        // stops two threads from both creating one.
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
