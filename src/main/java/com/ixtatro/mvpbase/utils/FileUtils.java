package com.ixtatro.mvpbase.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ixtatro.mvpbase.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Image files for upload: photos over 500 KB are re-encoded smaller into the cache folder, smaller
 * ones are sent as they are.
 */
public class FileUtils {
    static final long MAX_PLAIN_BYTES = 500 * 1024;

    public static List<File> compressImage(String path) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        return compressFiles(BaseApplication.getContext(), paths);
    }

    /** One file per path (null when a file is missing or cannot be written). */
    public static List<File> compressFiles(Context context, List<String> paths) {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            File src = path == null ? null : new File(path);
            if (src == null || !src.isFile()) {
                return null;
            }
            if (src.length() <= MAX_PLAIN_BYTES) {
                files.add(src);
                continue;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                files.add(src);
                continue;
            }
            File out = new File(context.getCacheDir(), "zip_" + System.currentTimeMillis() + "_" + files.size() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            } catch (IOException e) {
                return null;
            }
            files.add(out);
        }
        return files;
    }

    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    /** The size of a file or folder (all files below it), e.g. "0B", "12.5KB", "3.2MB". */
    public static String getFormattedSize(File file) {
        long size = sizeOf(file);
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new java.math.BigDecimal(value).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString() + units[unit];
    }

    static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /** Deletes what the app's cache folders hold (internal and external). */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
