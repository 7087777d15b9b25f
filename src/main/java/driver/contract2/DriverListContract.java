/*
 * View contract adding a callback that receives a list of drivers to display.
 */
package driver.contract2;

import com.solmetix.saas.tenant.mine.bean.TeDriverBean;

import java.util.List;

import app.mvp.ViewContract;

public interface DriverListContract extends ViewContract {

    /**
     * 显示司机列表数据
     */
    void showDriverList(List<TeDriverBean> driverBeans);



}
