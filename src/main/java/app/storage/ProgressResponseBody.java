/*
 * Wraps a response body so every read from its source reports progress to a DownloadCallback,
 * passing content type and length straight through. The wrapped source is built once and cached,
 * so all reads share one byte counter. On each chunk read it combines the local file length, the
 * body's declared length and the bytes read so far, then hands that value and the local length to
 * onProgress.
 */
package app.storage;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import app.download.DownloadCallback;
import okio.Buffer;
import okio.BufferedSource;

public class ProgressResponseBody extends ResponseBody {
    public ResponseBody responseBody;
    public DownloadCallback listener;
    public BufferedSource bufferedSource;
    public String fileName;

    public ProgressResponseBody(ResponseBody responseBody, DownloadCallback listener, String fileName) {
        this.responseBody = responseBody;
        this.listener = listener;
        this.fileName = fileName;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    public final Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            public long bytesRead = 0;
            //本地下载文件，用于进度通知
            public File localFile = new File(DownloadManager.getInstance().getSavePath(fileName));

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                //相加计算当前已通知的总进度
                bytesRead += read == -1 ? 0 : read;
                if (listener != null && read != -1) {
                    //获取本地文件长度
                    long localFileLength = localFile.length();
                    // E.g. a 400-byte local file, a body of 1000 and 100 bytes read give 400 +
                    // 1000 - 100 = 1300.
                    long currentProgress = localFileLength + responseBody.contentLength() - bytesRead;
                    //当前进度回调
                    listener.onProgress(currentProgress,localFileLength);
                }
                return read;
            }
        };

    }
}
