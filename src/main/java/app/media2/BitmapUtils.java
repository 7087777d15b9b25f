/*
 * Composes bitmaps. overlay draws one bitmap over a new copy of another at a pixel offset, and
 * captureView renders a view into a bitmap and scales it. The four draw methods capture a view and
 * place it in one corner of an origin bitmap, computing the offset from the two sizes and a
 * margin; the inputs themselves are not drawn into.
 */
package app.media2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

public class BitmapUtils {

    /**
     * 图片叠加功能
     *
     * @param first  底部图片
     * @param second 上面覆盖的图片
     * @param x      覆盖图片需要摆放的位置Left偏移量，单位为像素
     * @param y      覆盖图片需要摆放的位置Top偏移量，单位为像素
     * @return 合成后的图片
     */
    public static Bitmap overlay(Bitmap first, Bitmap second, int x, int y) {
        if (first == null) return null;
        // The output has the size of first, so any part of second past its right or bottom edge is
        // clipped.
        Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, x, y, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    public static Bitmap captureView(View view, float scaleX, float scaleY) {
        if (view == null) return null;
        int width = view.getWidth();
        int height = view.getHeight();
        // The view must already be laid out: with a width or height of 0, createBitmap throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        view.draw(canvas);
        // The scale is applied while copying, so a 200 by 100 view with scaleX and scaleY of 0.5
        // yields a filtered 100 by 50 bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static Bitmap drawBottomLeft(Bitmap origin, View view, float scaleX, float scaleY, int marginLeft, int marginBottom) {
        Bitmap overlay = captureView(view, scaleX, scaleY);
        // Top is origin height minus overlay height minus margin, e.g. 1000 - 50 - 8 = 942, so the
        // overlay's bottom edge sits 8 px above the origin's bottom.
        return BitmapUtils.overlay(origin, overlay, marginLeft, origin.getHeight() - overlay.getHeight() - marginBottom);
    }

    public static Bitmap drawTopLeft(Bitmap origin, View view, float scaleX, float scaleY, int marginLeft, int marginTop) {
        Bitmap overlay = captureView(view, scaleX, scaleY);
        return BitmapUtils.overlay(origin, overlay, marginLeft, marginTop);
    }

    public static Bitmap drawBottomRight(Bitmap origin, View view, float scaleX, float scaleY, int marginRight, int marginBottom) {
        Bitmap overlay = captureView(view, scaleX, scaleY);
        // Both offsets count from the far edges: an 800 px wide origin, 100 px wide overlay and
        // marginRight 8 give left = 692.
        return BitmapUtils.overlay(origin, overlay, origin.getWidth() - overlay.getWidth() - marginRight, origin.getHeight() - overlay.getHeight() - marginBottom);
    }

    public static Bitmap drawTopRight(Bitmap origin, View view, float scaleX, float scaleY, int marginRight, int marginTop) {
        Bitmap overlay = captureView(view, scaleX, scaleY);
        return BitmapUtils.overlay(origin, overlay, origin.getWidth() - overlay.getWidth() - marginRight, marginTop);
    }
}
