/*
 * Fetches dictionary entries for code 10005 through the keyed model and passes the returned car
 * list to the view. The caller's key goes out with the request and comes back as apiName in
 * handleResult, which acts only on "car_type_all" and "car_type_search" and hands that same name
 * to the view together with the list.
 */
package driver.vehicle;

import com.ixtatro.mvpbase.bean.CommonDicValueBean;
import com.ixtatro.mvpbase.bean.DicValueBean;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.mvp.BasePresenter;
import mvp.model.CarTypeModel;
import mvp.view.DicListView;
import mvp.view.KeyedRequestView;

import java.util.HashMap;
import java.util.List;

public class CarTypePresenter extends BasePresenter<DicListView, KeyedRequestView> {

    public CarTypePresenter() {
        super();
    }

    @Override
    public KeyedRequestView createModel() {
        return new CarTypeModel();
    }

    public void loadCarTypes(String key, String searchKey) {
        if (model == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("codes", "10005");
        // With an empty search key no value entry is added, and only the code is sent.
        if (!StringUtils.isEmpty(searchKey)) {
            params.put("value", searchKey);
        }
        model.onKeyedResult(key, params, this);
    }

    @Override
    public void handleResult(String apiName, Object data) {
        if (apiName == null) return;
        if (apiName.equals("car_type_all") ||
                apiName.equals("car_type_search")) {

            CommonDicValueBean dicInfo = (CommonDicValueBean) data;
            List<DicValueBean> dicValues = dicInfo.getCars();
            if (dicValues != null) {
                getView().showDicValues(apiName, dicValues);
            }
        }
    }
}
