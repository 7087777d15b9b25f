/*
 * Sends goods-hall requests through a WaybillRepository, each tagged with its endpoint path, and
 * handleResult routes replies by that tag. The view is typed as ViewContract and cast for each
 * reply. The attached view must therefore implement GoodsResourceListView for hall list replies
 * and GoodsResourceView for detail and accept replies.
 */
package presenter;

import com.ixtatro.goods.bean.GoodsResourceData;
import com.ixtatro.goods.bean.GoodsResourceInfoData;

import java.util.HashMap;

import app.goods.GoodsResourceListView;
import app.goods.GoodsResourceView;
import app.mvp.BasePresenter;
import app.mvp.ViewContract;
import app.waybill.WaybillRepository;

/**
 * Goods hall requests: the hall list (GoodsResourceListView), and one goods source's detail and
 * its acceptance (GoodsResourceView; an accepted source is reported through showEmptyView).
 */
public class GoodsResourcePresenter extends BasePresenter<ViewContract, WaybillRepository> {
    /**
     * Endpoint paths double as request tags, so each must stay distinct for handleResult to tell
     * the replies apart.
     */
    public static final String HALL_LIST = "order/driver/vehicle_waybill/hall_list";
    public static final String WAYBILL_INFO = "order/driver/vehicle_waybill/waybill_info";
    public static final String ACCEPT = "order/driver/vehicle_waybill/accept";

    @Override
    public WaybillRepository createModel() {
        return new WaybillRepository();
    }

    public void requestHallList(HashMap<String, Object> params) {
        if (model != null) {
            // The hall list loads without showLoading, unlike the detail and accept requests.
            model.postWithParams(HALL_LIST, params, this);
        }
    }

    public void loadResource(String waybillId) {
        if (model != null) {
            showLoading();
            model.requestData(WAYBILL_INFO, waybillId, this);
        }
    }

    /** Accepts the goods source. */
    public void reloadResource(String waybillId) {
        if (model != null) {
            showLoading();
            // The accept request sends the waybill id through submitForm, and handleResult ignores
            // its result object.
            model.submitForm(ACCEPT, waybillId, this);
        }
    }

    @Override
    protected void handleResult(String tag, Object result) {
        if (HALL_LIST.equals(tag)) {
            ((GoodsResourceListView) getView()).showResourceList(((GoodsResourceData) result).getRecords());
        } else if (WAYBILL_INFO.equals(tag)) {
            ((GoodsResourceView) getView()).showResourceInfo((GoodsResourceInfoData) result);
        } else if (ACCEPT.equals(tag)) {
            ((GoodsResourceView) getView()).showEmptyView();
        }
    }
}
