/*
 * Goods list whose query map can be replaced from outside, after which it reloads from page one.
 */
package goods.hall;

import com.ixtatro.goods.databinding.GoodsFragmentSourceBaseBinding;

import java.util.HashMap;

/**
 * Desc:货源筛选Fragment
 */

public class GoodsSourceFilterFragment extends GoodsSourceFragment<GoodsFragmentSourceBaseBinding> {
    /**
     * A null map is ignored, so the current filters stay in place.
     */
    public void setQueryParams(HashMap<String, Object> params) {
        if (params != null) {
            queryParams = params;
            reload();
        }
    }
}
