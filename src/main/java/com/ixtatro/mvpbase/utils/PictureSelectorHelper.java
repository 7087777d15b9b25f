/*
 * Writes a bitmap into the shared image collection through MediaStore. It inserts a row with a
 * timestamped JPEG name, opens that row's output stream and compresses the bitmap into it at
 * quality 100. Every failure path returns an empty string, so callers test for "" rather than
 * null.
 */
package com.ixtatro.mvpbase.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Picture helpers for the album.
 */
public class PictureSelectorHelper {

    /** Saves the bitmap as a JPEG in the album (Pictures); returns its uri, or "" on failure. */
    public static String saveBitmapToAlbum(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The name carries System.currentTimeMillis, so two saves in the same millisecond get the
        // same display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is only put on API 29 and above, where the column exists.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return "";
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Gives "" when no stream could be opened or when compress reports that it could not
            // write.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return "";
            }
        } catch (Exception e) {
            LogUtils.error("PictureSelectorHelper", e.getMessage());
            return "";
        }
        return uri.toString();
    }
}
