/*
 * Declares two Retrofit GET endpoints that return RxJava Observables: a driver list whose query
 * parameters come from a map, and a single driver looked up by phone number placed in the path.
 */
package driver.api;

import com.solmetix.saas.tenant.mine.bean.TeDriverBean;
import com.solmetix.saas.tenant.mine.bean.TeDriverData;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.rxjava3.core.Observable;

public interface DriverApi {
    @GET("transport/app/consignor/driver")
    Observable<TeDriverData> listDrivers(@QueryMap HashMap<String,Object> pars);

    @GET("transport/app/consignor/driver/search_driver_info_by_phone/{phone}")
    Observable<TeDriverBean> getDriverByPhone(@Path("phone") String phone);
}
