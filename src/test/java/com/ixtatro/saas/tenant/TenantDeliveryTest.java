package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeChooseDeliveryTypeActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.solmetix.saas.tenant.waybill.ui.activity.TeChooseDeliveryProjectActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TenantDeliveryTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /** Choosing "several loads, one unload" opens the delivery form with a load slot plus an add-load row. */
    @Test
    public void chooseTypeOpensDeliveryForm() {
        TeChooseDeliveryTypeActivity choose = Robolectric.buildActivity(TeChooseDeliveryTypeActivity.class).setup().get();
        CommonTextUtils.lastClickTime = 0;
        choose.findViewById(R.id.cl_multi_one).performClick();
        idle();
        Intent next = nextStartedActivity();
        assertEquals(TeDeliveryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("te_delivery_type", 0));
        TeDeliveryActivity form = Robolectric.buildActivity(TeDeliveryActivity.class, next).setup().get();
        idle();
        assertEquals(2, form.loadAdapter.getItemCount());
        assertEquals(1, form.unloadAdapter.getItemCount());
        assertNotNull(TenantSupport.findText(form.getWindow().getDecorView(), form.getDeliveryTypeText()));
    }

    static TeDeliveryActivity openForm(int type) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TeDeliveryActivity.class).putExtra("te_delivery_type", type);
        TeDeliveryActivity form = Robolectric.buildActivity(TeDeliveryActivity.class, i).setup().get();
        idle();
        return form;
    }

    /** Clicks a view of the form and starts the screen it opens for a result; returns that screen. */
    static <T extends Activity> T openFromForm(Activity form, int viewId, Class<T> screen) {
        CommonTextUtils.lastClickTime = 0;
        form.findViewById(viewId).performClick();
        idle();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Hands a finished screen's result back to the form. */
    static void returnResult(Activity form, Activity screen, int requestCode) {
        assertTrue(screen.isFinishing());
        shadowOf(form).receiveResult(new Intent(form, screen.getClass()), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** The project picker pre-selects the tenant's default project; the form then shows it. */
    @Test
    public void chooseProject() {
        TeDeliveryActivity form = openForm(1);
        TeChooseDeliveryProjectActivity project = openFromForm(form, R.id.project, TeChooseDeliveryProjectActivity.class);
        CommonTextUtils.lastClickTime = 0;
        project.findViewById(R.id.tv_project).performClick();
        idle();
        Dialog pop = ShadowDialog.getLatestDialog();
        idleUntil(() -> pop.findViewById(R.id.tv_confirm).isEnabled(), 10000);
        CommonTextUtils.lastClickTime = 0;
        pop.findViewById(R.id.tv_confirm).performClick();
        idle();
        ((EditText) project.findViewById(R.id.tv_contact_person)).setText("王经理");
        ((EditText) project.findViewById(R.id.tv_contact)).setText("13900001111");
        CommonTextUtils.lastClickTime = 0;
        project.findViewById(R.id.tv_submit).performClick();
        idle();
        returnResult(form, project, 1001);
        assertNotNull(TenantSupport.findText(form.getWindow().getDecorView(), "华北钢材运输项目"));
        assertEquals("13900001111", form.deliveryBean.getContactPhone());
    }
}
