/*
 * Draws a signature on WriteSignActivity's pad for the first waybill of a signed-in driver and
 * confirms it, then checks that the picture reached the test server's OSS store and is the
 * fertilizer contract signature of both the driver and the waybill. Touch events are built by
 * hand, and the OSS client singleton is cleared before each test.
 */
package com.ixtatro.saas.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.ui.WriteSignActivity;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.State;

public class ContractSignTest extends AppTestBase {

    private static void stroke(View pad) {
        // A down, move and up sequence from (20,20) to (120,60), 10 ms apart, which falls inside
        // the 600 by 300 area the pad is laid out to.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 60, 0));
    }

    private static void click(WriteSignActivity a, int id) {
        // lastClickTime is zeroed before each click, since the clicks here follow one another with
        // no time passing.
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(id).performClick();
    }

    /** The app keeps its OSS client (and STS key) for the process; the server's reset drops the keys. */
    @Before
    public void freshOssClient() throws Exception {
        // instance is a private static field, so it is reached by reflection and set with a null
        // target.
        java.lang.reflect.Field f = oss.upload.OssClient.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void theDrawnSignatureIsUploadedAndSignsTheFertilizerContract() {
        MineSession.loginDriver(server());
        String waybillId = server().state().waybillsOfDriver(MineSession.DRIVER).get(0).id;
        WriteSignActivity activity = Robolectric.buildActivity(WriteSignActivity.class,
                new Intent().putExtra("waybillId", waybillId)).setup().get();
        View pad = activity.findViewById(R.id.write_sign_view);
        // The pad is laid out by hand so the strokes land on a surface with real size.
        pad.layout(0, 0, 600, 300);
        // nothing drawn: confirm stays off; one stroke turns it on, rewriting turns it off again
        assertFalse(activity.findViewById(R.id.mtv_check).isEnabled());
        stroke(pad);
        assertTrue(activity.findViewById(R.id.mtv_check).isEnabled());
        click(activity, R.id.mtv_reset);
        assertFalse(activity.findViewById(R.id.mtv_check).isEnabled());
        stroke(pad);

        // Save-for-reuse is clicked before confirming; the cache_fertilizer_sign_save flag checked
        // at the end must then be true.
        click(activity, R.id.tv_save_use);
        click(activity, R.id.mtv_check);
        State.Driver driver = server().state().userByPhone(MineSession.DRIVER).driver;
        idleUntil(activity::isFinishing, 10000);
        // the server holds the uploaded picture and the contract signed with it
        assertEquals(driver.fertilizerSignImage, server().state().waybillById(waybillId).fertilizerSignImage);
        assertTrue(driver.fertilizerSignImage.startsWith("fertilizer/contract/"));
        // The stored image name is a key suffix, so any OSS key ending with it counts.
        assertTrue(server().state().ossKeys().stream().anyMatch(k -> k.endsWith(driver.fertilizerSignImage)));
        assertEquals(true, CacheUtils.get("cache_fertilizer_sign_save", false));
    }
}
