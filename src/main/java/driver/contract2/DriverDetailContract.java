/*
 * View contract adding a callback that displays one driver's detail data.
 */
package driver.contract2;

import com.solmetix.saas.tenant.mine.bean.TeDriverData;

import app.mvp.ViewContract;

public interface DriverDetailContract extends ViewContract {
    void showDriverDetail(TeDriverData teDriverData);
}
