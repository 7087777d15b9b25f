/*
 * A bottom popup for choosing camera or album as the photo source. Either choice first requests
 * the CAMERA_AND_STORAGE permission set through PermissionUtils on the hosting activity. When
 * permission is granted, the matching listener method runs and the popup dismisses. When it is
 * denied, nothing is reported and the popup stays open so the user can try again or cancel. Cancel
 * simply dismisses.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import click.DebouncedClickListener;

import com.solmetix.saas.tenant.waybill.R;

import permission.PermissionUtils;

import app.mvp.BasePresenter;

import config.PermissionConstants;

/**
 * 上传照片方式选择弹窗
 */
public class TeUpLoadPhotoPop extends TeBaseBottomPop<BasePresenter> {

    public TextView cameraView;
    public TextView albumView;
    public TextView cancelView;
    /**
     * This may be null when the one-argument constructor is used. A granted choice then only
     * closes the popup.
     */
    public PhotoSourceListener listener;

    public interface PhotoSourceListener {
        void onCameraSelected();

        void onAlbumSelected();
    }

    public TeUpLoadPhotoPop(Context context) {
        super(context);
    }

    public TeUpLoadPhotoPop(Context context, PhotoSourceListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_upload_photo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cameraView = findViewById(R.id.tv_camera);
        albumView = findViewById(R.id.tv_album);
        cancelView = findViewById(R.id.tv_cancel);
        initClickListeners();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public final void initClickListeners() {
        cameraView.setOnClickListener(clickListener);
        albumView.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
    }

    /**
     * As a field initializer, this runs during construction, before onCreate, so it is already set
     * when initClickListeners binds it.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.tv_camera) {
                // The cast requires the popup's activity to be a FragmentActivity. Any other
                // activity type throws ClassCastException on tap.
                PermissionUtils.requestPermissionForActivity((FragmentActivity) getActivity(), PermissionConstants.CAMERA_AND_STORAGE, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (listener != null) {
                            listener.onCameraSelected();
                        }
                        // Dismissal happens only after permission is granted, so the listener is
                        // notified before the popup closes.
                        dismiss();
                    }

                    // Denial is deliberately silent. The popup remains visible with no message.
                    @Override
                    public void onDenied() {
                    }
                });

            } else if (v.getId() == R.id.tv_album) {
                // The album option requests the same permission set as the camera option, so it
                // also needs camera access to proceed.
                PermissionUtils.requestPermissionForActivity((FragmentActivity) getActivity(), PermissionConstants.CAMERA_AND_STORAGE, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (listener != null) {
                            listener.onAlbumSelected();
                        }
                        dismiss();
                    }

                    @Override
                    public void onDenied() {
                    }
                });

            } else if (v.getId() == R.id.tv_cancel) {
                dismiss();
            }
        }
    };
}
