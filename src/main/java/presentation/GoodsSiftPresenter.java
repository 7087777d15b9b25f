/*
 * Requests dictionary values for a codes string and shows them. requestDicValues sends the request
 * through the repository, and handleResult routes the reply tagged DICT to the view's
 * showDicValues.
 */
package presentation;

import com.ixtatro.mvpbase.bean.CommonDicValueBean;

import java.util.HashMap;

import app.goods.DictionaryView;
import app.mvp.BasePresenter;
import app.waybill.WaybillRepository;

/**
 * Dictionary values for the goods sift dialog (vehicle length 20001, vehicle model 20002).
 */
public class GoodsSiftPresenter extends BasePresenter<DictionaryView, WaybillRepository> {
    public static final String DICT = "system/tms/dict_value/query_by_codes";

    @Override
    public WaybillRepository createModel() {
        return new WaybillRepository();
    }

    public void requestDicValues(String codes) {
        // If no model exists, the call does nothing and the view never gets a result.
        if (model != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("codes", codes);
            model.requestWithParams(DICT, params, this);
        }
    }

    @Override
    protected void handleResult(String tag, Object result) {
        // Only replies tagged DICT reach the view, and the result must be a CommonDicValueBean for
        // the cast to succeed.
        if (DICT.equals(tag)) {
            getView().showDicValues((CommonDicValueBean) result);
        }
    }
}
