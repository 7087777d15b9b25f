package app.waybill;

import com.ixtatro.goods.bean.GoodsResourceData;
import com.ixtatro.goods.bean.GoodsResourceInfoData;
import com.ixtatro.mvpbase.bean.CommonDicValueBean;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import sc.i_2;

/**
 * Retrofit endpoints for the driver waybill hall and dictionary lookups. Paths are relative to the
 * base URL, and the QueryMap entries are sent as query parameters.
 */
public interface WaybillApi {

    @GET("order/driver/vehicle_waybill/hall_list")
    i_2<GoodsResourceData> getHallList(@QueryMap HashMap<String, Object> params);

    @GET("order/driver/vehicle_waybill/accept/{waybill_id}")
    i_2<String> acceptWaybill(@Path("waybill_id") String waybillId);

    @GET("order/driver/vehicle_waybill/waybill_info/{waybill_id}")
    i_2<GoodsResourceInfoData> getWaybillInfo(@Path("waybill_id") String waybillId);

    @GET("system/tms/dict_value/query_by_codes")
    i_2<CommonDicValueBean> queryDictValues(@QueryMap HashMap<String, Object> params);

}
