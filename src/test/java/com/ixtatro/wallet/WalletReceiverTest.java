/*
 * Tests choosing another driver as the receiver: search by phone, open the agreement, confirm with
 * the pay password, then view and delete the receiver. It also checks that a driver without a
 * wallet cannot be found. Server state is changed before the screens run and read back after each
 * step to check receiverUserId.
 */
package com.ixtatro.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtatro.saas.AppTestBase;
import com.ixtatro.wallet.ui.activity.DrMyReceiverAgreementActivity;
import com.ixtatro.wallet.ui.activity.DrMyReceiverInfoActivity;
import com.ixtatro.wallet.ui.activity.DrMyReceiverSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WalletReceiverTest extends AppTestBase {

    @Test
    public void searchSetWithPayPasswordThenCancel() throws Exception {
        // The receiver's wallet must be opened, so 13800000005 gets status 2, while the signed-in
        // user is 13800000004.
        server().state().walletOf("13800000005").registerStatus = 2;
        WalletTestSupport.signIn(server(), "13800000004");
        DrMyReceiverSearchActivity search = Robolectric.buildActivity(DrMyReceiverSearchActivity.class).setup().get();
        search.binding.etSearch.setText("13800000005");
        // The search runs on the keyboard's search action, not on a button.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> search.binding.recycleView.getAdapter().getItemCount() == 1, 5000);
        idleUntil(() -> search.binding.recycleView.findViewHolderForAdapterPosition(0) != null, 5000);
        TextView agree = search.binding.recycleView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_receiver_agreement);
        Spanned text = (Spanned) agree.getText();
        // The agreement link is a ClickableSpan in the row's text; calling its onClick opens the
        // agreement page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agree);
        DrMyReceiverAgreementActivity agreement = Robolectric.buildActivity(DrMyReceiverAgreementActivity.class, nextStartedActivity()).setup().get();
        String content = agreement.binding.tvContent.getText().toString();
        // The agreement text names both drivers.
        assertTrue(content.contains("李四") && content.contains(server().state().user("13800000004").driver.identityName));
        search.binding.recycleView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add_receiver).performClick();
        // The test waits until the latest dialog is the one holding the password field.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.ixtatro.mvpbase.R.id.pwdEdit) != null, 5000);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(com.ixtatro.mvpbase.R.id.pwdEdit)).setText("123456");
        idleUntil(search::isFinishing, 5000);
        // The right password sets the signed-in driver's receiver on the server to the found
        // user's id.
        assertEquals("1005", server().state().user("13800000004").driver.receiverUserId);

        DrMyReceiverInfoActivity info = Robolectric.buildActivity(DrMyReceiverInfoActivity.class).setup().get();
        idleUntil(() -> info.binding.tvDriverPhone.getText().toString().equals("13800000005"), 5000);
        assertEquals("李四", info.binding.tvDriverName.getText().toString());
        // Cleared before each of the two taps that follow one another.
        com.ixtatro.mvpbase.utils.CommonTextUtils.lastClickTime = 0;
        info.binding.tvDelete.performClick();
        com.ixtatro.mvpbase.utils.CommonTextUtils.lastClickTime = 0;
        ShadowDialog.getLatestDialog().findViewById(com.ixtatro.mvpbase.R.id.btn_check).performClick();
        idleUntil(info::isFinishing, 5000);
        // Confirming the delete clears the receiver on the server.
        assertNull(server().state().user("13800000004").driver.receiverUserId);
    }

    @Test
    public void aDriverWithoutWalletCannotBeTheReceiver() throws Exception {
        WalletTestSupport.signIn(server(), "13800000004");
        DrMyReceiverSearchActivity search = Robolectric.buildActivity(DrMyReceiverSearchActivity.class).setup().get();
        // 13800000006 has no wallet, so the search ends with a toast and no rows.
        search.binding.etSearch.setText("13800000006");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> toastText() != null, 5000);
        assertEquals(0, search.binding.recycleView.getAdapter().getItemCount());
    }
}
