/*
 * Requests the driver's vehicles with the given params, without showing loading, and passes a
 * non-null list to the view's free-vehicle display. The request path is reused as the reply tag,
 * so both strings must match.
 */
package waybill.presenter;

import java.util.HashMap;
import java.util.List;

import app.mvp.BasePresenter;

import contract.DriverVehiclesModel;
import contract.DriverVehiclesView;

import model.DriverVehiclesModelImpl;

public class DriverVehiclesPresenter extends BasePresenter<DriverVehiclesView, DriverVehiclesModel>{

	@Override
	public DriverVehiclesModel createModel() {
		return new DriverVehiclesModelImpl();
	}

	public void loadDriverVehicles(HashMap<String, Object> params) {
		if(model != null){
			((DriverVehiclesModel)model).getDriverVehicles("transport/app_vehicle/driver_vehicles", params, this);
		}
	}

	@Override
	public void handleResult(String links, Object t) {
		if (links.equals("transport/app_vehicle/driver_vehicles")) {
			List list = (List) t;
			if (list != null) {
				getView().showFreeVehicles(list);
			}
		}
	}
}
