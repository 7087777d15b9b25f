package com.ixtatro.mvpbase.utils;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * File helpers for uploads.
 */
public class FileUtils {

    /**
     * Re-encodes each image as a JPEG (quality 80) in the app's cache; null when one cannot be
     * read or written.
     */
    public static List<File> compressFiles(Context context, List<String> paths) {
        List<File> out = new ArrayList<>();
        for (String path : paths) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return null;
            }
            File file = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            } catch (Exception e) {
                return null;
            }
            out.add(file);
        }
        return out;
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
            return new File(root, uri.getPath().substring(segments.get(0).length() + 2)).getAbsolutePath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
