/*
 * Holds compile-time build switches, WeChat and storage identifiers, and the Android permission
 * groups the app requests at runtime. Several names are aliases of the same array or string, so
 * each alias refers to the same object. Changing a base group such as CAMERA or LOCATION therefore
 * changes every alias built from it.
 */
package config;

import android.Manifest;

/**
 * Build switches, the WeChat app id, OSS bucket and the permission groups the app asks for.
 */
public class PermissionConstants {
    /**
     * A compile-time constant, so any branch on it is fixed when the app is built.
     */
    public static final boolean isDEBUG = false;

    /** WeChat open-platform app id (one id, used for login and pay). */
    public static final String WX_APP_ID = "wx_saas_app";
    /**
     * Both aliases hold WX_APP_ID's value and are inlined at compile time.
     */
    public static final String WX_PLATFORM = WX_APP_ID;
    public static final String WECHAT_APP_ID = WX_APP_ID;

    public static final String BUCKET_NAME = "saas-app";
    public static final String CACHE_PATH = "/data/data/com.ixtatro.saas/cache";

    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] WRITE_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] CAMERA_STORAGE = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] CAMERA_AND_STORAGE = CAMERA_STORAGE;
    public static final String[] CAMERA_PERMISSIONS = CAMERA;
    public static final String[] ALBUM_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Adds background location, a permission that exists from Android 10 (API 29);
     * LOCATION_PERMISSIONS_29 points to this array.
     */
    public static final String[] LOCATION_ALL = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    public static final String[] LOCATION_PERMISSIONS = LOCATION;
    public static final String[] LOCATION_PERMISSIONS_29 = LOCATION_ALL;
    public static final String[] CALL_PHONE = {Manifest.permission.CALL_PHONE};
    public static final String[] RECORD_VIDEO = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String[] SCAN = CAMERA;
    public static final String[] SCAN_PERMISSIONS = CAMERA;
    public static final String[] VIDEO_CAPTURE_PERMISSIONS = RECORD_VIDEO;
    public static final String[] FILE_UPLOAD_PERMISSIONS = CAMERA_STORAGE;
    public static final String[] WEB_PAGE_PERMISSIONS = LOCATION;
}
