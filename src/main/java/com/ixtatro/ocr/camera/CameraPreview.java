/*
 * Hosts the camera preview on a SurfaceView and drives the shared CameraUtils singleton from the
 * surface lifecycle. When the surface is created it applies the display orientation and attaches
 * this holder as the preview display. On each change it configures the camera with the size
 * recorded in onMeasure and starts the preview. On destruction it releases the camera. onMeasure
 * must have run before surfaceChanged, or zeros are passed as the size.
 */
package com.ixtatro.ocr.camera;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixtatro.mvpbase.utils.LogUtils;

import app.camera.CameraUtils;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Context context;
    public SurfaceHolder surfaceHolder;
    /**
     * Filled by onMeasure; the getters named for screen size return these view measurements.
     */
    public int measuredHeight;
    public int measuredWidth;

    /**
     * 默认方向，默认为 0 .
     */
    public int defaultOrientation = 0;


    public void setmDefaultOrientation(int mDefaultOrientation) {
        this.defaultOrientation = mDefaultOrientation;
    }


    public int getmScreenHeight() {
        return measuredHeight;
    }

    public int getmScreenWidth() {
        return measuredWidth;
    }

    public CameraPreview(Context context) {
        super(context);
        this.context = context;

        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        // setType
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LogUtils.log("CameraUtils", "onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取view的width和height属性：
        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtils.log("CameraPreview", "surfaceChanged()");
        if (holder.getSurface() == null) {
            // preview surface does not exist
            return;
        }
        // Passes the size captured in onMeasure, not the width and height arguments of this
        // callback.
        CameraUtils.getInstance().setCameraParams(context, this, measuredWidth, measuredHeight);
        CameraUtils.getInstance().startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtils.log("CameraPreview", "surfaceCreated()");

        CameraUtils.getInstance().applyDisplayOrientation();

        CameraUtils.getInstance().setPreviewDisplay(holder);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtils.log("CameraPreview", "surfaceDestroyed()");
        CameraUtils.getInstance().releaseCamera();
    }
}
