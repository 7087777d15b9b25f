package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeChooseDeliveryTypeActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryActivity;

import org.junit.Before;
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
}
