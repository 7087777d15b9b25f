package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.contrarywind.view.WheelView;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryFreightInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** Freight branches of the delivery form that carry rules: per ton with road loss, insurance, other fees with the oil percent. */
public class TenantFreightTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /** Submits the freight screen and expects it refused with the toast. */
    static void refused(TeDeliveryFreightInfoActivity freight, String toast) {
        click(freight.findViewById(R.id.tv_submit));
        assertEquals(toast, toastText());
        assertFalse(freight.isFinishing());
    }

    /**
     * Per-ton freight with a road loss: a zero loss is refused; the waybill created with a loss of
     * 0.1 t carries per-ton pricing, the goods price and the loss on the server.
     */
    @Test
    public void perTonWithRoadLoss() {
        TeDeliveryActivity form = TenantDeliveryTest.openForm(1);
        TenantDeliveryTest.chooseProject(form);
        TenantDeliveryTest.fillStop(form, form.binding.rlLoad, 0, "朝阳路100号钢材市场", 1, null);
        TenantDeliveryTest.fillStop(form, form.binding.rlUnload, 0, "张江路88号仓库", 2, "螺纹钢");
        TeDeliveryFreightInfoActivity freight = TenantDeliveryTest.openFreight(form);
        click(freight.findViewById(R.id.tv_ton));
        freight.binding.etUnitPrice.setText("50");
        freight.binding.inRoadLoss.sbRoadLoss.setChecked(true);
        freight.binding.inRoadLoss.etUnitPrice.setText("4000");
        freight.binding.inRoadLoss.etRoadLoss.setText("0");
        refused(freight, freight.getString(R.string.te_allow_road_loss) + freight.getString(R.string.te_big_than_zero));
        freight.binding.inRoadLoss.etRoadLoss.setText("0.1");
        TenantDeliveryTest.submitFreight(form, freight);
        int before = server().state().waybills().size();
        click(form.findViewById(R.id.tv_submit));
        idleUntil(() -> server().state().waybills().size() == before + 1, 10000);
        State.Waybill w = server().state().waybills().get(before);
        assertEquals(2, w.pricingType);
        assertEquals(1, w.roadLossType);
        assertEquals(0.1, Double.parseDouble(w.roadLossWeight), 0.0001);
        assertEquals(0, new java.math.BigDecimal("4000").compareTo(w.goodsUnitPrice));
        assertEquals(0, new java.math.BigDecimal("1500").compareTo(w.freight()));
    }

    /** Insurance: a company picked, a coverage under 0.1 (万元) refused; 10 shows its premium (coverage × 10000 × rate) and goes back to the form. */
    @Test
    public void insuranceCoverageAndPremium() {
        TeDeliveryActivity form = TenantDeliveryTest.openForm(1);
        TeDeliveryFreightInfoActivity freight = TenantDeliveryTest.openFreight(form);
        freight.binding.etUnitPrice.setText("800");
        freight.binding.inGoodsInsure.sbInsure.setChecked(true);
        click(freight.findViewById(R.id.tv_insure_company));
        Dialog pop = ShadowDialog.getLatestDialog();
        WheelView wheel = pop.findViewById(R.id.commonWheel);
        idleUntil(() -> wheel.getAdapter() != null && wheel.getAdapter().getItemsCount() > 1, 10000);
        wheel.setCurrentItem(1);
        click(pop.findViewById(R.id.btnConfirm));
        assertEquals("中国平安财产保险", freight.binding.inGoodsInsure.tvInsureCompany.getText().toString());
        freight.binding.inGoodsInsure.etCoverage.setText("0.05");
        refused(freight, freight.getString(R.string.te_coverage) + freight.getString(R.string.te_can_not_small_than_s, "1000元"));
        freight.binding.inGoodsInsure.etCoverage.setText("10");
        assertEquals("25.00", freight.binding.inGoodsInsure.tvPremium.getText().toString());
        TenantDeliveryTest.submitFreight(form, freight);
        assertEquals(1, form.deliveryBean.getIsBuyInsurance());
        assertEquals("PAIC", form.deliveryBean.getInsuranceCompanyCode());
        assertEquals(10, form.deliveryBean.getInsuredAmountPerVehicle(), 0.001);
    }

    /**
     * An added other fee lowers the oil cap ((freight - other fees) × the tenant's 30%): a quota
     * over it is refused; the percent mode offers the tenant's percents and the picked one goes
     * back with the fee.
     */
    @Test
    public void otherFeeAndOilPercent() {
        TeDeliveryActivity form = TenantDeliveryTest.openForm(1);
        TeDeliveryFreightInfoActivity freight = TenantDeliveryTest.openFreight(form);
        freight.binding.etUnitPrice.setText("500");
        click(freight.findViewById(R.id.ll_add));
        Dialog fee = TenantDeliveryTest.dialogWith(R.id.et_fee_name);
        ((EditText) fee.findViewById(R.id.et_fee_name)).setText("装卸费");
        ((EditText) fee.findViewById(R.id.et_fee)).setText("100");
        click(fee.findViewById(R.id.tv_confirm));
        assertEquals(1, freight.otherFeeList.size());
        assertEquals(120, freight.maxOilFee, 0.001);
        freight.binding.inOilFee.sbOilFee.setChecked(true);
        freight.binding.inOilFee.etOilFee.setText("130");
        refused(freight, freight.getString(R.string.te_oil_card_fee_big_than_max));
        // freight no more than the other fees leaves no room for an oil card
        freight.binding.etUnitPrice.setText("50");
        freight.binding.inOilFee.etOilFee.setText("10");
        refused(freight, freight.getString(R.string.te_oil_card_fee_big_than_max));
        freight.binding.etUnitPrice.setText("500");

        click(freight.findViewById(R.id.tv_oil_proportion));
        click(freight.findViewById(R.id.tv_oil_fee_percent));
        idleUntil(() -> freight.percentOptions != null, 10000);
        click(freight.findViewById(R.id.tv_oil_fee_percent));
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView wheel = picker.findViewById(R.id.commonWheel);
        assertEquals(3, wheel.getAdapter().getItemsCount());
        wheel.setCurrentItem(2);
        click(picker.findViewById(R.id.btnConfirm));
        assertEquals("30%", freight.binding.inOilFee.tvOilFeePercent.getText().toString());
        TenantDeliveryTest.submitFreight(form, freight);
        assertEquals(2, form.deliveryBean.getGasCostType());
        assertEquals(0.3, form.deliveryBean.getGasCostPercent(), 0.0001);
        assertEquals("装卸费", form.deliveryBean.getOtherFeeList().get(0).getFeeName());
        assertTrue(form.deliveryBean.getOtherFeeList().get(0).getFee() == 100);

        // the fee deleted on a second visit does not come back
        TeDeliveryFreightInfoActivity again = TenantDeliveryTest.openFreight(form);
        again.binding.inOtherFee.rlOtherFee.measure(0, 0);
        again.binding.inOtherFee.rlOtherFee.layout(0, 0, 1000, 1000);
        click(again.binding.inOtherFee.rlOtherFee.getChildAt(0).findViewById(R.id.iv_delete));
        click(TenantDeliveryTest.dialogWith(com.ixtatro.mvpbase.R.id.btn_check).findViewById(com.ixtatro.mvpbase.R.id.btn_check));
        TenantDeliveryTest.submitFreight(form, again);
        assertTrue(form.deliveryBean.getOtherFeeList().isEmpty());
    }
}
