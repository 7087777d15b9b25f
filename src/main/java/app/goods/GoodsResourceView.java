/*
 * View contract with two outcomes: an empty state, or one GoodsResourceInfoData to show.
 */
package app.goods;

import com.ixtatro.goods.bean.GoodsResourceInfoData;

import app.mvp.ViewContract;

public interface GoodsResourceView extends ViewContract {
    void showEmptyView();
    void showResourceInfo(GoodsResourceInfoData goodsResourceBean);
}
