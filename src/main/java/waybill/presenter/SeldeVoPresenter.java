/*
 * Drives the load and unload steps of one waybill: submitting loads and unloads and their edits,
 * loading the goods for an address, and uploading receipt photos. Replies reach handleResult keyed
 * by request path. A successful load or unload starts the track-point service from the position
 * passed with that submit, and a final unload then stops tracking. Photos go through an
 * ImageUploader created in attachView, with this presenter as its callback; the status given to
 * uploadReceipt picks the storage directory and is handed back to the view together with the
 * resulting keys.
 */
package waybill.presenter;

import android.content.Context;
import android.content.Intent;

import app.mvp.BasePresenter;
import app.track.TrackServiceManager;

import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillUnloadBean;
import com.ixtatro.waybill.service.GdTrackPointUploadService;

import contract.LoadUnloadView;
import contract.WaybillOperateModel;

import java.util.HashMap;
import java.util.List;

import model.WaybillOperateModelImpl;

import oss.upload.ImageUploader;

/**
 * @Describe 所有跟运单相关的操作
 */
public class SeldeVoPresenter extends BasePresenter<LoadUnloadView, WaybillOperateModel> implements ImageUploader.UploadCallback {
	private Context context;
	private int addressIndex;
	/**
	 * Holds the last position given to loadWaybill or unloadWaybill; startTrackService reads it
	 * when the reply arrives.
	 */
	private double currentLon;
	private double currentLat;

	//上传图片
	private ImageUploader uploader;
	private String receiptStatus;
	private String waybillId;

	@Override
	public WaybillOperateModel createModel() {
		return new WaybillOperateModelImpl();
	}

	public SeldeVoPresenter(Context context, String id, int index) {
		this.context = context;
		// The waybill id becomes the unique id inside photo keys.
		this.waybillId = id;
		this.addressIndex = index;
	}

	@Override
	public void attachView(LoadUnloadView view) {
		super.attachView(view);
		uploader = new ImageUploader();
		uploader.setCallback(this);
	}

	/**
	 * Title：装货
	 */
	public void loadWaybill(double lon, double lat, HashMap<String, Object> params) {
		// The position is stored before the request is sent, so the reply handler can start
		// tracking from it.
		this.currentLon = lon;
		this.currentLat = lat;
		if (model != null) {
			((WaybillOperateModel) model).loadWaybill("order/driver/vehicle_waybill/load", params, this);
		}
	}

	/**
	 * Title：卸货
	 */
	public void unloadWaybill(double lon, double lat, HashMap<String, Object> params) {
		this.currentLon = lon;
		this.currentLat = lat;
		if (model != null) {
			((WaybillOperateModel) model).unloadWaybill("order/driver/vehicle_waybill/unload", params, this);
		}
	}

	public void loadGoods(String waybillId, String addressId) {
		if (model != null) {
			showLoading();
			HashMap<String, Object> params = new HashMap<>();
			params.put("waybill_id", waybillId);
			params.put("address_id", addressId);
			((WaybillOperateModel) model).getAddressGoods("order/driver/vehicle_waybill/goods", params, this);
		}
	}

	//IView回调
	@Override
	public void handleResult(String links, Object t) {
		if (links.equals("order/driver/vehicle_waybill/goods")) {
			List list = (List) t;
			if (list != null) {
				getView().showGoodsList(list);
			}
		} else if (links.equals("order/driver/vehicle_waybill/load")) {
			getView().showToast(context.getResources().getString(R.string.toast_load_success));
			startTrackService();
			getView().onSubmitSuccess();
		} else if (links.equals("order/driver/vehicle_waybill/unload")) {
			getView().showToast(context.getResources().getString(R.string.toast_unload_success));
			// "cache_have_unload" is reset to empty after an unload, just as DriverInfoPresenter
			// does when there is no transport waybill.
			CacheUtils.put("cache_have_unload", "");
			// Tracking starts on every unload. Only when the reply marks the last unload address
			// is it stopped right after, so tracking ends with the final drop.
			startTrackService();
			WaybillUnloadBean unloadBean = (WaybillUnloadBean) t;
			// A null reply, or a flag other than 1, leaves tracking running.
			if (unloadBean != null && unloadBean.getIsLastUnloadAddress() == 1) {
				TrackServiceManager.getInstance().stopTrackService(context);
			}
			getView().onSubmitSuccess();
		} else if (links.equals("order/driver/vehicle_waybill/edit_load") || links.equals("order/driver/vehicle_waybill/edit_unload")) {
			getView().showToast(context.getResources().getString(R.string.toast_change_user_info_success));
			getView().onSubmitSuccess();
		}
	}

	//加载成功才上传位置信息
	private void startTrackService() {
		// A position of exactly 0,0 counts as no position and starts nothing.
		if (currentLon == 0 && currentLat == 0) {
			return;
		}
		Intent intent = new Intent(context, GdTrackPointUploadService.class);
		// The service receives the position in the "current_lon" and "current_lat" extras.
		intent.putExtra("current_lon", currentLon);
		intent.putExtra("current_lat", currentLat);
		context.startService(intent);
	}

	public void editLoad(HashMap<String, Object> info) {
		if (model != null) {
			((WaybillOperateModel) model).editLoad("order/driver/vehicle_waybill/edit_load", info, this);
		}
	}

	public void editUnload(HashMap<String, Object> info) {
		if (model != null) {
			((WaybillOperateModel) model).editUnload("order/driver/vehicle_waybill/edit_unload", info, this);
		}
	}

	//上传图片
	public void uploadReceipt(String status, List<String> uploadList) {
		showLoading();
		// The status is kept in a field because the upload finishes later, and onUploadSuccess
		// needs it to tell the view which photo set the keys belong to.
		this.receiptStatus = status;
		uploadReceipts(uploadList);
	}

	private void uploadReceipts(List<String> uploadList) {
		// Each status maps to one directory, and all four are in ImageUploader's id list, so keys
		// look like "load/<waybillId>/<millis>.jpg". A status that is not listed uploads nothing.
		switch (receiptStatus) {
			case "tag_status_wait_load":
				uploader.uploadImages(uploadList, waybillId + "", ImageUploader.loadDir, "/");
				break;
			case "tag_status_wait_load_receipt":
				uploader.uploadImages(uploadList, waybillId + "", ImageUploader.loadBillDir, "/");
				break;
			case "tag_status_wait_unload":
				uploader.uploadImages(uploadList, waybillId + "", ImageUploader.unloadDir, "/");
				break;
			case "tag_status_wait_unload_receipt":
				uploader.uploadImages(uploadList, waybillId + "", ImageUploader.unloadBillDir, "/");
				break;
		}
	}

	@Override
	public void onUploadSuccess(String result) {
		hideLoading();
		// result is ImageUploader's comma-joined key string.
		getView().setPhotos(receiptStatus, result);
	}

	@Override
	public void onUploadFailed(String msg) {
		// Only the loading indicator is cleared; the view is not told about the failure.
		hideLoading();
	}
}
