/*
 * Shows a full-screen CameraX preview, lets the user freeze one frame, can stamp a marker
 * fragment's view onto it, saves the image and returns the saved path to the caller. onCreate
 * measures the real screen, requests the camera permission and wires the buttons. It then posts a
 * task that runs after layout, sizes the preview area from the bottom bar, places the marker and
 * binds the camera. The take-picture button copies the current preview frame into capturedBitmap
 * and sets captureState to 1, and reset sets it back to 0. Check draws the marker into the corner
 * it occupies on screen, scaled by the bitmap-to-preview ratio, then saves and finishes.
 * previewWidth and previewHeight are shared by the marker layout, the camera view port and the
 * scaling, so they must be set before any of those run.
 */
package com.ixtatro.fanvideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.ixtatro.fanvideo.databinding.ActivityMyCameraxBinding;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import androidx.camera.core.Camera;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ViewPort;
import androidx.camera.core.ImageCapture;

import app.media2.BaseBindingFragment;
import app.media2.BitmapUtils;
import app.media2.ImageFileUtils;
import com.ixtatro.mvpbase.utils.DensityUtils;
import app.media2.MediaConfig;

import io.reactivex.rxjava3.functions.Consumer;

public class MyCameraXActivity extends AppCompatActivity {
    private final static String TAG = MyCameraXActivity.class.getName();
    private ActivityMyCameraxBinding binding;
    private Preview preview;
    private ImageCapture imageCapture;
    private Camera camera;
    private int screenWidth;
    private int screenHeight;
    private RxPermissions rxPermissions;
    /**
     * Only the camera permission is requested; if the user denies it, the activity finishes from
     * the subscription in onCreate.
     */
    private String[] permissions = new String[]{
            android.Manifest.permission.CAMERA
    };
    /**
     * Frame copied from the preview when the picture is taken; it is shown in ivImg and is the
     * source that the check handler saves or draws on.
     */
    private Bitmap capturedBitmap = null;

    //0是在 预览拍摄状态，1是拍摄后
    private int captureState = 0;
    /**
     * Size in pixels of the area left for the preview once the bottom bar is subtracted; both stay
     * zero until the posted layout task in onCreate sets them.
     */
    private int previewWidth;
    private int previewHeight;

    /**
     * Orientation read once in onCreate; it decides whether the bottom bar's height or its width
     * is taken away from the screen size.
     */
    private int orientation;
    private final int initialState = 1;


    /**
     * getRealMetrics reports the whole display including system bars, not only the app window,
     * e.g. 1080 on a 1080 x 2400 portrait display.
     */
    public static int measureScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(metrics);

        return metrics.widthPixels;
    }

    /**
     * Same measurement as measureScreenWidth but returns the height, e.g. 2400 on a 1080 x 2400
     * portrait display.
     */
    public static int measureScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(metrics);

        return metrics.heightPixels;
    }

    //0是在 预览拍摄状态，1是拍摄后
    private void updateButtons() {
        // State 1 hides the capture controls and shows the frozen frame with reset and check; any
        // other value restores the live-preview controls and hides the image.
        if (captureState == 1) {
            binding.tvTakePicture.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvReset.setVisibility(View.VISIBLE);
            binding.btnCheck.setVisibility(View.VISIBLE);
            binding.ivImg.setVisibility(View.VISIBLE);
        } else {
            binding.tvTakePicture.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvReset.setVisibility(View.GONE);
            binding.btnCheck.setVisibility(View.GONE);
            binding.ivImg.setVisibility(View.GONE);
        }
    }

    /**
     * Set by showMarker; the recording branches of the take-picture and check handlers call into
     * it, so they rely on showMarker having run and found a fragment.
     */
    BaseBindingFragment markerFragment;

    private void showMarker() {
        markerFragment = MediaConfig.getInstance().getFragment();
        // With no fragment configured nothing is laid out and rlMarker keeps whatever visibility
        // it had.
        if (markerFragment != null) {
            binding.rlMarker.setVisibility(View.VISIBLE);
            // The marker is two thirds of the preview width in integer math, e.g. 1080 / 3 * 2 =
            // 720, while 1000 gives 333 * 2 = 666; its height follows the content.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(previewWidth / 3 * 2, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = MediaConfig.getInstance().getMargin();
            layoutParams.bottomMargin = MediaConfig.getInstance().getMargin();
            layoutParams.leftMargin = MediaConfig.getInstance().getMargin();
            layoutParams.rightMargin = MediaConfig.getInstance().getMargin();
            // The facing value picks the corner: 0 top-start, 2 top-end, 3 bottom-end, any other
            // value bottom-start; the check handler maps the same values to the same corners when
            // drawing.
            switch (MediaConfig.getInstance().getCameraFacing()) {
                case 3:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                    break;
                case 0:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                    break;
                case 2:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                    break;
                default:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                    break;

            }

            binding.flContainer.setLayoutParams(layoutParams);
            // Uses replace rather than add, under the tag marker_fragment, so fl_container holds a
            // single marker fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, markerFragment, "marker_fragment")
                    .commit();
        }
    }

    @SuppressLint("RestrictedApi")
    private void bindCamera() {
        // get() blocks the calling thread, here the main thread from the posted task, until the
        // provider is ready; failures are only printed and leave the camera unbound.
        final Future<ProcessCameraProvider> listenableFuture = ProcessCameraProvider.getInstance(this);
        try {
            // Camera provider is now guaranteed to be available
            ProcessCameraProvider cameraProvider = listenableFuture.get();
            // Set up the view finder use case to display camera preview
            preview = new Preview.Builder().build();

            imageCapture = new ImageCapture.Builder().build();

            Log.e(TAG, "preview width = " + previewWidth + " ,  height = " + previewHeight);

            // The view port takes the preview area's aspect ratio and the display rotation; set on
            // the group, it gives preview and capture one shared crop that matches the on-screen
            // area, e.g. 1080:2100.
            ViewPort viewPort = new ViewPort.Builder(new Rational(
                    previewWidth, previewHeight
                    ),
                    getWindowManager().getDefaultDisplay().getRotation())
                    .build();

            UseCaseGroup useCaseGroup = new UseCaseGroup.Builder().addUseCase(preview).addUseCase(imageCapture).setViewPort(viewPort).build();

            // Create a new camera selector each time, enforcing lens facing
            CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();
            // Apply declared configs to CameraX using the same lifecycle owner
            cameraProvider.unbindAll();
            // Earlier use cases are unbound first, then the group is bound to this activity's
            // lifecycle so the camera starts and stops with it.
            camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, useCaseGroup);
            // Use the camera object to link our preview use case with the view
            if (preview != null && binding.surfacePreview != null && camera != null) {
                // The preview produces no output until it gets the PreviewView's surface provider;
                // without it the view stays blank and has no frame to copy.
                preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ratio of captured bitmap size to preview area size, passed to the BitmapUtils drawing calls
     * so the marker lands where it appeared on screen; 1.0 until the check handler computes them.
     */
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Hides the navigation bar in immersive mode; the status bar stays visible and is colored
        // white below.
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(attributes);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        binding = ActivityMyCameraxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Real display size, later reduced by the bottom bar to get the preview area.
        screenWidth = measureScreenWidth(this);
        screenHeight = measureScreenHeight(this);

        rxPermissions = new RxPermissions(this);
        // The result arrives asynchronously; a denial closes the activity.
        rxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            finish();
                        }
                    }
                });
        orientation = getResources().getConfiguration().orientation;


        binding.tvTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "click_take_picture");
                // Locks the current orientation while the frozen frame is shown; the reset handler
                // restores UNSPECIFIED.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                // Copies the frame currently on screen; if none is available the handler stops
                // here and captureState stays 0.
                capturedBitmap = binding.surfacePreview.getBitmap();
                if (capturedBitmap == null) {
                    return;
                }

                // Only the switch from state 0 updates the UI and, when recording, asks the marker
                // fragment to load its data over the shown image.
                if (captureState != 1) {
                    captureState = 1;
                    updateButtons();
                    binding.ivImg.setImageBitmap(capturedBitmap);
                    if (MediaConfig.getInstance().isRecording()) {
                        //对图片显示
                        markerFragment.loadData();
                    }
                }
            }
        });
        binding.btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first, so the result always holds exactly one path.
                resultPaths.clear();
                String outPutPath;
                if (MediaConfig.getInstance().isRecording()) {
                    // Example: a 1080 x 2100 bitmap over a 1080 x 2100 preview gives 1.0 on both
                    // axes, while a 540-wide bitmap gives scaleX 0.5.
                    scaleX = Float.parseFloat("" + capturedBitmap.getWidth()) / Float.parseFloat("" + previewWidth);
                    scaleY = Float.parseFloat("" + capturedBitmap.getHeight()) / Float.parseFloat("" + previewHeight);
                    Bitmap bitmap;
                    // Uses the same facing-to-corner mapping as showMarker, with the configured
                    // margin on both axes; createContentView supplies the view that is drawn.
                    switch (MediaConfig.getInstance().getCameraFacing()) {
                        case 0:
                            bitmap = BitmapUtils.drawTopLeft(capturedBitmap, markerFragment.createContentView(), scaleX, scaleY, MediaConfig.getInstance().getMargin(), MediaConfig.getInstance().getMargin());
                            break;
                        case 2:
                            bitmap = BitmapUtils.drawTopRight(capturedBitmap, markerFragment.createContentView(), scaleX, scaleY, MediaConfig.getInstance().getMargin(), MediaConfig.getInstance().getMargin());
                            break;
                        case 3:
                            bitmap = BitmapUtils.drawBottomRight(capturedBitmap, markerFragment.createContentView(), scaleX, scaleY, MediaConfig.getInstance().getMargin(), MediaConfig.getInstance().getMargin());
                            break;
                        default:
                            bitmap = BitmapUtils.drawBottomLeft(capturedBitmap, markerFragment.createContentView(), scaleX, scaleY, MediaConfig.getInstance().getMargin(), MediaConfig.getInstance().getMargin());
                            break;
                    }
                    // When recording, the bitmap returned by the drawing call is saved instead of
                    // the raw frame.
                    outPutPath = ImageFileUtils.saveBitmap(getApplicationContext(), bitmap);
                } else {
                    // Without recording, the frozen frame is saved unchanged.
                    outPutPath = ImageFileUtils.saveBitmap(getApplicationContext(), capturedBitmap);
                }
                resultPaths.add(outPutPath);
                Intent intent = new Intent();
                // The path list goes back under result_image_path_key with result code 223 before
                // the activity finishes.
                intent.putExtra("result_image_path_key", resultPaths);
                setResult(223, intent);
                MyCameraXActivity.this.finish();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCameraXActivity.this.finish();
            }
        });
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the orientation lock set by take-picture; ivImg is hidden, but
                // capturedBitmap keeps the old frame until the next capture replaces it.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                //清空之前选中的照片
                resultPaths.clear();
                if (captureState != 0) {
                    captureState = 0;
                    updateButtons();
                }

            }
        });

        // Posted so it runs after layout, when rlBottom has a measured size; the preview area must
        // be known before showMarker and bindCamera use it.
        binding.rlBottom.post(new Runnable() {
            @Override
            public void run() {
                // Portrait puts the bar below the preview, e.g. a 1080 x 2400 screen with a 300 px
                // bar leaves 1080 x 2100.
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    int reservedSpace = binding.rlBottom.getHeight();
                    previewHeight = screenHeight - reservedSpace;
                    previewWidth = screenWidth;
                } else {
                    // Landscape puts the bar at the side, e.g. 2400 x 1080 with a 300 px bar
                    // leaves 2100 x 1080, and tvStatusBar is sized to the status bar height.
                    RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) binding.tvStatusBar.getLayoutParams();
                    relativeLayout.height = DensityUtils.getStatusBarHeight(MyCameraXActivity.this);
                    binding.tvStatusBar.setLayoutParams(relativeLayout);

                    int reservedSpace = binding.rlBottom.getWidth();
                    previewHeight = screenHeight;
                    previewWidth = screenWidth - reservedSpace;
                }
                // Without recording, the marker area is hidden and no fragment is attached.
                if (MediaConfig.getInstance().isRecording()) {
                    showMarker();
                } else {
                    binding.rlMarker.setVisibility(View.GONE);
                }
                bindCamera();
            }
        });
        // Starts in state 0, showing the live-preview controls.
        updateButtons();
    }

    /**
     * Paths handed back to the caller; the check handler fills it with one entry.
     */
    private ArrayList<String> resultPaths = new ArrayList<>();
}
