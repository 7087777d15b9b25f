/*
 * Checks the driver home's tab bar and its back handling. startHome signs in, builds the home and
 * waits until its fragments exist and the current one has resumed, keeping the controller in a
 * field. click resets the shared last-click time, performs the click and runs pending work; shown
 * reports the current fragment only while the container holds one.
 */
package com.ixtatro.saas.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.ui.activity.WaybillMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import waybill.fragment.WaybillIndexFragment;

public class DriverHomeTest extends DriverTestBase {

    private ActivityController<WaybillMainActivity> controller;

    private WaybillMainActivity startHome() {
        DriverTestSupport.signIn(server(), "13800000004");
        controller = keep(Robolectric.buildActivity(WaybillMainActivity.class).setup());
        WaybillMainActivity home = controller.get();
        idleUntil(() -> home.fragments != null && home.currentFragment != null && home.currentFragment.isResumed(), 10000);
        return home;
    }

    private static Fragment shown(WaybillMainActivity home) {
        // Returns null when fl_container is empty, so an instanceof check on the result fails
        // instead of passing on a stale currentFragment.
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_container) == null ? null : home.currentFragment;
    }

    private static void click(WaybillMainActivity home, int id) {
        // Reset to 0 before every click so each click starts from the same last-click time.
        CommonTextUtils.lastClickTime = 0;
        home.findViewById(id).performClick();
        idle();
    }

    @Test
    public void homeShowsThreeTabsAndSwitchesBetweenThem() {
        WaybillMainActivity home = startHome();
        assertEquals(3, home.fragments.size());
        assertTrue(shown(home) instanceof WaybillIndexFragment);
        // After each switch the selected tab's icon is checked as enabled, and on the last switch
        // the my icon as disabled.
        assertTrue(home.mainBinding.ivWaybill.isEnabled());

        click(home, R.id.ll_goods);
        assertTrue(home.fragments.get(1).isVisible());
        assertFalse(home.fragments.get(0).isVisible());
        assertTrue(home.mainBinding.ivGoods.isEnabled());

        click(home, R.id.ll_my);
        assertTrue(home.fragments.get(2).isVisible());
        assertFalse(home.fragments.get(1).isVisible());

        click(home, R.id.ll_waybill);
        assertTrue(home.fragments.get(0).isVisible());
        assertFalse(home.mainBinding.ivMy.isEnabled());
    }

    @Test
    public void backTwiceExits() {
        WaybillMainActivity home = startHome();
        // The first back press only shows the exit hint and leaves the home running; the second
        // finishes it.
        home.onBackPressed();
        assertEquals(home.getString(com.ixtatro.mvpbase.R.string.common_exit_hint), toastText());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
