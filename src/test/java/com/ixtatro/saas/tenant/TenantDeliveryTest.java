/*
 * Builds and submits the tenant's delivery form end to end under Robolectric. Each screen is built
 * by hand from the intent the previous screen queued, and each result is handed back with
 * returnResult. Helpers such as openForm, openFromForm, fillStop, chooseProject and the dialog
 * finders are static, so other tenant tests reuse them. Each click is followed by idling, so that
 * stub server responses are applied before anything is read. Tests check the form's delivery bean,
 * its stop lists and adapters, toasts, and the waybills the stub server holds after a submit.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeChooseDeliveryTypeActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.solmetix.saas.tenant.waybill.ui.activity.TeChooseDeliveryProjectActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryGoodsInfoNewActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeCustomerGoodsActivity;

import java.util.Date;

import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryFreightInfoActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliverySuccessActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TenantWaybillActivity;

import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryRemarkActivity;

import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryCustomerInfoActivity;

import com.solmetix.saas.tenant.waybill.ui.activity.TeGaodeMapSelectAddressActivity;

import stubserver.State;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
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
        // cl_multi_one is the choice whose intent carries delivery type 2. The test checks that
        // extra, then builds the form from the same intent.
        TeChooseDeliveryTypeActivity choose = Robolectric.buildActivity(TeChooseDeliveryTypeActivity.class).setup().get();
        CommonTextUtils.lastClickTime = 0;
        choose.findViewById(R.id.cl_multi_one).performClick();
        idle();
        Intent next = nextStartedActivity();
        assertEquals(TeDeliveryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("te_delivery_type", 0));
        TeDeliveryActivity form = Robolectric.buildActivity(TeDeliveryActivity.class, next).setup().get();
        idle();
        // For type 2 the load list holds one slot plus the add row, hence 2, while the unload list
        // holds a single slot.
        assertEquals(2, form.loadAdapter.getItemCount());
        assertEquals(1, form.unloadAdapter.getItemCount());
        assertNotNull(TenantSupport.findText(form.getWindow().getDecorView(), form.getDeliveryTypeText()));
    }

    /**
     * Builds the form straight from an intent carrying te_delivery_type, skipping the type
     * chooser. It idles so the form's start-up loads are applied before the caller touches it.
     */
    static TeDeliveryActivity openForm(int type) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TeDeliveryActivity.class).putExtra("te_delivery_type", type);
        TeDeliveryActivity form = Robolectric.buildActivity(TeDeliveryActivity.class, i).setup().get();
        idle();
        return form;
    }

    /** Clicks a view of the form and starts the screen it opens for a result; returns that screen. */
    static <T extends Activity> T openFromForm(Activity form, int viewId, Class<T> screen) {
        CommonTextUtils.lastClickTime = 0;
        form.findViewById(viewId).performClick();
        idle();
        // getNextStartedActivity takes a queued start off the form and removes it, so each start
        // can be read only once.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is created from that exact intent, so it sees the extras the form put on it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Hands a finished screen's result back to the form. */
    static void returnResult(Activity form, Activity screen, int requestCode) {
        // The screen must have finished itself; until then its result code and intent are not
        // final.
        assertTrue(screen.isFinishing());
        // The request intent names only the screen's component. Robolectric pairs it with the
        // form's earlier start for result, then delivers the screen's result code and data.
        shadowOf(form).receiveResult(new Intent(form, screen.getClass()), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Picks the pre-selected default project and a contact on the project screen. */
    static void chooseProject(TeDeliveryActivity form) {
        TeChooseDeliveryProjectActivity project = openFromForm(form, R.id.project, TeChooseDeliveryProjectActivity.class);
        CommonTextUtils.lastClickTime = 0;
        // Tapping the project field opens a pop whose confirm button is clicked only after it
        // turns enabled, which happens once the default project is selected.
        project.findViewById(R.id.tv_project).performClick();
        idle();
        Dialog pop = dialogWith(R.id.tv_confirm);
        idleUntil(() -> pop.findViewById(R.id.tv_confirm).isEnabled(), 10000);
        CommonTextUtils.lastClickTime = 0;
        pop.findViewById(R.id.tv_confirm).performClick();
        idle();
        ((EditText) project.findViewById(R.id.tv_contact_person)).setText("王经理");
        ((EditText) project.findViewById(R.id.tv_contact)).setText("13900001111");
        // The contact fields are filled before submit; the chooseProject test reads this phone
        // back from the form's delivery bean.
        CommonTextUtils.lastClickTime = 0;
        project.findViewById(R.id.tv_submit).performClick();
        idle();
        returnResult(form, project, 1001);
    }

    /** The project picker pre-selects the tenant's default project; the form then shows it. */
    @Test
    public void chooseProject() {
        TeDeliveryActivity form = openForm(1);
        chooseProject(form);
        // The default project's name appearing in the form's views shows that the picker's
        // pre-selection travelled back.
        assertNotNull(TenantSupport.findText(form.getWindow().getDecorView(), "华北钢材运输项目"));
        assertEquals("13900001111", form.deliveryBean.getContactPhone());
    }

    /** Opens the freight screen once the oil card status has loaded. */
    static TeDeliveryFreightInfoActivity openFreight(TeDeliveryActivity form) {
        idleUntil(() -> form.oilCardStatus != null, 10000);
        return openFromForm(form, R.id.in_freight, TeDeliveryFreightInfoActivity.class);
    }

    static void submitFreight(TeDeliveryActivity form, TeDeliveryFreightInfoActivity freight) {
        CommonTextUtils.lastClickTime = 0;
        freight.findViewById(R.id.tv_submit).performClick();
        idle();
        returnResult(form, freight, 10002);
    }

    /** The newest shown dialog holding the view id (a loading dialog may come after a pop). */
    static Dialog dialogWith(int viewId) {
        // A one-slot array lets the polling lambda hand out what it finds, since a lambda can only
        // capture effectively final locals.
        Dialog[] found = new Dialog[1];
        idleUntil(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Scans from the newest dialog back. For example, with a pop and then a loading dialog
            // shown, index size-1 is the loading dialog, which lacks the view, so the pop one
            // index earlier is returned.
            for (int k = shown.size() - 1; k >= 0; k--) {
                // Only dialogs still showing are considered, so a dismissed earlier pop with the
                // same id is passed over.
                if (shown.get(k).isShowing() && shown.get(k).findViewById(viewId) != null) {
                    found[0] = shown.get(k);
                    return true;
                }
            }
            return false;
        }, 10000);
        return found[0];
    }

    /** The newest shown dialog showing the text. */
    static Dialog dialogShowing(String text) {
        Dialog[] found = new Dialog[1];
        idleUntil(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int k = shown.size() - 1; k >= 0; k--) {
                // Uses the same newest-first scan as dialogWith, but matches a dialog whose decor
                // view contains the text, as found by TenantSupport.findText.
                if (shown.get(k).isShowing() && TenantSupport.findText(shown.get(k).getWindow().getDecorView(), text) != null) {
                    found[0] = shown.get(k);
                    return true;
                }
            }
            return false;
        }, 10000);
        return found[0];
    }

    /** Clicks the list row (a RecyclerView's child) that shows the text. */
    static void clickRow(android.view.View root, String text) {
        android.view.View v = TenantSupport.findText(root, text);
        // The text doubles as the assertion message, so a missing row names what was sought.
        assertNotNull(text, v);
        // Climbs parents until the current view is a direct child of a RecyclerView. The text must
        // lie inside one, otherwise the climb runs out of parent views and fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (android.view.View) v.getParent();
        }
        CommonTextUtils.lastClickTime = 0;
        v.performClick();
        idle();
    }

    /** Opens the stop at a position of the load or unload list. */
    static TeDeliveryGoodsInfoNewActivity openStop(TeDeliveryActivity form, RecyclerView list, int position) {
        // A RecyclerView creates view holders only on layout, so the list is measured and laid out
        // on a 1080 by 4000 area; without that, findViewHolderForAdapterPosition has no holder to
        // return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        CommonTextUtils.lastClickTime = 0;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // The stop screen is built from the intent that the row click queued on the form.
        Intent next = shadowOf(form).getNextStartedActivity();
        return Robolectric.buildActivity(TeDeliveryGoodsInfoNewActivity.class, next).setup().get();
    }

    /**
     * Fills a stop through its screen: a common address, a plan time (days from now) and, when the
     * stop carries goods, one goods item typed in (name, type from the dictionary, weight).
     */
    static void fillStop(TeDeliveryActivity form, RecyclerView list, int position, String address, int days, String goods) {
        TeDeliveryGoodsInfoNewActivity stop = openStop(form, list, position);
        CommonTextUtils.lastClickTime = 0;
        // tv_use_address opens the pop of common addresses. The pop is found by the address text
        // itself, then that row is clicked and the pop confirmed.
        stop.findViewById(R.id.tv_use_address).performClick();
        idle();
        Dialog pop = dialogShowing(address);
        clickRow(pop.getWindow().getDecorView(), address);
        CommonTextUtils.lastClickTime = 0;
        pop.findViewById(R.id.tv_confirm).performClick();
        idle();
        // The plan time is set on the stop before the picker opens, a whole number of days from
        // now. For example, days 2 gives 2 × 24 × 3 600 000 = 172 800 000 ms ahead, and the long
        // literal makes the final product a long.
        stop.selectedTime = new Date(System.currentTimeMillis() + days * 24 * 3600_000L);
        CommonTextUtils.lastClickTime = 0;
        stop.findViewById(R.id.tv_time).performClick();
        idle();
        // The time picker is found by the platform OK label and confirmed by clicking the view
        // that carries that text.
        Dialog picker = dialogShowing(stop.getString(android.R.string.ok));
        CommonTextUtils.lastClickTime = 0;
        TenantSupport.findText(picker.getWindow().getDecorView(), picker.getContext().getString(android.R.string.ok)).performClick();
        idle();
        if (goods != null) {
            CommonTextUtils.lastClickTime = 0;
            // The goods list is laid out by hand, like the list in openStop, so its first row has
            // a view holder to click.
            stop.binding.rlGoods.measure(0, 0);
            stop.binding.rlGoods.layout(0, 0, 1080, 4000);
            stop.binding.rlGoods.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
            Intent next = shadowOf(stop).getNextStartedActivity();
            TeCustomerGoodsActivity item = Robolectric.buildActivity(TeCustomerGoodsActivity.class, next).setup().get();
            // Waits for the goods screen's operateBeans to be non-null before any field is typed
            // or the type pop is opened.
            idleUntil(() -> item.operateBeans != null, 10000);
            ((EditText) item.findViewById(R.id.et_name)).setText(goods);
            CommonTextUtils.lastClickTime = 0;
            item.findViewById(R.id.tv_type).performClick();
            idle();
            Dialog types = dialogShowing("钢材");
            clickRow(types.getWindow().getDecorView(), "钢材");
            ((EditText) item.findViewById(R.id.et_weight)).setText("30");
            // The weight typed above, 30, is the value unloadStopWithGoods later reads back from
            // the stop's goods list.
            CommonTextUtils.lastClickTime = 0;
            item.findViewById(R.id.tv_submit).performClick();
            idle();
            // The goods screen's result goes to the stop, not the form; only the stop's own submit
            // below returns to the form.
            returnResult(stop, item, 10001);
        }
        // Submit must already be enabled before it is clicked, so the stop has taken the address,
        // time and any goods.
        assertTrue(stop.findViewById(R.id.tv_submit).isEnabled());
        CommonTextUtils.lastClickTime = 0;
        stop.findViewById(R.id.tv_submit).performClick();
        idle();
        returnResult(form, stop, 10000);
    }

    /** An unload stop from a common address, with a plan time and one goods item, goes back to the form. */
    @Test
    public void unloadStopWithGoods() {
        TeDeliveryActivity form = openForm(1);
        fillStop(form, form.binding.rlUnload, 0, "张江路88号仓库", 2, "螺纹钢");
        // The contact name comes from the chosen common address; the test never types one.
        assertEquals("周收货", form.unloadAddressList.get(0).getContactName());
        assertNotNull(form.unloadAddressList.get(0).getPlanLayTime());
        assertEquals("螺纹钢", form.unloadAddressList.get(0).getGoodsList().get(0).getGoodsName());
        assertEquals(30, form.unloadAddressList.get(0).getGoodsList().get(0).getGoodsWeight(), 0.001);
        assertNotNull(TenantSupport.findText(form.getWindow().getDecorView(), "张江路88号仓库"));
    }

    /** Stops in Beijing and Shanghai give the route's mileage; the vehicle pop sets type and length. */
    @Test
    public void vehicleAndMileage() {
        TeDeliveryActivity form = openForm(1);
        fillStop(form, form.binding.rlLoad, 0, "朝阳路100号钢材市场", 1, null);
        fillStop(form, form.binding.rlUnload, 0, "张江路88号仓库", 2, "螺纹钢");
        // Mileage is filled asynchronously once both stops have places; the bounds 1000 and 1150
        // are exclusive.
        idleUntil(() -> form.deliveryBean.getMileage() > 0, 10000);
        assertTrue(form.deliveryBean.getMileage() > 1000 && form.deliveryBean.getMileage() < 1150);
        // The vehicle pop is opened only after the form's vehicle model list has loaded.
        idleUntil(() -> form.vehicleModelList != null, 10000);
        CommonTextUtils.lastClickTime = 0;
        form.findViewById(R.id.in_car).performClick();
        idle();
        Dialog pop = dialogShowing("高栏");
        clickRow(pop.getWindow().getDecorView(), "高栏");
        // Type and length are clicked as two rows of one pop, and the pop is confirmed after both.
        clickRow(pop.getWindow().getDecorView(), "9.6");
        CommonTextUtils.lastClickTime = 0;
        pop.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("高栏", form.deliveryBean.getRequiredVehicleType());
        // The length row shows 9.6, but the bean stores it with a unit suffix appended.
        assertEquals("9.6米", form.deliveryBean.getRequiredVehicleLength());
        assertNotNull(TenantSupport.findText(form.getWindow().getDecorView(), "高栏"));
    }

    /** Per-car freight with an oil card quota: a quota above the tenant's cap (30%) is refused, one within it is kept. */
    @Test
    public void freightWithOilQuota() {
        TeDeliveryActivity form = openForm(1);
        TeDeliveryFreightInfoActivity freight = openFreight(form);
        freight.binding.etUnitPrice.setText("500");
        // With the oil card switch on, 200 of a 500 unit price is 40%, above the 30% cap, so the
        // screen toasts and stays open.
        freight.binding.inOilFee.sbOilFee.setChecked(true);
        freight.binding.inOilFee.etOilFee.setText("200");
        idle();
        CommonTextUtils.lastClickTime = 0;
        freight.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals(freight.getString(R.string.te_oil_card_fee_big_than_max), toastText());
        assertTrue(!freight.isFinishing());
        // 150 of 500 is exactly 30%, which the screen accepts; submitFreight then returns both
        // values to the form.
        freight.binding.inOilFee.etOilFee.setText("150");
        submitFreight(form, freight);
        assertEquals(500, form.deliveryBean.getUnitPrice(), 0.001);
        assertEquals(150, form.deliveryBean.getGasCostAmount(), 0.001);
    }

    /** A filled form creates the waybill on the server; back from the success screen, home lists it to release. */
    @Test
    public void createShowsInToRelease() {
        TeDeliveryActivity form = openForm(1);
        chooseProject(form);
        fillStop(form, form.binding.rlLoad, 0, "朝阳路100号钢材市场", 1, null);
        fillStop(form, form.binding.rlUnload, 0, "张江路88号仓库", 2, "螺纹钢");
        TeDeliveryFreightInfoActivity freight = openFreight(form);
        freight.binding.etUnitPrice.setText("800");
        submitFreight(form, freight);
        // The waybill count is taken after freight is set, so only the form's own submit can
        // change it.
        int before = server().state().waybills().size();
        assertTrue(form.findViewById(R.id.tv_submit).isEnabled());
        CommonTextUtils.lastClickTime = 0;
        form.findViewById(R.id.tv_submit).performClick();
        // Robolectric's getNextStartedActivity removes the intent it returns, so the first
        // non-null intent is kept in the array instead of being fetched a second time.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(form).getNextStartedActivity()) != null, 10000);
        Intent next = started[0];
        // By the time the success screen has been started, the server already holds exactly one
        // more waybill.
        assertEquals(before + 1, server().state().waybills().size());
        assertEquals(TeDeliverySuccessActivity.class.getName(), next.getComponent().getClassName());
        // The success screen's waybillId extra identifies the new waybill. Its status is 0 and its
        // project is the default chosen earlier.
        State.Waybill created = server().state().waybillById(next.getStringExtra("waybillId"));
        assertEquals(0, created.status);
        assertEquals("华北钢材运输项目", created.projectName);
        Activity success = Robolectric.buildActivity(TeDeliverySuccessActivity.class, next).setup().get();
        CommonTextUtils.lastClickTime = 0;
        success.findViewById(R.id.tv_back).performClick();
        idle();
        Intent home = shadowOf(success).getNextStartedActivity();
        Activity homeScreen = Robolectric.buildActivity(TenantWaybillActivity.class, home).setup().get();
        // The home built from the back button's intent must list the new waybill's number once its
        // data loads.
        idleUntil(() -> TenantSupport.findText(homeScreen.getWindow().getDecorView(), created.number) != null, 10000);
    }

    /** An unload time before the load time is refused by the form; no waybill is created. */
    @Test
    public void unloadBeforeLoadRefused() {
        TeDeliveryActivity form = openForm(1);
        chooseProject(form);
        // Load is 3 days out and unload 1 day out, so the unload comes first and the form refuses
        // the submit with a toast.
        fillStop(form, form.binding.rlLoad, 0, "朝阳路100号钢材市场", 3, null);
        fillStop(form, form.binding.rlUnload, 0, "张江路88号仓库", 1, "螺纹钢");
        TeDeliveryFreightInfoActivity freight = openFreight(form);
        freight.binding.etUnitPrice.setText("800");
        submitFreight(form, freight);
        int before = server().state().waybills().size();
        CommonTextUtils.lastClickTime = 0;
        form.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals(form.getString(R.string.te_load_time_cannot_late_than_unload), toastText());
        assertEquals(before, server().state().waybills().size());
    }

    /** Tapping a saved remark tag fills the note; the form keeps it. */
    @Test
    public void remarkFromSavedTag() {
        TeDeliveryActivity form = openForm(1);
        TeDeliveryRemarkActivity remark = openFromForm(form, R.id.in_note, TeDeliveryRemarkActivity.class);
        idleUntil(() -> TenantSupport.findText(remark.getWindow().getDecorView(), "装货前电话联系") != null, 10000);
        // The tag list is laid out by hand so clickRow can reach its rows.
        remark.binding.rlRemark.measure(0, 0);
        remark.binding.rlRemark.layout(0, 0, 1080, 2000);
        clickRow(remark.getWindow().getDecorView(), "装货前电话联系");
        CommonTextUtils.lastClickTime = 0;
        remark.findViewById(R.id.tv_confirm).performClick();
        idle();
        returnResult(form, remark, 10003);
        assertEquals("装货前电话联系", form.deliveryBean.getRemark());
    }

    /** A carrier customer found by search, with a department from the branch pop and its unit price, goes back to the form. */
    @Test
    public void carrierCustomer() {
        TeDeliveryActivity form = openForm(1);
        TeDeliveryCustomerInfoActivity customers = openFromForm(form, R.id.in_carriage, TeDeliveryCustomerInfoActivity.class);
        RecyclerView list = customers.binding.rlCustomer;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        CommonTextUtils.lastClickTime = 0;
        // Tapping the name field of the first customer row opens the search pop.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).performClick();
        idle();
        Dialog pop = dialogWith(R.id.et_search);
        ((EditText) pop.findViewById(R.id.et_search)).setText("北京");
        // Search results arrive asynchronously, so the test waits for the company to show in the
        // pop before clicking its row.
        idleUntil(() -> TenantSupport.findText(pop.getWindow().getDecorView(), "北京钢铁贸易有限公司") != null, 10000);
        clickRow(pop.getWindow().getDecorView(), "北京钢铁贸易有限公司");
        CommonTextUtils.lastClickTime = 0;
        pop.findViewById(R.id.tv_confirm).performClick();
        idle();
        // The list is laid out again after each pop, so the updated first row has a fresh view
        // holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        CommonTextUtils.lastClickTime = 0;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_branch).performClick();
        idle();
        Dialog branches = dialogShowing("采购部");
        clickRow(branches.getWindow().getDecorView(), "采购部");
        CommonTextUtils.lastClickTime = 0;
        branches.findViewById(R.id.tv_confirm).performClick();
        idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_price)).setText("120");
        // Idles after the price is typed, before submit's enabled state is read.
        idle();
        assertTrue(customers.findViewById(R.id.tv_submit).isEnabled());
        // an added, empty customer holds the submit back until it is deleted again
        CommonTextUtils.lastClickTime = 0;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(customers.findViewById(R.id.tv_submit).isEnabled());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        CommonTextUtils.lastClickTime = 0;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delete).performClick();
        CommonTextUtils.lastClickTime = 0;
        // The delete asks for confirmation in a dialog from the mvpbase module, and its btn_check
        // button confirms it.
        dialogWith(com.ixtatro.mvpbase.R.id.btn_check).findViewById(com.ixtatro.mvpbase.R.id.btn_check).performClick();
        idle();
        assertTrue(customers.findViewById(R.id.tv_submit).isEnabled());
        CommonTextUtils.lastClickTime = 0;
        customers.findViewById(R.id.tv_submit).performClick();
        idle();
        returnResult(form, customers, 1002);
        assertEquals("北京钢铁贸易有限公司", form.deliveryBean.getCustomerList().get(0).getCustomerName());
        assertEquals("采购部", form.deliveryBean.getCustomerList().get(0).getCustomerDepartment());
        // The carrier unit price is held as a BigDecimal, so it is compared as a double within
        // 0.001.
        assertEquals(120, form.deliveryBean.getCustomerList().get(0).getCarrierUnitPrice().doubleValue(), 0.001);
    }

    /** Publishing from the success screen releases the waybill on the server and returns to the home. */
    @Test
    public void publishFromSuccess() {
        // Any waybill with status 0 on the server will do; releasing it must move it to status 1.
        State.Waybill w = TenantWaybillListTest.firstWithStatus(0);
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TeDeliverySuccessActivity.class).putExtra("waybillId", w.id);
        Activity success = Robolectric.buildActivity(TeDeliverySuccessActivity.class, i).setup().get();
        CommonTextUtils.lastClickTime = 0;
        success.findViewById(R.id.tv_release).performClick();
        idle();
        CommonTextUtils.lastClickTime = 0;
        dialogWith(com.ixtatro.mvpbase.R.id.btn_check).findViewById(com.ixtatro.mvpbase.R.id.btn_check).performClick();
        // Waits for both the server change and the success screen finishing, since either may
        // complete first.
        idleUntil(() -> server().state().waybillById(w.id).status == 1 && success.isFinishing(), 10000);
        assertEquals(TenantWaybillActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks the first ListView item whose adapter item equals the name, passing the position as
     * the id as well. It fails with the name as the message when no item matches; because the
     * match uses String equals, adapters holding other objects never match.
     */
    static void pick(android.widget.ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError(name);
    }

    /** After the area (picked from the cached lists), a point picked on the map search (the AMap stand-in) gives the stop its place and coordinates. */
    @Test
    public void stopPointFromMap() {
        TeDeliveryActivity form = openForm(1);
        // Waits until area lists are cached under key_address_area, and only then opens the stop
        // and its area pop.
        idleUntil(() -> com.ixtatro.mvpbase.utils.CacheUtils.getList("key_address_area", com.ixtatro.mvpbase.bean.CommonChildAddressBean.class) != null, 10000);
        TeDeliveryGoodsInfoNewActivity stop = openStop(form, form.binding.rlLoad, 0);
        CommonTextUtils.lastClickTime = 0;
        stop.findViewById(R.id.tv_area).performClick();
        idle();
        // The area pop's content holds a row of three ListViews, and each is picked in turn from
        // left to right.
        android.view.ViewGroup columns = (android.view.ViewGroup) ((android.view.ViewGroup) dialogShowing("北京市").findViewById(android.R.id.content)).getChildAt(0);
        pick((android.widget.ListView) columns.getChildAt(0), "北京市");
        pick((android.widget.ListView) columns.getChildAt(1), "北京市");
        pick((android.widget.ListView) columns.getChildAt(2), "朝阳区");
        // Picking in the third column sets the stop's county field.
        assertEquals("朝阳区", stop.county);
        TeGaodeMapSelectAddressActivity map = openFromForm(stop, R.id.tv_address_detail, TeGaodeMapSelectAddressActivity.class);
        ((EditText) map.findViewById(R.id.et_search_key)).setText("朝阳");
        // Map search results load asynchronously; the results list is then laid out so its rows
        // can be clicked.
        idleUntil(() -> TenantSupport.findText(map.getWindow().getDecorView(), "朝阳公园") != null, 10000);
        RecyclerView results = map.findViewById(R.id.recycle_view);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 4000);
        clickRow(map.getWindow().getDecorView(), "朝阳公园");
        CommonTextUtils.lastClickTime = 0;
        map.findViewById(R.id.tv_confirm).performClick();
        idle();
        // The map screen's result goes back to the stop, which stores the point's latitude as a
        // string.
        returnResult(stop, map, 101);
        assertEquals("39.933", stop.latitude);
        assertNotNull(TenantSupport.findText(stop.getWindow().getDecorView(), "朝阳公园"));
    }

    /** The customers typed on a stop's form come back with the stop. */
    @Test
    public void stopCustomersComeBack() {
        // The intent needs no component because Robolectric builds the activity class it is given;
        // only the two extras are read.
        Intent open = new Intent().putExtra("te_delivery_type", 1).putExtra("te_goods_type", 2);
        com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryGoodsInfoActivity stop = Robolectric.buildActivity(
                com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryGoodsInfoActivity.class, open).setup().get();
        // customerList already holds one entry after setup, and the test edits that entry in place
        // rather than adding one.
        stop.customerList.get(0).setCustomerName("客户甲");
        stop.customerList.get(0).setCarrierUnitPrice(new java.math.BigDecimal("300"));
        // submit is called directly rather than through a click, and its result intent is read
        // without idling.
        stop.submit();
        com.solmetix.saas.tenant.waybill.bean.TeDeliveryAddressBean back = (com.solmetix.saas.tenant.waybill.bean.TeDeliveryAddressBean)
                shadowOf(stop).getResultIntent().getSerializableExtra("customer_goods_info");
        assertEquals("客户甲", back.getCustomerList().get(0).getCustomerName());
        // A unit price of 300 comes back as a carrier amount of 300.
        assertEquals(300, back.getCustomerList().get(0).getCarrierAmount(), 0);
    }
}
