/*
 * Checks that load and unload submissions drive location tracking. A load creates a track, records
 * its id on the stop, starts the foreground location service and uploads the stop's point. The
 * last unload uploads its point, stops the service and closes the track. The setup resets the
 * tracking singletons and Robolectric's service queues, so each test sees only the services its
 * own steps ask for. Service starts are read from the application's started-service list and run
 * by hand with Robolectric.buildService, because Robolectric only records them. Helpers from
 * DriverLoadSubmitTest supply the driver, the location, the photos and the receipt.
 */
package com.ixtatro.saas.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.amap.api.track.AMapTrackClient;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.waybill.service.GdTrackPointUploadService;
import com.ixtatro.waybill.service.LocationForegroundService;
import com.ixtatro.waybill.ui.activity.WaybillLoadUnloadInfoActivity;
import com.ixtatro.waybill.ui.activity.WaybillMainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.track.TrackServiceManager;
import stubserver.State;

public class DriverTrackTest extends DriverTestBase {

    /** Each test starts as a fresh process would: no tracking under way, no track service running. */
    @Before
    public void noTrackingYet() {
        // Borrows the load-submit test's setup so the driver and its settings are in place before
        // the tracking state is reset.
        new DriverLoadSubmitTest().driverWithSettings();
        // Stops any track service left by an earlier test and idles a second so the stop
        // completes. The singleton field is then cleared.
        TrackServiceManager.getInstance().stopTrackService(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TrackServiceManager.instance = null;
        LocationForegroundService.isRunning = false;
        // A cached track id of "0" is the no-track state, which the first test also expects back
        // once the track closes.
        CacheUtils.put("cache_track_id", "0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
        // Drains the stopped-service queue so stopped() later sees only the stops made by the test
        // itself.
        while (shadowOf(app).getNextStoppedService() != null) {
            // drop what earlier steps asked for
        }
    }

    /** The service's latest start. */
    private static Intent startedService(Class<?> service) {
        // Keeps the last match, so a service started twice yields its newest intent. Returns null
        // if it never started.
        Intent last = null;
        for (Intent i : shadowOf((Application) RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (service.getName().equals(i.getComponent().getClassName())) {
                last = i;
            }
        }
        return last;
    }

    /** The point upload the app started, run; waits for its point to reach the server. */
    private static State.TrackPoint uploadPoint(State.Waybill w, double lat) {
        // Runs the upload service with the intent the app gave it, then waits up to 10 seconds for
        // a point of this waybill at this exact latitude. The exact double compare holds because
        // the same literal was passed to locateAt.
        Robolectric.buildService(GdTrackPointUploadService.class, startedService(GdTrackPointUploadService.class)).create().startCommand(0, 1);
        idleUntil(() -> server().state().trackPoints().stream().anyMatch(p -> w.id.equals(p.waybillId) && p.lat == lat), 10000);
        return server().state().trackPoints().stream().filter(p -> w.id.equals(p.waybillId) && p.lat == lat).findFirst().get();
    }

    private static boolean stopped(Class<?> service) {
        Application app = RuntimeEnvironment.getApplication();
        // Consumes stopped-service intents up to the first match, so a later call will not see
        // that stop again.
        for (Intent i = shadowOf(app).getNextStoppedService(); i != null; i = shadowOf(app).getNextStoppedService()) {
            if (service.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks one stop through the submit screen: confirm the location dialog, add a goods photo and
     * a receipt, enter the weight, submit, then wait for the home screen.
     */
    private WaybillLoadUnloadInfoActivity submit(State.Waybill w, State.Stop s, String weight) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WaybillLoadUnloadInfoActivity.class)
                .putExtra("address", DriverLoadSubmitTest.address(s)).putExtra("waybillId", w.id).putExtra("vehicleId", w.vehicleId);
        WaybillLoadUnloadInfoActivity a = keep(Robolectric.buildActivity(WaybillLoadUnloadInfoActivity.class, i).setup()).get();
        click(DriverLoadSubmitTest.locationDialog(com.ixtatro.waybill.R.id.in_success).findViewById(com.ixtatro.waybill.R.id.tv_success_start_load_unload_btn));
        DriverLoadSubmitTest.takePhoto(a);
        idleUntil(() -> a.binding.inGoods.photoLoadRecycle.getAdapter().getItemCount() == 2, 10000);
        DriverLoadSubmitTest.pickReceipt(a);
        idleUntil(() -> a.binding.inReceipt.photoReceiptRecycle.getAdapter().getItemCount() == 2, 10000);
        a.binding.etWeight.setText(weight);
        // Takes one pending started screen off the queue before submitting, so awaitStarted looks
        // at what the submit opens.
        nextStartedActivity();
        click(a.binding.tvBtnCheck);
        awaitStarted(WaybillMainActivity.class);
        // By the time the home screen is back, the server must have marked the stop as submitted
        // (status 1).
        assertEquals(1, s.status);
        return a;
    }

    @Test
    public void aLoadStartsTrackingAndUploadsItsPointAndTheLastUnloadStopsTracking() throws Exception {
        State.Waybill w = DriverLoadEntryTest.waiting(false);
        DriverLoadSubmitTest.locateAt(39.921, 116.481);
        submit(w, w.loads().get(0), "28");

        // a track is made for the load, recorded with it, and the location service comes to the foreground
        String trackId = (String) CacheUtils.get("cache_track_id", "0");
        // The track id is cached as a string. A positive value shows a track was created for the
        // load, and the same id must be recorded on the load stop.
        assertTrue(trackId, Long.parseLong(trackId) > 0);
        assertEquals(trackId, w.loads().get(0).trackId);
        Intent foreground = startedService(LocationForegroundService.class);
        assertNotNull(foreground);
        // The service is started by hand from the recorded intent so its foreground notification
        // can be inspected. Tapping the notification must reopen the home screen through an
        // immutable PendingIntent.
        ServiceController<LocationForegroundService> location = Robolectric.buildService(LocationForegroundService.class, foreground).create().startCommand(0, 1);
        Notification shown = shadowOf(location.get()).getLastForegroundNotification();
        assertEquals(WaybillMainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(shown.contentIntent).isImmutable());
        assertTrue(LocationForegroundService.isRunning);

        // the point of the load goes to the track
        assertEquals(116.481, uploadPoint(w, 39.921).lng, 1e-9);

        // the only unload is the last: its point still reaches the track, the location service
        // stops and the track is closed once the stop's request is answered
        DriverLoadSubmitTest.locateAt(38.871, 115.461);
        submit(w, w.unloads().get(0), "27.9");
        // With its only unload submitted, the waybill moves to status 4.
        assertEquals(4, w.status);
        assertEquals(115.461, uploadPoint(w, 38.871).lng, 1e-9);
        assertTrue(stopped(LocationForegroundService.class));
        // Advancing the main looper by the track client's stop-request delay lets the track close,
        // after which the cached id is back to "0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AMapTrackClient.STOP_REQUEST_MS));
        assertEquals("0", CacheUtils.get("cache_track_id", ""));
    }

    @Test
    public void aWaybillUnderWayStartsTrackingWhenTheHomeOpens() {
        State.Waybill w = DriverLoadEntryTest.waiting(false);
        // The server is set as if the load were done on track 4242 and the waybill were under way
        // (status 3). Opening the home screen alone must then resume that track and start the
        // location service.
        w.loads().get(0).status = 1;
        w.loads().get(0).trackId = "4242";
        w.status = 3;
        keep(Robolectric.buildActivity(WaybillMainActivity.class).setup());
        idleUntil(() -> "4242".equals(CacheUtils.get("cache_track_id", "")), 10000);
        // A one-element array lets the lambda store the found intent, because captured locals must
        // be effectively final.
        Intent[] foreground = new Intent[1];
        idleUntil(() -> (foreground[0] = startedService(LocationForegroundService.class)) != null, 10000);
    }
}
