package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * For a tab route whose fragment is not in the build: routes it to a placeholder fragment. (In
 * ARouter's package for its package-private Warehouse.)
 */
public final class FragmentRouteProbe {
    private FragmentRouteProbe() {}

    public static void routeIfMissing(String path, Class<?> placeholder) {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
        } catch (NoRouteFoundException e) {
            String group = path.substring(1, path.indexOf('/', 1));
            Warehouse.routes.put(path, RouteMeta.build(RouteType.FRAGMENT, placeholder, path, group, -1, Integer.MIN_VALUE));
        }
    }
}
