/*
 * Shows a PermissionX rationale dialog built from the shared one-button layout. The close icon is
 * hidden and the left button is shown, giving a "think again" negative button and a check positive
 * button under a single message. PermissionX reads the two buttons and the permission list through
 * the overridden getters. The binding exists only between onCreateView and onDestroyView.
 */
package permission;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.databinding.DialogCommonBtnOneBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;
import java.util.Objects;
import com.permissionx.guolindev.dialog.RationaleDialogFragment;

public class PermissionDeniedDialog extends RationaleDialogFragment {
    public DialogCommonBtnOneBinding binding;
    public String message;
    public List<String> permissions;

    /**
     * A null message is later shown as empty text. The permission list is handed back unchanged to
     * PermissionX.
     */
    public PermissionDeniedDialog(String message, List<String> permissions) {
        this.message = message;
        this.permissions = permissions;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        binding = DialogCommonBtnOneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding. The button getters depend on it, so they are usable only
        // while the view exists.
        binding = null;
    }

    @Override
    public View getPositiveButton() {
        return binding.btnCheck;
    }

    @Override
    public View getNegativeButton() {
        return binding.btnLeft;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The common layout is adapted: the close icon is hidden and the left button is made
        // visible and relabelled.
        binding.ivClose.setVisibility(View.GONE);
        binding.btnLeft.setVisibility(View.VISIBLE);
        binding.btnLeft.setText(requireContext().getString(R.string.common_i_think_again));
        binding.btnCheck.setText(requireContext().getString(R.string.common_check));
        binding.tvInfo.setText(StringUtils.nullToEmpty(message));
    }
}
