/*
 * Tests the driver's notice list in MineMessageActivity: order and unread dots, opening by notice
 * type, marking read on the server and in the list, and clearing all. The list is laid out by hand
 * before rows are read, and notice looks up the server's record by title so read flags are checked
 * at the source.
 */
package com.ixtatro.saas.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.NoticeAdapter;
import com.ixtatro.mine.R;
import com.ixtatro.mine.ui.activity.MineMessageActivity;
import com.ixtatro.mine.ui.activity.MineMessageDetailActivity;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.wallet.ui.activity.WalletMainActivity;

import com.ixtatro.mvpbase.utils.CommonTextUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

public class MineMessageTest extends AppTestBase {

    @Before
    public void login() {
        // Each test runs as the driver whose notices the test server holds.
        MineSession.loginDriver(server());
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycle_view);
    }

    private static void layout(Activity a) {
        // The decor view is measured and laid out at exactly 1080 by 4000 so the RecyclerView
        // attaches its rows and getChildAt returns them; it must be repeated after the data
        // changes.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    private static State.Notice notice(String title) {
        // get() throws NoSuchElementException when no notice has that title, so a removed notice
        // fails the lookup at once.
        return server().state().noticesOf(MineSession.DRIVER).stream().filter(n -> title.equals(n.title)).findFirst().get();
    }

    @Test
    public void noticesOpenByTypeAreMarkedReadAndClearAll() {
        MineMessageActivity activity = Robolectric.buildActivity(MineMessageActivity.class).setup().get();
        // Rows arrive after a server round trip; the driver has three notices.
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 3, 5000);
        layout(activity);
        RecyclerView rv = list(activity);
        // newest first; the unread ones carry the red dot
        TextView title = rv.getChildAt(0).findViewById(R.id.tv_msg_title);
        assertEquals("安全提醒", title.getText().toString());
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.iv_red_tip).getVisibility());
        // The third and oldest row is already read.
        assertEquals(View.GONE, rv.getChildAt(2).findViewById(R.id.iv_red_tip).getVisibility());

        // type 1 opens the detail page, which shows the notice and marks it read
        CommonTextUtils.lastClickTime = 0;
        rv.getChildAt(0).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(MineMessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        MineMessageDetailActivity page = Robolectric.buildActivity(MineMessageDetailActivity.class, detail).setup().get();
        // Opening the detail marks the notice read on the server.
        idleUntil(() -> notice("安全提醒").read, 5000);
        assertEquals("安全提醒", ((TextView) page.findViewById(R.id.tv_msg_title)).getText().toString());
        // the list hears of it and drops the red dot
        idleUntil(() -> ((NoticeAdapter) list(activity).getAdapter()).getItem(0).isRead(), 5000);
        layout(activity);
        assertEquals(View.GONE, list(activity).getChildAt(0).findViewById(R.id.iv_red_tip).getVisibility());

        // type 4 (wallet) marks read and routes by the wallet status (opened: the wallet home)
        rv.getChildAt(1).performClick();
        idleUntil(() -> notice("提现到账").read, 5000);
        // The route waits on the wallet status, hence a second wait after the read flag.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000);
        assertEquals(WalletMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // clear all after confirming: the server holds none and the list shows its empty view
        activity.findViewById(com.ixtatro.mvpbase.R.id.tv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixtatro.mvpbase.R.id.btn_check).performClick();
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 0, 5000);
        assertTrue(server().state().noticesOf(MineSession.DRIVER).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        // With nothing left, the clear-all button is no longer visible.
        assertFalse(activity.findViewById(com.ixtatro.mvpbase.R.id.tv_title_right).getVisibility() == View.VISIBLE);
    }
}
