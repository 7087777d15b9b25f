/*
 * View contract that is handed a list of GoodsResourceBean items to display.
 */
package app.goods;

import com.ixtatro.goods.bean.GoodsResourceBean;

import java.util.List;

import app.mvp.ViewContract;

public interface GoodsResourceListView extends ViewContract {
    void showResourceList(List<GoodsResourceBean> resourceList);

}
