/*
 * Declares the view callback that receives driver search results as a list of TeDriverInfo
 * entries.
 */
package contract;

import app.mvp.ViewContract;
import com.solmetix.saas.tenant.waybill.bean.TeDriverInfo;
import java.util.List;

/**
 * Drivers found by search.
 */
public interface DriverSearchView extends ViewContract {
    void onDriversLoaded(List<TeDriverInfo> list);
}
