/*
 * Configures and drives a single back camera for a still-capture screen, held in one lazily
 * created shared instance. initCamera2 opens the camera and places a CameraPreview in the
 * container; setCameraParams then picks picture and preview sizes whose aspect ratio best matches
 * the preview area, resizes the frame view and applies focus, JPEG and size settings. The preview
 * and capture methods share three flags (previewStarted, autoFocusRequested, safeToTakePicture).
 * Together they allow one takePicture call per preview session. Only stopPreview, which
 * restartPreview and releaseCamera also call, clears them.
 */
package app.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.ocr.camera.CameraPreview;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CameraUtils {
    private static final String TAG = "CameraUtils";
    /**
     * Filled only by setCameraParams; until then turnOnFlash and turnOffFlash do nothing, and
     * later edits to it reach the camera only through setParameters.
     */
    public Camera.Parameters parameters;
    public static CameraUtils instance;
    public Camera camera = null;
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Despite the name, true means a picture has already been requested in this preview session,
     * which blocks further captures until stopPreview resets it.
     */
    public boolean safeToTakePicture = false;
    public boolean previewStarted = false;
    public boolean autoFocusRequested = false;
    public int displayOrientation = 0;
    public ViewGroup container;
    public Context context;
    /**
     * Creates the shared instance on first use; the second null check inside the lock keeps two
     * racing threads from each creating one.
     */
    public static CameraUtils getInstance() {
        if (null == instance) {
            synchronized (CameraUtils.class) {
                if (null == instance)
                    instance = new CameraUtils();
            }
        }
        return instance;
    }

    public SizeComparator sizeComparator = new SizeComparator();

    // 按宽度从大到小排序
    public class SizeComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // Equal widths compare as 0; because Collections.sort is stable, such sizes keep the
            // order the camera reported.
            if (lhs.width == rhs.width) {
                return 0;
            } else if (lhs.width < rhs.width) {
                return 1;
            } else {
                return -1;
            }
        }
    }
    /**
     * 选择适合比例的Size，集合已经做好了排序，见内部类 SizeComparator
     */
    public final Camera.Size chooseSize(List<Camera.Size> sizeList, float rate) {
        LogUtils.debug(TAG, "screenRatio=" + rate);
        Camera.Size picSize = null;
        // Sorts the caller's list in place, so the list from Camera.Parameters is reordered as a
        // side effect.
        Collections.sort(sizeList, sizeComparator);
        //优先选择0.0值准确
        for (Camera.Size size : sizeList) {
            // For example 1920x1080 gives 1.7777778; camera sizes are compared as width over
            // height, matching the long-side-over-short-side rate built in setCameraParams.
            float currentRatio = ((float) size.width) / size.height;
            LogUtils.debug(TAG, "currentRatio = " + currentRatio);
            // The passes widen the tolerance from exact to 0.1, 0.2 and 0.3. For example, with
            // rate 1.6 and sizes 4000x3000 (1.333) and 1920x1080 (1.778), the 0.1 pass finds
            // nothing and the 0.2 pass returns 1920x1080.
            if (currentRatio - rate == 0) {
                picSize = size;
                break;
            }
        }
        //选择0.1误差
        if (picSize == null) {
            for (Camera.Size size : sizeList) {
                float currentRatio = ((float) size.width) / size.height;
                LogUtils.debug(TAG, "currentRatio = " + currentRatio);
                if (Math.abs(currentRatio - rate) <= 0.1) {
                    picSize = size;
                    break;
                }
            }
        }
        //选择0.2误差
        if (picSize == null) {
            for (Camera.Size size : sizeList) {
                float currentRatio = ((float) size.width) / size.height;
                LogUtils.debug(TAG, "currentRatio = " + currentRatio);
                if (Math.abs(currentRatio - rate) <= 0.2) {
                    picSize = size;
                    break;
                }
            }
        }
        //选择0.3误差
        if (picSize == null) {
            for (Camera.Size size : sizeList) {
                float currentRatio = ((float) size.width) / size.height;
                LogUtils.debug(TAG, "currentRatio = " + currentRatio);
                if (Math.abs(currentRatio - rate) <= 0.3) {
                    picSize = size;
                    break;
                }
            }
        }
        //都找不到，选择4:3
        if (picSize == null) {
            for (Camera.Size size : sizeList) {
                float currentRatio = ((float) size.width) / size.height;
                // Matches only a float ratio equal to 4/3, such as 4000x3000 or 640x480.
                if (currentRatio == 1.3333334f) {
                    picSize = size;
                    break;
                }
            }
        }
        // Null when no pass matched, including for an empty list; callers must handle it.
        return picSize;
    }
    public void releaseCamera() {
        LogUtils.debug(TAG, "clearCamera");
        if (null == camera)
            return;
        // The preview is stopped and the flash turned off while the camera is still open, because
        // release invalidates it; clearing the field afterwards makes every other method a no-op.
        stopPreview();
        camera.setPreviewCallback(null);
        turnOffFlash();
        camera.release();
        camera = null;
    }

    /**
     * Opens the camera whose id equals CAMERA_FACING_BACK and replaces all children of the
     * container with a fresh CameraPreview. It records the preview's screen size; sizes and focus
     * are left for setCameraParams.
     */
    public void initCamera2(Context context, ViewGroup container, int displayOrientation) {
        LogUtils.debug(TAG, "initCamera()");
        // Camera.open throws if the camera is unavailable, so the null check below only guards a
        // null return.
        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        this.context = context;
        this.container = container;
        this.displayOrientation = displayOrientation;
        CameraPreview mPreview = new CameraPreview(this.context);
        mPreview.setmDefaultOrientation(this.displayOrientation);
        this.container.removeAllViews();
        this.container.addView(mPreview);
        this.screenWidth = mPreview.getmScreenWidth();
        this.screenHeight = mPreview.getmScreenHeight();
        autoFocusRequested = false;
        if(null != camera)
            camera.cancelAutoFocus();
    }
    /**
     * Captures only when the preview is running and no capture was requested since the last
     * stopPreview. Both flags are set here, so repeated taps are ignored until restartPreview or
     * stopPreview runs.
     */
    public void takePicture2(BaseBaseActivity activity, Camera.PictureCallback picture) {
        LogUtils.debug(TAG, "openCamera()");
        if (null == camera)
            return;
        LogUtils.debug(TAG, "mIsStartPreview = " + previewStarted + " , mIsRequestAutoFocus = " + autoFocusRequested);
        if (previewStarted && !autoFocusRequested) {
            autoFocusRequested = true;
            LogUtils.debug(TAG, "success mSafeToTakePicture = " + safeToTakePicture);
            if (!safeToTakePicture) {
                LogUtils.debug(TAG, "takePicture()");
                camera.takePicture(null, null, picture);
                safeToTakePicture = true;
            }
        }
    }

    /**
     * Uses torch mode so the light stays on continuously; failures from setParameters are logged
     * and swallowed.
     */
    public void turnOnFlash() {
        if (null != camera && null != parameters) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            try {
                camera.setParameters(parameters);
            } catch (Exception e) {
                LogUtils.error(TAG, "exceptionOpen==" + e);
            }
        }
    }

    public void turnOffFlash() {
        if (null != camera && null != parameters) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            try {
                camera.setParameters(parameters);
            } catch (Exception e) {
                LogUtils.error(TAG, "exceptionClose==" + e);
            }
        }
    }

    /**
     * Going through stopPreview resets the capture flags, so a new picture can be taken after the
     * restart.
     */
    public void restartPreview() {
        LogUtils.debug(TAG, "reStartPreview");
        if (null == camera)
            return;
        stopPreview();
        camera.startPreview();
        previewStarted = true;
    }
    /**
     * Expects an open camera, since camera.getParameters() is called without a null check. width
     * and height are the preview area in pixels and are used to size frame_ll.
     */
    public void setCameraParams(Context context, View frame_ll, int width, int height) {
        LogUtils.debug(TAG, "setCameraParams" + "  width=" + width + "  height=" + height);
        int currentapiVersion = context.getResources().getConfiguration().orientation;
        float rate = 0f;

        // rate is always the long side over the short side, for example 1080x1920 in portrait
        // gives 1.7777778. Any other orientation leaves it at 0, so usually only the 4:3 fallback
        // can match.
        if (currentapiVersion == Configuration.ORIENTATION_PORTRAIT) {
            rate = (float) height / width;
        } else if (currentapiVersion == Configuration.ORIENTATION_LANDSCAPE) {
            rate = (float) width / height;
        }
        parameters = camera.getParameters();
        if(null == parameters)
            return;
        List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
        for (Camera.Size size : pictureSizeList) {
            LogUtils.debug(TAG, "pictureSizeList size.width=" + size.width + "  size.height=" + size.height);
        }

        Camera.Size picSize = chooseSize(pictureSizeList, rate);

        // With no ratio match, the camera's current picture size is kept.
        if (null == picSize) {
            LogUtils.debug(TAG,"null == picSize");
            picSize = parameters.getPictureSize();
        }
        LogUtils.debug(TAG, "picSize.width=" + picSize.width + "  picSize.height=" + picSize.height);
        //重新设置了图片的大小
        float w = picSize.width;
        float h = picSize.height;
        parameters.setPictureSize(picSize.width, picSize.height);
        List<String> focusModes = parameters.getSupportedFocusModes();
        for (String currentMode : focusModes) {
            // AUTO is set first as a fallback; CONTINUOUS_PICTURE, set further down when
            // supported, overrides it.
            if (currentMode.equals(Camera.Parameters.FOCUS_MODE_AUTO)){
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                break;
            }
        }

        // The frame keeps the picture's aspect ratio. In portrait with width 1080 and picture
        // 1920x1080, the height becomes 1080 * 1.7778 = 1920; in landscape the fixed height is
        // scaled the same way to give the width.
        if (currentapiVersion == Configuration.ORIENTATION_PORTRAIT) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, (int) (width * (w / h)));
            frame_ll.setLayoutParams(layoutParams);
        } else if (currentapiVersion == Configuration.ORIENTATION_LANDSCAPE) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (height * (w / h)), height);
            frame_ll.setLayoutParams(layoutParams);
        }

        Camera.Size preSize = null;
        List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : previewSizeList) {
            LogUtils.debug(TAG, "previewSizeList size.width=" + size.width + "  size.height=" + size.height);
        }

        preSize = chooseSize(previewSizeList, rate);
        // Without a matching preview size, the camera keeps its current preview size.
        if (null != preSize) {
            LogUtils.debug(TAG, "preSize.width=" + preSize.width + "  preSize.height=" + preSize.height);
            parameters.setPreviewSize(preSize.width, preSize.height);
        }

        parameters.setJpegQuality(100);
        if (parameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        if(null != camera) {

            // Cancels any pending autofocus before the new focus mode is applied.
            camera.cancelAutoFocus();
            try{
                camera.setParameters(parameters);
            } catch (Exception e){
                LogUtils.error(TAG, "exception==" + e);
            }
        }
    }

    /**
     * The stored orientation is the one passed to initCamera2.
     */
    public void applyDisplayOrientation() {
        if (null == camera)
            return;
        camera.setDisplayOrientation(this.displayOrientation);
    }

    public void setPreviewDisplay(SurfaceHolder holder) {
        if (null == camera)
            return;
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            LogUtils.error(TAG, "exception==" + e);
        }
    }

    /**
     * Calling it again while the preview runs does nothing; only stopPreview clears
     * previewStarted.
     */
    public void startPreview() {
        if(null == camera)
            return;
        if (!previewStarted) {
            camera.startPreview();
            previewStarted = true;
        }
    }
    public void stopPreview() {
        if(null == camera)
            return;
        camera.stopPreview();
        previewStarted = false;
        // Resetting both capture flags here is what allows the next takePicture2 call to capture.
        autoFocusRequested = false;
        safeToTakePicture = false;
    }
}
