/*
 * Declares the view callback that receives search results as a list of TeCustomerInfo entries.
 */
package contract;

import app.mvp.ViewContract;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerInfo;
import java.util.List;

/**
 * Customers found by search.
 */
public interface CustomerSearchView extends ViewContract {
    void onCustomersLoaded(List<TeCustomerInfo> list);
}
