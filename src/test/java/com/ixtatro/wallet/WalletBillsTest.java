/*
 * Checks the account-bill list opened from the wallet main page: the month filter, paging, the
 * type filter, and tapping a row linked to a waybill. The test seeds twelve transactions into the
 * test server and opens the list from the main page, so the main page's own intent is used. It
 * then drives the month picker dialog, load-more and the type filter dialog, and reads bills.bills
 * after each server reply.
 */
package com.ixtatro.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.android.arouter.core.RouteProbe;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.wallet.bean.WalletMoneyHistoryBean;
import com.ixtatro.wallet.ui.activity.WalletBillOfAccountActivity;
import com.ixtatro.wallet.ui.activity.WalletMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

import stubserver.State;

public class WalletBillsTest extends AppTestBase {

    /**
     * Appends a 100.00 bill to the list; its id and serial are both B plus the number, and the
     * number also sets the zero-padded day of the month, so id 7 gives day 07 and only the day
     * changes between bills.
     */
    private static void addBill(List<State.Transaction> to, int id, int type, String waybillId) {
        State.Transaction t = new State.Transaction();
        t.id = "B" + id;
        t.transNo = "B" + id;
        t.transType = type;
        t.amount = new BigDecimal("100.00");
        t.createTime = String.format("2024-03-%02d 10:00:00", id);
        t.vehicleWaybillId = waybillId;
        to.add(t);
    }

    @Test
    public void monthTypeFilterPagingAndWaybillRow() throws Exception {
        WalletTestSupport.signIn(server(), "13800000004");
        List<State.Transaction> txs = server().state().walletOf("13800000004").transactions;
        // Eleven type-5 bills with waybill ids plus one type-4 bill without one make twelve bills
        // in the same month.
        for (int i = 1; i <= 11; i++) addBill(txs, i, 5, "WB" + i);
        addBill(txs, 20, 4, null);

        WalletMainActivity main = Robolectric.buildActivity(WalletMainActivity.class).setup().get();
        idleUntil(() -> main.walletInfo != null, 5000);
        // Reset so the tap is handled whatever the earlier click time was.
        CommonTextUtils.lastClickTime = 0;
        main.binding.llCommonCheckMoneyBills.performClick();
        // The bill screen is built from the intent the main page started.
        WalletBillOfAccountActivity bills = Robolectric.buildActivity(WalletBillOfAccountActivity.class, nextStartedActivity()).setup().get();
        idle();

        bills.binding.llDateSelect.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(com.ixtatro.mvpbase.R.id.wheel_year)).performItemClick(null, 24, 0);
        ((ListView) picker.findViewById(com.ixtatro.mvpbase.R.id.wheel_month)).performItemClick(null, 2, 0);
        picker.findViewById(com.ixtatro.mvpbase.R.id.tv_selector).performClick();
        // The first page holds ten of the twelve bills; load-more fetches the last two.
        idleUntil(() -> bills.bills.size() == 10, 5000);
        bills.binding.refreshLayout.autoLoadMore();
        idleUntil(() -> bills.bills.size() == 12, 5000);

        bills.binding.llTypeFilter.performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        ((ListView) types.findViewById(com.ixtatro.mvpbase.R.id.popuwindow_list)).performItemClick(null, 1, 0);
        idleUntil(() -> bills.bills.size() == 1, 5000);
        assertEquals(4, bills.bills.get(0).getTransType());

        bills.binding.llTypeFilter.performClick();
        types = ShadowDialog.getLatestDialog();
        ((ListView) types.findViewById(com.ixtatro.mvpbase.R.id.popuwindow_list)).performItemClick(null, 2, 0);
        idleUntil(() -> bills.bills.size() == 10, 5000);
        for (WalletMoneyHistoryBean b : bills.bills) assertEquals(5, b.getTransType());

        idleUntil(() -> bills.binding.recycleView.findViewHolderForAdapterPosition(0) != null, 5000);
        // A type-5 row carries a waybill id, so tapping it routes through ARouter to the waybill
        // detail page with that id.
        bills.binding.recycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStartedActivity();
        assertEquals("/waybill/ui/activity/WaybillDetailActivity", RouteProbe.pathOf(detail));
        assertEquals(bills.bills.get(0).getVehicleWaybillId(), detail.getStringExtra("waybill_id"));
    }
}
