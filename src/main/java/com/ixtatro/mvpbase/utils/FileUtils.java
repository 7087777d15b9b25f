/*
 * Prepares image files for upload and maps between files and uris for the camera and pickers.
 * compressFiles keeps files up to 500 KB and writes larger ones, decoded at half size, as JPEG
 * into the cache folder, which clearCache later empties along with the external cache.
 * getUriForFile and getPathFromUri use the same provider authority, package name plus ".provider",
 * so a uri handed out can be turned back into a path. Sizes are summed over folder trees for
 * display.
 */
package com.ixtatro.mvpbase.utils;

import android.os.Environment;
import android.database.Cursor;
import android.provider.MediaStore;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ixtatro.mvpbase.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Image files for upload: photos over 500 KB are re-encoded smaller into the cache folder, smaller
 * ones are sent as they are.
 */
public class FileUtils {
    /**
     * 500 * 1024 = 512000 bytes; files at or below this are sent unchanged.
     */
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
            // One missing path fails the whole batch: the result is null, not a shorter list.
            if (src == null || !src.isFile()) {
                return null;
            }
            if (src.length() <= MAX_PLAIN_BYTES) {
                files.add(src);
                continue;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at half width and height, a quarter of the pixels, e.g. 4000x3000 becomes
            // 2000x1500.
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // A file BitmapFactory cannot decode is sent as it is.
            if (bitmap == null) {
                files.add(src);
                continue;
            }
            // The index after the time keeps names apart when two files are written in the same
            // millisecond.
            File out = new File(context.getCacheDir(), "zip_" + System.currentTimeMillis() + "_" + files.size() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            } catch (IOException e) {
                // A write failure also drops the whole batch.
                return null;
            }
            files.add(out);
        }
        return files;
    }

    public static List<File> compressFile(Context context, String path) {
        return compressFiles(context, Collections.singletonList(path));
    }

    /** A content uri of the app's file provider for the file (for the camera app to write). */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * The file path behind a uri: a file uri, one of the app's file provider (res/xml/file_paths),
     * or a media store entry; null when unknown.
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = BaseApplication.getContext();
        if ((context.getPackageName() + ".provider").equals(uri.getAuthority())) {
            List<String> segments = uri.getPathSegments();
            File root;
            // The first path segment names the root the provider maps; any other name is taken as
            // the files folder.
            switch (segments.get(0)) {
                case "external":
                    root = Environment.getExternalStorageDirectory();
                    break;
                case "external_files":
                    root = context.getExternalFilesDir(null);
                    break;
                case "cache":
                    root = context.getCacheDir();
                    break;
                default:
                    root = context.getFilesDir();
            }
            // Drops the leading slash, the segment and the slash after it: "/cache/zip_1.jpg" with
            // segment "cache" gives substring(7) = "zip_1.jpg" under the cache folder.
            return new File(root, uri.getPath().substring(segments.get(0).length() + 2)).getAbsolutePath();
        }
        // Other uris are asked for the media store DATA column; no row or any failure of the query
        // ends in null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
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
        // Divides by 1024 until the value is below 1024 or the unit is GB, e.g. 1536 bytes gives
        // 1.5 with unit 0, shown as "1.5KB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new java.math.BigDecimal(value).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString() + units[unit];
    }

    static long sizeOf(File file) {
        // A null or missing file counts 0, and so does a folder whose listing fails.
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
            // Children are emptied depth first because a folder can only be deleted once it is
            // empty; dir itself is kept.
            deleteContents(child);
            child.delete();
        }
    }
    public static List<File> compressImage(Context context, String path) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        return compressFiles(context, paths);
    }

}
