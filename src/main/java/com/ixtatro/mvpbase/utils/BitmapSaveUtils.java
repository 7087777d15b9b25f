package com.ixtatro.mvpbase.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ixtatro.mvpbase.BaseApplication;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Where photos taken in the app are written; bitmaps of views (signatures) saved as PNG.
 */
public class BitmapSaveUtils {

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

    /** A new empty file for a camera photo, in the app's external pictures folder. */
    public static File createImageFile() {
        File dir = BaseApplication.getContext().getExternalFilesDir("Pictures");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * A copy of the photo with the watermark in its lower left corner: project name, time,
     * address and coordinates, one per line.
     */
    public static Bitmap addWatermark(Context context, Bitmap source, String project, String time, String address,
                                      double longitude, double latitude) {
        Bitmap target = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Math.max(12, target.getWidth() / 30f));
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        String[] lines = {project, time, address == null ? "" : address, longitude + "," + latitude};
        float y = target.getHeight() - paint.getTextSize() * (lines.length - 0.5f);
        for (String line : lines) {
            canvas.drawText(line == null ? "" : line, paint.getTextSize() / 2, y, paint);
            y += paint.getTextSize();
        }
        return target;
    }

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
