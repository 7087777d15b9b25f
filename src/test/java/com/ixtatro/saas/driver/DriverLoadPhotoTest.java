/*
 * Checks the record of a load already done. The photo screen for the first load of a status-4
 * waybill shows its saved weight and one receipt photo, and a tapped photo opens the image viewer
 * with the stored path. Modify reopens the load form in edit mode, and the new weight sent from
 * there is found on the server's load with status 1.
 */
package com.ixtatro.saas.driver;

import static com.ixtatro.saas.driver.DriverLoadEntryTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixtatro.mvpbase.bean.ImageBean;
import com.ixtatro.mvpbase.photoview.PhotoViewActivity;
import com.ixtatro.waybill.bean.WaybillBean;
import com.ixtatro.waybill.ui.activity.WaybillLoadUnloadInfoActivity;
import com.ixtatro.waybill.ui.activity.WaybillLoadUnloadPhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubserver.State;

public class DriverLoadPhotoTest extends DriverTestBase {

    @Test
    public void aDoneLoadShowsItsRecordOpensItsPhotosAndIsCorrectedThroughModify() {
        DriverTestSupport.signIn(server(), "13800000004");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(config.PermissionConstants.LOCATION_PERMISSIONS_29);
        // Reuses the submit test's helpers to simulate a position and to build the address extra.
        DriverLoadSubmitTest.locateAt(38.04, 114.49);
        State.Waybill w = null;
        for (State.Waybill x : server().state().waybillsOfDriver("13800000004")) {
            if (x.status == 4) {
                w = x;
            }
        }
        State.Stop load = w.loads().get(0);
        // The screen gets only the waybill's id, status and vehicle id; the stop itself goes as
        // the address extra.
        WaybillBean bean = new WaybillBean();
        bean.setId(w.id);
        bean.setWaybillStatus(w.status);
        bean.setVehicleId(w.vehicleId);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WaybillLoadUnloadPhotoActivity.class)
                .putExtra("waybillBean", bean).putExtra("address", DriverLoadSubmitTest.address(load));
        WaybillLoadUnloadPhotoActivity photos = keep(Robolectric.buildActivity(WaybillLoadUnloadPhotoActivity.class, open).setup()).get();
        idleUntil(() -> photos.loadUnloadInfo != null, 10000);
        assertEquals("25" + photos.getString(com.ixtatro.mvpbase.R.string.base_ton), photos.binding.tvWeight.getText().toString());
        assertEquals(1, photos.receiptPhotoAdapter.getItemCount());

        // Clears one started intent so the viewer's intent is the next one read.
        nextStartedActivity();
        click(row(photos.binding.recycleView, 0));
        Intent view = nextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), view.getComponent().getClassName());
        ArrayList<?> shown = (ArrayList<?>) view.getSerializableExtra("image_beans");
        assertEquals(load.images, ((ImageBean) shown.get(0)).getUrl());
        // The viewer is built as well, so the started screen runs its setup.
        keep(Robolectric.buildActivity(PhotoViewActivity.class, view).setup());

        click(photos.binding.tvModify);
        Intent edit = nextStartedActivity();
        assertTrue(edit.getBooleanExtra("isModify", false));
        assertTrue(photos.isFinishing());
        WaybillLoadUnloadInfoActivity info = keep(Robolectric.buildActivity(WaybillLoadUnloadInfoActivity.class, edit).setup()).get();
        idle();
        assertEquals("25", info.binding.etWeight.getText().toString());
        // The form was filled from the saved record; the weight is changed and submitted, and the
        // test waits for the form to finish.
        info.binding.etWeight.setText("24.8");
        click(info.binding.tvBtnCheck);
        idleUntil(info::isFinishing, 10000);
        assertEquals("24.8", load.goodsTotalWeight);
        assertEquals(1, load.status);
    }
}
