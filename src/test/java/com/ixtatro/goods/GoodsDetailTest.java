/*
 * Robolectric tests of the goods source detail screen against a stub server. Each test logs a
 * driver in and finds a hall source by goods name through WaybillApi. It opens the detail screen
 * with that source's waybill_id and waits until the detail has loaded, then presses accept. The
 * outcome is read from the stub server's state. A driver who passes gets the waybill, with status
 * 2 and the driver's id set. A driver without a wallet is stopped by a one-button dialog and
 * status stays 1. A source taken in the meantime is refused with a toast.
 */
package com.ixtatro.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixtatro.goods.ui.activity.GoodsInfoDetailActivity;
import com.ixtatro.goods.ui.activity.GoodsResourceDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import com.ixtatro.saas.AppTestBase;

import app.dialog2.OneButtonDialog;
import app.network.ServiceLocator;
import app.waybill.WaybillApi;
import goods.fee.OtherFeeDialog;
import stubserver.State;

public class GoodsDetailTest extends AppTestBase {
    /**
     * Set by open; closeDetail dereferences it, so each test must call open before it ends.
     */
    private ActivityController<GoodsResourceDetailActivity> controller;

    @After
    public void closeDetail() {
        controller.pause().stop().destroy();
    }

    /** The hall's goods source carrying the goods named, as the driver's hall lists it. */
    private String hallSource(String goods) {
        HashMap<String, Object> query = new HashMap<>();
        query.put("searchKey", goods);
        // blockingFirst waits for the hall query, and the first record of the searchKey filter is
        // taken; with no hit, get(0) throws.
        return ServiceLocator.getInstance().create(WaybillApi.class).getHallList(query).blockingFirst().getRecords().get(0).getVehicleWayBillId();
    }

    private GoodsResourceDetailActivity open(String waybillId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsResourceDetailActivity.class).putExtra("waybill_id", waybillId);
        // setup drives the activity through create, start and resume, so its loading starts here.
        controller = Robolectric.buildActivity(GoodsResourceDetailActivity.class, intent).setup();
        GoodsResourceDetailActivity detail = controller.get();
        // resourceInfo stays null until the detail response arrives, so the assertions wait for it
        // instead of running right after setup.
        idleUntil(() -> detail.resourceInfo != null, 5000);
        return detail;
    }

    @Test
    public void detailShowsSourceAndPassingDriverAccepts() {
        GoodsTestSupport.loginDriver(server(), "13800000004");
        String id = hallSource("水泥");
        GoodsResourceDetailActivity detail = open(id);
        // The stub server's live record, so changes made by accept show up in w without fetching
        // again.
        State.Waybill w = server().state().waybillById(id);

        assertEquals(w.number, detail.binding.goodsBase.tvId.getText().toString());
        // The stub source has two addresses, and the screen must hold both.
        assertEquals(2, detail.addressList.size());
        assertTrue(detail.binding.routeList.tvGoodsInfo.getText().toString().contains("水泥"));
        assertEquals(detail.resourceInfo.getTenantInfo().getTenantName(), detail.binding.tvCoName.getText().toString());
        assertFalse(detail.binding.tvCoName.getText().toString().isEmpty());
        assertEquals(android.view.View.VISIBLE, detail.binding.goodsBase.llRoadLoss.getVisibility());

        click(detail.binding.goodsBase.tvOtherFee);
        Dialog fees = ShadowDialog.getLatestDialog();
        // The fee dialog must be the OtherFeeDialog and list exactly one fee.
        assertTrue(fees instanceof OtherFeeDialog && ((OtherFeeDialog) fees).feeList.size() == 1);
        fees.dismiss();

        click(detail.binding.routeList.llMoreView);
        Intent more = nextStartedActivity();
        assertEquals(GoodsInfoDetailActivity.class.getName(), more.getComponent().getClassName());
        assertNotNull(more.getSerializableExtra("goods"));

        click(detail.binding.tvAccept);
        idleUntil(detail::isFinishing, 5000);
        // Status moves from 1 to 2, and the record now holds the logged-in driver's user id from
        // the stub data.
        assertEquals(2, w.status);
        assertEquals("1004", w.driverUserId);
        assertEquals(detail.getString(R.string.goods_receive_order_success), toastText());
    }

    private Dialog blockingDialog() {
        // Scans every dialog shown so far and returns a OneButtonDialog still on screen, or null
        // if none is showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof OneButtonDialog && d.isShowing()) return d;
        }
        return null;
    }

    @Test
    public void driverWithoutWalletIsStoppedByTheCheck() {
        GoodsTestSupport.loginDriver(server(), "13800000005");
        String id = hallSource("水泥");
        GoodsResourceDetailActivity detail = open(id);

        click(detail.binding.tvAccept);
        idleUntil(() -> blockingDialog() != null, 5000);
        TextView info = blockingDialog().findViewById(com.ixtatro.mvpbase.R.id.tv_info);
        // The dialog's info text must be the no-wallet message, proving the check stopped the
        // accept.
        assertEquals(detail.getString(com.ixtatro.mvpbase.R.string.toast_no_wallet), info.getText().toString());
        // Status stays 1, so no accept reached the server.
        assertEquals(1, server().state().waybillById(id).status);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void sourceTakenMeanwhileIsRefused() {
        GoodsTestSupport.loginDriver(server(), "13800000004");
        String id = hallSource("水泥");
        GoodsResourceDetailActivity detail = open(id);
        // The source is taken on the server after the screen has loaded, so the screen still
        // offers accept but the server refuses it.
        server().state().waybillById(id).status = 2;

        click(detail.binding.tvAccept);
        idleUntil(() -> toastText() != null, 5000);
        // The toast text is passed as the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(toastText(), toastText().contains("手慢了"));
        assertFalse(detail.isFinishing());
    }
}
