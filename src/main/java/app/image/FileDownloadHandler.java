/*
 * Implements the picture library's uri-to-file engine by copying on the calling thread and
 * reporting the original url with the copied path, or null if the copy failed.
 */
package app.image;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public class FileDownloadHandler implements UriToFileTransformEngine {
    @Override
    public void onUriToFileAsyncTransform(Context context, final String url, final String dirName, OnKeyValueResultCallbackListener callback) {
        // With a null callback, nothing is copied at all.
        if (callback != null) {
            callback.onCallback(url, FileCopyUtils.copyToCache(context, url, dirName));
        }
    }
}
