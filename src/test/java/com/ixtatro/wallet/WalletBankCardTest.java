/*
 * Drives the wallet's bank-card screens against the test server with Robolectric: binding a debit
 * card, refusing a credit card, picking a branch by system search or by map POI search, and
 * unbinding with the pay password. Each test signs in a seeded phone, builds the activity, acts
 * through its view binding, waits with idleUntil (limit 5000) for server replies, and then checks
 * both the UI and the server's State. Screens started by a tap are read back with
 * nextStartedActivity. A picker's result is handed to the calling activity through its shadow
 * rather than by running the picker.
 */
package com.ixtatro.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.ixtatro.mvpbase.bean.CommonAreaBean;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.wallet.bean.DrBankCardRecordBean;
import com.ixtatro.wallet.ui.activity.DrBindBankInfoActivity;
import com.ixtatro.wallet.ui.activity.WalletBindBankSuccessActivity;
import com.ixtatro.wallet.ui.activity.WalletMyBankCardActivity;
import com.ixtatro.wallet.ui.activity.WalletSelectOpenBankAddressNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;
import wallet.bankaddress.BankAddressAreaFragment;
import wallet.bankaddress.PoiSearchAddressFragment;

public class WalletBankCardTest extends AppTestBase {

    @Test
    public void bindingACardLooksUpTheBankAndGoesOnToThePayPassword() throws Exception {
        // Phone 13800000005 has no opened wallet by default (the routing test sends it to the
        // opening form); status 2 is the value the other tests set before they use its wallet
        // screens.
        State.Wallet w = server().state().walletOf("13800000005");
        w.registerStatus = 2;
        w.merchName = "李四";
        WalletTestSupport.signIn(server(), "13800000005");
        CommonWalletInfoBean info = new CommonWalletInfoBean();
        DrBindBankInfoActivity activity = Robolectric.buildActivity(DrBindBankInfoActivity.class,
                new Intent().putExtra("wallet_info", info)).setup().get();
        activity.binding.tvBankAccount.setText("6217000010001234567");
        // The raw number is mirrored into the card preview in groups of four, so 19 digits become
        // four groups of four plus a last group of three.
        assertEquals("6217 0000 1000 1234 567", activity.binding.in.tvBankCardNumber.getText().toString());
        click(activity.binding.tvGetBindCard);
        // Tapping the lookup asks the server for the card's bank; the opening-bank field stays
        // empty until the reply arrives, so the wait watches its length.
        idleUntil(() -> activity.binding.tvOpeningBank.getText().length() > 0, 5000);
        assertEquals("中国建设银行", activity.binding.tvOpeningBank.getText().toString());
        // the branch comes back from the address screen (free text way)
        click(activity.binding.tvOpeningBankAddress);
        Intent pick = nextStartedActivity();
        // The address picker is only checked by class here; the test does not run it.
        assertEquals(WalletSelectOpenBankAddressNewActivity.class.getName(), pick.getComponent().getClassName());
        // The picker's result goes straight to this activity through its shadow; way 3 carries
        // only the typed address text, while ways 1 and 2, tested below, carry a branch record or
        // a POI.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("address_select_way", 3).putExtra("address", "中国建设银行北京朝阳支行"));
        activity.binding.tvPhone.setText("13800000005");
        // With card, bank, branch and phone filled in, the confirm button is expected to be
        // enabled.
        assertTrue(activity.binding.btnConfirm.isEnabled());
        click(activity.binding.btnConfirm);
        // After a successful bind the screen finishes and opens the success page, so waiting for
        // finishing also waits for the server's reply.
        idleUntil(activity::isFinishing, 5000);
        assertEquals(WalletBindBankSuccessActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The server side is checked as well: exactly one card was stored, and it carries the
        // free-text branch as its deposit address.
        assertEquals(1, w.cards.size());
        assertEquals("中国建设银行北京朝阳支行", w.cards.get(0).bankDepositAddress);
    }

    @Test
    public void creditCardsAreRefused() throws Exception {
        server().state().walletOf("13800000005").registerStatus = 2;
        WalletTestSupport.signIn(server(), "13800000005");
        DrBindBankInfoActivity activity = Robolectric.buildActivity(DrBindBankInfoActivity.class).setup().get();
        // The server answers this number as a credit card, so the screen is expected to clear the
        // typed number rather than fill in a bank.
        activity.binding.tvBankAccount.setText("4367420010001234567");
        click(activity.binding.tvGetBindCard);
        // A cleared account field shows the refusal was handled, which is why the wait watches its
        // length and not the bank field.
        idleUntil(() -> activity.binding.tvBankAccount.getText().length() == 0, 5000);
        assertEquals(activity.getString(R.string.common_credit_card_do_not_support), toastText());
        // The bank field must stay empty, so no bank name from the refused card is left behind.
        assertEquals("", activity.binding.tvOpeningBank.getText().toString());
    }

    @Test
    public void systemBranchSearchReturnsTheChosenBranch() throws Exception {
        // Phone 13800000004 already has an opened wallet with one bound card, so no status change
        // is needed.
        WalletTestSupport.signIn(server(), "13800000004");
        com.ixtatro.wallet.bean.BankCardInfoBean card = new com.ixtatro.wallet.bean.BankCardInfoBean();
        card.setBankName("中国工商银行");
        card.setProvince("北京市");
        card.setCity("北京市");
        WalletSelectOpenBankAddressNewActivity activity = Robolectric.buildActivity(WalletSelectOpenBankAddressNewActivity.class,
                new Intent().putExtra("bankCardInfoBean", card).putExtra("bank_card_num", "6222020200112233445")).setup().get();
        // The activity exposes its area-search fragment, which runs the system branch search.
        BankAddressAreaFragment area = activity.addressAreaFragment;
        click(area.binding.btnSearch);
        // Results land in area.records; the server returns two branches for this bank and area.
        idleUntil(() -> area.records.size() > 0, 5000);
        assertEquals(2, area.records.size());
        // Selection is called directly on the fragment instead of tapping a row, and the activity
        // is already finishing right after it, with no wait.
        area.onRecordSelected(area.records.get(1));
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        // Way 1 returns a system record as the Serializable system_bank_info; choosing index 1
        // returns the second branch's name.
        assertEquals(1, result.getIntExtra("address_select_way", 0));
        assertEquals("中国工商银行北京海淀支行", ((DrBankCardRecordBean) result.getSerializableExtra("system_bank_info")).getLname());
    }

    @Test
    public void poiSearchInThePickedAreaReturnsTheChosenPlace() throws Exception {
        WalletTestSupport.signIn(server(), "13800000004");
        com.ixtatro.wallet.bean.BankCardInfoBean card = new com.ixtatro.wallet.bean.BankCardInfoBean();
        card.setBankName("中国工商银行");
        WalletSelectOpenBankAddressNewActivity activity = Robolectric.buildActivity(WalletSelectOpenBankAddressNewActivity.class,
                new Intent().putExtra("bankCardInfoBean", card).putExtra("bank_card_num", "6222020200112233445")).setup().get();
        // The second mode tab brings up the POI search fragment.
        click(activity.binding.tvMode2);
        PoiSearchAddressFragment poi = activity.poiSearchFragment;
        // The test waits until the full area list has been cached before it opens the area dialog.
        idleUntil(() -> CacheUtils.getList("key_address_full_area", CommonAreaBean.class).size() > 0, 5000);
        click(poi.binding.tvSelectArea);
        // The area picker is a dialog: typing in its search box filters the list, and item 0 is
        // then the first match.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.et_search)).setText("朝阳");
        ((ListView) picker.findViewById(R.id.dialog_list_search)).performItemClick(null, 0, 0);
        picker.findViewById(R.id.tv_confirm_btn).performClick();
        // The bank-name box is filled from the bank name of the card passed in the intent.
        assertEquals("中国工商银行", poi.binding.etInputBankName.getText().toString());
        click(poi.binding.btnSearch);
        // The server answers with one POI for this bank in the picked area.
        idleUntil(() -> poi.poiItems.size() > 0, 5000);
        assertEquals(1, poi.poiItems.size());
        // Rows exist only after the RecyclerView lays out, so a second wait is needed before
        // taking the first row's view.
        idleUntil(() -> poi.binding.inRefresh.recycleView.findViewHolderForAdapterPosition(0) != null, 5000);
        click(poi.binding.inRefresh.recycleView.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        // Way 2 returns the chosen PoiItem as the parcelable selectPoiItem, with its title and
        // district name.
        assertEquals(2, result.getIntExtra("address_select_way", 0));
        PoiItem place = result.getParcelableExtra("selectPoiItem");
        assertEquals("中国工商银行北京朝阳支行", place.getTitle());
        assertEquals("朝阳区", place.getAdName());
    }

    @Test
    public void unbindingNeedsTheRightPayPassword() throws Exception {
        WalletTestSupport.signIn(server(), "13800000004");
        WalletMyBankCardActivity activity = Robolectric.buildActivity(WalletMyBankCardActivity.class).setup().get();
        // The seeded card appears only after loading, so the test waits for it before opening the
        // menu.
        idleUntil(() -> activity.bankList.size() == 1, 5000);
        State.Wallet w = server().state().walletOf("13800000004");
        // The first pass uses a wrong password and the second the right one; each pass opens the
        // menu, picks its first entry and types six digits into the password dialog, which submits
        // without a button press.
        for (String pwd : new String[]{"111111", "123456"}) {
            activity.rightText.performClick();
            // The title's right text opens a PopupWindow, which is read back from the
            // application's shadow.
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView items = menu.getContentView().findViewById(R.id.popuwindow_list);
            items.performItemClick(items.getChildAt(0), 0, 0);
            EditText edit = ShadowDialog.getLatestDialog().findViewById(com.ixtatro.mvpbase.R.id.pwdEdit);
            edit.setText(pwd);
            // Each pass ends when a toast appears.
            idleUntil(() -> toastText() != null, 5000);
            if (pwd.equals("111111")) {
                assertEquals("支付密码错误", toastText());
                assertEquals(1, w.cards.size());
                // Clearing toasts lets the second pass wait for a new one; without it toastText
                // would still hold the old error and the wait would end at once.
                org.robolectric.shadows.ShadowToast.reset();
            }
        }
        // After the loop the latest toast is the success message, and the server holds no cards.
        assertEquals(activity.getString(R.string.common_unbind_bank_success), toastText());
        assertEquals(0, w.cards.size());
        // With no cards left, the add-bank row is expected to become visible.
        idleUntil(() -> activity.binding.in.llAddBank.getVisibility() == android.view.View.VISIBLE, 5000);
    }
}
