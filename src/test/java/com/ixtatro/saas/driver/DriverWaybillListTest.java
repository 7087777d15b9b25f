/*
 * Drives the driver's waybill screens against the stub server. Each test signs a driver in, builds
 * the activity under Robolectric, and waits with idleUntil for the list fragments to fill before
 * checking their waybills and rows. startHome returns the first page of the home activity, and
 * that page's own fragments list holds one list fragment per tab. row lays out the recycler so a
 * row view exists to read or click. After an action, the server's state is read back to confirm
 * what the app sent.
 */
package com.ixtatro.saas.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.waybill.bean.WaybillBean;
import com.ixtatro.waybill.ui.activity.WaybillMainActivity;
import com.ixtatro.waybill.ui.activity.WaybillSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.OneButtonDialog;
import waybill.fragment.SearchResultFragment;
import waybill.fragment.WaybillIndexFragment;
import waybill.fragment.WaybillListFragment;

public class DriverWaybillListTest extends DriverTestBase {

    /**
     * Signs in before the activity is built, so its first load already belongs to this driver. It
     * waits until fragments is set and its first entry has resumed, because reading it any earlier
     * could return null or a fragment that is not attached yet.
     */
    private WaybillIndexFragment startHome(String phone) {
        DriverTestSupport.signIn(server(), phone);
        WaybillMainActivity home = keep(Robolectric.buildActivity(WaybillMainActivity.class).setup()).get();
        idleUntil(() -> home.fragments != null && home.fragments.get(0).isResumed(), 10000);
        return (WaybillIndexFragment) home.fragments.get(0);
    }

    /**
     * A RecyclerView creates no rows until it is measured and laid out, so
     * findViewHolderForAdapterPosition would return null without this pass. The exact 1080×1920
     * size gives rows room to bind. A position beyond the rows that fit would still come back
     * null.
     */
    private static View row(WaybillListFragment<?> list, int position) {
        RecyclerView rv = list.listBinding.loadingInclude.recycleView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void waitingToLoadListsTheDriversWaybillsAndACancelRefreshesIt() {
        WaybillIndexFragment index = startHome("13800000004");
        WaybillListFragment<?> loading = (WaybillListFragment<?>) index.fragments.get(0);
        // Waits for both waybills this driver has on the stub server; all of them must have status
        // 2, and the pager must still be on tab 0.
        idleUntil(() -> loading.waybills.size() == 2, 10000);
        assertEquals(0, index.binding.vpWaybillContent.getCurrentItem());
        for (WaybillBean w : loading.waybills) {
            assertEquals(2, w.getWaybillStatus());
        }
        WaybillBean first = loading.waybills.get(0);
        View cancel = row(loading, 0).findViewById(com.ixtatro.waybill.R.id.tv_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // lastClickTime is reset before every performClick in these tests, on the row and in the
        // dialog alike.
        CommonTextUtils.lastClickTime = 0;
        cancel.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof OneButtonDialog);
        CommonTextUtils.lastClickTime = 0;
        confirm.findViewById(com.ixtatro.mvpbase.R.id.btn_check).performClick();
        // Confirming removes the waybill from this list. The server record of that waybill must
        // then hold status 1, so the shrinking list and the server change are checked separately.
        idleUntil(() -> loading.waybills.size() == 1, 10000);
        assertEquals(1, server().state().waybillById(first.getId()).status);
    }

    @Test
    public void aDriverWithAWaybillToUnloadStartsOnTheUnloadTab() {
        WaybillIndexFragment index = startHome("13800000005");
        // For this driver, startHome lands on tab 1 without any tap, and the status 3 row there
        // hides tv_cancel.
        assertEquals(1, index.binding.vpWaybillContent.getCurrentItem());
        WaybillListFragment<?> unloading = (WaybillListFragment<?>) index.fragments.get(1);
        idleUntil(() -> unloading.waybills.size() == 1, 10000);
        assertEquals(3, unloading.waybills.get(0).getWaybillStatus());
        assertEquals(View.GONE, row(unloading, 0).findViewById(com.ixtatro.waybill.R.id.tv_cancel).getVisibility());
    }

    @Test
    public void searchFindsAWaybillInAnyStatusAndClearEmptiesTheField() {
        DriverTestSupport.signIn(server(), "13800000004");
        // Keeps the last of the driver's status 6 waybills in server state. The test relies on the
        // stub data having one; otherwise done stays null.
        stubserver.State.Waybill done = null;
        for (stubserver.State.Waybill w : server().state().waybillsOfDriver("13800000004")) {
            if (w.status == 6) {
                done = w;
            }
        }
        WaybillSearchActivity search = keep(Robolectric.buildActivity(WaybillSearchActivity.class).setup()).get();
        SearchResultFragment results = (SearchResultFragment) search.searchFragment;
        search.binding.search.etSearch.setText(done.number);
        // Typing text alone makes the clear icon visible.
        assertEquals(View.VISIBLE, search.binding.search.ivClear.getVisibility());
        // Sends the same editor action the keyboard's search key would send, which starts the
        // search.
        search.binding.search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> results.waybills.size() == 1, 10000);
        assertEquals(done.id, results.waybills.get(0).getId());
        assertEquals(6, results.waybills.get(0).getWaybillStatus());

        CommonTextUtils.lastClickTime = 0;
        // Clearing must empty the field and hide the icon again.
        search.binding.search.ivClear.performClick();
        assertEquals("", search.binding.search.etSearch.getText().toString());
        assertEquals(View.GONE, search.binding.search.ivClear.getVisibility());
    }
}
