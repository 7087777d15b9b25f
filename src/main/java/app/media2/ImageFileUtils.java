/*
 * Stores JPEG images in the app's external cache directory. toJpegBytes compresses a bitmap, and
 * createImagePath creates the directory if needed and names a file after the current time in
 * milliseconds. saveImage writes the bytes there and returns the absolute path, and saveBitmap
 * chains the two.
 */
package app.media2;

import com.ixtatro.mvpbase.utils.FileUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class ImageFileUtils {
    public static final String TAG = "s8.e";

    /**
     * @param bitmap 原始图片
     * @description 将bitmap转换成Jpeg格式图片
     */
    public static byte[] toJpegBytes(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality setting and gives the largest files.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bytes = stream.toByteArray();
        return bytes;
    }

    public static String createImagePath(Context context) {
        File file = new File(getCacheDirPath(context));
        if (!file.exists()) {
            file.mkdirs();
        }
        // Two calls within the same millisecond give the same path, so the later save writes over
        // the earlier file.
        String imagePath = getCacheDirPath(context) + "/" + System.currentTimeMillis() + ".jpg";
        return imagePath;
    }

    public static String saveImage(Context context, byte[] data) {
        File file = new File(createImagePath(context));
        // The URI is only logged; the data is written through the file path.
        Uri imageUri = FileUtils.getUriForFile(context, file);
        Log.e(TAG, "imageUri = " + imageUri);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(data);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "exception==" + e);
            // A partly written or empty file is removed, so a failed save leaves no file behind.
            file.delete();
            return null;
        } catch (IOException e) {
            Log.e(TAG, "exception==" + e);
            file.delete();
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "exception==" + e);
                }
            }
        }
        // Returns the path when the data was written; null is returned if writing failed.
        return file.getAbsolutePath();
    }

    public static String getCacheDirPath(Context context) {
        File cacheCir = context.getExternalCacheDir();
        // Throws NullPointerException when getExternalCacheDir returns null, e.g. when external
        // storage is unavailable; callers here do not catch it.
        Objects.requireNonNull(cacheCir);
        return cacheCir.getAbsolutePath();
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {
        return saveImage(context, toJpegBytes(bitmap));
    }
}
