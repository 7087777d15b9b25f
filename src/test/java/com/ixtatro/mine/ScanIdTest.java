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

public class ScanIdTest extends AppTestBase {
    private ActivityController<ScanIDActivity> controller;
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
        controller.pause().stop().destroy();
    }

    @Test
    public void cameraPhotoIsCroppedSavedUploadedAndReachesTheScreens() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GoodsTestSupport.loginDriver(server(), "13800000005");
        EventBus.getDefault().register(uploads);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanIDActivity.class).putExtra("tag", "tag_id_card_face");
        controller = Robolectric.buildActivity(ScanIDActivity.class, intent).setup();
        ScanIDActivity scan = controller.get();

        // the camera hands over its JPEG
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        java.lang.reflect.Field f = ScanIDActivity.class.getDeclaredField("pictureCallback");
        f.setAccessible(true);
        ((Camera.PictureCallback) f.get(scan)).onPictureTaken(jpeg.toByteArray(), null);
        idleUntil(() -> scan.binding.ivCheck.getVisibility() == View.VISIBLE, 5000);
        java.lang.reflect.Field p = ScanIDActivity.class.getDeclaredField("photoPath");
        p.setAccessible(true);
        File saved = new File((String) p.get(scan));
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);

        IdentityAuthTest.click(scan.binding.ivCheck);
        idleUntil(() -> uploads.last != null, 10000);
        assertEquals("tag_id_card_face", uploads.last.getTag());
        assertTrue(server().state().ossKeys().toString(), server().state().ossKeys().toString().contains(uploads.last.getPath()));
        assertTrue(scan.isFinishing());
    }
}
