/*
 * Robolectric tests of the goods hall fragment, hosted in GoodsTestSupport.HallHost and fed by a
 * stub server. The first test grants location and simulates a position, then waits for the two
 * published rows and checks that a distance is shown. It then sorts by load distance, filters by
 * load city and sifts by vehicle length, waiting after each step for the first row or the row
 * count to change. The second test makes a later page fail and checks that the shown rows survive
 * and the page index falls back. The third checks what a typed ton range becomes.
 */
package com.ixtatro.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.goods.bean.GoodsResourceBean;
import com.ixtatro.mvpbase.bean.DrAddressCacheBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.ixtatro.saas.AppTestBase;

import goods.fee.GoodsSiftDialog;
import goods.hall.MainGoodsFragment;

public class GoodsHallTest extends AppTestBase {
    /**
     * Built by each test; closeHall tears the host down after each test.
     */
    private ActivityController<GoodsTestSupport.HallHost> host;

    @After
    public void closeHall() {
        host.pause().stop().destroy();
    }

    /**
     * The fragment's goods RecyclerView, whose adapter count is what the tests wait on.
     */
    private RecyclerView rows(MainGoodsFragment hall) {
        return hall.listFragment.sourceBinding.includeGoods.recycleView;
    }

    private String firstLoad(MainGoodsFragment hall) {
        // The first three characters of the first row's first load address, enough to tell the
        // province or city prefix apart.
        return ((GoodsResourceBean) hall.listFragment.goodsList.get(0)).getFirstLoadAddress().substring(0, 3);
    }

    @Test
    public void hallListsPublishedGoodsWithDistanceAndFilters() {
        Context app = RuntimeEnvironment.getApplication();
        // Permission and position are set before login and setup, so the hall can read the
        // location once it loads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(38.04);
        here.setLongitude(114.51);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        GoodsTestSupport.loginDriver(server(), "13800000004");

        host = Robolectric.buildActivity(GoodsTestSupport.HallHost.class).setup();
        MainGoodsFragment hall = (MainGoodsFragment) host.get().hall;
        // The stub data publishes two goods, so exactly two rows mean the first page has arrived.
        idleUntil(() -> rows(hall).getAdapter() != null && rows(hall).getAdapter().getItemCount() == 2, 5000);
        // Measure and layout make the RecyclerView create its child views; without them
        // getChildAt(0) returns null.
        rows(hall).measure(0, 0);
        rows(hall).layout(0, 0, 1080, 4000);
        TextView distance = rows(hall).getChildAt(0).findViewById(R.id.tv_distance);
        // At least one digit in the distance text shows a distance was computed from the simulated
        // position.
        assertTrue(distance.getText().toString(), distance.getText().toString().matches(".*\\d.*"));

        assertEquals("北京市", firstLoad(hall));

        // sort by load distance: the stop near the driver (Shijiazhuang) comes first
        CommonTextUtils.lastClickTime = 0;
        // lastClickTime is zeroed before every click in these tests, so an earlier click's time
        // cannot affect the next one.
        hall.binding.tvReleaseTime.performClick();
        hall.releaseTimePopup.loadDistanceView.performClick();
        idleUntil(() -> "河北省".equals(firstLoad(hall)), 5000);

        // load city: Beijing (the history records it)
        CommonTextUtils.lastClickTime = 0;
        hall.binding.tvAddressLoad.performClick();
        // The province list is the first child of the address selector; position 1 is clicked and
        // confirmed, and the next assertion shows it is Beijing.
        ListView provinces = (ListView) ((ViewGroup) hall.addressPopup.addressSelector).getChildAt(0);
        provinces.performItemClick(null, 1, 1);
        hall.addressPopup.confirmButton.performClick();
        idleUntil(() -> rows(hall).getAdapter().getItemCount() == 1, 5000);
        assertEquals("北京市", firstLoad(hall));
        // The confirmed load city adds exactly one entry to the cached address history.
        assertTrue(CacheUtils.getList("cache_address_history", DrAddressCacheBean.class).size() == 1);

        // sift: vehicle length 9.6 m (the dictionary comes from the server): no Beijing goods need it
        CommonTextUtils.lastClickTime = 0;
        hall.binding.tvGoodsSift.performClick();
        GoodsSiftDialog sift = (GoodsSiftDialog) ShadowDialog.getLatestDialog();
        // The six vehicle lengths arrive from the server, so the test waits for them before laying
        // the list out; child 3 is the one the last assertion expects as 9.6 m.
        idleUntil(() -> sift.vehicleLengthList.size() == 6, 5000);
        RecyclerView lengths = sift.findViewById(R.id.recycle_vehicle_length);
        lengths.measure(0, 0);
        lengths.layout(0, 0, 1080, 2000);
        lengths.getChildAt(3).performClick();
        CommonTextUtils.lastClickTime = 0;
        sift.findViewById(R.id.tv_confirm).performClick();
        // No Beijing goods needs that length, so the list goes empty.
        idleUntil(() -> rows(hall).getAdapter().getItemCount() == 0, 5000);
        assertEquals("9.6米", hall.vehicleLength);
    }

    @Test
    public void aFailedLaterPageKeepsTheRowsShown() {
        GoodsTestSupport.loginDriver(server(), "13800000004");
        host = Robolectric.buildActivity(GoodsTestSupport.HallHost.class).setup();
        MainGoodsFragment hall = (MainGoodsFragment) host.get().hall;
        idleUntil(() -> rows(hall).getAdapter() != null && rows(hall).getAdapter().getItemCount() == 2, 5000);
        // the next page fails (the login expired meanwhile)
        server().state().expireToken((String) CacheUtils.get("cache_login_token", ""));
        // The index is advanced by hand and the request is made directly, as a later page would be
        // after the token has expired.
        hall.listFragment.pageIndex++;
        hall.listFragment.requestData();
        // Falling back to 1 shows the failure undid the page advance.
        idleUntil(() -> hall.listFragment.pageIndex == 1, 5000);
        // The two rows of the first page are still shown after the failure.
        assertEquals(2, rows(hall).getAdapter().getItemCount());
    }

    @Test
    public void aTypedTonRangeTakesWholeTonsOnly() {
        GoodsTestSupport.loginDriver(server(), "13800000004");
        host = Robolectric.buildActivity(GoodsTestSupport.HallHost.class).setup();
        MainGoodsFragment hall = (MainGoodsFragment) host.get().hall;
        CommonTextUtils.lastClickTime = 0;
        hall.binding.tvGoodsSift.performClick();
        GoodsSiftDialog sift = (GoodsSiftDialog) ShadowDialog.getLatestDialog();
        CommonTextUtils.lastClickTime = 0;
        sift.findViewById(R.id.tv_goods_weight).performClick();
        // typed as the keyboard commits it: the field refuses the point
        ((EditText) sift.findViewById(R.id.et_min_ton)).getText().append("12.5");
        CommonTextUtils.lastClickTime = 0;
        sift.findViewById(R.id.tv_confirm).performClick();
        // The expected range is 125- with nothing after the dash: the typed 12.5 loses its point,
        // the digits are kept, and no maximum is set.
        assertEquals("125-", hall.weightRange);
    }
}
