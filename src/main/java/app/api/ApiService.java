/*
 * Declares the Retrofit endpoints for settings, areas, token login and logout, SMS, phone and
 * password changes, user, driver and wallet info, waybill tracks and checks, version lookup,
 * WeChat pay, and contracts, each returning an RxJava Observable. Method names do not follow the
 * paths (load reads the waybill setting, save the area list), so match calls by path. Paths
 * starting with a slash resolve from the host root; the others resolve relative to the base URL's
 * path.
 */
package app.api;

import com.ixtatro.module_login.bean.LoginResponse;
import com.ixtatro.mvpbase.bean.CommonBaseUrlBean;
import com.ixtatro.mvpbase.bean.CommonConfigBean;
import com.ixtatro.mvpbase.bean.CommonContractData;
import com.ixtatro.mvpbase.bean.CommonDriverCheckData;
import com.ixtatro.mvpbase.bean.CommonOnlineProvinceBean;
import com.ixtatro.mvpbase.bean.CommonVersionBean;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.bean.DrFertilizerContractBean;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.bean.LoginInfoBean;
import com.ixtatro.waybill.bean.WaybillTracksData;
import com.ixtatro.mvpbase.bean.WechatPayInfoBean;
import com.ixtatro.mvpbase.bean.WechatPayResult;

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
 * The app's account and system endpoints; each method is one endpoint, whose path is the tag its
 * callers report the result under.
 */
public interface ApiService {
    @GET("order/vehicle_waybill/setting")
    Observable<CommonConfigBean> load();

    @GET("/api/system/area")
    Observable<List<CommonOnlineProvinceBean>> save();

    @GET("/api/system/setting")
    Observable<CommonBaseUrlBean> update();

    /** Token grant by SMS code. */
    @POST("/api/auth/oauth/token")
    Observable<LoginResponse> submit(@Body RequestBody body);

    /** Token grant by password. */
    @POST("/api/auth/oauth/token")
    Observable<LoginResponse> query(@Body RequestBody body);

    /** Token grant by one-key login token. */
    @POST("/api/auth/oauth/token")
    Observable<LoginResponse> withdraw(@Body RequestBody body);

    @POST("/api/auth/logout")
    Observable<Object> cancel();

    /**
     * Form-encoded: each map entry becomes one field, and Retrofit rejects a null key or value.
     */
    @FormUrlEncoded
    @POST("/api/auth/sms/send")
    Observable<Object> submitForm(@FieldMap Map<String, Object> params);

    /** Verifies an SMS code; gives the uuid that a password reset presents. */
    @FormUrlEncoded
    @POST("/api/auth/sms/verify")
    Observable<String> queryResult(@FieldMap Map<String, Object> params);

    /**
     * Unlike the other auth calls, this path has no leading slash, so it resolves under the base
     * URL's path rather than the host root.
     */
    @FormUrlEncoded
    @POST("auth/change/phone")
    Observable<Object> writeResult(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/auth/change/password")
    Observable<Object> loadData(@FieldMap Map<String, Object> params);

    @GET("/api/auth/info")
    Observable<LoginInfoBean> fetchData();

    @GET("transport/app_driver/info")
    Observable<DriverInfoBean> submitData();

    @GET("/api/finance/wallet/info")
    Observable<CommonWalletInfoBean> fetchContract();


    /** Tracks of a driver's waybill. */
    @GET("order/vehicle_waybill/{id}")
    Observable<WaybillTracksData> queryPair(@Path("id") String waybillId);

    /** Tracks of a consignor's waybill. */
    @POST("order/app/consignor/vehicle_waybill/{id}")
    Observable<WaybillTracksData> submitPair(@Path("id") String waybillId);

    @FormUrlEncoded
    @POST("order/driver/vehicle_waybill/check")
    Observable<CommonDriverCheckData> postMap(@FieldMap Map<String, Object> params);

    /**
     * Each map entry is appended to the URL as a query parameter.
     */
    @GET("order/driver/vehicle_waybill/check_organic_fertilizer_contract")
    Observable<DrFertilizerContractBean> getMap(@QueryMap Map<String, Object> params);

    @GET("system/version/latest_version")
    Observable<CommonVersionBean> queryDict(@QueryMap Map<String, Object> params);

    @POST("finance/pay/app/wechat_pay")
    Observable<WechatPayInfoBean> uploadForm(@Body RequestBody body);

    /**
     * payId fills the {payId} segment, and Retrofit URL-encodes it by default.
     */
    @GET("finance/pay/wechat_pay/status/{payId}")
    Observable<WechatPayResult> verifyCode(@Path("payId") String payId);

    @GET("transport/driver_contract/convenient_sign")
    Observable<CommonContractData> loadBanks();

    @GET("transport/app_driver/view_organic_fertilizer_contract_template")
    Observable<String> getRequest();

    /**
     * A raw RequestBody, so the caller decides the content type.
     */
    @POST("order/driver/vehicle_waybill/organic_fertilizer_contract")
    Observable<Object> postRequest(@Body RequestBody body);
}
