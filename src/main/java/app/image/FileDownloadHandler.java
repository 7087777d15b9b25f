package app.image;

import android.content.Context;

import imageengine.FileDownloadListener;
import picker.callback.LoadCallback;

public class FileDownloadHandler implements FileDownloadListener {
    @Override
    public void onFileReady(Context context, final String url, final String dirName, LoadCallback callback) {
        // With no callback, no copy is made. Otherwise the callback gets the original url and the
        // copied path, or null.
        if (callback != null) {
            callback.onResult(url, FileCopyUtils.copyToCache(context, url, dirName));
        }
    }
}
