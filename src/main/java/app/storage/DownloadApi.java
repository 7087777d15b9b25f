package app.storage;

import okhttp3.ResponseBody;

import sc.i_2;

import uf.w_2;
import uf.y_2;

/**
 * The range string comes from DownloadManager as "bytes=<downloaded>-".
 */
public interface DownloadApi {
    @w_2
    @uf.f_2
    i_2<ResponseBody> getFile(@y_2 String url);

    //Range 用于断点续传
    @w_2
    @uf.f_2
    i_2<ResponseBody> getFileRange(@uf.i_2("range") String range, @y_2 String url);
}
