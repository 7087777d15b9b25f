/*
 * Retrofit interface for the driver's waybill calls, each returning an RxJava Observable of the
 * parsed response. The calls cover start-up data, waybill lists and detail, the load and unload
 * addresses and goods, load and unload submissions and their edits, the driver's vehicles, and
 * track-point upload. Every path is relative, so it is appended to the base URL's path. Lists and
 * filters go through QueryMap, where each entry becomes a query parameter. Retrofit rejects a null
 * key or value in these maps with an IllegalArgumentException.
 */
package waybill.api;

import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.bean.WaybillData;
import com.ixtatro.waybill.bean.WaybillFreeVehicleBean;
import com.ixtatro.waybill.bean.WaybillGoodsList;
import com.ixtatro.waybill.bean.WaybillInfoData;
import com.ixtatro.waybill.bean.WaybillLoadUnloadAddressInfo;
import com.ixtatro.waybill.bean.WaybillTransportBean;
import com.ixtatro.waybill.bean.WaybillUnloadBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The driver's waybill endpoints: start-up info, waybill lists and detail, load/unload, vehicles,
 * track points.
 */
public interface DriverWaybillApi {
    @GET("transport/app_driver/info")
    Observable<DriverInfoBean> getDriverInfo();

    @GET("order/driver/vehicle_waybill/transport_waybill")
    Observable<WaybillTransportBean> getTransportWaybill();

    @GET("system/gaode/service")
    Observable<String[]> getGaodeService();

    /**
     * The id is placed in the path and URL-encoded by Retrofit, so a tenant id containing a slash
     * cannot add a path segment.
     */
    @POST("transport/app_driver/bind_tenant/{id}")
    Observable<String> bindTenant(@Path("id") String tenantId);

    /**
     * Paging and filter keys are chosen by the caller; this interface fixes none of them.
     */
    @GET("order/driver/vehicle_waybill")
    Observable<WaybillData> getWaybillList(@QueryMap Map<String, Object> params);

    @POST("order/driver/vehicle_waybill/cancel/{id}")
    Observable<String> cancelWaybill(@Path("id") String waybillId);

    @GET("order/driver/vehicle_waybill/{id}")
    Observable<WaybillInfoData> getWaybillInfo(@Path("id") String waybillId);

    @GET("order/driver/vehicle_waybill/address_list")
    Observable<List<WaybillAddressInfoBean>> getAddressList(@QueryMap Map<String, Object> params);

    @GET("order/driver/vehicle_waybill/address_info/{id}")
    Observable<WaybillLoadUnloadAddressInfo> getAddressInfo(@Path("id") String addressId);

    @GET("order/driver/vehicle_waybill/goods")
    Observable<List<WaybillGoodsList>> getAddressGoods(@QueryMap Map<String, Object> params);

    /**
     * Load and unload submissions take a prebuilt RequestBody, so the caller decides how the body
     * is encoded.
     */
    @POST("order/driver/vehicle_waybill/load")
    Observable<String> loadWaybill(@Body RequestBody body);

    @POST("order/driver/vehicle_waybill/unload")
    Observable<WaybillUnloadBean> unloadWaybill(@Body RequestBody body);

    @POST("order/driver/vehicle_waybill/edit_load")
    Observable<String> editLoad(@Body RequestBody body);

    @POST("order/driver/vehicle_waybill/edit_unload")
    Observable<String> editUnload(@Body RequestBody body);

    @GET("transport/app_vehicle/driver_vehicles")
    Observable<List<WaybillFreeVehicleBean>> getDriverVehicles(@QueryMap Map<String, Object> params);

    /**
     * With FormUrlEncoded, each map entry is sent as a form field, its value turned into a string;
     * a null value is rejected before the request is sent.
     */
    @FormUrlEncoded
    @POST("gd_track_service")
    Observable<Object> uploadTrackPoint(@FieldMap Map<String, Object> params);
}
