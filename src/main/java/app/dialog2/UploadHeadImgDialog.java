/*
 * Bottom dialog that lets the user pick the camera or the album for a profile image. Either choice
 * requests storage and camera permissions through RxPermissions and dismisses at once. The
 * matching ImageSourceListener method is called later, and only if the request reports success.
 * The close icon notifies UploadCloseListener before dismissing; the camera and album paths do
 * not.
 */
package app.dialog2;

import android.Manifest;
import android.content.Context;
import android.view.View;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.databinding.DialogUploadHeadImgBinding;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

public class UploadHeadImgDialog extends BottomDialog<DialogUploadHeadImgBinding> implements View.OnClickListener {
    private ImageSourceListener imageSourceListener;
    private UploadCloseListener closeListener;

    /**
     * All three are requested for both sources, so the album path also needs camera access.
     */
    private String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    private RxPermissions permissions;

    public UploadHeadImgDialog(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        binding.ivClose.setOnClickListener(this);
        binding.btnCamera.setOnClickListener(this);
        binding.btnAlbum.setOnClickListener(this);

        // The context must be a BaseBaseActivity for RxPermissions to be built.
        permissions = new RxPermissions((BaseBaseActivity) context);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();

        if (vId == R.id.iv_close) {
            if (closeListener != null) {
                closeListener.onClose();
            }
            dismiss();
        } else if (vId == R.id.btn_camera) {
            // RxPermissions emits true only when every listed permission is granted, so a single
            // denial means neither listener method runs.
            permissions.request(requiredPermissions).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean && imageSourceListener != null) {
                        imageSourceListener.onCamera();
                    }
                }
            });

            // Dismissing does not wait for the permission result, so the listener may be called
            // after the dialog has closed.
            dismiss();
        } else if (vId == R.id.btn_album) {
            permissions.request(requiredPermissions).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean && imageSourceListener != null) {
                        imageSourceListener.onAlbum();
                    }
                }
            });

            dismiss();
        }
    }

    /**
     * Removes the info section from the layout entirely with GONE, rather than just making it
     * invisible.
     */
    public void hideInfoPanel() {
        binding.clInfo.setVisibility(View.GONE);
    }

    public void setCloseListener(UploadCloseListener listener) {
        closeListener = listener;
    }

    public void setImageSourceListener(ImageSourceListener listener) {
        this.imageSourceListener = listener;
    }

    @Override
    public void onWindowSetup() {
        super.onWindowSetup();
    }

    public interface ImageSourceListener {

        void onCamera();

        void onAlbum();
    }

    public interface UploadCloseListener {
        void onClose();
    }
}
