package com.ixtatro.saas.driver;

import android.app.Activity;

import com.ixtatro.saas.AppTestBase;

import org.junit.After;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Screens a test starts are destroyed after it, so that none still hears the event bus in the next test. */
public abstract class DriverTestBase extends AppTestBase {
    private final List<ActivityController<?>> started = new ArrayList<>();

    protected <T extends Activity> ActivityController<T> keep(ActivityController<T> controller) {
        started.add(controller);
        return controller;
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        idle();
    }
}
