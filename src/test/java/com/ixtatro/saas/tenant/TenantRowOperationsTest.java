/*
 * Drives the per-row operations of the tenant waybill lists and provides helpers that other tenant
 * tests also use to find rows and check list membership. row climbs from a text view to its
 * RecyclerView item, and operate opens that item's menu, picks an entry by its operate type and
 * confirms it. listed reads the waybills held by one of the home tab's list pages. The tests move
 * waybills between states through these operations and poll both the home lists and the stub
 * server until each change shows. rowOperationsMoveWaybills must run its steps in order, because
 * the waybill cancelled first is the one deleted at the end.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOperateBean;
import com.solmetix.saas.tenant.waybill.bean.WaybillBean;
import com.solmetix.saas.tenant.waybill.ui.activity.TeAssignWaybillActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillOtherStatusActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TenantWaybillActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.waybill.ui.TenantWaybillFragment;
import app.waybill.ui.WaybillListFragment;
import stubserver.State;

public class TenantRowOperationsTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /** The list row (a RecyclerView child) showing the waybill number. */
    static View row(Activity a, String number) {
        // Climbs parents until the view's parent is the RecyclerView, so the returned view is the
        // whole row and its buttons can be found by id.
        View v = TenantSupport.findText(a.getWindow().getDecorView(), number);
        // The number serves as the failure message, so a missing row names its waybill.
        assertNotNull(number, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Opens the row's "more" menu, picks the operation (SeldeVoPresenter type) and confirms it (copy asks nothing). */
    static void operate(Activity a, String number, int operateType) {
        click(row(a, number).findViewById(R.id.tv_more));
        // the menu popup (a loading dialog may show over it)
        ListView menu = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.list_operate) != null)
                .reduce((first, last) -> last).get().findViewById(R.id.list_operate);
        // The loop keeps the last menu position with the requested type; -1 remains when the menu
        // lacks it, which the assertion rejects.
        int found = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((TeOperateBean) menu.getAdapter().getItem(i)).getOperateType() == operateType) {
                found = i;
            }
        }
        assertTrue(found >= 0);
        // The position also serves as the item id, and no row view is passed.
        menu.performItemClick(null, found, found);
        idle();
        // Only type 2 skips the confirmation click; every other type is confirmed through the
        // dialog holding btn_check, taking the last shown one.
        if (operateType != 2) {
            // the confirm dialog (a loading dialog may show over it)
            click(ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(com.ixtatro.mvpbase.R.id.btn_check) != null)
                    .reduce((first, last) -> last).get().findViewById(com.ixtatro.mvpbase.R.id.btn_check));
        }
    }

    /**
     * The home's fragment list, where index 0 is cast to the waybill tab.
     */
    static TenantWaybillFragment waybillTab(Activity home) {
        // null until the update check has built the tabs
        java.util.List<?> tabs = ((TenantWaybillActivity) home).fragments;
        return tabs == null ? null : (TenantWaybillFragment) tabs.get(0);
    }

    /** Whether the home's list page at the tab index holds the waybill. */
    static boolean listed(Activity home, int tab, String id) {
        // Returns false rather than failing while the tabs or the tab's pages are not built yet,
        // so idleUntil can poll it from the start.
        if (waybillTab(home) == null || waybillTab(home).fragments == null) {
            return false;
        }
        // Reads the page's loaded data rather than its views, so a waybill counts as listed even
        // when its row is off screen.
        for (WaybillBean b : ((WaybillListFragment<?>) waybillTab(home).fragments.get(tab)).waybills) {
            if (b.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Row operations on the home lists: cancel a waybill to release; on one to load, call the
     * driver, change the driver through the assign screen and cancel the dispatch (it moves back
     * to "to receive");
     * then delete the cancelled waybill from the cancelled list.
     */
    @Test
    public void rowOperationsMoveWaybills() {
        // Two waybills are taken from the server's initial state: one to release (status 0) and
        // one to load (status 2).
        State.Waybill release = TenantWaybillListTest.firstWithStatus(0);
        State.Waybill load = TenantWaybillListTest.firstWithStatus(2);
        Activity home = Robolectric.buildActivity(TenantWaybillActivity.class).setup().get();
        idleUntil(() -> TenantSupport.findText(home.getWindow().getDecorView(), release.number) != null, 10000);
        // Type 3 cancels; the server then reports status 7, and the waybill leaves tab 0.
        operate(home, release.number, 3);
        idleUntil(() -> !listed(home, 0, release.id), 10000);
        assertEquals(7, server().state().waybillById(release.id).status);

        // Page 2 of the pager holds the waybills to load.
        waybillTab(home).binding.vpWaybillContent.setCurrentItem(2);
        idleUntil(() -> listed(home, 2, load.id), 10000);

        click(row(home, load.number).findViewById(R.id.tv_contact_driver));
        Intent dial = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent must carry the phone of the user the server holds as this waybill's
        // driver.
        assertEquals("tel:" + server().state().userById(load.driverUserId).phone, dial.getDataString());
        click(row(home, load.number).findViewById(R.id.tv_change_driver));
        Intent assign = nextStartedActivity();
        assertEquals(TeAssignWaybillActivity.class.getName(), assign.getComponent().getClassName());
        // The change-driver screen is started with operate type 9 and is then built from that
        // intent.
        assertEquals(9, assign.getIntExtra("operateType", 0));
        // A second driver account from the stub state, looked up by phone, becomes the new driver.
        State.User other = server().state().user("13800000005");
        Activity change = Robolectric.buildActivity(TeAssignWaybillActivity.class, assign).setup().get();
        click(change.findViewById(R.id.tv_driver));
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.et_search)).setText(other.phone);
        // The search fills the popup from the server; the driver's identity name appearing means
        // results have arrived, and its parent view is the item that gets clicked.
        idleUntil(() -> TenantSupport.findText(pop.getWindow().getDecorView(), other.driver.identityName) != null, 10000);
        ((View) TenantSupport.findText(pop.getWindow().getDecorView(), other.driver.identityName).getParent()).performClick();
        click(pop.findViewById(R.id.tv_confirm));
        click(change.findViewById(R.id.tv_submit));
        idleUntil(() -> other.userId.equals(server().state().waybillById(load.id).driverUserId), 10000);
        // Changing the driver leaves the waybill in status 2.
        assertEquals(2, server().state().waybillById(load.id).status);

        // Type 4 cancels the dispatch: the waybill moves from page 2 to page 1, and the server
        // sets status 1 and clears its driver.
        operate(home, load.number, 4);
        idleUntil(() -> listed(home, 1, load.id) && !listed(home, 2, load.id), 10000);
        assertEquals(1, server().state().waybillById(load.id).status);
        assertEquals(null, server().state().waybillById(load.id).driverUserId);

        // The cancelled list is a separate screen, opened with orderStatus 7, the status the first
        // cancel produced.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TeWaybillOtherStatusActivity.class).putExtra("orderStatus", 7);
        Activity cancelled = Robolectric.buildActivity(TeWaybillOtherStatusActivity.class, i).setup().get();
        idleUntil(() -> TenantSupport.findText(cancelled.getWindow().getDecorView(), release.number) != null, 10000);
        operate(cancelled, release.number, 5);
        idleUntil(() -> TenantSupport.findText(cancelled.getWindow().getDecorView(), release.number) == null, 10000);
        // Deleting sets the waybill's deleted flag on the server; the waybill stays in the state.
        assertTrue(server().state().waybillById(release.id).deleted);
    }

    /**
     * Copying a published one-load, two-unload waybill opens the delivery form filled with its stops
     * and freight; submitting it creates a new waybill to release with the same stops.
     */
    @Test
    public void copyCreatesLikeWaybill() {
        // Picks the last waybill in server order with status 1 and type 3.
        State.Waybill source = null;
        for (State.Waybill w : server().state().waybills()) {
            if (w.status == 1 && w.type == 3) {
                source = w;
            }
        }
        String number = source.number;
        Activity home = Robolectric.buildActivity(TenantWaybillActivity.class).setup().get();
        // The pager can be switched only once the tab and its binding exist.
        idleUntil(() -> waybillTab(home) != null && waybillTab(home).binding != null, 10000);
        waybillTab(home).binding.vpWaybillContent.setCurrentItem(1);
        idleUntil(() -> TenantSupport.findText(home.getWindow().getDecorView(), number) != null, 10000);
        operate(home, number, 2);
        // A one-slot array lets the polling lambda keep the intent it finds, since the form may
        // start only after the copy's own loading.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null, 10000);
        assertEquals(TeDeliveryActivity.class.getName(), started[0].getComponent().getClassName());
        TeDeliveryActivity form = Robolectric.buildActivity(TeDeliveryActivity.class, started[0]).setup().get();
        idle();
        // The adapter holds three items while the created copy has two unloads, so it counts one
        // item beyond the stops.
        assertEquals(3, form.unloadAdapter.getItemCount());
        // Laid out by hand so the unload rows exist as views for the text search.
        form.binding.rlUnload.measure(0, 0);
        form.binding.rlUnload.layout(0, 0, 1080, 4000);
        assertNotNull(TenantSupport.findText(form.getWindow().getDecorView(), "建国路88号超市"));
        // The new waybill is appended, so it sits at the index equal to the old size.
        int before = server().state().waybills().size();
        click(form.findViewById(R.id.tv_submit));
        idleUntil(() -> server().state().waybills().size() == before + 1, 10000);
        State.Waybill copy = server().state().waybills().get(before);
        assertEquals(0, copy.status);
        assertEquals(3, copy.type);
        assertEquals(2, copy.unloads().size());
        // BigDecimal compareTo checks the copied unit price by value, regardless of scale.
        assertEquals(0, source.unitPrice.compareTo(copy.unitPrice));
    }
}
