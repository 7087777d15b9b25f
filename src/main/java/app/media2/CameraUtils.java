/*
 * Chooses camera sizes whose aspect ratio matches the screen and applies them along with focus and
 * rotation settings. setCameraParams derives a target ratio from the view size and screen mode,
 * then picks a recording size with findBestSize, falling back to the camera's preferred video
 * preview size. It resizes the preview view to that size's ratio, picks a preview size the same
 * way, and writes everything with setParameters. The chosen recording size stays in picSize for
 * getPicSize, and the shared instance comes from getInstance.
 */
package app.media2;

import android.hardware.Camera;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraUtils {

    private static final String TAG = "CameraUtils";
    /**
     * Created lazily by getInstance; the constructor is public, so other instances can also exist.
     */
    public static CameraUtils instance;
    public Camera.Parameters parameters;
    public Camera.Size picSize;
    public int previewMode = 0;
    public SizeComparator sizeComparator;

    public CameraUtils() {
        sizeComparator = new SizeComparator();
    }

    public static CameraUtils getInstance() {
        if (instance == null) {
            synchronized (CameraUtils.class) {
                if (instance == null) {
                    instance = new CameraUtils();
                }
            }
        }
        return instance;
    }


    /**
     * 默认选择比较合适的录像分辨率
     *
     * @param videoSizeList w/h
     */
    public final Camera.Size findBestSize(List<Camera.Size> videoSizeList, float cmpRatio) {
        Log.i(TAG, "screenRatio=" + cmpRatio);
        // Sorts the caller's list in place, widest first, so in each tolerance pass the widest
        // matching size wins.
        Collections.sort(videoSizeList, sizeComparator);
        // The passes widen the tolerance from exact to 0.01, 0.1 and 0.3, and the first pass with
        // any match decides. Example: target 1.778 with sizes 1920x1080 (1.778) and 1280x960
        // (1.333) returns 1920x1080 in this first pass.
        for (Camera.Size size : videoSizeList) {
            float ratio = 1.0f * size.width / size.height;
            Log.i(TAG, "currentRatio = " + ratio);
            if (ratio - cmpRatio == 0) {
                return size;
            }
        }
        for (Camera.Size size : videoSizeList) {
            float ratio = 1.0f * size.width / size.height;
            Log.i(TAG, "currentRatio = " + ratio);
            if (Math.abs(ratio - cmpRatio) <= 0.01) {//哪怕再差那么一点点，就是最适合的录像尺寸
                return size;
            }
        }
        for (Camera.Size size : videoSizeList) {
            float ratio = 1.0f * size.width / size.height;
            Log.i(TAG, "currentRatio = " + ratio);
            if (Math.abs(ratio - cmpRatio) <= 0.1) {
                return size;
            }
        }
        for (Camera.Size size : videoSizeList) {
            float ratio = 1.0f * size.width / size.height;
            Log.i(TAG, "currentRatio = " + ratio);
            if (Math.abs(ratio - cmpRatio) <= 0.3) {//差的有些多，勉强接受
                return size;
            }
        }
        // The last pass ignores cmpRatio and takes the widest size whose float ratio equals 4/3
        // exactly; null follows if none does.
        for (Camera.Size size : videoSizeList) {
            float ratio = 1.0f * size.width / size.height;
            if (ratio == 4.0f / 3) {
                return size;
            }
        }
        return null;
    }

    public void setCameraParams(Camera camera, View previewView, int width, int height, int screenMode) {
        Log.i(TAG, "setCameraParams  width=" + width + "  height=" + height);
        // Mode 1 uses height over width and mode 2 width over height; any other mode leaves the
        // target at 0.
        float screenRatio = 0.0f;
        if (screenMode == 1) {
            // For a 1080 by 1920 view in mode 1 the target is 1920 / 1080 ≈ 1.778.
            screenRatio = 1.0f * height / width;
        } else if (screenMode == 2) {
            screenRatio = 1.0f * width / height;
        }
        parameters = camera.getParameters();
        if (null == parameters) {
            return;
        }
        List<Camera.Size> videoSizeList = parameters.getSupportedVideoSizes();
        if (null == videoSizeList) {
            // The camera has no separate video sizes; video uses the preview sizes.
            videoSizeList = parameters.getSupportedPreviewSizes();
        }
        for (Camera.Size size : videoSizeList) {
            Log.i(TAG, "videoSizeList size.width=" + size.width + "  size.height=" + size.height);
        }
        picSize = findBestSize(videoSizeList, screenRatio);
        if (null == picSize) {
            Log.i(TAG, "null == mVideoSize");
            picSize = parameters.getPreferredPreviewSizeForVideo();
        }
        Log.i(TAG, "picSize.width=" + picSize.width + "  picSize.height=" + picSize.height);
        // The ratio of the chosen recording size, used below to size the preview view.
        float pictureRatio = 1.0f * picSize.width / picSize.height;
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Auto focus is set here and replaced further down by continuous picture focus when the
        // camera supports it, so continuous focus wins.
        for (String mode : focusModes) {
            if (mode.equals(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                break;
            }
        }
        int previewWidth = width;
        int previewHeight = height;
        if (screenMode == 1) {
            // Mode 1 keeps the width and derives the height: 1080 wide with 1920x1080 chosen gives
            // 1080 × 1.778 = 1920.
            previewHeight = (int) (previewWidth * pictureRatio);
            previewView.setLayoutParams(new RelativeLayout.LayoutParams(previewWidth, previewHeight));
        } else if (screenMode == 2) {
            // Mode 2 keeps the height and derives the width; other modes leave the view's layout
            // untouched.
            previewWidth = (int) (previewHeight * pictureRatio);
            previewView.setLayoutParams(new RelativeLayout.LayoutParams(previewWidth, previewHeight));
        }

        List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : previewSizeList) {
            Log.i(TAG, "previewSizeList size.width=" + size.width + "  size.height=" + size.height);
        }
        Camera.Size preSize = null;
        // The preview size is chosen separately from picSize with the same target; when none is
        // found the preview size in parameters is left as it was.
        preSize = findBestSize(previewSizeList, screenRatio);
        if (null != preSize) {
            Log.i(TAG, "preSize.width=" + preSize.width + "  preSize.height=" + preSize.height);
            parameters.setPreviewSize(preSize.width, preSize.height);
        }
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // setRotation sets the rotation recorded for captured pictures, fixed here at 90 degrees.
        parameters.setRotation(90);

        // Any running auto-focus is cancelled before the new focus mode is applied.
        camera.cancelAutoFocus();

        try {
            // A rejected parameter set is only logged, so callers get no signal; picSize and
            // parameters still hold the values chosen above.
            camera.setParameters(parameters);
        } catch (Exception e) {
            Log.e(TAG, "exception==" + e);
        }
    }

    // 按宽度从大到小排序
    public class SizeComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size size0, Camera.Size size1) {
            // Equal widths compare as 0 whatever the height, and Collections.sort is stable, so
            // such sizes keep their incoming order.
            return size0.width == size1.width ? 0 : size0.width < size1.width ? 1 : -1;
        }
    }

    /**
     * Null until setCameraParams has chosen a size.
     */
    public Camera.Size getPicSize() {
        return picSize;
    }
}
