/*
 * Declares the Retrofit endpoints for the consignor waybill workflow. They search vehicles,
 * drivers, customers, goods and addresses; create, publish, dispatch, cancel and sign waybills;
 * and edit insurance, fuel cost, service charge, addresses and remarks. Each method returns an
 * RxJava 3 Observable, so no request is sent until it is subscribed. {id} segments are filled from
 * @Path arguments, query maps add each entry as a query parameter, and RequestBody arguments are
 * sent exactly as built by the caller.
 */
package waybill.api;

import com.solmetix.saas.tenant.waybill.bean.TeAddressInfo;
import com.solmetix.saas.tenant.waybill.bean.TeBranchInfo;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerInfo;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryRemarkBean;
import com.solmetix.saas.tenant.waybill.bean.TeDeliverySuccessBean;
import com.solmetix.saas.tenant.waybill.bean.TeDriverInfo;
import com.solmetix.saas.tenant.waybill.bean.TeInsuranceCompanyBean;
import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;
import com.solmetix.saas.tenant.waybill.bean.TeProjectInfo;
import com.solmetix.saas.tenant.waybill.bean.TeRecordsList;
import com.solmetix.saas.tenant.waybill.bean.TeVehicleInfo;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillDetail;
import com.solmetix.saas.tenant.waybill.bean.WaybillListInfo;
import com.ixtatro.mvpbase.bean.CommonDicValueBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface WaybillApi {
    /**
     * Retrofit rejects a null key or value in a QueryMap with IllegalArgumentException when the
     * request is built.
     */
    @GET("transport/app/consignor/vehicle/search")
    Observable<List<TeVehicleInfo>> searchVehicles(@QueryMap HashMap<String, Object> params);

    /**
     * The customer id fills {id} and is URL-encoded by Retrofit. The map adds any further query
     * filters.
     */
    @GET("system/app/consignor/customer/{id}/dept")
    Observable<List<TeBranchInfo>> getCustomerDepts(@Path("id") String id, @QueryMap HashMap<String, Object> params);
    @GET("system/tms/dict_value/query_by_codes")
    Observable<CommonDicValueBean> queryDictValues(@QueryMap HashMap<String, Object> params);
    /**
     * The response body is taken as a plain String rather than a bean, as with the other
     * state-changing calls.
     */
    @DELETE("order/app/consignor/vehicle_waybill/{id}")
    Observable<String> deleteWaybill(@Path("id") String id);
    /**
     * The caller builds the body, including its media type. The result describes the created
     * waybill.
     */
    @POST("order/app/consignor/vehicle_waybill/create")
    Observable<TeDeliverySuccessBean> createWaybill(@Body RequestBody body);
    /**
     * Shares its base path with getWaybillList. The {id} segment selects a single waybill's
     * detail.
     */
    @GET("order/app/consignor/vehicle_waybill/{id}")
    Observable<TeWaybillDetail> getWaybillDetail(@Path("id") String waybillId);
    @GET("system/project/get_project_list")
    Observable<List<TeProjectInfo>> getProjectList(@QueryMap HashMap<String, Object> params);
    /**
     * No id appears in the path, so everything the server needs comes from the body.
     */
    @PUT("order/app/consignor/vehicle_waybill/insured")
    Observable<String> updateInsurance(@Body RequestBody body);
    @POST("order/app/consignor/vehicle_waybill/publish/{id}")
    Observable<String> publishWaybill(@Path("id") String id);
    @PUT("order/app/consignor/vehicle_waybill/gas_cost")
    Observable<String> updateGasCost(@Body RequestBody body);
    @GET("system/app/consignor/goods/search")
    Observable<List<TeCustomerGoodsInfo>> searchGoods(@QueryMap HashMap<String, Object> params);
    /**
     * The waybill id goes in the path and the new driver data in the body.
     */
    @POST("order/app/consignor/vehicle_waybill/change_driver/{id}")
    Observable<String> changeDriver(@Path("id") String waybillId, @Body RequestBody body);
    /**
     * This remark path serves three verbs: GET lists the options, POST in addRemark adds one, and
     * DELETE in deleteRemark removes one by remark id.
     */
    @GET("order/app/consignor/vehicle_waybill/remark")
    Observable<List<TeDeliveryRemarkBean>> getRemarkOptions();
    @PUT("order/app/consignor/vehicle_waybill/load_unload_address")
    Observable<String> updateLoadUnloadAddress(@Body RequestBody body);
    /**
     * Unlike the other searches, the addresses come wrapped in TeRecordsList instead of a bare
     * List.
     */
    @GET("transport/app/consignor/address/address_list")
    Observable<TeRecordsList<TeAddressInfo>> getAddressList(@QueryMap HashMap<String, Object> params);
    @GET("system/app/consignor/customer/search")
    Observable<List<TeCustomerInfo>> searchCustomers(@QueryMap HashMap<String, Object> params);
    /**
     * Cancels the waybill itself. cancelAssign below uses a separate path to undo only an
     * assignment.
     */
    @POST("order/app/consignor/vehicle_waybill/cancel/{id}")
    Observable<String> cancelWaybill(@Path("id") String id);
    @GET("transport/app/consignor/driver/search")
    Observable<List<TeDriverInfo>> searchDrivers(@QueryMap HashMap<String, Object> params);
    @POST("order/app/consignor/vehicle_waybill/remark")
    Observable<String> addRemark(@Body RequestBody body);
    @POST("order/app/consignor/vehicle_waybill/cancel_assign/{id}")
    Observable<String> cancelAssign(@Path("id") String waybillId);
    @POST("order/app/consignor/vehicle_waybill/dispatch/{id}")
    Observable<String> dispatchWaybill(@Path("id") String id, @Body RequestBody body);
    /**
     * Takes no parameters at all, so the request carries only what the HTTP client adds to every
     * call.
     */
    @GET("system/platform/tenant_insurance_setting/select_option")
    Observable<List<TeInsuranceCompanyBean>> getInsuranceCompanies();
    @GET("system/tenant_oil_card/queryTenantOilCardPercentConfigs")
    Observable<List<String>> getOilCardPercentConfigs();
    /**
     * Returns the oil-card open status and maximum percent together in one bean. The configured
     * percents come from the call above as strings.
     */
    @GET("system/tenant_oil_card/queryTenantOilCardOpenStatusAndMaxPercent")
    Observable<TeOilCardStatusAndMaxPercent> getOilCardStatus();
    @PUT("order/app/consignor/vehicle_waybill/service_charge")
    Observable<String> updateServiceCharge(@Body RequestBody body);
    @DELETE("order/app/consignor/vehicle_waybill/remark/{id}")
    Observable<String> deleteRemark(@Path("id") String remarkId);
    /**
     * The same path without an id returns a list. Filters and paging come only from the query map.
     */
    @GET("order/app/consignor/vehicle_waybill")
    Observable<WaybillListInfo> getWaybillList(@QueryMap HashMap<String, Object> params);
    /**
     * The waybill id goes in the path and the signing data in the body.
     */
    @POST("order/app/consignor/vehicle_waybill/sign_for/{id}")
    Observable<String> signFor(@Path("id") String id, @Body RequestBody body);

}
