package contract;

import app.mvp.ViewContract;
import com.ixtatro.mvpbase.bean.DicValueBean;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import java.util.List;

/**
 * Customer goods found by search and the goods types.
 */
public interface GoodsSearchView extends ViewContract {
    void setGoodsList(List<TeCustomerGoodsInfo> list);
    void showDicValues(List<DicValueBean> list);
}
