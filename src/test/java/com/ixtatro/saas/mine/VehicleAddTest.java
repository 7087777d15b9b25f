/*
 * Tests adding a vehicle in MineAddCarActivity. Licence photos are built as JPEGs holding a QR
 * code of JSON fields, then picked through the album flow and uploaded. The form is filled from
 * the recognised fields and completed with the type screen, the energy grid, the plate colour
 * dialog and the plate keyboard. Each test grants album permissions, logs a driver in through
 * openForm, and checks what the form shows, which inputs become required and what vehicle the
 * server stores. The helpers wait on the main looper with idleUntil because recognition, plate
 * lookups and submissions answer asynchronously.
 */
package com.ixtatro.saas.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixtatro.mine.R;
import com.ixtatro.mine.ui.activity.CarTypeDialogActivity;
import com.ixtatro.mine.ui.activity.MineAddCarActivity;
import com.ixtatro.saas.AppTestBase;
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

import app.dialog2.PhotoAuthDialog;
import config.PermissionConstants;
import dialog.BottomGridDialog;
import dialog.LicenseNumberInputDialog;
import dialog.LicensePlateColorDialog;
import stubserver.State;

/** Adding a vehicle: licence photos (the stand-in recognises what a photo shows as a QR code), the pickers, the rules. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VehicleAddTest extends AppTestBase {
    /**
     * The form under test, built by openForm only after the driver is logged in, so it starts with
     * that driver's cached session.
     */
    private MineAddCarActivity form;

    @Before
    public void open() {
        // Album permissions are granted up front, so choosing the album in the photo dialog goes
        // straight on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.ALBUM_PERMISSIONS);
    }

    private void openForm(String phone) {
        MineSession.loginDriver(server(), phone);
        form = Robolectric.buildActivity(MineAddCarActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** A licence photo whose text the recognition reads (null: a photo with nothing to read). */
    private static String photo(String text) throws Exception {
        // The 400×400 bitmap is filled white and each set module of the QR matrix is painted black
        // pixel by pixel, so the matrix maps one to one onto the image; with null text the photo
        // stays plain white.
        Bitmap bmp = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFFFFFFFF);
        if (text != null) {
            // The text is encoded as UTF-8 so the Chinese values in the JSON survive the QR
            // encoding.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400,
                    java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 400; y++) {
                    if (m.get(x, y)) bmp.setPixel(x, y, 0xFF000000);
                }
            }
        }
        // The picture is written as a JPEG at quality 95 into the app cache directory, and its
        // absolute path is returned for use as a LocalMedia path.
        File f = File.createTempFile("licence", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f.getAbsolutePath();
    }

    /** Taps the photo, picks the picture in the album; the photo is uploaded and recognised. */
    private void pickPhoto(int photoView, String path) throws Exception {
        // DoubleUtils keeps a static lastClickTime, which is set to 0 through reflection and
        // followed by one second of looper time. This lets the picture library accept the tap even
        // when a photo was picked just before.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(form.findViewById(photoView));
        // The photo tap shows a PhotoAuthDialog, and its album entry starts the picker for a
        // result. Answering that intent with PictureSelector's result for a one-item list hands
        // the path back to the form as if the user had picked it.
        PhotoAuthDialog dialog = (PhotoAuthDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(com.ixtatro.mvpbase.R.id.tv_album));
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /** Picks the vehicle type on the type screen: a tag, or the first result of a search. */
    private void pickType(String tag, String search) {
        click(form.findViewById(R.id.ll_car_type));
        // The type screen is built from the very intent the form started, so it sees the extras
        // the form sent.
        CarTypeDialogActivity types = Robolectric.buildActivity(CarTypeDialogActivity.class, nextStartedActivity()).setup().get();
        if (search == null) {
            idleUntil(() -> types.allCarTypes != null && !types.allCarTypes.isEmpty(), 5000);
            // A tag is found by its index in allCarTypes, which must match the order of the flow
            // layout's children; the wait above ensures the list is loaded before indexOf is used.
            click(types.binding.flowLayout.getChildAt(types.allCarTypes.indexOf(tag)));
        } else {
            click(types.binding.tvSearch);
            types.binding.etSearchKey.setText(search);
            // The search is run by sending IME_ACTION_SEARCH to the search field, as the keyboard
            // would; the wait then expects exactly one result.
            types.binding.etSearchKey.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            idleUntil(() -> types.searchAdapter.getItemCount() == 1, 5000);
            click(item(types.binding.recycleView, 0));
        }
        // Picking by tag or by search must both close the type screen.
        assertTrue(types.isFinishing());
    }

    /** The item view at the position, once the list is laid out. */
    private static View item(RecyclerView list, int position) {
        // The root is measured and laid out at 1080×2000 so the RecyclerView has attached its item
        // views; without a layout it has no children and getChildAt returns null.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        return list.getChildAt(position);
    }

    private void typePlate(String plate) {
        click(form.findViewById(R.id.ll_vehicle_number));
        LicenseNumberInputDialog dialog = (LicenseNumberInputDialog) ShadowDialog.getLatestDialog();
        // The dialog may already hold characters, so the -3 key is sent until its input is empty.
        // Each plate character then goes to the keyboard controller as a key code, and the check
        // view confirms.
        while (dialog.input.length() > 0) {
            dialog.keyboardController.onKey(-3, null);
        }
        for (char c : plate.toCharArray()) {
            dialog.keyboardController.onKey(c, null);
        }
        click(dialog.checkView);
    }

    @Test
    public void aVehicleIsAddedFromItsLicencePhotosAndThePickers() throws Exception {
        openForm(MineSession.DRIVER);
        // The front photo carries the plate and the other fields of the licence face.
        pickPhoto(R.id.iv_vehicle_front, photo("{\"number\":\"京B2345O\",\"name\":\"张三\",\"model\":\"东风牌\",\"vin\":\"LGAX1234\",\"engine_no\":\"E1\"}"));
        // the recognised plate (O read as 0) is looked up: unknown, so the form goes on
        idleUntil(() -> "京B23450".equals(text(R.id.tv_vehicle_number)), 10000);
        // The back photo's masses come with a kg suffix and the form shows them without it: 1495kg
        // becomes 1495 and 4495kg becomes 4495.
        pickPhoto(R.id.iv_vehicle_back, photo("{\"approved_load\":\"1495kg\",\"gross_mass\":\"4495kg\",\"dimension\":\"5995×2160×2700mm\"}"));
        idleUntil(() -> "1495".equals(text(R.id.et_mass_1)) && "4495".equals(text(R.id.et_mass_2)), 10000);

        pickType("中型厢式货车", null);
        idleUntil(() -> "中型厢式货车".equals(text(R.id.tv_car_type)), 5000);

        click(form.findViewById(R.id.ll_power_type));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomGridDialog, 5000);
        BottomGridDialog energy = (BottomGridDialog) ShadowDialog.getLatestDialog();
        // The energy grid offers five entries, and the first one picked is diesel (柴油).
        assertEquals(5, energy.gridAdapter.getItemCount());
        click(item(energy.findViewById(R.id.recycle_view), 0));
        assertEquals("柴油", text(R.id.tv_power_type));

        click(form.findViewById(R.id.ll_car_color));
        LicensePlateColorDialog colors = (LicensePlateColorDialog) ShadowDialog.getLatestDialog();
        // under 4.5 t: blue or green plates
        assertEquals(2, colors.colorAdapter.getItemCount());
        // The colour is chosen by tapping the item's image view, not the row itself.
        click(item(colors.findViewById(R.id.recycle_view), 0).findViewById(R.id.iv_img));
        assertEquals("蓝色", text(R.id.tv_car_color));

        ((TextView) form.findViewById(R.id.et_nature_of_use)).setText("货运");
        // With photos, type, energy, colour and use of the vehicle all filled, submit is enabled.
        assertTrue(form.findViewById(R.id.tv_submit).isEnabled());
        click(form.findViewById(R.id.tv_submit));
        idleUntil(form::isFinishing, 5000);
        assertEquals(form.getString(R.string.mine_add_car_success), toastText());
        // The server's list is searched for the recognised plate. The stored vehicle must carry
        // the picked values, review status 0 and a non-empty licence face URL, which shows the
        // photo upload reached the server.
        State.Vehicle added = server().state().vehiclesOf(MineSession.DRIVER).stream()
                .filter(v -> "京B23450".equals(v.numberLicense)).findFirst().get();
        assertEquals("中型厢式货车", added.vehicleType);
        assertEquals("柴油", added.vehicleEnergyType);
        assertEquals("蓝色", added.vehicleColor);
        assertEquals("1495", added.approvedLoad);
        assertEquals(0, added.certReviewStatus);
        assertTrue(added.drivingLicenseFaceUrl != null && !added.drivingLicenseFaceUrl.isEmpty());
    }

    @Test
    public void aPlateOfAnotherDriverIsRefusedAndOneOfYoursIsNotAddedTwice() {
        openForm(MineSession.DRIVER);
        // 沪B11111 is bound to another driver on the server, so the form shows the refusal toast
        // and stays open.
        typePlate("沪B11111");
        idleUntil(() -> "该车辆已被其他司机绑定".equals(toastText()), 5000);
        assertFalse(form.isFinishing());

        // 京A12345 already belongs to this driver, so the form closes after the bind-success toast
        // and the driver still has two vehicles.
        typePlate("京A12345");
        idleUntil(() -> form.getString(R.string.mine_vehicle_check_bind_success).equals(toastText()), 5000);
        idleUntil(form::isFinishing, 5000);
        assertEquals(2, server().state().vehiclesOf(MineSession.DRIVER).size());
    }

    @Test
    public void overFourAndAHalfTonnesNeedsTheRoadLicenceAndATractorItsTrailer() throws Exception {
        openForm(MineSession.DRIVER);
        // This front photo also carries the use of the vehicle, and the back photo's inspection
        // record fills the energy type without the grid.
        pickPhoto(R.id.iv_vehicle_front, photo("{\"number\":\"京B34567\",\"use_character\":\"货运\"}"));
        idleUntil(() -> "京B34567".equals(text(R.id.tv_vehicle_number)), 10000);
        pickPhoto(R.id.iv_vehicle_back, photo("{\"approved_load\":\"9000kg\",\"gross_mass\":\"18000kg\",\"inspection_record\":\"柴油\"}"));
        idleUntil(() -> "18000".equals(text(R.id.et_mass_2)), 10000);
        pickType("重型厢式货车", null);
        assertEquals("柴油", text(R.id.tv_power_type));
        // over 4.5 t: yellow plate only, and the road transport licence is required
        assertEquals("黄色", text(R.id.tv_car_color));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_need_road_trans).getVisibility());
        // Submit stays disabled until the road transport licence photo is given.
        assertFalse(form.findViewById(R.id.tv_submit).isEnabled());
        click(form.findViewById(R.id.ll_car_color));
        // Over 4.5 t the colour dialog offers a single colour.
        assertEquals(1, ((LicensePlateColorDialog) ShadowDialog.getLatestDialog()).colorAdapter.getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        // The road licence's vehicle number holds the plate followed by its colour; once it is
        // recognised, submit becomes enabled.
        pickPhoto(R.id.iv_road_trans, photo("{\"license_number\":\"110101000001\",\"vehicle_number\":\"京B34567黄色\"}"));
        idleUntil(() -> form.findViewById(R.id.tv_submit).isEnabled(), 10000);

        // a tractor also needs its trailer's plate and licence photos
        pickType(null, "牵引");
        // Searching 牵引 yields the heavy semi-trailer tractor. Choosing it shows the trailer
        // section, relabels the first mass as unladen mass and disables submit again.
        assertEquals("重型半挂牵引车", text(R.id.tv_car_type));
        assertEquals(View.VISIBLE, form.findViewById(R.id.in_tractor).getVisibility());
        assertEquals(form.getString(R.string.mine_unladen_mass), text(R.id.tv_mass_1));
        assertFalse(form.findViewById(R.id.tv_submit).isEnabled());
        // Switching back to a box truck hides the trailer section and re-enables submit, because
        // the road licence is still in place.
        pickType("重型厢式货车", null);
        assertEquals(View.GONE, form.findViewById(R.id.in_tractor).getVisibility());
        assertTrue(form.findViewById(R.id.tv_submit).isEnabled());

        click(form.findViewById(R.id.tv_submit));
        idleUntil(form::isFinishing, 5000);
        State.Vehicle added = server().state().vehiclesOf(MineSession.DRIVER).stream()
                .filter(v -> "京B34567".equals(v.numberLicense)).findFirst().get();
        // The recognised road licence number and the yellow colour both reach the stored vehicle.
        assertEquals("110101000001", added.roadLicenseNumber);
        assertEquals("黄色", added.vehicleColor);
    }
}
