/*
 * Retrofit service interface for dictionary, account, vehicle and driver certification endpoints.
 * Each method maps to one HTTP call and returns an RxJava 3 Observable of the converted response;
 * the request is sent only when that Observable is subscribed. Paths are relative, so they resolve
 * against the base URL the Retrofit instance was built with. Methods with a path template put
 * their argument into that URL segment. The dictionary query expands its map into query
 * parameters. The write methods send a prebuilt OkHttp RequestBody unchanged, so the caller
 * chooses its media type and content.
 */
package driver.vehicle.api;

import com.ixtatro.mine.bean.DrCarInfoBean;
import com.ixtatro.mine.bean.DrCheckVehicleBean;
import com.ixtatro.mine.bean.DrVehicleDetailBean;
import com.ixtatro.mvpbase.bean.CommonDicValueBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.rxjava3.core.Observable;

/**
 * Retrofit generates the implementation at runtime, so instances come from Retrofit.create and are
 * not written by hand.
 */
public interface VehicleApi {


    // 获取字典值
    @GET("system/tms/dict_value/query_by_codes")
    Observable<CommonDicValueBean> queryDictValues(@QueryMap HashMap<String, Object> hashMap);

    // 注销
    @GET("auth/log_off")
    Observable<String> logOff();

    // 设置默认车辆
    @POST("transport/app_vehicle/set_default_vehicle/{vehicle_id}")
    Observable<String> setDefaultVehicle(@Path("vehicle_id") String vehicleId);

    // 司机添加车辆信息
    @POST("transport/app_vehicle/driver_add")
    Observable<String> addDriverVehicle(@Body RequestBody requestBody);


    // 查询司机车辆列表信息
    @GET("transport/app_vehicle/driver_vehicles")
    Observable<List<DrVehicleDetailBean>> getDriverVehicles();

    // 查询车辆详情
    @GET("transport/app_vehicle/get_info_by_id/{id}")
    Observable<DrCarInfoBean> getVehicleInfo(@Path("id") String id);

    // 检查车辆牌照是否存在
    @GET("transport/app_vehicle/check_number_license_exists/{number_license}")
    Observable<DrCheckVehicleBean> checkLicenseExists(@Path("number_license") String number);

    // 编辑司机车辆信息
    @PUT("transport/app_vehicle/driver_edit")
    Observable<String> editDriverVehicle(@Body RequestBody requestBody);

    // 提交司机认证信息
    @POST("transport/app_driver/certification")
    Observable<String> certifyDriver(@Body RequestBody requestBody);
}
