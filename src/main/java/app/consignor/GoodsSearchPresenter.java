/*
 * Backs a goods picker with two independent lookups through the model, a ParamsBridge: a goods
 * search by type and key, and a dictionary query by codes. handleResult tells them apart by key,
 * giving the goods list to setGoodsList and only the goods-type entries of the dictionary result
 * to showDicValues.
 */
package app.consignor;

import app.bridge.ParamsBridge;
import app.mvp.BasePresenter;

import com.ixtatro.mvpbase.bean.CommonDicValueBean;

import contract.GoodsSearchModel;
import contract.GoodsSearchView;

import java.util.HashMap;
import java.util.List;

/**
 * 货物搜索Presenter
 */
public class GoodsSearchPresenter extends BasePresenter<GoodsSearchView,GoodsSearchModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("system/app/consignor/goods/search")) {
            List goodsList = (List) object;
            if (goodsList != null) {
                getView().setGoodsList(goodsList);
            }
        } else if (requestKey.equals("system/tms/dict_value/query_by_codes")) {
            CommonDicValueBean data = (CommonDicValueBean) object;
            // Other dictionary fields in the response are dropped here, and nothing is shown if
            // the bean or its goods-type list is null.
            if (data != null && data.getGoodsType() != null) {
                getView().showDicValues(data.getGoodsType());
            }
        }
    }

    /**
     * 搜索货物
     */
    public void searchGoods(String goodsType,String searchKey) {
        if (model != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("goodsType",goodsType);
            map.put("searchKey",searchKey);
            model.searchGoods("system/app/consignor/goods/search", map,this);
        }

    }

    public void queryDictValues(String codes) {
        if (model != null) {
            HashMap<String,Object> map = new HashMap<>();
            // codes is sent as a single string value.
            map.put("codes",codes);
            model.queryDictValues("system/tms/dict_value/query_by_codes",map,this);
        }
    }

    @Override
    public GoodsSearchModel createModel() {
        return new ParamsBridge();
    }
}
