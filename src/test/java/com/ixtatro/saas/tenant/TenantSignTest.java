/*
 * Robolectric tests of the tenant sign flow against the stub server. Each test logs the tenant in,
 * drives the real activities by clicks and text entry, then waits on the stub's waybill state
 * rather than the UI to see the outcome. openSignFromList moves the home pager to the "to sign"
 * page, taps the row's sign button and builds the sign activity from the intent the app started,
 * so both signing tests share that path. The other-fee test opens its activity directly with a
 * prepared fee and reads back the result intent.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillSignActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillSignBaseOtherFeeActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TenantWaybillActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.State;

public class TenantSignTest extends AppTestBase {

    /**
     * Runs before every test so each screen finds a login token and user ids in the cache.
     */
    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /** Signing from the "to sign" list by the unloaded quantity moves the waybill to "to settle". */
    @Test
    public void signFromList() {
        // Takes the first seeded waybill in status 4, the state the "to sign" list holds; status
        // 5, polled for below, is the state signing moves it to.
        State.Waybill w = TenantWaybillListTest.firstWithStatus(4);
        Activity sign = openSignFromList(w);
        // Sign by the unloaded quantity.
        CommonTextUtils.lastClickTime = 0;
        sign.findViewById(R.id.tv_unload_value).performClick();
        // Rounded to hundreds: of 24.9 t at 200 (4980) the 80 under a hundred is dropped.
        sign.findViewById(R.id.rb_ignore_hundred).performClick();
        CommonTextUtils.lastClickTime = 0;
        sign.findViewById(R.id.tv_sign).performClick();
        // The sign request is asynchronous, so the test polls the stub state for up to ten seconds
        // until the server has stored the signature.
        idleUntil(() -> server().state().waybillById(w.id).status == 5, 10000);
        assertTrue(server().state().waybillById(w.id).signForTime != null);
        // compareTo is used rather than equals so that a stored scale such as 4900.00 still
        // matches; 4900 plus the 80 checked next gives back the full 4980.
        assertEquals(0, new java.math.BigDecimal("4900").compareTo(server().state().waybillById(w.id).signAmount));
        assertEquals(0, new java.math.BigDecimal("80").compareTo(server().state().waybillById(w.id).roundUpAmount));
    }

    /** A typed quantity must be there to sign, and without a road-loss rule it carries no loss fee. */
    @Test
    public void customQuantityWithoutLossRule() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(4);
        Activity sign = openSignFromList(w);
        CommonTextUtils.lastClickTime = 0;
        sign.findViewById(R.id.tv_custom_value).performClick();
        EditText custom = sign.findViewById(R.id.et_sign_custom);
        custom.setText("");
        // An emptied field must disable the sign button; entering 24 is what lets the tap below go
        // through.
        assertFalse(sign.findViewById(R.id.tv_sign).isEnabled());
        custom.setText("24");
        CommonTextUtils.lastClickTime = 0;
        sign.findViewById(R.id.tv_sign).performClick();
        idleUntil(() -> server().state().waybillById(w.id).status == 5, 10000);
        // 24 t at 200, the ton short of the load not charged
        assertEquals(0, new java.math.BigDecimal("4800").compareTo(server().state().waybillById(w.id).signAmount));
    }

    /** Opens the sign page from the waybill's row in the "to sign" list. */
    private Activity openSignFromList(State.Waybill w) {
        // setup() takes the activity through create, start and resume, so its first list request
        // is sent.
        Activity home = Robolectric.buildActivity(TenantWaybillActivity.class).setup().get();
        idleUntil(() -> home.findViewById(R.id.vp_waybill_content) != null, 10000);
        ((ViewPager) home.findViewById(R.id.vp_waybill_content)).setCurrentItem(4);
        // The row's number text only appears once the page's list has loaded.
        idleUntil(() -> TenantSupport.findText(home.getWindow().getDecorView(), w.number) != null, 10000);
        // The sign button sits in the row two levels above the number text.
        View row = (View) TenantSupport.findText(home.getWindow().getDecorView(), w.number).getParent().getParent();
        CommonTextUtils.lastClickTime = 0;
        row.findViewById(R.id.btn_released_one).performClick();
        // A one-slot array lets the polling lambda keep the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStartedActivity()) != null, 10000);
        assertEquals(TeWaybillSignActivity.class.getName(), next[0].getComponent().getClassName());
        // The sign activity is built from that captured intent so it receives the extras the list
        // passed.
        Activity sign = Robolectric.buildActivity(TeWaybillSignActivity.class, next[0]).setup().get();
        idle();
        return sign;
    }

    /** An other fee whose photos are all deleted is saved without them. */
    @Test
    public void otherFeeSavedWithoutItsDeletedPhotos() {
        // The fee carries one image, so the photo list starts with a single row that has a delete
        // button.
        com.solmetix.saas.tenant.waybill.bean.TeOtherFee fee = new com.solmetix.saas.tenant.waybill.bean.TeOtherFee();
        fee.setFeeName("装卸费");
        fee.setFee(50);
        fee.setImages("https://img.example/a.jpg");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TeWaybillSignBaseOtherFeeActivity.class)
                .putExtra("otherFee", fee).putExtra("position", 0);
        Activity a = Robolectric.buildActivity(TeWaybillSignBaseOtherFeeActivity.class, open).setup().get();
        idle();
        androidx.recyclerview.widget.RecyclerView photos = a.findViewById(R.id.rv_photo);
        CommonTextUtils.lastClickTime = 0;
        photos.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        idle();
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(R.id.tv_confirm).performClick();
        // The confirm tap sets the result intent, which carries the edited fee back under the same
        // key; once the only photo is deleted, its images are the empty string.
        Intent result = org.robolectric.Shadows.shadowOf(a).getResultIntent();
        assertEquals("", ((com.solmetix.saas.tenant.waybill.bean.TeOtherFee) result.getSerializableExtra("otherFee")).getImages());
    }
}
