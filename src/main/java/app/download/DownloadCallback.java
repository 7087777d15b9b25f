package app.download;

import app.storage.DownloadTask;

/**
 * Progress and outcome of an APK download.
 */
public interface DownloadCallback {
    void onSuccess(DownloadTask task);

    void onProgress(long totalLength, long downloadedLength);

    void onError(String errorMsg);
}
