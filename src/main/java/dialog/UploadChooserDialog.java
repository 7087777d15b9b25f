/*
 * Builds a titleless dialog from DialogWebFileSelectBinding, placed at the bottom at full width.
 * Each of its five rows maps to a source code that is passed to choose. choose closes the dialog
 * and then calls the one matching OnChooseListener method, if a listener has been set. The five
 * visibility setters each show or hide a single row and can be called at any time after
 * construction.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solmetix.gas.databinding.DialogWebFileSelectBinding;

/**
 * Bottom sheet asking where a web page's file input takes its file from: camera, album, video
 * camera, video album or a file. Only the sources set visible are offered; leaving the sheet
 * without a choice cancels it.
 */
public class UploadChooserDialog extends Dialog {
    private final DialogWebFileSelectBinding binding;
    private OnChooseListener listener;

    public interface OnChooseListener {
        void onCamera();

        void onImageGallery();

        void onVideoCapture();

        void onVideoGallery();

        void onFile();
    }

    public UploadChooserDialog(Activity activity) {
        super(activity);
        // requestWindowFeature has to come before setContentView; Android throws if a window
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogWebFileSelectBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // When there is no window, the bottom placement and full-width layout are skipped and the
        // dialog keeps its default size and position.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Codes 0 to 4 follow the order of the cases in choose's switch, so changing a code here
        // means changing the matching case as well.
        binding.tvTakePhoto.setOnClickListener(v -> choose(0));
        binding.tvAlbumPhoto.setOnClickListener(v -> choose(1));
        binding.tvTakeVideo.setOnClickListener(v -> choose(2));
        binding.tvAlbumVideo.setOnClickListener(v -> choose(3));
        binding.tvAlbumFile.setOnClickListener(v -> choose(4));
    }

    private void choose(int source) {
        // Dismissing first closes the sheet even when no listener is set. It also closes the sheet
        // before the listener can open a camera or a picker.
        dismiss();
        if (listener == null) {
            return;
        }
        switch (source) {
            case 0: listener.onCamera(); break;
            case 1: listener.onImageGallery(); break;
            case 2: listener.onVideoCapture(); break;
            case 3: listener.onVideoGallery(); break;
            // The default branch handles 4, the file row, and any other code.
            default: listener.onFile(); break;
        }
    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    public void setImageCameraVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden row takes up no space in the sheet.
        binding.tvTakePhoto.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setImageGalleryVisible(boolean visible) {
        binding.tvAlbumPhoto.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setVideoCameraVisible(boolean visible) {
        binding.tvTakeVideo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setVideoGalleryVisible(boolean visible) {
        binding.tvAlbumVideo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFileVisible(boolean visible) {
        binding.tvAlbumFile.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
