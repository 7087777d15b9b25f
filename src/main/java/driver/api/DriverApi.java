package driver.api;

import com.solmetix.saas.tenant.mine.bean.TeDriverBean;
import com.solmetix.saas.tenant.mine.bean.TeDriverData;

import java.util.HashMap;

import http.GET;
import http.Path;
import http.Query;
import network.ApiCall;

public interface DriverApi {
    @GET("transport/app/consignor/driver")
    ApiCall<TeDriverData> listDrivers(@Query HashMap<String,Object> pars);

    /**
     * phone is substituted into the {phone} path segment.
     */
    @GET("transport/app/consignor/driver/search_driver_info_by_phone/{phone}")
    ApiCall<TeDriverBean> getDriverByPhone(@Path("phone") String phone);
}
