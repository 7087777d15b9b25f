/*
 * Drives MyCameraXActivity through take, reset, take and confirm, checking which buttons show at
 * each step and the result it finishes with.
 */
package com.ixtatro.saas.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import com.ixtatro.fanvideo.MyCameraXActivity;
import com.ixtatro.fanvideo.R;
import com.ixtatro.saas.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

/** The CameraX photo screen: shutter freezes a frame, reset goes back, confirm returns the saved file. */
public class CameraXPhotoTest extends AppTestBase {

    @Test
    public void takeResetAndConfirmReturnsTheSavedPhoto() throws Exception {
        // Camera permission is granted before setup, so the activity is created with it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyCameraXActivity a = Robolectric.buildActivity(MyCameraXActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_take_picture).getVisibility());
        // Before a shot only the shutter shows; confirm appears once a frame is taken.
        assertEquals(View.GONE, a.findViewById(R.id.btn_check).getVisibility());

        a.findViewById(R.id.tv_take_picture).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_check).getVisibility());
        // the frozen frame is what the user confirms
        assertNotNull(((ImageView) a.findViewById(R.id.iv_img)).getDrawable());
        a.findViewById(R.id.tv_reset).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_take_picture).getVisibility());
        // Reset sets no result, so nothing would reach the caller yet.
        assertNull(shadowOf(a).getResultIntent());

        a.findViewById(R.id.tv_take_picture).performClick();
        a.findViewById(R.id.btn_check).performClick();
        // Confirm finishes with result code 223 and a list holding exactly one path under
        // result_image_path_key; a non-empty file at that path shows the photo was written.
        assertEquals(223, shadowOf(a).getResultCode());
        ArrayList<String> paths = shadowOf(a).getResultIntent().getStringArrayListExtra("result_image_path_key");
        assertEquals(1, paths.size());
        assertTrue(new File(paths.get(0)).length() > 0);
        assertTrue(a.isFinishing());
    }
}
