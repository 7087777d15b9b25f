/*
 * Static wrappers around PermissionX that request a fixed permission array from a fragment or an
 * activity. Before the system prompt they show a PermissionRequestDialog with a short tip. For
 * permissions that must be granted in settings they show a PermissionDeniedDialog with a longer
 * tip. Both tips are picked by matching the whole array exactly against PermissionConstants
 * entries. The PermissionX result is reduced to a single onGranted or onDenied call.
 */
package permission;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.R;

import java.util.Arrays;
import java.util.List;

import config.PermissionConstants;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

public class PermissionUtils {

    /**
     * Each result calls exactly one of these, and a null callback is simply skipped.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Matching uses Arrays.equals, so order and length must agree exactly with a constant.
     * LOCATION and LOCATION_ALL share one string. Any array with no match returns an empty string.
     */
    public static String getShortPermissionTip(String[] permissions) {
        String message = "";
        if (Arrays.equals(permissions, PermissionConstants.CAMERA_STORAGE)) {//相册 文件读写权限
            message = BaseApplication.getContext().getResources().getString(R.string.com_permission_camera_file);
        } else if (Arrays.equals(permissions, PermissionConstants.LOCATION_ALL) || Arrays.equals(permissions, PermissionConstants.LOCATION)) {//定位权限
            message = BaseApplication.getContext().getResources().getString(R.string.com_permission_location);
        } else if (Arrays.equals(permissions, PermissionConstants.CALL_PHONE)) {//电话权限
            message = BaseApplication.getContext().getResources().getString(R.string.com_permission_phone);
        } else if (Arrays.equals(permissions, PermissionConstants.RECORD_VIDEO)) {
            message = BaseApplication.getContext().getResources().getString(R.string.com_permission_video_file);
        }
        return message;
    }

    /**
     * Unlike the short tip, this always returns text. CAMERA and WRITE_STORAGE have their own
     * strings, and any other array falls back to a generic open-permission message.
     */
    public static String getPermissionTip(String[] permissions) {
        String message = "";
        if (Arrays.equals(permissions, PermissionConstants.CAMERA_STORAGE)) {//相册 文件读写权限
            message = BaseApplication.getContext().getResources().getString(R.string.common_camera_alubm_permission);
        } else if (Arrays.equals(permissions, PermissionConstants.LOCATION_ALL) || Arrays.equals(permissions, PermissionConstants.LOCATION)) {//定位权限
            message = BaseApplication.getContext().getResources().getString(R.string.common_current_address_q);
        } else if (Arrays.equals(permissions, PermissionConstants.CALL_PHONE)) {//电话权限
            message = BaseApplication.getContext().getResources().getString(R.string.common_call_phone_permission);
        } else if (Arrays.equals(permissions, PermissionConstants.RECORD_VIDEO)) {
            message = BaseApplication.getContext().getResources().getString(R.string.common_video_permission);
        } else if (Arrays.equals(permissions, PermissionConstants.CAMERA)) {
            message = BaseApplication.getContext().getResources().getString(R.string.common_camera_permission);
        } else {
            if (Arrays.equals(permissions, PermissionConstants.WRITE_STORAGE)) {
                message = BaseApplication.getContext().getResources().getString(R.string.common_write_permission);
            } else {
                message = BaseApplication.getContext().getResources().getString(R.string.common_open_permission);
            }
        }
        return message;
    }

    /**
     * 在fragment中进行权限申请
     */
    public static void requestPermissionForFragment(@NonNull Fragment fragment, @NonNull String[] permissions, PermissionCallback callback) {
        // explainReasonBeforeRequest makes the reason dialog appear before the system prompt. The
        // two tint colours style PermissionX's dialogs.
        PermissionX
                .init(fragment)
                .permissions(permissions)
                .setDialogTintColor(Color.parseColor("#1972e8"),
                        Color.parseColor("#8ab6f5"))
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope request, List<String> deniedList, boolean includeSystemFixedPermission) {
                        // The tip is chosen from the full requested array, not deniedList. The
                        // dialog itself lists only the still-denied permissions.
                        String message = getShortPermissionMessage(permissions);
                        request.showRequestReasonDialog(new PermissionRequestDialog(message, deniedList));
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope request, List<String> deniedList) {
                        // The settings dialog carries the longer tip, again chosen from the full
                        // requested array.
                        String message = getPermissionMessage(permissions);
                        request.showForwardToSettingsDialog(new PermissionDeniedDialog(message, deniedList));
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // A partial grant counts as denial: onDenied runs and the granted list is
                        // not passed on.
                        if (allGranted) {
                            if (callback != null) {
                                callback.onGranted();
                            }
                        } else {
                            if (callback != null) {
                                callback.onDenied();
                            }
                        }
                    }
                });
    }

    /**
     * 在activity中请求权限
     */
    public static void requestPermissionForActivity(@NonNull FragmentActivity activity, @NonNull String[] permissions, PermissionCallback callback) {
        // Same flow as requestPermissionForFragment; any denial calls onDenied.
        PermissionX
                .init(activity)
                .permissions(permissions)
                .setDialogTintColor(Color.parseColor("#1972e8"),
                        Color.parseColor("#8ab6f5"))
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope request, List<String> deniedList, boolean includeSystemFixedPermission) {
                        // The same tip lookup as the fragment variant, so an array the short tip
                        // does not know gives the dialog an empty message.
                        String message = getShortPermissionMessage(permissions);
                        request.showRequestReasonDialog(new PermissionRequestDialog(message, deniedList));
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope request, List<String> deniedList) {
                        String message = getPermissionMessage(permissions);
                        request.showForwardToSettingsDialog(new PermissionDeniedDialog(message, deniedList));
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // As in the fragment variant, only a full grant reaches onGranted.
                        if (allGranted) {
                            if (callback != null) {
                                callback.onGranted();
                            }
                        } else {
                            if (callback != null) {
                                callback.onDenied();
                            }
                        }
                    }
                });
    }

    /**
     * Delegates to getPermissionTip, which always yields a non-empty string.
     */
    public static String getPermissionMessage(String[] permissions) {
        String message = getPermissionTip(permissions);
        return message;
    }

    /**
     * Delegates to getShortPermissionTip, which can yield an empty string.
     */
    public static String getShortPermissionMessage(String[] permissions) {
        String message = getShortPermissionTip(permissions);
        return message;
    }
}
