/*
 * Fragment callbacks for a permission request and for a rationale on given permissions.
 */
package picker.callback;

import androidx.fragment.app.Fragment;

public interface PermissionCallback {
    void onPermissionsRequested(Fragment fragment);
    void onPermissionsRationale(Fragment fragment, String[] permissions);
}
