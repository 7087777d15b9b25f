/*
 * Checks whether a Fragment holds the given permissions, and requests them, reporting the outcome
 * through an OnRequestPermissionListener.
 */
package picker.callback;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

public interface PermissionRequester {
    boolean hasPermissions(Fragment fragment, String[] permissions);
    void requestPermissions(Fragment fragment, String[] permissions, OnRequestPermissionListener callback);
}
