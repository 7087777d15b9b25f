/*
 * Tests of the tenant waybill lists: the status-filtered list, search, and publishing from the
 * home list. firstWithStatus picks fixture waybills by status from the stub server's state, and
 * the other tenant tests reuse it. Each list test waits for the expected number to appear, then
 * checks that a waybill of another status is absent.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillOtherStatusActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillSearchActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TenantWaybillActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

public class TenantWaybillListTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /**
     * Returns the first waybill in the stub's order whose status matches, and fails the test with
     * an AssertionError when the fixture seeds none.
     */
    static State.Waybill firstWithStatus(int status) {
        for (State.Waybill w : server().state().waybills()) {
            if (w.status == status) {
                return w;
            }
        }
        throw new AssertionError("no waybill in status " + status);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The "more" menu's done list shows finished waybills only. */
    @Test
    public void doneListShowsFinishedWaybills() {
        // orderStatus 6 requests the finished list, the same status that firstWithStatus(6) picks
        // below.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TeWaybillOtherStatusActivity.class).putExtra("orderStatus", 6);
        Activity a = Robolectric.buildActivity(TeWaybillOtherStatusActivity.class, i).setup().get();
        String done = firstWithStatus(6).number;
        idleUntil(() -> TenantSupport.findText(root(a), done) != null, 10000);
        // This is checked only after the finished number has appeared, so the list has loaded and
        // a missing status-0 number means it was filtered out.
        assertNull(TenantSupport.findText(root(a), firstWithStatus(0).number));
    }

    /** Search by waybill number lists that waybill and no other. */
    @Test
    public void searchByNumber() {
        Activity a = Robolectric.buildActivity(TeWaybillSearchActivity.class).setup().get();
        idle();
        State.Waybill w = firstWithStatus(1);
        EditText search = a.findViewById(R.id.et_search);
        search.setText(w.number);
        // Sends the keyboard's search action to run the query on the typed number.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> TenantSupport.findText(root(a), w.number) != null, 10000);
        assertNull(TenantSupport.findText(root(a), firstWithStatus(0).number));
    }

    /** Publishing a waybill from the "to release" row: confirm, the server publishes it. */
    @Test
    public void publishFromList() {
        State.Waybill w = firstWithStatus(0);
        Activity home = Robolectric.buildActivity(TenantWaybillActivity.class).setup().get();
        idleUntil(() -> TenantSupport.findText(root(home), w.number) != null, 10000);
        // The row's buttons sit two levels above its number text.
        View row = (View) TenantSupport.findText(root(home), w.number).getParent().getParent();
        CommonTextUtils.lastClickTime = 0;
        // The first button of a status-0 row asks to publish, and publishing happens only after
        // the confirm dialog is accepted.
        row.findViewById(R.id.btn_one).performClick();
        idle();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        CommonTextUtils.lastClickTime = 0;
        confirm.findViewById(com.ixtatro.mvpbase.R.id.btn_check).performClick();
        // Status 1 is the published state the server moves the waybill to.
        idleUntil(() -> server().state().waybillById(w.id).status == 1, 10000);
        assertEquals(1, server().state().waybillById(w.id).status);
    }
}
