/*
 * Submits loads through the load form with simulated location, camera and album results. The
 * @Before step grants location, camera and album permissions, signs the driver in, caches the
 * track service chosen for the driver and runs the common-info service until common_config is
 * cached. Helpers simulate a GPS fix, build the address extra from a server stop, open the form,
 * take a goods photo through the camera intent, pick a receipt from the album and find the
 * location dialog's visible panel. The tests check a full submit and its uploaded images, the
 * off-address message, the weight rule and a tap on a disabled submit.
 */
package com.ixtatro.saas.driver;

import static com.ixtatro.saas.driver.DriverLoadEntryTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixtatro.module_login.service.InitCommonInfoService;
import com.ixtatro.mvpbase.bean.CommonConfigBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.FileUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.bean.WaybillLoadUnloadAddressInfo;
import com.ixtatro.waybill.databinding.WaybillActivityLoadUnloadInfoBinding;
import com.ixtatro.waybill.ui.activity.WaybillLoadUnloadInfoActivity;
import com.ixtatro.waybill.ui.activity.WaybillMainActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.dialog.LocationDialog;
import app.dialog2.PhotoAuthDialog;
import app.track.TrackServiceManager;
import config.PermissionConstants;
import stubserver.State;

/**
 * Native graphics make Bitmap compression and decoding keep real pixels, which brightPixels relies
 * on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverLoadSubmitTest extends DriverTestBase {

    @Before
    public void driverWithSettings() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.LOCATION_PERMISSIONS_29);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.CAMERA_PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.ALBUM_PERMISSIONS);
        DriverTestSupport.signIn(server(), "13800000004");
        // as after login: the AMap track service of the driver (user id % 15) and the common settings
        State.User driver = server().state().userByPhone("13800000004");
        // The service is picked by user id modulo 15, so for a non-negative id the index is 0 to
        // 14; a user id of 1004 would give index 14. A non-numeric user id throws here.
        CacheUtils.put("cache_gd_service", server().state().gaodeServiceIds[(int) (Long.parseLong(driver.userId) % 15)]);
        // Clears any track manager left from an earlier test before the common settings are
        // loaded.
        TrackServiceManager.instance = null;
        // The service is created and started once with flags 0 and start id 1; the wait below ends
        // when it has cached common_config.
        Robolectric.buildService(InitCommonInfoService.class).create().startCommand(0, 1);
        idleUntil(() -> CacheUtils.getObject("common_config", CommonConfigBean.class) != null, 10000);
    }

    /**
     * Feeds one GPS fix to the app's location manager; callers grant location permission first.
     */
    static void locateAt(double lat, double lng) {
        Context app = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /**
     * Copies a server stop's fields into the bean passed as the address extra; no other fields are
     * set.
     */
    static WaybillAddressInfoBean address(State.Stop s) {
        WaybillAddressInfoBean a = new WaybillAddressInfoBean();
        a.setId(s.id);
        a.setAddressType(s.addressType);
        a.setProvince(s.province);
        a.setCity(s.city);
        a.setCounty(s.county);
        a.setLocation(s.location);
        a.setLatitude(s.latitude);
        a.setLongitude(s.longitude);
        return a;
    }

    /**
     * Opens the form with the same address, waybillId and vehicleId extras the load entry sends.
     */
    WaybillLoadUnloadInfoActivity open(State.Waybill w, State.Stop s) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WaybillLoadUnloadInfoActivity.class)
                .putExtra("address", address(s)).putExtra("waybillId", w.id).putExtra("vehicleId", w.vehicleId);
        return keep(Robolectric.buildActivity(WaybillLoadUnloadInfoActivity.class, i).setup()).get();
    }

    static WaybillActivityLoadUnloadInfoBinding binding(WaybillLoadUnloadInfoActivity a) {
        return a.binding;
    }

    /**
     * An activity is registered for ACTION_IMAGE_CAPTURE so the app finds a camera to start. The
     * first goods photo cell opens the photo sheet, whose rule text must carry exactly one
     * coloured span before the camera is chosen.
     */
    static void takePhoto(WaybillLoadUnloadInfoActivity a) throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(row(a.binding.inGoods.photoLoadRecycle, 0).findViewById(R.id.iv_img));
        PhotoAuthDialog sheet = (PhotoAuthDialog) ShadowDialog.getLatestDialog();
        // the goods photo rule shows with its highlighted words
        CharSequence rule = ((TextView) sheet.findViewById(com.ixtatro.mvpbase.R.id.tv_rule)).getText();
        assertTrue(rule instanceof Spanned && ((Spanned) rule).getSpans(0, rule.length(), ForegroundColorSpan.class).length == 1);
        click(sheet.findViewById(com.ixtatro.mvpbase.R.id.tv_camera));
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the camera app writes its picture where it was asked to
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a blank 320 by 240 JPEG at the path given in EXTRA_OUTPUT, then returns RESULT_OK
        // with no data intent, since the picture already sits at the requested path.
        try (FileOutputStream os = new FileOutputStream(FileUtils.getPathFromUri(out))) {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
    }

    static void pickReceipt(WaybillLoadUnloadInfoActivity a) throws Exception {
        // The picture library's last-click time is private, so it is cleared through reflection,
        // and the main looper is moved one second ahead before the receipt cell is tapped.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(row(a.binding.inReceipt.photoReceiptRecycle, 0).findViewById(R.id.iv_img));
        PhotoAuthDialog sheet = (PhotoAuthDialog) ShadowDialog.getLatestDialog();
        click(sheet.findViewById(com.ixtatro.mvpbase.R.id.tv_album));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // A blank 200 by 300 JPEG is written to the cache dir and returned as the single
        // LocalMedia picked from the album.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        try (FileOutputStream os = new FileOutputStream(f)) {
            Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(f.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /** The location check of the screen (the loading dialog may have shown after it). */
    static LocationDialog locationDialog(int panel) {
        // Each wait round scans every shown dialog and keeps the last showing LocationDialog whose
        // given panel is visible; the one-element array lets the lambda hand it out.
        LocationDialog[] found = new LocationDialog[1];
        idleUntil(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof LocationDialog && d.isShowing() && d.findViewById(panel).getVisibility() == View.VISIBLE) {
                    found[0] = (LocationDialog) d;
                }
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    @Test
    public void aLoadWithWatermarkedGoodsPhotoAndAlbumReceiptIsSubmittedAndHomeOpens() throws Exception {
        State.Waybill w = DriverLoadEntryTest.waiting(false);
        State.Stop load = w.loads().get(0);
        locateAt(39.921, 116.481);
        WaybillLoadUnloadInfoActivity a = open(w, load);

        // the position is checked against the address; the screen hears it
        LocationDialog check = locationDialog(R.id.in_success);
        String matched = ((TextView) check.findViewById(R.id.tv_location_success_match_content)).getText().toString();
        assertEquals(a.getString(R.string.dr_location_success_match_load_content), matched);
        String at = a.binding.tvAddress.getText().toString();
        assertTrue(at, at.contains("朝阳"));
        // Starting the load closes the dialog, after which the goods info fills one row.
        click(check.findViewById(R.id.tv_success_start_load_unload_btn));
        assertFalse(check.isShowing());
        idleUntil(() -> a.binding.recycleViewGoodsInfo.getAdapter().getItemCount() == 1, 10000);

        takePhoto(a);
        idleUntil(() -> a.binding.inGoods.photoLoadRecycle.getAdapter().getItemCount() == 2, 10000);
        pickReceipt(a);
        idleUntil(() -> a.binding.inReceipt.photoReceiptRecycle.getAdapter().getItemCount() == 2, 10000);
        // Submit is disabled with both photos in place and enabled once weight and volume are
        // typed.
        assertFalse(a.binding.tvBtnCheck.isEnabled());
        a.binding.etWeight.setText("28");
        a.binding.etTiji.setText("4");
        assertTrue(a.binding.tvBtnCheck.isEnabled());

        // Clears one started intent so the home started by the submit is what awaitStarted finds.
        nextStartedActivity();
        click(a.binding.tvBtnCheck);
        Intent home = awaitStarted(WaybillMainActivity.class);
        // The home opens at position 0; on the server the load has status 1, the typed values and
        // isPositionDeviation "0", and the waybill has moved to status 3.
        assertEquals(0, home.getIntExtra("position", -1));
        assertEquals(1, load.status);
        assertEquals("28", load.goodsTotalWeight);
        assertEquals("4", load.goodsTotalVolume);
        assertEquals("0", load.isPositionDeviation);
        assertEquals(3, w.status);
        // Both image paths start under load/ or load_bill/ followed by the waybill id, and each
        // must be among the stored object keys.
        assertTrue(load.images, load.images.startsWith("load/" + w.id + "/"));
        assertTrue(load.documentImages, load.documentImages.startsWith("load_bill/" + w.id + "/"));
        assertTrue(server().state().ossKeys().stream().anyMatch(k -> k.endsWith(load.images)));
        assertTrue(server().state().ossKeys().stream().anyMatch(k -> k.endsWith(load.documentImages)));
        // the goods photo carries the white watermark text in its lower left corner; the receipt is as taken
        assertTrue(brightPixels(server().state().ossObject(server().state().bucket, load.images)) > 20);
        assertEquals(0, brightPixels(server().state().ossObject(server().state().bucket, load.documentImages)));
    }

    /**
     * Counts pixels in the lower-left quarter whose red channel exceeds 200, which white text
     * passes; for the 320 by 240 goods photo that scans x 0 to 159 and y 120 to 239, 19200 pixels.
     */
    private static int brightPixels(byte[] jpeg) {
        Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int n = 0;
        for (int x = 0; x < b.getWidth() / 2; x++) {
            for (int y = b.getHeight() / 2; y < b.getHeight(); y++) {
                if (Color.red(b.getPixel(x, y)) > 200) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void aStopFarFromThePositionIsMarkedOffTheAddressWithTheLimit() {
        State.Waybill w = DriverLoadEntryTest.waiting(false);
        // At 39.80, 116.48 the success panel shows the not-match text formatted with 5000, plus
        // the not-match tips.
        locateAt(39.80, 116.48);
        WaybillLoadUnloadInfoActivity a = open(w, w.loads().get(0));
        LocationDialog check = locationDialog(R.id.in_success);
        String content = ((TextView) check.findViewById(R.id.tv_location_success_match_content)).getText().toString();
        assertEquals(a.getString(R.string.dr_location_success_not_match_load_content, 5000), content);
        assertEquals(a.getString(R.string.dr_location_success_not_match_load_tips),
                ((TextView) check.findViewById(R.id.tv_location_success_match_tips)).getText().toString());
    }

    @Test
    public void withoutAWeightNothingCanBeSubmitted() {
        // Takes the last status-4 waybill, whose first load's saved weight and images are handed
        // to the form.
        State.Waybill w = null;
        for (State.Waybill x : server().state().waybillsOfDriver("13800000004")) {
            if (x.status == 4) {
                w = x;
            }
        }
        State.Stop load = w.loads().get(0);
        locateAt(39.921, 116.481);
        // Passing the saved record with isModify starts the form filled in, so submit is enabled
        // at first.
        WaybillLoadUnloadAddressInfo done = new WaybillLoadUnloadAddressInfo();
        done.setId(load.id);
        done.setAddressType(1);
        done.setGoodsTotalWeight(load.goodsTotalWeight);
        done.setImages(load.images);
        done.setDocumentImages(load.documentImages);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WaybillLoadUnloadInfoActivity.class)
                .putExtra("address", address(load)).putExtra("waybillId", w.id).putExtra("vehicleId", w.vehicleId)
                .putExtra("loadUnloadInfo", done).putExtra("isModify", true);
        WaybillLoadUnloadInfoActivity a = keep(Robolectric.buildActivity(WaybillLoadUnloadInfoActivity.class, i).setup()).get();
        idle();
        assertTrue(a.binding.tvBtnCheck.isEnabled());
        a.binding.etWeight.setText("");
        assertFalse(a.binding.tvBtnCheck.isEnabled());
        // A weight of only a space disables submit just as an empty one does.
        a.binding.etWeight.setText(" ");
        assertFalse(a.binding.tvBtnCheck.isEnabled());
    }

    @Test
    public void beforeAnythingIsFilledATapOnSubmitDoesNothing() {
        State.Waybill w = DriverLoadEntryTest.waiting(false);
        locateAt(39.921, 116.481);
        WaybillLoadUnloadInfoActivity a = open(w, w.loads().get(0));
        View submit = a.binding.tvBtnCheck;
        // A raw down and up touch is sent instead of performClick, because a disabled view ignores
        // touches while performClick calls its listener anyway.
        com.ixtatro.mvpbase.utils.CommonTextUtils.lastClickTime = 0;
        assertFalse(submit.isEnabled());
        long t = SystemClock.uptimeMillis();
        submit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        submit.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        // The server's load keeps status 0, so nothing was submitted.
        assertEquals(0, w.loads().get(0).status);
    }
}
