/*
 * Covers two parts of the tenant delivery flow through the shared helpers of TenantDeliveryTest:
 * the stop time order check on a form with two load stops, and adding and deleting a remark tag.
 * The ordering test counts the server's waybills before and after each submit, which shows that a
 * refused submit creates nothing. The tag test reads the rendered views of both the remark screen
 * and its edit pop.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryFreightInfoActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryRemarkActivity;

import org.junit.Before;
import org.junit.Test;

import stubserver.State;

/** Extra stops of a multi-load waybill with the form's stop-time rule; remark tags added and deleted. */
public class TenantDeliveryStopsTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /**
     * Several loads, one unload: a second load added through the add row and planned before the
     * first is refused; planned after it, the waybill is created with both loads.
     */
    @Test
    public void secondLoadStopAndItsTime() {
        TeDeliveryActivity form = TenantDeliveryTest.openForm(2);
        TenantDeliveryTest.chooseProject(form);
        TenantDeliveryTest.fillStop(form, form.binding.rlLoad, 0, "朝阳路100号钢材市场", 2, "螺纹钢");
        // Load 1 is planned 2 days out and load 2 only 1 day out, so the second load is earlier
        // than the first.
        TenantDeliveryTest.fillStop(form, form.binding.rlLoad, 1, "朝阳路100号钢材市场", 1, "水泥");
        // Filling the add row at position 1 grew the load list from 2 to 3 items: two filled slots
        // plus a new add row.
        assertEquals(3, form.loadAdapter.getItemCount());
        TenantDeliveryTest.fillStop(form, form.binding.rlUnload, 0, "张江路88号仓库", 4, null);
        TeDeliveryFreightInfoActivity freight = TenantDeliveryTest.openFreight(form);
        freight.binding.etUnitPrice.setText("900");
        TenantDeliveryTest.submitFreight(form, freight);
        int before = server().state().waybills().size();
        click(form.findViewById(R.id.tv_submit));
        // The refusal message is formatted with "2", the number of the load whose time is out of
        // order.
        assertEquals(form.getString(R.string.te_load_time_late_than_previous, "2"), toastText());
        assertEquals(before, server().state().waybills().size());

        // Replanning load 2 to 3 days out puts it after load 1 at 2 days, so the same submit now
        // passes.
        TenantDeliveryTest.fillStop(form, form.binding.rlLoad, 1, "朝阳路100号钢材市场", 3, "水泥");
        click(form.findViewById(R.id.tv_submit));
        idleUntil(() -> server().state().waybills().size() == before + 1, 10000);
        // The new waybill is read at index before, the first index past the list as it was before
        // the submit.
        State.Waybill w = server().state().waybills().get(before);
        assertEquals(2, w.type);
        assertEquals(2, w.loads().size());
    }

    /** A remark tag added in the edit pop is saved and shows on the remark screen; deleting it removes it from both. */
    @Test
    public void remarkTagAddAndDelete() {
        TeDeliveryActivity form = TenantDeliveryTest.openForm(1);
        TeDeliveryRemarkActivity remark = TenantDeliveryTest.openFromForm(form, R.id.in_note, TeDeliveryRemarkActivity.class);
        idleUntil(() -> TenantSupport.findText(remark.getWindow().getDecorView(), "不可超载") != null, 10000);
        click(remark.findViewById(R.id.tv_edit_remark));
        Dialog pop = TenantDeliveryTest.dialogWith(R.id.et_remark);
        ((EditText) pop.findViewById(R.id.et_remark)).setText("卸货后拍照回单");
        click(pop.findViewById(R.id.tv_confirm));
        idleUntil(() -> TenantSupport.findText(remark.getWindow().getDecorView(), "卸货后拍照回单") != null, 10000);

        // The tag list lives in the pop. It is measured and laid out by hand so that its rows
        // exist as child views for the text search.
        RecyclerView tags = pop.findViewById(R.id.rl_remark);
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 2000);
        View row = TenantSupport.findText(tags, "卸货后拍照回单");
        // Climbs from the text view up to the list's direct child, which is the row holding the
        // delete icon.
        while (row.getParent() != tags) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.iv_delete));
        idleUntil(() -> TenantSupport.findText(remark.getWindow().getDecorView(), "卸货后拍照回单") == null, 10000);
        // The preset tag stays, so the delete removed only the tag that was added.
        assertNotNull(TenantSupport.findText(remark.getWindow().getDecorView(), "不可超载"));
        assertNull(TenantSupport.findText(tags, "卸货后拍照回单"));
    }
}
