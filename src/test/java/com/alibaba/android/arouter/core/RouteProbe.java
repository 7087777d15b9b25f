package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * For a path whose screen is not in the build yet: routes it to a placeholder activity so that a
 * test sees where the app navigates. A path that the build routes is left alone. (In ARouter's
 * package for its package-private Warehouse.)
 */
public final class RouteProbe {
    private RouteProbe() {}

    public static void routeIfMissing(String path, Class<?> placeholder) {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
        } catch (NoRouteFoundException e) {
            String group = path.substring(1, path.indexOf('/', 1));
            Warehouse.routes.put(path, RouteMeta.build(RouteType.ACTIVITY, placeholder, path, group, -1, Integer.MIN_VALUE));
        }
    }

    /** The route path whose destination the intent starts. */
    public static String pathOf(android.content.Intent intent) {
        for (java.util.Map.Entry<String, RouteMeta> e : Warehouse.routes.entrySet()) {
            if (e.getValue().getDestination().getName().equals(intent.getComponent().getClassName())) {
                return e.getKey(); // as routed (the compiler keeps the meta's path in lower case)
            }
        }
        return null;
    }
}
