/*
 * View contract for driver screens. It can show login info, ask the user to log in, list driver
 * companies and show driver info; the implementing view decides how each one is rendered.
 */
package driver.contract;

import com.ixtatro.mvpbase.bean.DriverCompanyInfoBean;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.bean.LoginInfoBean;

import java.util.List;

import app.mvp.ViewContract;

public interface DriverInfoView extends ViewContract {

    void showLoginInfo(LoginInfoBean loginInfoBean);

    // 提示登录
    void showLoginRequired();

    void showCompanies(List<DriverCompanyInfoBean> driverCompanyInfoBeanList);

    void showDriverInfo(DriverInfoBean driverInfoBean);
}
