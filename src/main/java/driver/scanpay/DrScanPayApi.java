/*
 * Retrofit endpoints for the driver scan-to-pay flow: verify order info, query the user's
 * authorization code, send the payment request, and list gas stations. Each returns an RxJava
 * Observable of the parsed response bean, and the POST calls take a ready-built okhttp
 * RequestBody.
 */
package driver.scanpay;

import com.solmetix.gas.bean.DrScanAuthCodeBean;
import com.solmetix.gas.bean.DrScanPayResult;
import com.solmetix.gas.bean.DrScanPayStationBean;
import com.solmetix.gas.bean.DrScanPayVerifyBean;

import java.util.List;

import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * With Retrofit's RxJava adapter, no HTTP request is sent until the returned Observable is
 * subscribed, and paths resolve against the Retrofit base URL.
 */
public interface DrScanPayApi {


    /**
     * 验证订单
     */
    @POST("transport/app_driver_main_scan/orderInfoVerify")
    Observable<DrScanPayVerifyBean> orderInfoVerify(@Body RequestBody body);


    /**
     * 查询授权单
     */
    @GET("transport/app_driver_main_scan/queryUserAuthCode")
    Observable<DrScanAuthCodeBean> queryUserAuthCode();

    /**
     * 发起支付
     */
    @POST("transport/app_driver_main_scan/paymentRequest")
    Observable<DrScanPayResult> paymentRequest(@Body RequestBody data);

    /**
     * 获取油站信息
     */
    @POST("transport/app_driver_main_scan/gasStationList")
    Observable<List<DrScanPayStationBean>> gasStationList(@Body RequestBody data);

}
