/*
 * Retrofit service for driver waybills: each method maps to one GET endpoint relative to the
 * client's base URL and returns an RxJava Observable of the parsed response.
 */
package app.waybill;

import com.ixtatro.goods.bean.GoodsResourceData;
import com.ixtatro.goods.bean.GoodsResourceInfoData;
import com.ixtatro.mvpbase.bean.CommonDicValueBean;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.rxjava3.core.Observable;

public interface WaybillApi {

    /**
     * Every map entry becomes a query parameter.
     */
    @GET("order/driver/vehicle_waybill/hall_list")
    Observable<GoodsResourceData> getHallList(@QueryMap HashMap<String, Object> params);

    /**
     * The id replaces {waybill_id} in the path; accepting is a GET with no body.
     */
    @GET("order/driver/vehicle_waybill/accept/{waybill_id}")
    Observable<String> acceptWaybill(@Path("waybill_id") String waybillId);

    @GET("order/driver/vehicle_waybill/waybill_info/{waybill_id}")
    Observable<GoodsResourceInfoData> getWaybillInfo(@Path("waybill_id") String waybillId);

    @GET("system/tms/dict_value/query_by_codes")
    Observable<CommonDicValueBean> queryDictValues(@QueryMap HashMap<String, Object> params);

}
