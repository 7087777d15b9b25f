/*
 * Tests the detail page's insurance and oil-fee editors against the stub server: each is added,
 * checked on the server's waybill, then revoked. The detail starts each editor for a result, and
 * openForResult builds that editor from the intercepted intent. Before revoking, the test hands an
 * OK result back to the detail by hand. Every click goes through the local click helper or zeroes
 * the shared last-click timestamp first. Server amounts are compared with BigDecimal compareTo, so
 * differences of scale such as 12.5 against 12.50 do not fail.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.contrarywind.view.WheelView;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillOilFeeActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillPremiumActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import stubserver.State;

/**
 * A tall screen keeps the detail's insurance, oil and revoke links laid out inside the window.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class TenantInsuranceOilTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /**
     * Looks the view up by id, zeroes the last-click timestamp and clicks, then idles so the work
     * the click queued runs before the caller continues.
     */
    static void click(Activity a, int id) {
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(id).performClick();
        idle();
    }

    /** The editor the detail opened for a result, started as the app starts it. */
    static <T extends Activity> T openForResult(Activity detail, Class<T> cls) {
        // Fails if the detail started a different editor; building from the captured intent gives
        // the editor the extras the detail passed.
        ShadowActivity.IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next.intent).setup().get();
    }

    /** Hands the editor's OK back to the detail, which reloads, and confirms the revoke dialog. */
    static void revoke(Activity detail, int revokeId) {
        // The revoke link is waited for before clicking; the latest dialog after the click is the
        // confirmation, and btn_check accepts it.
        idleUntil(() -> detail.findViewById(revokeId).isShown(), 10000);
        click(detail, revokeId);
        Dialog d = ShadowDialog.getLatestDialog();
        CommonTextUtils.lastClickTime = 0;
        d.findViewById(com.ixtatro.mvpbase.R.id.btn_check).performClick();
    }

    /** Insurance added on the detail (company picked, coverage typed) reaches the server; revoking takes it off. */
    @Test
    public void addAndRevokeInsurance() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(0);
        Activity detail = TenantWaybillDetailTest.openDetail(w.id);
        idleUntil(() -> detail.findViewById(R.id.tv_not_insure).isShown(), 10000);
        click(detail, R.id.tv_not_insure);
        TeWaybillPremiumActivity a = openForResult(detail, TeWaybillPremiumActivity.class);
        click(a, R.id.tv_insure_company);
        Dialog pop = ShadowDialog.getLatestDialog();
        WheelView wheel = pop.findViewById(R.id.commonWheel);
        // The company wheel fills from the server; confirming its current item is enough, since
        // the company is not checked here.
        idleUntil(() -> wheel.getAdapter() != null && wheel.getAdapter().getItemsCount() > 0, 10000);
        pop.findViewById(R.id.btnConfirm).performClick();
        ((EditText) a.findViewById(R.id.et_coverage)).setText("12.5");
        click(a, R.id.tv_confirm);
        // Server state is read only after the editor has finished.
        idleUntil(a::isFinishing, 10000);
        State.Waybill s = server().state().waybillById(w.id);
        assertEquals(1, s.isBuyInsurance);
        assertEquals(0, new BigDecimal("12.5").compareTo(s.insuredAmountPerVehicle));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // The editor's OK is passed to the detail explicitly, because the two are separate
        // Robolectric activities and the result does not travel on its own.
        shadowOf(detail).receiveResult(new Intent(detail, TeWaybillPremiumActivity.class), Activity.RESULT_OK, null);
        revoke(detail, R.id.tv_premium_revoke);
        // Revoking completes asynchronously, so the flag is polled before the final assertion.
        idleUntil(() -> server().state().waybillById(w.id).isBuyInsurance == 0, 10000);
        assertEquals(0, server().state().waybillById(w.id).isBuyInsurance);
    }

    /** An oil fee over the tenant's cap (max percent of the total fee) is refused; one within it reaches the server; revoking takes it off. */
    @Test
    public void oilFeeWithinCapAndRevoke() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(0);
        Activity detail = TenantWaybillDetailTest.openDetail(w.id);
        idleUntil(() -> detail.findViewById(R.id.tv_oil_not_set).isShown(), 10000);
        click(detail, R.id.tv_oil_not_set);
        TeWaybillOilFeeActivity a = openForResult(detail, TeWaybillOilFeeActivity.class);
        // The quota option being selected is taken as the sign that the editor has set up its cap,
        // which is read right after.
        idleUntil(() -> a.findViewById(R.id.tv_oil_quota).isSelected(), 10000);
        BigDecimal cap = BigDecimal.valueOf(a.maxOilFee);
        // The cap must equal 30% of the waybill's total fee, within a cent.
        assertEquals(w.totalFee().doubleValue() * 0.3, a.maxOilFee, 0.01);
        // The cap is floored to a multiple of ten. A cap of 1234.5 gives 1230 as the accepted fee
        // and 1240 as the refused one; a cap of 1200 gives 1200, equal to the cap, and 1210.
        BigDecimal tens = cap.divide(BigDecimal.TEN, 0, RoundingMode.FLOOR).multiply(BigDecimal.TEN);
        EditText fee = a.findViewById(R.id.et_oil_fee);
        fee.setText(tens.add(BigDecimal.TEN).toPlainString());
        click(a, R.id.tv_confirm);
        assertEquals(a.getString(R.string.te_oil_card_fee_big_than_max), toastText());
        // A refused fee leaves the server's oil flag at 0 and the editor open, so the same field
        // is reused for the accepted amount.
        assertEquals(0, server().state().waybillById(w.id).isAddGasCost);

        fee.setText(tens.toPlainString());
        click(a, R.id.tv_confirm);
        idleUntil(a::isFinishing, 10000);
        State.Waybill s = server().state().waybillById(w.id);
        assertEquals(1, s.isAddGasCost);
        assertEquals(0, tens.compareTo(s.gasCostAmount));

        // The same explicit OK hand-back as for insurance, before the oil fee is revoked.
        shadowOf(detail).receiveResult(new Intent(detail, TeWaybillOilFeeActivity.class), Activity.RESULT_OK, null);
        revoke(detail, R.id.tv_oil_revoke);
        idleUntil(() -> server().state().waybillById(w.id).isAddGasCost == 0, 10000);
        assertEquals(0, server().state().waybillById(w.id).isAddGasCost);
    }
}
