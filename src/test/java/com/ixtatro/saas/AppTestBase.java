package com.ixtatro.saas;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

/** The app started with the stand-in server; results of background requests reach the paused main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    /** Each test starts from the server's seed. */
    @org.junit.Before
    public void resetServer() {
        server().reset();
    }

    /**
     * Requests still in flight finish inside their own test, so their answers can't reach the next one,
     * the next test's screens hear a new event bus, and FileProvider reads its roots (app folders,
     * kept for the whole JVM while each test runs a new app) again from the next test's app.
     */
    @org.junit.After
    public void settleRequests() throws InterruptedException {
        okhttp3.Dispatcher dispatcher = net.jalvovia.HttpClientManager.getInstance().getClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        // The app's static screen and dialog stacks start empty, as in a new process.
        com.ixtatro.mvpbase.utils.ActivityStack.activities.clear();
        com.ixtatro.mvpbase.utils.ActivityStack.dialogs.clear();
        // Screens of this test stay registered on the old bus; the next test's app gets a new one.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static StubServer server() {
        return StartTestApp.server;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (background threads run meanwhile). */
    protected static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + timeoutMs + " ms");
            }
            SystemClock.sleep(0);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Text of the latest toast: the app's own toast shows it in its view's tv_info. */
    protected static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return ((android.widget.TextView) toast.getView().findViewById(com.ixtatro.mvpbase.R.id.tv_info)).getText().toString();
    }

    /** Waits for the app to start the screen, skipping the other screens it starts meanwhile. */
    protected static Intent awaitStarted(Class<?> screen) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent i = nextStartedActivity();
            while (i != null && (i.getComponent() == null || !screen.getName().equals(i.getComponent().getClassName()))) {
                i = nextStartedActivity();
            }
            found[0] = i;
            return i != null;
        }, 10000);
        return found[0];
    }

    /** Clicks the view (past the app's double-click guard) and lets the main looper run. */
    protected static void click(android.view.View v) {
        com.ixtatro.mvpbase.utils.CommonTextUtils.lastClickTime = 0;
        v.performClick();
        idle();
    }

    /** A finger's tap at the middle of the view, through its window: it must be laid out there, on screen. */
    protected static void touch(android.view.View v) {
        idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        android.view.View window = v.getRootView();
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        org.junit.Assert.assertTrue("not on screen: " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0
                && x < window.getWidth() && y < window.getHeight());
        com.ixtatro.mvpbase.utils.CommonTextUtils.lastClickTime = 0;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
