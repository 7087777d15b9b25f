/*
 * Compresses a list of local images and uploads each one through the shared OssClient, then
 * reports the stored object keys as one comma-separated string. The work runs on an RxJava IO
 * thread, and the result is delivered on the Android main thread to whichever UploadCallback is
 * set at that moment. A caller sets the callback, calls uploadImages, and may drop the callback
 * with clearCallback so that a late result goes nowhere. Some of the directory constants below are
 * also the prefixes that make uploadImages put the unique id into the key.
 */
package oss.upload;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.FileUtils;
import com.ixtatro.mvpbase.utils.LogUtils;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;

import com.alibaba.sdk.android.oss.ServiceException;

import config.PermissionConstants;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * @Describe 图片上传,Oss客户端上传
 */
public class ImageUploader {
	private static final String TAG = "na.a";
	public static String faceDir = "face";//身份证正面
	public static String backDir = "back";//身份证反面
	public static String headImgDir = "headimg/";//头像
	public static String loadDir = "load/";//装货
	public static String unloadDir = "unload/";//卸货
	public static String loadBillDir = "load_bill/";//装货回单
	public static String unloadBillDir = "unload_bill/";//卸货回单
	public static String receiptDir = "receipt/";//电子回单

	public static String idCardDir = "identification/id_card/";//认证-身份证
	public static String driverLicenseDir = "identification/driver_license/";//认证-驾驶证
	public static String vehicleDir = "identification/vehicle/";//认证-车辆照
	public static String tractorDir = "identification/tractor/";//认证-牵引车
	public static String transportDir = "identification/transport/";//认证-运输证
	public static String fertilizerContractDir = "fertilizer/contract/";//协议合同
	public static String idFacePath = "/id_face/";//身份证正面
	public static String idBackPath = "/id_back/";//身份证反面
	public static String transportPath = "/transport/";//行驶证
	public static String companyDir = "identification/company/";//认证-公司营业执照
	public static String qualificationDir = "qualification/";//认证-资质照片
	public static String bankcardDir = "bankcard/";//银行卡
	public static String idFaceBankPath = "/id_face/bank/";//储户身份证正面
	public static String idBackBankPath = "/id_back/bank/";//储户身份证反面
	public static String signForFeeDir = "sign_for_fee/";//签收告知费

	/**
	 * Only one callback is held. A later setCallback replaces it, and after clearCallback the null
	 * checks in the observer drop any results that arrive.
	 */
	private ImageUploader.UploadCallback callback;

	public void clearCallback(){
		if(callback != null){
			callback = null;
		}
	}

	public void setCallback(ImageUploader.UploadCallback callback){
		this.callback = callback;
	}

	/**
	 *
	 * @param paths
	 * @param uniqueId 唯一标识，比如存储图片必须要有一个唯一标识
	 * @param dir 存储的文件目录
	 * @param separator  与唯一标识拼接的一个字符或字符串，比如sepatator为"/"，id为123，最终的目录dir+”/”+”123”+"/"+时间戳
	 */
	public void uploadImages(final List<String> paths, final String uniqueId, final String dir, final String separator){
		Observable.create(new ObservableOnSubscribe<String>() {
			@Override
			public void subscribe(ObservableEmitter<String> emitter) throws Exception {
				LogUtils.info("path==",paths.get(0));
				// A null result from compression fails the whole batch, and the error is emitted
				// before any upload starts.
				List<File> lst = FileUtils.compressFiles(BaseApplication.getContext(), paths);
				if(lst == null){
					emitter.onError(new Throwable("压缩错误！"));
				}else{
					List<String> list = new ArrayList<>();
					for(File file : lst){
						String key = "";
						// This is a substring test, so a dir that merely contains a listed prefix
						// also matches; for example, "unload/" contains "load/". On a match the
						// key is dir + uniqueId + separator + millis + ".jpg", so dir "load/", id
						// "123" and separator "/" give "load/123/<millis>.jpg". Otherwise the id
						// and separator are ignored and the key is dir + millis + ".jpg".
						if(dir != null && (dir.contains(idCardDir)
								|| dir.contains(driverLicenseDir)
								|| dir.contains(vehicleDir)
								|| dir.contains(tractorDir)
								|| dir.contains(transportDir)
								|| dir.contains(companyDir)
								|| dir.contains(headImgDir)
								|| dir.contains(loadDir)
								|| dir.contains(unloadDir)
								|| dir.contains(loadBillDir)
								|| dir.contains(unloadBillDir)
								|| dir.contains(receiptDir)
								|| dir.contains(fertilizerContractDir)
								|| dir.contains(qualificationDir)
								|| dir.contains(signForFeeDir)
						)){//调用图片上传接口必须明确指定存储，比如身份证目录为identification/id_card/
							key = dir + uniqueId + separator + System.currentTimeMillis() + ".jpg";
						}else{
							key = dir + System.currentTimeMillis() + ".jpg";
						}
						// The bucket comes from config, the key is the one just built, and the
						// upload reads straight from the compressed file on disk.
						PutObjectRequest put = new PutObjectRequest(PermissionConstants.BUCKET_NAME, key, file.getAbsolutePath());
						try {
							// putObject blocks until the upload finishes, which is why this runs
							// on the IO scheduler. Files go up one at a time, in list order.
							PutObjectResult result = OssClient.getInstance().getOssClient().putObject(put);
							// Any result other than a non-null HTTP 200 ends the whole batch. The
							// error is emitted and the method returns, so keys already uploaded in
							// this call are never reported.
							if(result != null && result.getStatusCode() == 200){
								LogUtils.debug(TAG, "UploadSuccess");
								list.add(key);
							}else{
								emitter.onError(new Throwable("上传图片失败"));
								return;
							}
						} catch (ClientException clientException) {
							// Failures to obtain credentials from OssClient's token provider also
							// arrive here as a ClientException.
							emitter.onError(new Throwable(clientException.getMessage()));
							return;
						} catch (ServiceException serviceException) {
							LogUtils.error(TAG, "RequestId" + serviceException.getRequestId());
							LogUtils.error(TAG, "ErrorCode" + serviceException.getErrorCode());
							LogUtils.error(TAG, "HostId" + serviceException.getHostId());
							LogUtils.error(TAG, "RawMessage" + serviceException.getRawMessage());
							emitter.onError(new Throwable(serviceException.getRawMessage()));
							return;
						}
					}
					// Keys are joined in upload order with "," between them and no trailing comma,
					// so two files give "k1,k2".
					StringBuffer keysBuffer = new StringBuffer();
					for(int i = 0;i<list.size();i++){
						keysBuffer.append(list.get(i));
						if(i<list.size() - 1) {
							keysBuffer.append(",");
						}
					}
					// Each call emits at most one value.
					emitter.onNext(keysBuffer.toString());
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
			@Override
			public void onSubscribe(Disposable d) {
			}
			@Override
			public void onNext(String result) {
				if(callback != null){
					callback.onUploadSuccess(result);
				}
			}

			@Override
			public void onError(Throwable e) {
				// Only the Throwable's message reaches the callback; for service errors that is
				// the server's raw message.
				LogUtils.error(TAG, "oss error:" + e.getMessage());
				if(callback != null){
					callback.onUploadFailed(e.getMessage());
				}
			}
			@Override
			public void onComplete() {
				LogUtils.error(TAG, "upload complete!");
			}
		});
	}
	public interface UploadCallback {
		void onUploadSuccess(String result);
		void onUploadFailed(String msg);
	}
}
