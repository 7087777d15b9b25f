package com.ixtatro.mvpbase.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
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
}
