/*
 * Declares the view callback through which address search results, as TeAddressInfo entries, reach
 * the screen.
 */
package contract;

import app.mvp.ViewContract;
import com.solmetix.saas.tenant.waybill.bean.TeAddressInfo;
import java.util.List;

/**
 * Common addresses found by search.
 */
public interface AddressListView extends ViewContract {
    void onAddressesLoaded(List<TeAddressInfo> list);
}
