/*
 * Checks the screen that shows a driver's certification result, once for an approved review and
 * once for a rejected one. open logs the driver in, builds the activity and waits until it has
 * loaded the driver info. Each test therefore edits the server's driver record first and only then
 * opens the screen. The approved test also checks that an authentication success event on the
 * event bus makes the screen reload and redraw the licence expiry markers.
 */
package com.ixtatro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixtatro.goods.GoodsTestSupport;
import com.ixtatro.mine.ui.activity.MineIdentityAuthActivity;
import com.ixtatro.mine.ui.activity.MineIdentityAuthedActivity;
import com.ixtatro.mvpbase.bean.ImageBean;
import com.ixtatro.mvpbase.photoview.PhotoViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import com.ixtatro.saas.AppTestBase;

import event.AuthEvent;
import stubserver.State;

public class IdentityAuthedTest extends AppTestBase {
    private ActivityController<MineIdentityAuthedActivity> controller;

    @After
    public void close() {
        // Takes the activity down inside this test so it stops listening on the bus.
        if (controller != null) controller.pause().stop().destroy();
    }

    private MineIdentityAuthedActivity open(String phone) {
        GoodsTestSupport.loginDriver(server(), phone);
        controller = Robolectric.buildActivity(MineIdentityAuthedActivity.class).setup();
        MineIdentityAuthedActivity authed = controller.get();
        // The driver info arrives by request; asserting earlier would see the layout before it is
        // bound.
        idleUntil(() -> authed.driverInfo != null, 5000);
        return authed;
    }

    @Test
    public void approvedCertificationShowsPhotosExpiryAndLeadsToModify() {
        State.Driver driver = server().state().user("13800000005").driver;
        // The licence end date is set to yesterday, formatted yyyy-MM-dd in the ROOT locale, so it
        // counts as expired and both expiry markers show.
        driver.driverLicenseEndTime = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        MineIdentityAuthedActivity authed = open("13800000005");

        assertEquals(View.VISIBLE, authed.binding.success.getRoot().getVisibility());
        assertEquals("李四", authed.binding.success.tvName.getText().toString());
        assertEquals(View.VISIBLE, authed.binding.driverLicense.tvExpire.getVisibility());
        assertEquals(View.VISIBLE, authed.binding.tvExpireTip.getVisibility());

        IdentityAuthTest.click(authed.binding.idCard.ivFront);
        // Tapping the ID front opens the photo viewer with the stored face URL as its first image.
        Intent photo = nextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<ImageBean> images = (ArrayList<ImageBean>) photo.getSerializableExtra("image_beans");
        assertEquals(driver.identityFaceUrl, images.get(0).getUrl());

        IdentityAuthTest.click(authed.binding.llBottom);
        // The bottom bar leads to the certification form, where the driver can make changes.
        assertEquals(MineIdentityAuthActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // the licence renewed: on the rebind the expiry tip goes away
        driver.driverLicenseEndTime = "2099-12-31";
        // Logging in again refreshes the cached driver info with the new end date before the event
        // triggers the rebind.
        GoodsTestSupport.loginDriver(server(), "13800000005");
        EventBus.getDefault().post(new AuthEvent("event_authentication_success"));
        idle();
        // With an end date far in the future, both expiry markers are hidden.
        assertEquals(View.GONE, authed.binding.tvExpireTip.getVisibility());
        assertEquals(View.GONE, authed.binding.driverLicense.tvExpire.getVisibility());
    }

    @Test
    public void rejectedCertificationShowsTheReason() {
        server().state().user("13800000005").driver.certReviewStatus = 3;
        // A rejecting review with a reason; the fail layout must show that reason text.
        server().state().reviewCertification("13800000005", false, "驾驶证照片模糊");
        MineIdentityAuthedActivity authed = open("13800000005");

        assertEquals(View.VISIBLE, authed.binding.fail.getRoot().getVisibility());
        assertEquals("驾驶证照片模糊", authed.binding.fail.tvReason.getText().toString());
        // The bottom bar stays visible, so a rejected driver can still get to the form.
        assertTrue(authed.binding.llBottom.getVisibility() == View.VISIBLE);
    }
}
