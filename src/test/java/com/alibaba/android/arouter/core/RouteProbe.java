package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.model.RouteMeta;

/** Reads which route an intent follows. (In ARouter's package for its package-private Warehouse.) */
public final class RouteProbe {
    private RouteProbe() {}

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
