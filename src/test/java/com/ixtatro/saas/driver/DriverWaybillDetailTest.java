package com.ixtatro.saas.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.waybill.ui.activity.WaybillDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ServiceFeeDialog;
import stubserver.State;

public class DriverWaybillDetailTest extends DriverTestBase {

    private static void click(View v) {
        CommonTextUtils.lastClickTime = 0;
        v.performClick();
        idle();
    }

    @Test
    public void detailShowsTheWaybillCopiesItsNumberAndAsksForTheUnpaidServiceFee() {
        DriverTestSupport.signIn(server(), "13800000004");
        State.Waybill unpaid = null;
        for (State.Waybill w : server().state().waybillsOfDriver("13800000004")) {
            if (w.status == 2 && w.driverServiceFee.signum() > 0) {
                unpaid = w;
            }
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivity.class).putExtra("waybill_id", unpaid.id);
        WaybillDetailActivity detail = keep(Robolectric.buildActivity(WaybillDetailActivity.class, open).setup()).get();
        idleUntil(() -> detail.binding.goodsInfo.tvWaybillNumber.getText().length() > 0, 10000);
        assertEquals(unpaid.number, detail.binding.goodsInfo.tvWaybillNumber.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.goodsInfo.llInfoFee.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.goodsInfo.tvPay.getVisibility());
        assertEquals(View.GONE, detail.binding.goodsInfo.tvPaid.getVisibility());

        click(detail.binding.goodsInfo.tvIdCopy);
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(unpaid.number, clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(detail.binding.goodsInfo.llInfoFee);
        Dialog fee = ShadowDialog.getLatestDialog();
        assertTrue(fee instanceof ServiceFeeDialog);
        click(fee.findViewById(com.ixtatro.waybill.R.id.tv_pay));
        String waybillId = unpaid.id;
        // the pay order is made; WeChat is not installed here, so it stays unpaid
        idleUntil(() -> server().state().payOrders().stream().anyMatch(o -> o.waybillId.equals(waybillId)), 10000);
        assertTrue(server().state().payOrders().stream().allMatch(o -> o.status == 0));
        assertTrue(!server().state().waybillById(waybillId).driverServiceFeePaid);
    }
}
