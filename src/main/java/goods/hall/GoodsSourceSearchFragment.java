/*
 * Goods list that loads nothing on start and reloads from page one with a new searchKey when an
 * "event_search_goods_all" StringPair arrives.
 */
package goods.hall;

import com.ixtatro.goods.databinding.GoodsFragmentSourceBaseBinding;

import org.greenrobot.eventbus.ThreadMode;

import app.pair.StringPair;
import org.greenrobot.eventbus.Subscribe;

public class GoodsSourceSearchFragment extends GoodsSourceFragment<GoodsFragmentSourceBaseBinding> {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchBill(StringPair pair) {
        if ("event_search_goods_all".equals(pair.getFirst())) {
            searchKey = pair.getSecond();
            reload();
        }
    }

    /**
     * The list stays empty until the first search event.
     */
    @Override
    public void loadData() {
        // 不需要请求数据
    }

    @Override
    public void setRefreshBackground() {

    }
}
