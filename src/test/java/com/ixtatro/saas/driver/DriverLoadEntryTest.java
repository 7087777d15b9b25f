/*
 * Follows the driver from tapping load on a home-list row to whatever comes next. tapInHomeList
 * signs in, opens the home, waits for its first list to hold two waybills and taps the load button
 * of the chosen row. Each test first changes that waybill or the server's state so the tap takes
 * one path: picking a vehicle, fixing an unapproved vehicle, choosing among load addresses,
 * signing an agreement or stopping at the fee dialog. row and waiting are shared with the photo
 * and submit tests.
 */
package com.ixtatro.saas.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.bean.WaybillBean;
import com.ixtatro.waybill.ui.activity.WaybillLoadUnloadInfoActivity;
import com.ixtatro.waybill.ui.activity.WaybillMainActivity;
import com.ixtatro.waybill.ui.activity.WaybillSelectCarActivity;
import com.ixtatro.waybill.ui.activity.WaybillSelectLoadUnloadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ServiceFeeDialog;
import app.dialog2.ContractSignDialog;
import stubserver.State;
import waybill.fragment.WaybillIndexFragment;
import waybill.fragment.WaybillListFragment;

public class DriverLoadEntryTest extends DriverTestBase {

    /**
     * The list is measured and laid out at a fixed 1080 by 4000 first, because
     * findViewHolderForAdapterPosition finds only laid-out rows; a position below the 4000 height
     * would give null.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The driver's waybill waiting to load: the one with the vehicle (plain goods), or the dispatched one with the fee. */
    static State.Waybill waiting(boolean withFee) {
        for (State.Waybill w : server().state().waybillsOfDriver("13800000004")) {
            // A waybill counts as having a fee only when driverServiceFee is above zero, so a zero
            // fee goes with withFee false; the first match in the server's order is returned.
            if (w.status == 2 && (w.driverServiceFee.signum() > 0) == withFee) {
                return w;
            }
        }
        throw new AssertionError("no seeded waybill");
    }

    /** The home screen's waiting-to-load list, loaded; taps the load button of the waybill's row. */
    private void tapInHomeList(String waybillId) {
        DriverTestSupport.signIn(server(), "13800000004");
        WaybillMainActivity home = keep(Robolectric.buildActivity(WaybillMainActivity.class).setup()).get();
        idleUntil(() -> home.fragments != null && home.fragments.get(0).isResumed(), 10000);
        WaybillListFragment<?> loading = (WaybillListFragment<?>) ((WaybillIndexFragment) home.fragments.get(0)).fragments.get(0);
        // Both seeded waybills must be listed before the row is looked up.
        idleUntil(() -> loading.waybills.size() == 2, 10000);
        int at = -1;
        // Keeps the last index whose id matches; at stays -1 when the id is not listed.
        for (int i = 0; i < loading.waybills.size(); i++) {
            if (loading.waybills.get(i).getId().equals(waybillId)) {
                at = i;
            }
        }
        // Takes one started intent off the queue before the tap.
        nextStartedActivity();
        click(row(loading.listBinding.loadingInclude.recycleView, at).findViewById(com.ixtatro.waybill.R.id.tv_load));
    }

    @Test
    public void withoutAVehicleTheDriverPicksAFreeOneAndGoesToTheOnlyLoadAddress() {
        State.Waybill w = waiting(false);
        // Clearing the vehicle on the server makes the tap lead to the vehicle picker.
        w.vehicleId = null;
        tapInHomeList(w.id);

        Intent pick = awaitStarted(WaybillSelectCarActivity.class);
        WaybillSelectCarActivity cars = keep(Robolectric.buildActivity(WaybillSelectCarActivity.class, pick).setup()).get();
        idleUntil(() -> cars.freeVehicles.size() == 2, 10000);
        cars.binding.etSearch.setText("A12345");
        // The search is fired through the editor's search action, after which the list narrows
        // from two free vehicles to one.
        cars.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> cars.freeVehicles.size() == 1, 10000);
        assertEquals("京A12345", cars.freeVehicles.get(0).getNumberLicense());

        // With a single load address, picking the vehicle goes straight to the load form, carrying
        // the waybill id and the chosen vehicle id.
        click(row(cars.binding.include.recycleView, 0).findViewById(com.ixtatro.waybill.R.id.tv_car_select));
        Intent info = awaitStarted(WaybillLoadUnloadInfoActivity.class);
        State.Stop load = w.loads().get(0);
        assertEquals(load.id, ((WaybillAddressInfoBean) info.getSerializableExtra("address")).getId());
        assertEquals(w.id, info.getStringExtra("waybillId"));
        assertEquals(cars.freeVehicles.get(0).getId(), info.getStringExtra("vehicleId"));
    }

    @Test
    public void anUnapprovedVehicleIsSentToItsFormBeforeLoading() {
        State.Waybill w = waiting(false);
        w.vehicleId = null;
        tapInHomeList(w.id);
        WaybillSelectCarActivity cars = keep(Robolectric.buildActivity(WaybillSelectCarActivity.class, awaitStarted(WaybillSelectCarActivity.class)).setup()).get();
        idleUntil(() -> cars.freeVehicles.size() == 2, 10000);
        String id = cars.freeVehicles.get(0).getId();
        // The review status is changed on the server only after the list has loaded, so just the
        // check made on the tap sees it.
        server().state().vehiclesOf("13800000004").stream().filter(v -> v.id.equals(id)).findFirst().get().certReviewStatus = 0;
        click(row(cars.binding.include.recycleView, 0).findViewById(com.ixtatro.waybill.R.id.tv_car_select));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof app.dialog2.OneButtonDialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
        // Confirming the one-button dialog opens the vehicle form for that same vehicle id.
        click(ShadowDialog.getLatestDialog().findViewById(com.ixtatro.mvpbase.R.id.btn_check));
        assertEquals(id, awaitStarted(com.ixtatro.mine.ui.activity.MineAddCarActivity.class).getStringExtra("vehicle_id"));
    }

    @Test
    public void severalLoadAddressesAreOfferedNearestFirst() {
        State.Waybill w = waiting(false);
        // The added load stop lies 0.01 degrees from the simulated position 39.97, 116.30 in both
        // directions, so sorting by distance puts it ahead of the seeded load.
        State.Stop near = new State.Stop();
        near.id = "990001";
        near.addressType = 1;
        near.province = "北京市";
        near.city = "北京市";
        near.county = "海淀区";
        near.location = "中关村大街1号";
        near.latitude = "39.98";
        near.longitude = "116.31";
        w.stops.add(near);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.97);
        here.setLongitude(116.30);
        // Location permission is granted first, then a GPS fix is fed to the location manager for
        // the app to read.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        tapInHomeList(w.id);

        Intent choose = awaitStarted(WaybillSelectLoadUnloadActivity.class);
        assertEquals(w.vehicleId, choose.getStringExtra("vehicleId"));
        WaybillSelectLoadUnloadActivity list = keep(Robolectric.buildActivity(WaybillSelectLoadUnloadActivity.class, choose).setup()).get();
        // Waits until both addresses are listed and sortType is 1, the ordering asserted next.
        idleUntil(() -> list.addressAdapter.getData().size() == 2 && list.sortType == 1, 10000);
        assertEquals(near.id, list.addressAdapter.getData().get(0).getId());
        assertEquals(w.loads().get(0).id, list.addressAdapter.getData().get(1).getId());

        // Tapping the whole row, not a button inside it, chooses the address.
        click(row(list.binding.include.recycleView, 0));
        Intent info = awaitStarted(WaybillLoadUnloadInfoActivity.class);
        assertEquals(near.id, ((WaybillAddressInfoBean) info.getSerializableExtra("address")).getId());
    }

    @Test
    public void aSavedSignatureSignsTheFertilizerAgreementOnAgree() {
        State.Waybill w = waiting(true);
        w.orderSourceType = 1;
        // an earlier agreement was signed with a signature the driver saved for reuse
        server().state().userByPhone("13800000004").driver.fertilizerSignImage = "fertilizer/contract/1004/1.png";
        // With the saved image on the driver and this cache flag set, agreeing needs no drawing;
        // the server then holds that image path on the waybill.
        CacheUtils.put("cache_fertilizer_sign_save", true);
        tapInHomeList(w.id);
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ContractSignDialog && d.isShowing()), 10000);
        Dialog contract = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ContractSignDialog).findFirst().get();
        click(contract.findViewById(com.ixtatro.mvpbase.R.id.tv_agree));
        idleUntil(() -> !contract.isShowing(), 10000);
        assertEquals("fertilizer/contract/1004/1.png", w.fertilizerSignImage);
        assertNull(nextStartedActivity());
    }

    @Test
    public void anUnpaidServiceFeeStopsTheLoadAtThePayDialog() {
        State.Waybill w = waiting(true);
        tapInHomeList(w.id);
        // other dialogs of the home's start may show over it
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ServiceFeeDialog && d.isShowing()), 10000);
        // Pending work runs once more after the fee dialog shows, so a screen started late would
        // still be caught.
        idle();
        assertNull(nextStartedActivity());
    }
}
