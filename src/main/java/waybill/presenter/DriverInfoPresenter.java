/*
 * Fetches the driver profile, the current transport waybill and the map service list, and binds a
 * tenant, each through the model with its path as the tag. handleResult routes each reply by that
 * tag. A driver-info reply is saved to the session; then pendingEvent, set by the latest
 * loadDriverInfo call, decides between building the fragments and announcing over EventBus which
 * flow finished. An empty transport-waybill reply clears the unload cache and reloads driver info
 * with no event.
 */
package waybill.presenter;

import android.text.TextUtils;

import app.account.SessionManager;
import app.mvp.BasePresenter;

import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.bean.WaybillTransportBean;

import contract.DriverInfoModel;
import contract.DriverInfoView;

import event.AuthEvent;

import model.DriverInfoModelImpl;
import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 获取用户信息
 */
public class DriverInfoPresenter extends BasePresenter<DriverInfoView, DriverInfoModel> {

	/**
	 * Null means a plain load that ends in setupFragments. Any other value names the flow whose
	 * success event is posted once the info is saved.
	 */
	private String pendingEvent;

	@Override
	public DriverInfoModel createModel() {
		return new DriverInfoModelImpl();
	}

	public void loadDriverInfo(String event) {
		// Each call overwrites pendingEvent, so if two loads overlap, both replies act on the last
		// event given.
		pendingEvent = event;
		loadingEnabled = true;
		model.getDriverInfo("transport/app_driver/info", this);
	}

	public void loadTransportWaybill() {
		if (model != null) {
			showLoading();
			loadingEnabled = false;
			model.getTransportWaybill("order/driver/vehicle_waybill/transport_waybill", this);
		}
	}

	public void loadGaodeService() {
		if (model != null) {
			((DriverInfoModel) model).getGaodeService("system/gaode/service", this);
		}
	}

	public void bindTenant(String tenantId) {
		if(model != null){
			showLoading();
			loadingEnabled = true;
			model.bindTenant("transport/app_driver/bind_tenant/", tenantId, this);
		}
	}

	//IView回调
	@Override
	public void handleResult(String links, Object t) {
		if (links.equals("transport/app_driver/info")) {
			DriverInfoBean bean = (DriverInfoBean) t;
			if (bean != null) {
				new SessionManager().saveDriverInfo(bean);
				if (pendingEvent == null) {
					getView().setupFragments();
				} else {
					// An event string that is not listed here still saves the info but triggers
					// nothing else.
					switch (pendingEvent) {
						case "event_add_car":
							EventBus.getDefault().post(new AuthEvent("event_add_car_success"));
							break;
						case "event_sign_contract":
							EventBus.getDefault().post(new AuthEvent("event_sign_contract_success"));
							// 没有break，继续发送手机号变更成功事件
						case "event_phone_change":
							EventBus.getDefault().post(new AuthEvent("event_phone_change_success"));
							break;
						case "event_first_login_check":
							getView().onDialogClosed();
							break;
						case "event_authentication":
							EventBus.getDefault().post(new AuthEvent("event_authentication_success"));
							break;
					}
				}
			}
		} else if (links.equals("system/gaode/service")) {
			String[] list = (String[]) t;
			String userId = (String) CacheUtils.get("user_id", "");
			// The service is chosen by user id. For example, id "37" gives 37 % 15 = 7, and with 4
			// services 7 % 4 = 3, so the fourth entry is cached. Nothing is cached when the user
			// id or the list is empty.
			if (!TextUtils.isEmpty(userId) && list.length > 0) {
				//TODO:问题点，当数量发生变化怎么办？
				CacheUtils.put("cache_gd_service", list[(int) (Long.parseLong(userId) % 15) % list.length]);
			}
		} else if (links.equals("order/driver/vehicle_waybill/transport_waybill")) {
			// An empty reply means there is no transport waybill. Clearing the cache and calling
			// loadDriverInfo(null) then leads, once info arrives, to setupFragments.
			if (!StringUtils.isEmpty(t)) {
				WaybillTransportBean bean = (WaybillTransportBean) t;
				getView().onTransportLoaded(bean);
			} else {
				CacheUtils.put("cache_have_unload", "");
				loadDriverInfo(null);
			}
		} else if (links.equals("transport/app_driver/bind_tenant/")){
			getView().onTenantBindSuccess();
		}
	}
}
