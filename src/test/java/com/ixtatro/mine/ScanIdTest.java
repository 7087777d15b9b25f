/*
 * Tests the camera scan screen without a camera. A JPEG is handed straight to the screen's private
 * picture callback, and then its confirm check is clicked. The first test follows an ID photo
 * through cropping, saving and upload to the upload event on the bus, which the Uploads subscriber
 * records. The second test opens the scan from the bank card form and gives it a photo with a QR
 * code in its middle holding a JSON card number. It expects that number in the form once the scan
 * screen finishes. Native graphics mode lets bitmaps be really encoded and decoded.
 */
package com.ixtatro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;

import com.ixtatro.goods.GoodsTestSupport;
import com.ixtatro.ocr.ScanIDActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;

import com.ixtatro.saas.AppTestBase;

import event.DriverLicenseUploadEvent;

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ScanIdTest extends AppTestBase {
    private ActivityController<ScanIDActivity> controller;
    /**
     * Registered by the first test only; last keeps the newest upload event it receives.
     */
    private final Uploads uploads = new Uploads();

    public static class Uploads {
        public DriverLicenseUploadEvent last;

        @Subscribe
        public void on(DriverLicenseUploadEvent event) {
            last = event;
        }
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(uploads);
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void cameraPhotoIsCroppedSavedUploadedAndReachesTheScreens() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GoodsTestSupport.loginDriver(server(), "13800000005");
        EventBus.getDefault().register(uploads);
        // The tag says what the photo is for; it comes back unchanged on the upload event.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanIDActivity.class).putExtra("tag", "tag_id_card_face");
        controller = Robolectric.buildActivity(ScanIDActivity.class, intent).setup();
        ScanIDActivity scan = controller.get();

        // the camera hands over its JPEG
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The callback is private, so reflection reaches the object the camera would call.
        java.lang.reflect.Field f = ScanIDActivity.class.getDeclaredField("pictureCallback");
        f.setAccessible(true);
        ((Camera.PictureCallback) f.get(scan)).onPictureTaken(jpeg.toByteArray(), null);
        // The confirm check shows only once the photo has been handled and saved.
        idleUntil(() -> scan.binding.ivCheck.getVisibility() == View.VISIBLE, 5000);
        java.lang.reflect.Field p = ScanIDActivity.class.getDeclaredField("photoPath");
        p.setAccessible(true);
        // photoPath is private as well; it names the saved file that the test checks for a .jpg
        // name and a non-zero size.
        File saved = new File((String) p.get(scan));
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);

        IdentityAuthTest.click(scan.binding.ivCheck);
        idleUntil(() -> uploads.last != null, 10000);
        assertEquals("tag_id_card_face", uploads.last.getTag());
        // The server's record of stored keys must contain the event's path; the failure message
        // prints those keys.
        assertTrue(server().state().ossKeys().toString(), server().state().ossKeys().toString().contains(uploads.last.getPath()));
        assertTrue(scan.isFinishing());
    }

    /** The camera's JPEG (the view's shape): a card showing the text as a QR code in the frame's middle. */
    private static byte[] cardPhoto(String text) throws Exception {
        // A 940 by 640 picture in the view's shape, erased to white so the black modules stand
        // out.
        Bitmap bmp = Bitmap.createBitmap(940, 640, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFFFFFFFF);
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                // The 400 by 400 code is drawn at offset 270,120, so it spans x 270 to 669 and y
                // 120 to 519, with its centre at 470,320, the middle of 940 by 640.
                if (m.get(x, y)) bmp.setPixel(270 + x, 120 + y, 0xFF000000);
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        return jpeg.toByteArray();
    }

    @Test
    public void aBankCardPhotoIsReadAndItsNumberReachesTheBindCardForm() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GoodsTestSupport.loginDriver(server(), "13800000005");
        com.ixtatro.wallet.ui.activity.DrBindBankInfoActivity form = Robolectric.buildActivity(
                com.ixtatro.wallet.ui.activity.DrBindBankInfoActivity.class).setup().get();
        // The scan entry opens a choice dialog, and its camera item starts the scan screen.
        IdentityAuthTest.click(form.findViewById(com.ixtatro.wallet.R.id.ll_scan_card));
        IdentityAuthTest.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ixtatro.mvpbase.R.id.tv_camera));
        idle();
        // The scan activity is built from the very intent the form started, with whatever extras
        // the form put in it.
        controller = Robolectric.buildActivity(ScanIDActivity.class, nextStartedActivity()).setup();
        ScanIDActivity scan = controller.get();

        java.lang.reflect.Field f = ScanIDActivity.class.getDeclaredField("pictureCallback");
        f.setAccessible(true);
        ((Camera.PictureCallback) f.get(scan)).onPictureTaken(cardPhoto("{\"card_number\":\"6217000010001234567\"}"), null);
        idleUntil(() -> scan.binding.ivCheck.getVisibility() == View.VISIBLE, 5000);
        IdentityAuthTest.click(scan.binding.ivCheck);
        // The screen finishes only after reading the card; the number then reaches the form
        // through the main looper.
        idleUntil(scan::isFinishing, 10000);
        idleUntil(() -> "6217000010001234567".equals(form.binding.tvBankAccount.getText().toString()), 5000);
    }
}
