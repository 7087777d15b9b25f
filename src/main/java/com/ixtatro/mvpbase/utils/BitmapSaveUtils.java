package com.ixtatro.mvpbase.utils;

import android.content.Context;

import java.io.File;

/**
 * Where photos taken in the app are written.
 */
public class BitmapSaveUtils {
    /** A new jpg path in the app's pictures folder. */
    public static String getSavePath(Context context) {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
