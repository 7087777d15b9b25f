/*
 * Sits in an OkHttp interceptor chain: the request goes on unchanged, and each response comes back
 * with its body replaced by a ProgressResponseBody bound to the callback and url given at
 * construction.
 */
package app.storage;

import java.io.IOException;

import app.download.DownloadCallback;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps each download response so that reading it reports progress to the callback.
 */
public class ProgressInterceptor implements Interceptor {
    private final DownloadCallback callback;
    private final String url;

    public ProgressInterceptor(DownloadCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // newBuilder keeps the status and headers of the original response, so only the body is
        // swapped.
        return response.newBuilder().body(new ProgressResponseBody(response.body(), callback, url)).build();
    }
}
