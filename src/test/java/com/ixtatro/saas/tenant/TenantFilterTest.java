package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.State;

public class TenantFilterTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    static void click(View v) {
        CommonTextUtils.lastClickTime = 0;
        v.performClick();
        idle();
    }

    /** Lays the pop's chip list out and taps the chip showing the text. */
    static void pick(Dialog pop, int list, String text) {
        View v = pop.findViewById(list);
        v.measure(0, 0);
        v.layout(0, 0, 1080, 2000);
        TenantDeliveryTest.clickRow(v, text);
    }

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
        idleUntil(() -> TenantSupport.findText(search.getWindow().getDecorView(), toSign.number) != null, 10000);
        assertNull(TenantSupport.findText(search.getWindow().getDecorView(), settled.number));

        Dialog again = openFilter(search);
        idleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) again.findViewById(R.id.rl_project)).getAdapter().getItemCount() > 1, 10000);
        pick(again, R.id.rl_project, "上海日用品配送项目");
        click(again.findViewById(R.id.tv_confirm));
        idleUntil(() -> TenantSupport.findText(search.getWindow().getDecorView(), toSign.number) == null, 10000);
    }
}
