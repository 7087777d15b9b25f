/*
 * Drives the identity certification screen through its steps under Robolectric, with photos fed in
 * as if the album had returned them. Each test logs a driver in against the test server, builds
 * the activity, and waits until the pager and the first step's binding exist. It then works the
 * views through the base class's click and idle helpers. Picking a photo goes through the step's
 * photo dialog: the test catches the album intent that the activity started for a result and
 * answers it with a one-item media list. The controller field keeps the activity so that the
 * teardown can take it down.
 */
package com.ixtatro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.ixtatro.goods.GoodsTestSupport;
import com.ixtatro.mine.ui.activity.MineIdentityAuthActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import com.ixtatro.saas.AppTestBase;

import app.dialog2.IdCardInputDialog;
import app.dialog2.PhotoAuthDialog;
import app.mine.fragment.DriverLicenseAuthFragment;
import app.mine.fragment.DriverQualificationFragment;
import app.mine.fragment.IdCardAuthFragment;
import config.PermissionConstants;
import stubserver.State;

public class IdentityAuthTest extends AppTestBase {
    /**
     * Set by each test once it builds the activity; it is still null if a test fails before that,
     * which close checks for.
     */
    private ActivityController<MineIdentityAuthActivity> controller;

    @After
    public void close() {
        // Takes the activity through pause, stop and destroy so its work ends inside this test; it
        // is skipped when no activity was built.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** A photo file as the album hands it back. */
    static String photo(String name) throws Exception {
        // Written to the app's cache folder so the path names a real, readable file, like one the
        // album hands back.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream os = new FileOutputStream(f)) {
            // A 64 by 40 blank bitmap written as JPEG at quality 90 gives a valid, non-empty image
            // with nothing on it to recognise.
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return f.getAbsolutePath();
    }

    /** Picks the photo from the album through the step's photo dialog. */
    void pickFromAlbum(MineIdentityAuthActivity auth, View photoView, String path) throws Exception {
        // PictureSelector ignores calls within 600 ms of its last one (a static time, from any test)
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, hence the null target; zero makes the next picker call count as
        // long past the guard.
        last.setLong(null, 0L);
        // Moves the paused main looper's clock on by one second so timed work queued by earlier
        // steps has run before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(photoView);
        // Clicking the photo view shows the photo dialog; the latest dialog is taken to be that
        // one.
        PhotoAuthDialog dialog = (PhotoAuthDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(com.ixtatro.mvpbase.R.id.tv_album));
        idle();
        // Choosing the album starts the picker for a result; its intent is needed so the answer
        // matches that request.
        Intent picker = shadowOf(auth).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // Hands the path back, with RESULT_OK, in the result form the picker library builds, and
        // the fragment takes it from there; the callers then wait for the uploaded URL.
        shadowOf(auth).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /** Plain photos carry nothing to recognise: they are kept, and the name and number typed by hand stay. */
    @Test
    public void unreadableIdPhotosKeepTheTypedFieldsAndAllowSubmitting() throws Exception {
        // Granted up front so the album opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.ALBUM_PERMISSIONS);
        GoodsTestSupport.loginDriver(server(), "13800000006");
        controller = Robolectric.buildActivity(MineIdentityAuthActivity.class).setup();
        MineIdentityAuthActivity auth = controller.get();
        // The pages come up asynchronously, so both the adapter and the first fragment's binding
        // must exist before any view is touched.
        idleUntil(() -> auth.pagerAdapter != null && ((IdCardAuthFragment) auth.pageFragments.get(0)).binding != null, 5000);
        IdCardAuthFragment idCard = (IdCardAuthFragment) auth.pageFragments.get(0);
        // The name is typed by hand before any photo, so the test can see that the photo steps
        // leave it alone.
        idCard.binding.etNameValue.setText("王五");

        pickFromAlbum(auth, idCard.binding.ivFront, photo("face.jpg"));
        // A non-empty face URL means the upload has answered; only then is the back photo picked.
        idleUntil(() -> !android.text.TextUtils.isEmpty(idCard.faceUrl), 10000);
        pickFromAlbum(auth, idCard.binding.ivBack, photo("back.jpg"));
        idleUntil(() -> !android.text.TextUtils.isEmpty(idCard.backUrl), 10000);
        assertEquals("王五", idCard.binding.etNameValue.getText().toString());
        // With a name and both photos but no ID number, the submit button stays disabled.
        assertFalse(idCard.binding.tvBtnCheck.isEnabled());

        // the number, entered last on its keyboard, completes the step
        click(idCard.binding.tvIdcardValue);
        // Clicking the number field opens the number keyboard dialog.
        IdCardInputDialog numberDialog = (IdCardInputDialog) ShadowDialog.getLatestDialog();
        ((EditText) numberDialog.findViewById(com.ixtatro.mvpbase.R.id.et_input)).setText("110101198505051238");
        // Calling onDone directly stands for pressing done on the keyboard, which copies the typed
        // text into the field.
        numberDialog.onDone();
        assertEquals("110101198505051238", idCard.binding.tvIdcardValue.getText().toString());
        // All four inputs are now present, so the button is enabled.
        assertTrue(idCard.binding.tvBtnCheck.isEnabled());
    }

    @Test
    public void certifiedDriverRetakesPhotoAndResubmitsAllSteps() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.ALBUM_PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.CAMERA_PERMISSIONS);
        GoodsTestSupport.loginDriver(server(), "13800000005");
        State.Driver driver = server().state().user("13800000005").driver;
        // Kept so the test can show that the resubmission replaced the stored face photo.
        String oldFace = driver.identityFaceUrl;

        controller = Robolectric.buildActivity(MineIdentityAuthActivity.class).setup();
        MineIdentityAuthActivity auth = controller.get();
        idleUntil(() -> auth.pagerAdapter != null && ((IdCardAuthFragment) auth.pageFragments.get(0)).binding != null, 5000);
        IdCardAuthFragment idCard = (IdCardAuthFragment) auth.pageFragments.get(0);
        // The form opens prefilled with the stored name of this already certified driver.
        assertEquals("李四", idCard.binding.etNameValue.getText().toString());

        // new front photo: uploaded, then the step is submitted with it
        pickFromAlbum(auth, idCard.binding.ivFront, photo("face.jpg"));
        // The field starts with the prefilled URL, so the wait is for a value different from the
        // old one, not just a non-empty one.
        idleUntil(() -> idCard.faceUrl != null && !idCard.faceUrl.equals(oldFace), 10000);
        click(idCard.binding.tvBtnCheck);
        // Submitting the first step moves the pager on to index 1.
        idleUntil(() -> auth.currentStep == 1, 5000);
        assertNotEquals(oldFace, driver.identityFaceUrl);
        // One side may hold the URL with a prefix the other lacks, so either one ending with the
        // other counts as a match.
        assertTrue(driver.identityFaceUrl.endsWith(idCard.faceUrl) || idCard.faceUrl.endsWith(driver.identityFaceUrl));

        // driving licence (A2): next leads to the qualification step
        DriverLicenseAuthFragment licence = (DriverLicenseAuthFragment) auth.pageFragments.get(1);
        idleUntil(() -> licence.binding != null, 5000);
        // The licence step is already filled from the seed, so pressing next alone moves on.
        click(licence.binding.tvNext);
        idleUntil(() -> auth.currentStep == 2, 5000);

        DriverQualificationFragment qualification = (DriverQualificationFragment) auth.pageFragments.get(2);
        idleUntil(() -> qualification.binding != null, 5000);
        click(qualification.binding.tvNext);
        // Pressing next on the last step submits it and finishes the activity.
        idleUntil(auth::isFinishing, 5000);
        // Either status 1 or 3 is accepted after the resubmission; the test does not pin down
        // which of the two the server sets.
        assertTrue(driver.certReviewStatus == 1 || driver.certReviewStatus == 3);
    }
}
