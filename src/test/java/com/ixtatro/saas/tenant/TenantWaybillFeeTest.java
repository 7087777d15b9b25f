/*
 * Tests of the driver info fee panel on an unpublished waybill's detail: setting a fee through its
 * popup, and revoking one already set. Both go through the detail's own dialogs and then check the
 * stub server's stored fee with compareTo or signum, so the stored scale does not matter.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.State;

@Config(qualifiers = "w400dp-h3000dp")
public class TenantWaybillFeeTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /** The driver info fee set on the detail reaches the server. */
    @Test
    public void setDriverInfoFee() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(0);
        Activity a = TenantWaybillDetailTest.openDetail(w.id);
        // The number text confirms that the detail has bound its data before the fee link is
        // tapped.
        idleUntil(() -> ((android.widget.TextView) a.findViewById(R.id.tv_number)).getText().toString().equals(w.number), 10000);
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(R.id.tv_info_not_set).performClick();
        idle();
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.et_info_fee)).setText("20");
        CommonTextUtils.lastClickTime = 0;
        pop.findViewById(R.id.tv_confirm).performClick();
        // Waits until the server holds 20, because the fee is saved by an asynchronous request
        // after the popup's confirm.
        idleUntil(() -> new BigDecimal("20").compareTo(server().state().waybillById(w.id).driverServiceFee) == 0, 10000);
        assertEquals(0, new BigDecimal("20").compareTo(server().state().waybillById(w.id).driverServiceFee));
    }

    /** A revoked driver info fee hides the fee and its status (the group) and shows "not set" again. */
    @Test
    public void revokedInfoFeeHidesItsValues() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(0);
        // Written into the stub state before opening, so the detail loads with a fee already set
        // and shows it.
        w.driverServiceFee = new BigDecimal("20.00");
        TeWaybillDetailActivity a = (TeWaybillDetailActivity) TenantWaybillDetailTest.openDetail(w.id);
        assertTrue(a.binding.infoFee.tvInfoFee.isShown());
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(R.id.tv_info_revoke).performClick();
        idle();
        CommonTextUtils.lastClickTime = 0;
        // Revoking asks for confirmation first; this taps that dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById(com.ixtatro.mvpbase.R.id.btn_check).performClick();
        idleUntil(() -> a.findViewById(R.id.tv_info_not_set).isShown(), 10000);
        // signum is 0 for any zero value, such as 0 or 0.00.
        assertEquals(0, server().state().waybillById(w.id).driverServiceFee.signum());
        assertFalse(a.binding.infoFee.tvInfoFee.isShown());
        assertFalse(a.binding.infoFee.tvStatus.isShown());
    }
}
