package com.ixtatro.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixtatro.mine.ui.activity.MineCarActivity;
import com.ixtatro.saas.driver.DriverTestBase;
import com.ixtatro.saas.driver.DriverTestSupport;
import com.ixtatro.saas.tenant.TenantSupport;
import com.ixtatro.wallet.ui.activity.WalletMainActivity;
import com.ixtatro.wallet.ui.activity.WalletMyBankCardActivity;
import com.ixtatro.waybill.ui.activity.WaybillMainActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeCustomerGoodsActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryGoodsInfoNewActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TenantWaybillActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Entries that the code listens to are reached with a finger at the default screen size. */
public class TouchEntriesTest extends DriverTestBase {

    @Test
    public void driverMineVehicleEntryAndWalletBankRow() {
        DriverTestSupport.signIn(server(), "13800000004");
        WaybillMainActivity home = keep(Robolectric.buildActivity(WaybillMainActivity.class).setup()).get();
        idleUntil(() -> home.currentFragment != null && home.currentFragment.isResumed(), 10000);
        touch(home.binding4.llMy);
        touch(home.findViewById(com.ixtatro.mine.R.id.cl_car));
        assertNotNull(awaitStarted(MineCarActivity.class));
        touch(home.findViewById(com.ixtatro.mine.R.id.iv_wallet));
        WalletMainActivity wallet = keep(Robolectric.buildActivity(WalletMainActivity.class, awaitStarted(WalletMainActivity.class)).setup()).get();
        idleUntil(() -> wallet.walletInfo != null, 10000);
        touch(wallet.binding.llCommonBank);
        assertNotNull(awaitStarted(WalletMyBankCardActivity.class));
    }

    @Test
    public void tenantMineTabAndAddGoodsRow() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
        TenantWaybillActivity home = keep(Robolectric.buildActivity(TenantWaybillActivity.class).setup()).get();
        idleUntil(() -> home.findViewById(com.solmetix.saas.tenant.waybill.R.id.vp_waybill_content) != null, 10000);
        touch(home.binding.llMy);
        assertTrue(home.findViewById(com.solmetix.saas.tenant.mine.R.id.cl_manage_driver).isShown());

        TeDeliveryGoodsInfoNewActivity stop = keep(Robolectric.buildActivity(TeDeliveryGoodsInfoNewActivity.class).setup()).get();
        touch(stop.binding.rlGoods.getChildAt(1));
        assertEquals(stop.getString(com.solmetix.saas.tenant.waybill.R.string.te_edit_goods_first_please), toastText());
        stop.goodsList.get(0).setGoodsName("水泥"); // as the first item's goods screen returns it
        touch(stop.binding.rlGoods.getChildAt(1));
        assertEquals(1, awaitStarted(TeCustomerGoodsActivity.class).getIntExtra("current_position", -1));
    }
}
