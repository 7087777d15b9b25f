/*
 * Declares Retrofit streaming GETs that take a full URL: one fetches the whole body, the other
 * adds a range header so only a byte tail is requested.
 */
package app.storage;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface DownloadApi {
    @Streaming
    @GET
    Observable<ResponseBody> getFile(@Url String url);

    //Range 用于断点续传
    @Streaming
    @GET
    Observable<ResponseBody> getFileRange(@Header("range") String range, @Url String url);
}
