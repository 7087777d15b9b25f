/*
 * Tests of the tenant waybill detail screen: stop folding, the unfold toggle, and the "more"
 * menu's cancel and delete. openDetail and operate are shared with the other tenant tests, which
 * open a detail by id and drive its menu the same way. Each test checks the result on screen and
 * in the stub server's state, polling while the loads complete.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOperateBean;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

@Config(qualifiers = "w400dp-h3000dp")
public class TenantWaybillDetailTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /** The detail of that waybill, once it and the oil card status (asked for after it) arrived. */
    static Activity openDetail(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TeWaybillDetailActivity.class).putExtra("waybill_id", id);
        TeWaybillDetailActivity a = Robolectric.buildActivity(TeWaybillDetailActivity.class, i).setup().get();
        // Both fields must be set before tests read the screen, because the oil card status is
        // requested after the waybill and could still be pending.
        idleUntil(() -> a.waybillDetail != null && a.oilCardStatus != null, 10000);
        return a;
    }

    /** An unpublished waybill folds its stops behind a "show more" row, which reveals them. */
    @Test
    public void showMoreRowRevealsTheFoldedStops() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(0);
        TeWaybillDetailActivity a = (TeWaybillDetailActivity) openDetail(w.id);
        RecyclerView list = a.binding.goods.recycleView;
        // The RecyclerView gets an explicit measure and a 1080 by 4000 layout so its view holders
        // exist; without them findViewHolderForAdapterPosition can return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Address 2 starts hidden, and the show-more row is at adapter position 1.
        assertTrue(a.addressList.get(2).isHide());
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_show_more));
        assertFalse(a.addressList.get(2).isHide());
        assertEquals(a.getString(R.string.te_waybill_fold_data), ((TextView) a.findViewById(R.id.tv_unfold_view)).getText().toString());
    }

    /** The detail shows the number, the driver and the folded stop timeline; unfolding shows every stop. */
    @Test
    public void detailShowsNumberDriverAndStops() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(2);
        Activity a = openDetail(w.id);
        View root = a.getWindow().getDecorView();
        idleUntil(() -> ((TextView) a.findViewById(R.id.tv_number)).getText().toString().equals(w.number), 10000);
        String load = w.loads().get(0).location;
        // While folded, the last unload stop is visible; the first load stop only appears after
        // unfolding.
        String unload = w.unloads().get(w.unloads().size() - 1).location;
        idleUntil(() -> TenantSupport.findText(root, unload) != null, 5000);
        TextView toggle = a.findViewById(R.id.tv_unfold_view);
        assertEquals(a.getString(R.string.te_waybill_see_all_data), toggle.getText().toString());
        // The driver's identity name is looked up from the stub user that the waybill points to.
        assertNotNull(TenantSupport.findText(root, server().state().userById(w.driverUserId).driver.identityName));
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(R.id.ll_unfold_view).performClick();
        idle();
        assertEquals(a.getString(R.string.te_waybill_fold_data), toggle.getText().toString());
        idleUntil(() -> TenantSupport.findText(root, load) != null, 5000);
    }

    /** Picks the operation (SeldeVoPresenter type) in the detail's "more" menu and confirms it. */
    static void operate(Activity a, int operateType) {
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(R.id.tv_more).performClick();
        idle();
        // The latest dialog is the menu that the tap on tv_more just opened.
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.list_operate);
        int found = -1;
        // The whole list is scanned, so with duplicate types the last matching row is clicked;
        // found stays -1 and the assert fails when no row has the type.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((TeOperateBean) menu.getAdapter().getItem(i)).getOperateType() == operateType) {
                found = i;
            }
        }
        assertTrue(found >= 0);
        menu.performItemClick(null, found, found);
        idle();
        CommonTextUtils.lastClickTime = 0;
        // The item click opens a confirm dialog, which then becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(com.ixtatro.mvpbase.R.id.btn_check).performClick();
    }

    /** The "more" menu cancels a published waybill (the detail reloads and then offers delete), and deleting closes the detail. */
    @Test
    public void moreMenuCancelsThenDeletes() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(1);
        TeWaybillDetailActivity a = (TeWaybillDetailActivity) openDetail(w.id);
        operate(a, 3);
        // Type 3 cancels the waybill; the detail reloads and its waybillStatus becomes 7, after
        // which type 5 deletes.
        idleUntil(() -> a.waybillStatus == 7, 10000);
        assertEquals(7, server().state().waybillById(w.id).status);
        operate(a, 5);
        // Deleting finishes the activity and marks the waybill deleted in the stub.
        idleUntil(a::isFinishing, 10000);
        assertTrue(server().state().waybillById(w.id).deleted);
    }
}
