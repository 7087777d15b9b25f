/*
 * Covers the driver's vehicle list, detail and edit screens after the default driver is logged in.
 * The server holds two vehicles for that driver: 京A12345 as default and 京A67890. The tests change
 * the default, mark a vehicle as refused and edit one. Each result is checked by reading the
 * server's State.Vehicle objects as well as the screens.
 */
package com.ixtatro.saas.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.mine.R;
import com.ixtatro.mine.bean.DrCarInfoBean;
import com.ixtatro.mine.ui.activity.MineAddCarActivity;
import com.ixtatro.mine.ui.activity.MineCarActivity;
import com.ixtatro.mine.ui.activity.MineCarDetailActivity;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.State;

public class VehicleTest extends AppTestBase {

    @Before
    public void login() {
        MineSession.loginDriver(server());
    }

    /**
     * Measures and lays out the decor view at 1080×4000 so the RecyclerView attaches rows for both
     * vehicles before getChildAt is called.
     */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /**
     * Finds the driver's vehicle with that plate in the server state; get() throws if none
     * matches, which fails the test.
     */
    private static State.Vehicle vehicle(String plate) {
        return server().state().vehiclesOf(MineSession.DRIVER).stream().filter(v -> plate.equals(v.numberLicense)).findFirst().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheVehiclesSetsTheDefaultAndOpensTheDetail() {
        MineCarActivity activity = Robolectric.buildActivity(MineCarActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 2, 5000);
        layout(activity);
        // the default vehicle first
        assertEquals("京A12345", text(list.getChildAt(0), R.id.tv_car_num));
        assertEquals(activity.getString(R.string.mine_car_is_default), text(list.getChildAt(0), R.id.tv_default_car));
        assertEquals(activity.getString(R.string.mine_car_set_default), text(list.getChildAt(1), R.id.tv_default_car));

        CommonTextUtils.lastClickTime = 0;
        // Setting the second row as default marks 京A67890 default on the server and in the list,
        // while 京A12345's flag drops to 0 and its row offers set default again.
        list.getChildAt(1).findViewById(R.id.tv_default_car).performClick();
        idleUntil(() -> vehicle("京A67890").isDefault == 1, 5000);
        idleUntil(() -> text(list.getChildAt(1), R.id.tv_default_car).equals(activity.getString(R.string.mine_car_is_default)), 5000);
        assertEquals(0, vehicle("京A12345").isDefault);
        assertEquals(activity.getString(R.string.mine_car_set_default), text(list.getChildAt(0), R.id.tv_default_car));

        // an approved vehicle opens its detail page
        CommonTextUtils.lastClickTime = 0;
        // The first row is still 京A12345, and its detail opens with the vehicle's server id as the
        // id extra.
        list.getChildAt(0).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(MineCarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(vehicle("京A12345").id, detail.getStringExtra("id"));
    }

    @Test
    public void detailShowsTheReviewStateAndARefusedVehicleIsEdited() {
        State.Vehicle car = vehicle("京A67890");
        // The vehicle is marked refused with a reason before the detail opens, so the page shows
        // the fail block and the bottom edit action.
        server().state().reviewVehicle(car.id, false, "行驶证照片不清晰");
        MineCarDetailActivity activity = Robolectric.buildActivity(MineCarDetailActivity.class,
                new Intent().putExtra("id", car.id)).setup().get();
        idleUntil(() -> "京A67890".equals(((TextView) activity.findViewById(R.id.tv_vehicle_number)).getText().toString()), 5000);
        View fail = activity.findViewById(R.id.fail);
        assertEquals(View.VISIBLE, fail.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // a tractor shows its trailer part
        assertEquals(View.VISIBLE, activity.findViewById(R.id.in_tractor).getVisibility());

        CommonTextUtils.lastClickTime = 0;
        // The bottom action opens the add form for editing, passing the vehicle as a DrCarInfoBean
        // that carries the server's id.
        activity.findViewById(R.id.ll_bottom).performClick();
        Intent edit = nextStartedActivity();
        assertEquals(MineAddCarActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(car.id, ((DrCarInfoBean) edit.getSerializableExtra("license_info")).getId());
    }

    @Test
    public void anEditedVehicleIsSavedAndGoesBackToReview() {
        State.Vehicle car = vehicle("京A12345");
        // The use type is set on the server object before the form loads, so the wait below can
        // tell when the form has filled from the server.
        car.vehicleUseType = "货运";
        // Passing vehicle_id makes the add form load that vehicle and save changes to it, rather
        // than adding a new one.
        MineAddCarActivity activity = Robolectric.buildActivity(MineAddCarActivity.class,
                new Intent().putExtra("vehicle_id", car.id)).setup().get();
        TextView use = activity.findViewById(R.id.et_nature_of_use);
        idleUntil(() -> "货运".equals(use.getText().toString()), 5000);
        use.setText("营运");
        CommonTextUtils.lastClickTime = 0;
        activity.findViewById(R.id.tv_submit).performClick();
        idleUntil(activity::isFinishing, 5000);
        assertEquals(activity.getString(R.string.mine_modify_car_success), toastText());
        // The server object itself is checked: the new use type is saved and the review status is
        // back to 0 after the edit.
        assertEquals("营运", car.vehicleUseType);
        assertEquals(0, car.certReviewStatus);
    }
}
