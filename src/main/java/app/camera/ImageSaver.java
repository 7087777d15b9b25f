/*
 * Turns captured JPEG bytes into a cropped file. It decodes the image and scales it to the size of
 * a CameraRectView. It cuts out that view's rectangle, re-encodes it as JPEG at quality 100 and
 * writes it to the path from BitmapSaveUtils.getSavePath, returning the absolute path or null.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.ixtatro.mvpbase.utils.BitmapSaveUtils;
import com.ixtatro.mvpbase.utils.FileUtils;
import com.ixtatro.ocr.camera.CameraRectView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    public final static String tag = BitmapSaveUtils.class.getName();

    public static Bitmap cropBitmap(
            Context context,
            Bitmap bitmap,
            View v) {
        // v must be a CameraRectView, otherwise the cast throws ClassCastException.
        CameraRectView cameraRectView = (CameraRectView) v;
        int viewWidth = cameraRectView.getViewWidth();
        int viewHeight = cameraRectView.getViewHeight();
        // Scaling the whole photo to the view's size lets the rectangle, given in view pixels,
        // index the bitmap directly.
        Bitmap scaledBmp = Bitmap.createScaledBitmap(bitmap, viewWidth, viewHeight, true);
        // For example, a 4000x3000 photo scaled to 1080x810 with rect left 100, right 980, top
        // 200, bottom 600 yields an 880x400 crop; a rect outside the scaled bitmap makes
        // createBitmap throw.
        Bitmap croppedBmp = Bitmap.createBitmap(scaledBmp,
                cameraRectView.getRectLeft(),
                cameraRectView.getRectTop(),
                cameraRectView.getRectRight() - cameraRectView.getRectLeft(),
                cameraRectView.getRectBottom() - cameraRectView.getRectTop());
        if (scaledBmp != null) {
            scaledBmp.recycle();
        }
        return croppedBmp;
    }

    public static String cropAndSave(Context context, byte[] data, View v) {
        Bitmap bitmap = null;
        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Bitmap croped = cropBitmap(context, bitmap, v);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encoding happens before the recycles below, since the cropped bitmap must still be valid
        // while compress reads it.
        croped.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        if (bitmap != null) {
            bitmap.recycle();
        }
        croped.recycle();
        String path = saveImage(context, byteArray);
        return path;
    }
    public static String saveImage(Context context, byte[] byteArray) {
        File newImageFile = new File(BitmapSaveUtils.getSavePath(context));
        // The URI is only logged; the file itself is written through a plain FileOutputStream.
        Uri imageUri = FileUtils.getUriForFile(context, newImageFile);
        Log.e(tag, "imageUri = " + imageUri);
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(newImageFile);
            fos.write(byteArray);
            // Set only after the whole array was written, so a partial write returns null.
            saved = true;
        } catch (FileNotFoundException e) {
            Log.e(tag, "exception==" + e);
        } catch (IOException e) {
            Log.e(tag, "exception==" + e);
        } finally {
            try {
                if (null != fos)
                    fos.close();
            } catch (IOException e) {
                Log.e(tag, "exception==" + e);
            }
            // 任何异常都不抛出，写入失败时返回 null
            return saved ? newImageFile.getAbsolutePath() : null;
        }
    }
}
