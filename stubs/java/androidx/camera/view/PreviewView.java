// Stand-in for CameraX (androidx.camera, not served here): no camera device exists here;
// the preview view shows the frames of the preview it is handed: a blank grey frame.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private Preview preview;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return p -> {
            preview = p;
            setBackgroundColor(Color.GRAY);
        };
    }

    /** The frame on show, the size of the view; null while no bound preview streams to it. */
    public Bitmap getBitmap() {
        if (preview == null || !preview.isBound() || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        return frame;
    }
}
