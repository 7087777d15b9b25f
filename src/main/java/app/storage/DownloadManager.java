/*
 * Downloads a file into one fixed APK path under the app's external files directory, and can
 * resume from the bytes already there. download builds an OkHttp client with a progress
 * interceptor, wraps it in Retrofit, and runs an RxJava chain on the io scheduler: createTask gets
 * the length, prepareTask measures the local file, the request is sent whole or with a range, and
 * writeToFile writes the body. Results reach the callback on the main thread, and downloadTasks
 * holds the running observer for each URL.
 */
package app.storage;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.download.DownloadCallback;
import app.config.StaticConfig;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DownloadManager {
    public static final String TAG = "z9.c";
    public static volatile DownloadManager instance = null;
    /**
     * Computed once when the class is initialized, from the application context, so that context
     * must be available when the class is first used.
     */
    public static final String appDir = buildAppDir();

    /**
     * 获取存放apk的目录
     */
    public static String buildAppDir() {
        String dir = BaseApplication.getContext().getExternalFilesDir("").getAbsolutePath() + "/apk/";
        return dir;
    }


    /**
     * getSavePath returns this for every URL, so writes, length checks and the progress file all
     * use this one path.
     */
    public static final String apkPath = appDir + "acme_temp.apk";

    //存放下载任务的HashMap
    public HashMap<String, DownloadObserver> downloadTasks = new HashMap<>();
    public OkHttpClient okHttpClient; //ok client,用于创建连接

    public static DownloadManager getInstance() {
        // The check outside the lock skips locking once the instance exists; the second check
        // inside stops two threads that both saw null from each creating one, and volatile
        // publishes the built object.
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取内容总长度
     */
    public final long fetchContentLength(OkHttpClient client, String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        try {
            Response response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "exception==" + e);
        }
        return -1;
    }

    /**
     * The name keeps everything from the last slash, slash included: for .../files/app.apk it is
     * /app.apk; prepareTask later replaces it with the local file's name.
     */
    public final DownloadTask createTask(String url) {
        DownloadTask task = new DownloadTask(url);
        long contentLength = fetchContentLength(okHttpClient, url);
        task.setTotalLength(contentLength);
        task.setFileName(url.substring(url.lastIndexOf("/")));
        return task;
    }

    //获取文件当前下载长度
    public final DownloadTask prepareTask(DownloadTask task) {
        String fileName = task.getFileName();
        long contentLength = task.getTotalLength();
        File file = new File(getSavePath(task.getUrl()));
        task.setFilePath(getSavePath(task.getUrl()));
        long currentLength = file.exists() ? file.length() : 0;
        // With a total of -1 this holds for any local length, so an unknown size always discards a
        // partial file; with a total of 1000, a 400-byte file is kept and a 1000-byte one removed.
        if (currentLength >= contentLength) {
            //已经下载完成了,把本地文件删除重新下载
            file.delete();
        }
        // A fresh File is measured after the possible delete; a missing file has length 0, so
        // downloadedLength is 0 or the kept partial size.
        File targetFile = new File(getSavePath(task.getUrl()));
        long downLength = targetFile.length();
        task.setDownloadedLength(downLength);
        task.setFileName(targetFile.getName());
        task.setFilePath(getAppDir() + targetFile.getName());
        return task;
    }

    //把请求的结果写入到本地文件中
    public final DownloadTask writeToFile(ResponseBody responseBody, String url, boolean isContinue) throws IOException {
        //RandomAccessFile 不可以新建多级目录
        File file = new File(getSavePath(url));
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // A Range resume appends the tail after the bytes already on disk.
            if (file.exists() && !isContinue) {
                file.delete();
            }
        } catch (Exception e) {
        }

        InputStream is = null;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(getSavePath(url), "rw");
            is = responseBody.byteStream();
            byte[] buffer = new byte[4096];
            int len;
            // Writing starts at the current end: 0 after the delete above, or the existing length
            // when resuming, which matches the bytes=N- offset; e.g. 400 bytes on disk means the
            // tail is written from offset 400.
            randomAccessFile.seek(file.length());
            while ((len = is.read(buffer)) != -1) {
                randomAccessFile.write(buffer, 0, len);
            }
        } catch (FileNotFoundException e) {
            LogUtils.error(TAG, "exception==" + e);
            throw e;
        } catch (IOException e) {
            LogUtils.error(TAG, "exception==" + e);
            throw e;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtils.error(TAG, "exception==" + e);
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    LogUtils.error(TAG, "exception==" + e);
                }
            }
        }
        DownloadTask task = new DownloadTask(url);
        task.setFilePath(getSavePath(url));
        task.setFileName(file.getName());
        task.setDownloadedLength(file.length());
        return task;
    }

    /**
     * 创建ok client并开始下载
     */
    public final void download(final String url, final boolean isContinue, final DownloadCallback callback) {
        if (url == null) {
            return;
        }

        if (this.downloadTasks.get(url) != null) {
            return;
        }
        //这个拦截器用来统计下载进度
        ProgressInterceptor interceptor = new ProgressInterceptor(callback, url);
        // Each call builds a new client whose interceptor carries this call's callback, and stores
        // it so createTask uses the same client.
        this.okHttpClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(this.okHttpClient)
                .baseUrl(StaticConfig.RESOURCE_SEVER_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

        final DownloadApi api = retrofit.create(DownloadApi.class);
        //把网络请求集成到了一个链中

        final DownloadObserver observer = Observable.just(url)
                .flatMap(new Function<String, ObservableSource<DownloadTask>>() {
                    @Override
                    public ObservableSource<DownloadTask> apply(String url) throws Exception {
                        return Observable.just(createTask(url));
                    }
                })
                .map(new Function<DownloadTask, DownloadTask>() {
                    @Override
                    public DownloadTask apply(DownloadTask task) throws Exception {
                        return prepareTask(task);
                    }
                })
                .flatMap(new Function<DownloadTask, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> apply(DownloadTask task) throws Exception {
                        if (isContinue) {
                            // The offset is the length prepareTask measured; e.g. 400 bytes on
                            // disk sends bytes=400- to ask for the rest.
                            return api.getFileRange("bytes=" + task.getDownloadedLength() + "-", task.getUrl());
                        }
                        return api.getFile(task.getUrl());
                    }
                })
                .map(new Function<ResponseBody, DownloadTask>() {
                    @Override
                    public DownloadTask apply(ResponseBody responseBody) throws Exception {
                        // A failed write reaches onError with its own message.
                        return writeToFile(responseBody, url, isContinue);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DownloadObserver<DownloadTask>() {
                    @Override
                    public void onNext(DownloadTask downloadTask) {
                        // The callback runs before the entry is removed, so a download of the same
                        // URL started from inside onSuccess is ignored.
                        callback.onSuccess(downloadTask);
                        downloadTasks.remove(downloadTask.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                        downloadTasks.remove(url);
                    }
                });

        downloadTasks.put(url, observer);

    }

    /**
     * Always downloads from scratch: an existing file is deleted before writing.
     */
    public void download(final String url, final DownloadCallback callback) {
        download(url, false, callback);
    }

    //删除Apk文件
    public static void deleteTempApk(){
        try {
            File file = new File(apkPath);
            if(file.exists()){
                file.delete();
            }
        } catch (Exception e) {
            LogUtils.error(TAG, "" + e);
        }
    }

    public String getApkPath() {
        return apkPath;
    }

    public String getSavePath(String url) {
        return apkPath;
    }

    public final String getAppDir() {
        return appDir;
    }

}
