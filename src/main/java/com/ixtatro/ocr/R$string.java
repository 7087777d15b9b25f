/*
 * Integer ids of string resources. The scan screen uses the ID card face and back titles and hints
 * for its camera frame, and the no-permission text when access is refused. OcrPresenter uses
 * scan_failed when OCR fails.
 */
package com.ixtatro.ocr;

public final class R$string {
    public static final int com_camera_no_permission = 2131820772;
    public static final int dr_auth_bisness_license = 2131821051;
    public static final int dr_auth_camera_real_name_back = 2131821052;
    public static final int dr_auth_camera_real_name_back_info = 2131821053;
    public static final int dr_auth_camera_real_name_face = 2131821054;
    public static final int dr_auth_camera_real_name_face_info = 2131821055;
    public static final int dr_auth_vehicle_license = 2131821063;
    public static final int img_zip_failed = 2131821209;
    public static final int scan_failed = 2131821596;

    private R$string() {
    }
}
