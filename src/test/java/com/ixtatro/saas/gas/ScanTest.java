/*
 * Tests the QR scan screen and how the gas page uses it. picture draws a ZXing QR code into a
 * 300×300 PNG temp file and returns its file Uri, so album picks can be answered with a real
 * image. NATIVE graphics mode runs real bitmap code, so the decoder reads actual pixels. One test
 * drives HWScanActivity's flashlight and album flow. The other opens the gas page, starts the scan
 * for a result and feeds a result back.
 */
package com.ixtatro.saas.gas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraManager;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.saas.login.LoginTest;
import com.solmetix.gas.ui.DSBridgeWebViewActivity;
import com.solmetix.qrcoderecognition.HWScanActivity;
import com.solmetix.qrcoderecognition.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest extends AppTestBase {
    /**
     * Returned unchanged as SCAN_RESULT and later passed on as the pay page's url.
     */
    static final String PAY_QR = "https://qr.95516.com/00010000/01?orderNo=SO20001";

    /** A picture in the album: the QR code of the text, or a blank one. */
    static Uri picture(String text) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Starts from a white background so unset modules stay white; a null text leaves a blank
        // image with no code.
        bmp.eraseColor(0xFFFFFFFF);
        if (text != null) {
            // Encoding at 300×300 gives a matrix the size of the bitmap, so each (x, y) maps
            // straight to a pixel, and set modules are painted black.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    if (m.get(x, y)) {
                        bmp.setPixel(x, y, 0xFF000000);
                    }
                }
            }
        }
        File f = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void aCodeFromTheAlbumIsReturnedAsScanResult() throws Exception {
        HWScanActivity scan = Robolectric.buildActivity(HWScanActivity.class).setup().get();
        // no camera, no light: the label keeps offering to turn it on
        scan.binding.llFlashlight.performClick();
        assertEquals(scan.getString(R.string.qr_flashlight_on), scan.binding.tvFlashlight.getText().toString());
        CameraManager cameras = (CameraManager) scan.getSystemService(Context.CAMERA_SERVICE);
        // Once camera "0" exists, a click turns its torch on and the label switches to the
        // turn-off text.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        scan.binding.llFlashlight.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(scan.getString(R.string.qr_flashlight_off), scan.binding.tvFlashlight.getText().toString());

        scan.binding.llAlbum.performClick();
        Intent pick = nextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A blank picture shows the qr_no_code toast and keeps the scanner open.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(null)));
        assertEquals(scan.getString(R.string.qr_no_code), toastText());
        assertFalse(scan.isFinishing());

        scan.binding.llAlbum.performClick();
        // A picture with a code finishes the scanner with RESULT_OK and the decoded text.
        shadowOf(scan).receiveResult(nextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture(PAY_QR)));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals(PAY_QR, shadowOf(scan).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void theGasPageScansAndOpensAPaymentLinkInThePayPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        DSBridgeWebViewActivity gas = GasH5Test.open();
        // The right image starts the scanner for a result with request code 1; idle lets pending
        // work run first.
        gas.rightImage.performClick();
        idle();
        ShadowActivity.IntentForResult scan = shadowOf(gas).getNextStartedActivityForResult();
        assertEquals(HWScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(1, scan.requestCode);
        // Feeding the scan result back makes the gas page route to the pay page with the scanned
        // link as url.
        shadowOf(gas).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", PAY_QR));
        Intent pay = nextStartedActivity();
        LoginTest.assertRoute("/gas/ui/WebViewPayActivity", pay);
        assertEquals(PAY_QR, pay.getStringExtra("url"));
    }
}
