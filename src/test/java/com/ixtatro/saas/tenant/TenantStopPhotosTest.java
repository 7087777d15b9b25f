/*
 * Opens the detail of a "to sign" waybill, finds its first unload stop in the timeline and taps
 * that stop's photo link, then checks the photo screen the app starts. findText only matches shown
 * views, so the tall screen set on the class keeps every timeline row on screen.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeLoadUnloadPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.State;

@Config(qualifiers = "w400dp-h3000dp")
public class TenantStopPhotosTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /** An unloaded stop's photos open from the detail timeline with the unloaded weight and one photo and one receipt. */
    @Test
    public void unloadPhotos() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(4);
        Activity detail = TenantWaybillDetailTest.openDetail(w.id);
        String unload = w.unloads().get(0).location;
        idleUntil(() -> TenantSupport.findText(detail.getWindow().getDecorView(), unload) != null, 10000);
        // The text's parent need not hold the photo link, so the loop climbs until it reaches a
        // view that contains ll_photo and stops at the first such ancestor.
        View row = (View) TenantSupport.findText(detail.getWindow().getDecorView(), unload).getParent();
        while (row.findViewById(R.id.ll_photo) == null) {
            row = (View) row.getParent();
        }
        CommonTextUtils.lastClickTime = 0;
        row.findViewById(R.id.ll_photo).performClick();
        // There is no wait here because the tap starts the activity at once, and the started
        // intent is taken directly.
        Intent next = nextStartedActivity();
        assertEquals(TeLoadUnloadPhotoActivity.class.getName(), next.getComponent().getClassName());
        Activity photos = Robolectric.buildActivity(TeLoadUnloadPhotoActivity.class, next).setup().get();
        idle();
        // The screen must show the stop's unloaded weight, 24.9, and one item in each of the photo
        // and receipt lists.
        assertNotNull(TenantSupport.findText(photos.getWindow().getDecorView(), "24.9"));
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.receipt_view)).getAdapter().getItemCount());
    }
}
