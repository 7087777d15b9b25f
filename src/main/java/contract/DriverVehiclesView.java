/*
 * Declares the view callback that shows a list of free vehicles.
 */
package contract;

import com.ixtatro.waybill.bean.WaybillFreeVehicleBean;

import java.util.List;

import app.mvp.ViewContract;

public interface DriverVehiclesView extends ViewContract {
    void showFreeVehicles(List<WaybillFreeVehicleBean> vehicles);
}
