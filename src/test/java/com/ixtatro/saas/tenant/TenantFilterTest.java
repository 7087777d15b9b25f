/*
 * Exercises the waybill filter popup from two entry points, the search screen and the home's
 * waybill tab, against the stub server. Each test opens the popup, selects criteria by clicking
 * its views and confirms. It then polls the shown list or the fragment's filter bean until the
 * expected result appears. The helpers lay the popup's lists out by hand, because their rows exist
 * as views only after a layout pass and clickRow finds a chip by its text.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillSearchActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TenantWaybillActivity;

import app.waybill.ui.TenantWaybillFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.State;

public class TenantFilterTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /** Lays the pop's chip list out and taps the chip showing the text. */
    static void pick(Dialog pop, int list, String text) {
        // measure(0, 0) passes UNSPECIFIED specs; the fixed 1080×2000 layout then makes the list
        // create child views that can be searched for the text.
        View v = pop.findViewById(list);
        v.measure(0, 0);
        v.layout(0, 0, 1080, 2000);
        TenantDeliveryTest.clickRow(v, text);
    }

    /**
     * The popup is found as the dialog that contains the create-time view, since clicking the
     * filter icon gives no reference to it.
     */
    static Dialog openFilter(Activity search) {
        click(search.findViewById(R.id.iv_filter));
        return TenantDeliveryTest.dialogWith(R.id.tv_create_time);
    }

    /**
     * Filter over all waybills: self-created, loaded within a month and "to sign" lists the
     * waybill to sign but not the older settled one; adding a project with no waybills empties it.
     */
    @Test
    public void filterBySelfTimeStatusAndProject() {
        Activity search = Robolectric.buildActivity(TeWaybillSearchActivity.class).setup().get();
        idle();
        State.Waybill toSign = TenantWaybillListTest.firstWithStatus(4);
        State.Waybill settled = TenantWaybillListTest.firstWithStatus(5);
        Dialog pop = openFilter(search);
        click(pop.findViewById(R.id.tv_create_self));
        click(pop.findViewById(R.id.tv_load_time));
        pick(pop, R.id.rl_state, search.getString(R.string.waybill_status_wait_sign));
        click(pop.findViewById(R.id.tv_confirm));
        // The settled waybill is checked as absent only after the expected one appears, so the
        // list has already reloaded with the filter.
        idleUntil(() -> TenantSupport.findText(search.getWindow().getDecorView(), toSign.number) != null, 10000);
        assertNull(TenantSupport.findText(search.getWindow().getDecorView(), settled.number));

        Dialog again = openFilter(search);
        // The project list fills from the server; waiting for more than one item avoids picking
        // before the named project is there.
        idleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) again.findViewById(R.id.rl_project)).getAdapter().getItemCount() > 1, 10000);
        pick(again, R.id.rl_project, "上海日用品配送项目");
        click(again.findViewById(R.id.tv_confirm));
        // The picked project has no waybills, so the list empties and the waybill to sign
        // disappears.
        idleUntil(() -> TenantSupport.findText(search.getWindow().getDecorView(), toSign.number) == null, 10000);
    }

    /**
     * On the home: a start date turned on the inline wheel (two days before the one-month preset's)
     * sets a manual load-time range and the lists reload with it (the waybill to release, never
     * loaded, leaves); reopening the filter and confirming again keeps the same bounds.
     */
    @Test
    public void manualRangeFromWheelOnHome() {
        State.Waybill release = TenantWaybillListTest.firstWithStatus(0);
        Activity home = Robolectric.buildActivity(TenantWaybillActivity.class).setup().get();
        // Tab 0 holding the waybill to release means the home's tabs and its first list have
        // loaded.
        idleUntil(() -> TenantRowOperationsTest.listed(home, 0, release.id), 10000);
        TenantWaybillFragment waybills = TenantRowOperationsTest.waybillTab(home);
        click(waybills.binding.tvFilter);
        Dialog pop = TenantDeliveryTest.dialogWith(R.id.tv_create_time);
        click(pop.findViewById(R.id.tv_load_time));
        click(pop.findViewById(R.id.tv_show_start_time));
        View decor = pop.getWindow().getDecorView();
        // The dialog is laid out explicitly, with an exact width and a height capped at 4000, so
        // the wheels have real sizes for the touch events below.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        View day = ((ViewGroup) pop.findViewById(R.id.timepicker)).getChildAt(2);
        // The touch lands a tenth of the way down the day wheel, above its centre; the expected
        // start below is two days before the one-month preset's start.
        float top = day.getHeight() / 10f;
        // A DOWN and an UP at the same point, 10 ms apart, form a tap rather than a drag.
        day.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, day.getWidth() / 2f, top, 0));
        day.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, day.getWidth() / 2f, top, 0));
        idle();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        // The expected start is a month back, then two days earlier, floored at day 1: day 15
        // becomes day 13, while day 2 gives max(1, 0) = 1.
        c.set(Calendar.DAY_OF_MONTH, Math.max(1, c.get(Calendar.DAY_OF_MONTH) - 2));
        String start = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
        click(pop.findViewById(R.id.tv_confirm));
        // The bean records frame 5 for this range, with the start at midnight.
        assertEquals(5, waybills.filterBean.getTimeFrame());
        assertEquals(start + " 00:00:00", waybills.filterBean.getStartTime());
        idleUntil(() -> !TenantRowOperationsTest.listed(home, 0, release.id), 10000);

        // Reopening and confirming without changes must keep the manual start rather than fall
        // back to a preset.
        click(waybills.binding.tvFilter);
        click(TenantDeliveryTest.dialogWith(R.id.tv_create_time).findViewById(R.id.tv_confirm));
        assertEquals(start + " 00:00:00", waybills.filterBean.getStartTime());
    }
}
