package initializer;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Start-up work after ARouter.init. Where ARouter's init found no routes (it scans the dex files
 * of an installed APK), the routes that ARouter's compiler generated for this app are registered
 * here by name, as ARouter's build plugin does, and ARouter's interceptor service is started.
 */
public class AppInitializer {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    public static void init(Application application) {
        try {
            Field groups = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
            groups.setAccessible(true);
            if (!((Map<?, ?>) groups.get(null)).isEmpty()) {
                return;
            }
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // ARouter's own (its interceptor service) and this app's
            for (String module : new String[]{"arouterapi", "app"}) {
                for (String kind : new String[]{"Root$$", "Providers$$", "Interceptors$$"}) {
                    try {
                        Class.forName(ROUTES + kind + module);
                        register.invoke(null, ROUTES + kind + module);
                    } catch (ClassNotFoundException e) {
                        // no routes of that kind in that module
                    }
                }
            }
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter routes could not be registered", e);
        }
    }
}
