/*
 * Shows a PermissionX rationale dialog that lists one row per permission group being requested.
 * The constructor fills a map from permission to platform group name before any view exists. When
 * the view is created, addPermissionItems walks the permissions in order and, for each group not
 * yet shown, adds a row. Each row takes its label from the system group info and its icon and text
 * from bindPermissionItem. shownGroups keeps a group from appearing twice.
 */
package permission;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.databinding.PermissionsItemBinding;
import com.ixtatro.mvpbase.databinding.RequestPermissionLayoutBinding;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import com.permissionx.guolindev.dialog.RationaleDialogFragment;

public class PermissionRequestDialog extends RationaleDialogFragment {
    public RequestPermissionLayoutBinding binding;
    public String title;
    public List<String> permissions;
    /**
     * Maps a permission name to its platform group name. It is filled once in the constructor, and
     * only groups listed here can produce a row.
     */
    public Map<String, String> permissionGroups = new HashMap<>();
    /**
     * Holds the groups already given a row. It lives as long as the dialog instance.
     */
    public Set<String> shownGroups = new HashSet<>();


    /**
     * The group map is filled here so it is ready before onViewCreated builds the rows.
     */
    public PermissionRequestDialog(String title, List<String> permissions) {
        this.title = title;
        this.permissions = permissions;
        fillPermissionGroups();
    }

    /**
     * Rows follow the order of permissions. A permission missing from permissionGroups gets no
     * row, and a group's icon and text come from its first listed permission. A group the device
     * does not have is skipped, and later rows are still added.
     */
    public final void addPermissionItems() {
            // Example: for [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA] two rows are
            // built. The STORAGE row uses the READ entry, and the CAMERA row follows it.
            for (String permission : this.permissions) {
                String group = permissionGroups.get(permission);
                if (group == null || shownGroups.contains(group)) {
                    continue;
                }
                PermissionsItemBinding itemBinding = PermissionsItemBinding.inflate(getLayoutInflater(), binding.permissionsLayout, false);
                PermissionGroupInfo groupInfo;
                try {
                    // Flags 0 asks for no extra metadata. A NameNotFoundException skips the row
                    // without marking the group as shown.
                    groupInfo = requireContext().getPackageManager().getPermissionGroupInfo(group, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    continue;
                }
                // The row header is the system's localized group label; the icon and description
                // are set by bindPermissionItem.
                itemBinding.bodyItem.setText(groupInfo.loadLabel(requireContext().getPackageManager()));
                bindPermissionItem(permission, itemBinding.ivPermission, itemBinding.bodyContent);
                binding.permissionsLayout.addView(itemBinding.getRoot());
                // The group is marked only after its row was added, so a failed lookup does not
                // hide the group.
                shownGroups.add(group);
            }

    }

    /**
     * Covers the runtime-permission groups listed here. A permission absent from this map gets no
     * row in the dialog.
     */
    public final void fillPermissionGroups() {
        permissionGroups.put("android.permission.READ_CALENDAR", "android.permission-group.CALENDAR");
        permissionGroups.put("android.permission.WRITE_CALENDAR", "android.permission-group.CALENDAR");

        permissionGroups.put("android.permission.READ_CALL_LOG", "android.permission-group.CALL_LOG");
        permissionGroups.put("android.permission.WRITE_CALL_LOG", "android.permission-group.CALL_LOG");
        permissionGroups.put("android.permission.PROCESS_OUTGOING_CALLS", "android.permission-group.CALL_LOG");

        permissionGroups.put("android.permission.CAMERA", "android.permission-group.CAMERA");

        permissionGroups.put("android.permission.READ_CONTACTS", "android.permission-group.CONTACTS");
        permissionGroups.put("android.permission.WRITE_CONTACTS", "android.permission-group.CONTACTS");
        permissionGroups.put("android.permission.GET_ACCOUNTS", "android.permission-group.CONTACTS");

        permissionGroups.put("android.permission.ACCESS_FINE_LOCATION", "android.permission-group.LOCATION");
        permissionGroups.put("android.permission.ACCESS_COARSE_LOCATION", "android.permission-group.LOCATION");
        permissionGroups.put("android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission-group.LOCATION");

        permissionGroups.put("android.permission.RECORD_AUDIO", "android.permission-group.MICROPHONE");

        permissionGroups.put("android.permission.READ_PHONE_STATE", "android.permission-group.PHONE");
        permissionGroups.put("android.permission.READ_PHONE_NUMBERS", "android.permission-group.PHONE");
        permissionGroups.put("android.permission.CALL_PHONE", "android.permission-group.PHONE");
        permissionGroups.put("android.permission.ANSWER_PHONE_CALLS", "android.permission-group.PHONE");
        permissionGroups.put("com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission-group.PHONE");
        permissionGroups.put("android.permission.USE_SIP", "android.permission-group.PHONE");
        permissionGroups.put("android.permission.ACCEPT_HANDOVER", "android.permission-group.PHONE");

        permissionGroups.put("android.permission.BODY_SENSORS", "android.permission-group.SENSORS");

        permissionGroups.put("android.permission.ACTIVITY_RECOGNITION", "android.permission-group.ACTIVITY_RECOGNITION");

        permissionGroups.put("android.permission.SEND_SMS", "android.permission-group.SMS");
        permissionGroups.put("android.permission.RECEIVE_SMS", "android.permission-group.SMS");
        permissionGroups.put("android.permission.READ_SMS", "android.permission-group.SMS");
        permissionGroups.put("android.permission.RECEIVE_WAP_PUSH", "android.permission-group.SMS");
        permissionGroups.put("android.permission.RECEIVE_MMS", "android.permission-group.SMS");

        permissionGroups.put("android.permission.READ_EXTERNAL_STORAGE", "android.permission-group.STORAGE");
        permissionGroups.put("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission-group.STORAGE");
        permissionGroups.put("android.permission.ACCESS_MEDIA_LOCATION", "android.permission-group.STORAGE");
    }

    public final void bindPermissionItem(String permission, ImageView imageView, TextView textView) {
        // Both ids start at 0. A permission not matched below, such as READ_CONTACTS, passes 0 to
        // setImageResource and leaves the row text as the layout set it.
        @DrawableRes int iconId = 0;
        @StringRes int stringId = 0;
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                iconId = R.mipmap.ic_permission_file;
                stringId = R.string.com_permission_file;
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                iconId = R.mipmap.ic_permission_location;
                stringId = R.string.com_permission_location;
                break;
            // Background location shares the location icon but has its own description text.
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                iconId = R.mipmap.ic_permission_location;
                stringId = R.string.com_permission_location_background;
                break;
            case Manifest.permission.CALL_PHONE:
                iconId = R.mipmap.ic_permission_call;
                stringId = R.string.com_permission_phone;
                break;
            case Manifest.permission.CAMERA:
                iconId = R.mipmap.ic_permission_camera;
                stringId = R.string.com_permission_camera;
                break;
            case Manifest.permission.RECORD_AUDIO:
                iconId = R.mipmap.ic_permission_camera;
                stringId = R.string.com_permission_video;
                break;
        }
        imageView.setImageResource(iconId);
        // Text is set only when a case matched, since 0 is not a valid string resource.
        if (stringId != 0) {
            textView.setText(requireContext().getString(stringId));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        binding = RequestPermissionLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding. The button getters and addPermissionItems need it, so they are
        // valid only while the view exists.
        binding = null;
    }

    @Override
    public View getPositiveButton() {
        return binding.positiveBtn;
    }

    @Override
    public View getNegativeButton() {
        return binding.negativeBtn;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows are built after the base setup, once the binding from onCreateView is available.
        addPermissionItems();
    }
}
