/*
 * Drives four flows through the views a user would tap: the driver's car and wallet entries, first
 * launch with SMS login, the typed-address tab of the bank branch picker, and the tenant's my tab
 * and goods row. Each test signs in against the shared server, taps with touch and waits with
 * idleUntil before asserting what was shown or started. Robolectric does not create started
 * activities by itself, so each hop takes the intent from awaitStarted and builds the next screen
 * from it.
 */
package com.ixtatro.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixtatro.mine.ui.activity.MineAddCarActivity;
import com.ixtatro.mine.ui.activity.MineCarActivity;
import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.saas.driver.DriverTestBase;
import com.ixtatro.saas.driver.DriverTestSupport;
import com.ixtatro.saas.tenant.TenantSupport;
import com.ixtatro.wallet.ui.activity.WalletMainActivity;
import com.ixtatro.wallet.ui.activity.WalletMyBankCardActivity;
import com.ixtatro.wallet.ui.activity.WalletSelectOpenBankAddressNewActivity;
import com.ixtatro.waybill.ui.activity.WaybillMainActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeCustomerGoodsActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryGoodsInfoNewActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TenantWaybillActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Entries that the code listens to are reached with a finger at the default screen size. */
public class TouchEntriesTest extends DriverTestBase {

    @Test
    public void driverMineVehicleEntryAndWalletBankRow() {
        DriverTestSupport.signIn(server(), "13800000004");
        WaybillMainActivity home = keep(Robolectric.buildActivity(WaybillMainActivity.class).setup()).get();
        // Taps on the tab bar are made only after the home's current fragment has resumed, within
        // a limit of 10000.
        idleUntil(() -> home.currentFragment != null && home.currentFragment.isResumed(), 10000);
        touch(home.mainBinding.llMy);
        touch(home.findViewById(com.ixtatro.mine.R.id.cl_car));
        // The intent the home started becomes the car list screen; without this step no
        // MineCarActivity would exist to tap.
        MineCarActivity cars = keep(Robolectric.buildActivity(MineCarActivity.class, awaitStarted(MineCarActivity.class)).setup()).get();
        idleUntil(() -> cars.binding.loadingInclude.recycleView.getChildCount() > 0, 10000);
        touch(cars.binding.tvAddCar); // below a full list
        assertNotNull(awaitStarted(MineAddCarActivity.class));
        // The wallet icon is looked up on the home built above, not on the car screens.
        touch(home.findViewById(com.ixtatro.mine.R.id.iv_wallet));
        WalletMainActivity wallet = keep(Robolectric.buildActivity(WalletMainActivity.class, awaitStarted(WalletMainActivity.class)).setup()).get();
        // The bank row is tapped only once the wallet screen has set walletInfo.
        idleUntil(() -> wallet.walletInfo != null, 10000);
        touch(wallet.binding.llCommonBank);
        assertNotNull(awaitStarted(WalletMyBankCardActivity.class));
    }

    @Test
    public void newDriverAgreesAndLogsInBySmsWithAFinger() {
        CommonLaunchPageActivity launch = keep(Robolectric.buildActivity(CommonLaunchPageActivity.class).setup()).get();
        // The launch page shows a dialog on start, answered through its tv_check view; the screen
        // it then started is answered with RESULT_OK so the launch page goes on to start the
        // login.
        touch(ShadowDialog.getLatestDialog().findViewById(com.ixtatro.module_login.R.id.tv_check));
        shadowOf(launch).receiveResult(nextStartedActivity(), Activity.RESULT_OK, null);
        LoginActivity login = keep(Robolectric.buildActivity(LoginActivity.class, awaitStarted(LoginActivity.class)).setup()).get();
        idle();
        // The login form lives in the first fragment's view, so every field below is looked up
        // there rather than in the activity.
        View page = login.fragments.get(0).getView();
        CheckBox agree = page.findViewById(com.ixtatro.module_login.R.id.checkbox);
        touch(agree);
        assertTrue(agree.isChecked());
        ((EditText) page.findViewById(com.ixtatro.module_login.R.id.et_phone)).setText("13800000004");
        touch(page.findViewById(com.ixtatro.module_login.R.id.tv_right));
        // Waits until the server's state has recorded a code for this phone, then types that same
        // code, so the test never needs to know it in advance.
        idleUntil(() -> server().state().lastSmsCode("13800000004") != null, 5000);
        ((EditText) page.findViewById(com.ixtatro.module_login.R.id.et_code)).setText(server().state().lastSmsCode("13800000004"));
        touch(page.findViewById(com.ixtatro.module_login.R.id.tv_btn_check));
        assertNotNull(awaitStarted(WaybillMainActivity.class));
    }

    @Test
    public void bankBranchTypedAddressTab() {
        DriverTestSupport.signIn(server(), "13800000004");
        WalletSelectOpenBankAddressNewActivity pick = keep(Robolectric.buildActivity(WalletSelectOpenBankAddressNewActivity.class,
                new Intent().putExtra("bank_card_num", "6222020200112233445")).setup()).get();
        touch(pick.binding.tvMode3);
        // tvMode3 selects the third page, index 2.
        assertEquals(2, pick.binding.viewPager.getCurrentItem());
        assertTrue(pick.inputFragment.binding.etInputAddress.isShown());
    }

    @Test
    public void tenantMineTabAndAddGoodsRow() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
        TenantWaybillActivity home = keep(Robolectric.buildActivity(TenantWaybillActivity.class).setup()).get();
        // The tenant home is ready for taps once its waybill content pager exists.
        idleUntil(() -> home.findViewById(com.solmetix.saas.tenant.waybill.R.id.vp_waybill_content) != null, 10000);
        touch(home.binding.llMy);
        assertTrue(home.findViewById(com.solmetix.saas.tenant.mine.R.id.cl_manage_driver).isShown());

        // Built with no extras; goodsList already holds an entry at index 0, which is renamed
        // below.
        TeDeliveryGoodsInfoNewActivity stop = keep(Robolectric.buildActivity(TeDeliveryGoodsInfoNewActivity.class).setup()).get();
        // While that first entry has no goods name, the tap on the goods row only shows a toast.
        touch(stop.binding.rlGoods.getChildAt(1));
        assertEquals(stop.getString(com.solmetix.saas.tenant.waybill.R.string.te_edit_goods_first_please), toastText());
        stop.goodsList.get(0).setGoodsName("水泥"); // as the first item's goods screen returns it
        touch(stop.binding.rlGoods.getChildAt(1));
        // Once the entry has a name, the same tap starts the goods screen with current_position 1.
        assertEquals(1, awaitStarted(TeCustomerGoodsActivity.class).getIntExtra("current_position", -1));
    }
}
