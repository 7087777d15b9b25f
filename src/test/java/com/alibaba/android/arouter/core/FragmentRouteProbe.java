package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * For a route whose screen or tab is not in the build (even when its group is): routes it to a
 * placeholder. (In ARouter's package for its package-private Warehouse.)
 */
public final class FragmentRouteProbe {
    private FragmentRouteProbe() {}

    public static void routeIfMissing(String path, Class<?> placeholder) {
        routeIfMissing(path, placeholder, RouteType.FRAGMENT);
    }

    public static void routeIfMissing(String path, Class<?> placeholder, RouteType type) {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
        } catch (NoRouteFoundException e) {
            String group = path.substring(1, path.indexOf('/', 1));
            Warehouse.routes.put(path, RouteMeta.build(type, placeholder, path, group, -1, Integer.MIN_VALUE));
        }
    }
}
