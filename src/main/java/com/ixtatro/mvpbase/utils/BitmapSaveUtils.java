package com.ixtatro.mvpbase.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Where photos taken in the app are written; bitmaps of views (signatures) saved as PNG.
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

    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Scales the bitmap so that its longer side is at most 1080 pixels. */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= 1080) {
            return bitmap;
        }
        float scale = 1080f / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** Saves the bitmap into the app's files as a PNG and returns its path, or "" on failure. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(context.getFilesDir(), "sign_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
