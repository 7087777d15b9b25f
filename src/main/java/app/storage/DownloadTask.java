/*
 * Mutable record of one download passed along DownloadManager's chain: the URL fixed at
 * construction, the expected total length, the file name and path, and the bytes already on disk.
 */
package app.storage;

public class DownloadTask {
    public String filePath; //存放最终下载成功的APK的路径
    public String url;
    /**
     * -1 when the server length is unknown or the request failed; stays 0 on tasks built by
     * writeToFile.
     */
    public long totalLength;
    public String fileName;
    public long downloadedLength;  //已经下载的内容

    public DownloadTask(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public long getDownloadedLength() {
        return downloadedLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDownloadedLength(long downloadedLength) {
        this.downloadedLength = downloadedLength;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }
}
