/*
 * View contract that receives the search results as a list of TeVehicleInfo through
 * onVehiclesLoaded.
 */
package contract;

import app.mvp.ViewContract;
import com.solmetix.saas.tenant.waybill.bean.TeVehicleInfo;
import java.util.List;

/**
 * Vehicles found by search.
 */
public interface VehicleSearchView extends ViewContract {
    void onVehiclesLoaded(List<TeVehicleInfo> list);
}
