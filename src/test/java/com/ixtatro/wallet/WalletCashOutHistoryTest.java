/*
 * Follows a seeded withdrawal from the cash-out page into the withdrawal history and on to its
 * detail page. The test finds the seeded type-4 transaction in the test server and takes its year
 * and month from createTime. It selects that month in the picker dialog, then checks the count,
 * the total and the detail fields against the same transaction.
 */
package com.ixtatro.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.wallet.ui.activity.CommonCashOutDetailActivity;
import com.ixtatro.wallet.ui.activity.CommonCashOutHistoryActivity;
import com.ixtatro.wallet.ui.activity.WalletCashOutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

public class WalletCashOutHistoryTest extends AppTestBase {

    @Test
    public void monthOfWithdrawalsAndARecordsDetail() throws Exception {
        WalletTestSupport.signIn(server(), "13800000004");
        State.Transaction withdrawal = null;
        // The loop keeps the last type-4 transaction, so if several are seeded the later one in
        // the list is used.
        for (State.Transaction t : server().state().walletOf("13800000004").transactions) {
            if (t.transType == 4) withdrawal = t;
        }
        // createTime starts with the year and month as yyyy-MM, so characters 0 to 3 are the year
        // and 5 to 6 the month.
        int year = Integer.parseInt(withdrawal.createTime.substring(0, 4));
        int month = Integer.parseInt(withdrawal.createTime.substring(5, 7));

        WalletCashOutActivity cashOut = Robolectric.buildActivity(WalletCashOutActivity.class).setup().get();
        CommonTextUtils.lastClickTime = 0;
        // The title bar's right button opens the history.
        cashOut.findViewById(com.ixtatro.mvpbase.R.id.tv_title_right).performClick();
        CommonCashOutHistoryActivity history = Robolectric.buildActivity(CommonCashOutHistoryActivity.class, nextStartedActivity()).setup().get();
        idle();

        CommonTextUtils.lastClickTime = 0;
        history.historyBinding.llDateSelect.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(com.ixtatro.mvpbase.R.id.wheel_year)).performItemClick(null, year - 2000, 0);
        ((ListView) picker.findViewById(com.ixtatro.mvpbase.R.id.wheel_month)).performItemClick(null, month - 1, 0);
        picker.findViewById(com.ixtatro.mvpbase.R.id.tv_selector).performClick();
        // Exactly one withdrawal is expected in that month.
        idleUntil(() -> history.records.size() == 1, 5000);
        assertEquals(year, history.year);
        assertEquals(month, history.month);
        assertTrue(history.historyBinding.tvCashOutCount.getText().toString().contains("1"));
        // The total reads 500, the seeded withdrawal's amount with no decimals shown.
        assertEquals("500", history.historyBinding.tvTotalCashOut.getText().toString());

        idleUntil(() -> history.historyBinding.recycleView.findViewHolderForAdapterPosition(0) != null, 5000);
        history.historyBinding.recycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStartedActivity();
        CommonCashOutDetailActivity page = Robolectric.buildActivity(CommonCashOutDetailActivity.class, detail).setup().get();
        assertEquals(withdrawal.transNo, page.binding.tvSerialNumber.getText().toString());
        // The detail page shows the amount as an outgoing sum, with a minus sign, and names the
        // card it went to.
        assertTrue(page.binding.tvMoney.getText().toString().contains("-"));
        assertTrue(page.binding.tvMoney.getText().toString().contains("500"));
        assertTrue(page.binding.tvCashOutToBank.getText().toString().contains(withdrawal.cardNo));
    }
}
