/*
 * View contract with one callback that receives version information to display.
 */
package driver.contract;

import com.ixtatro.mvpbase.bean.CommonVersionBean;

import app.mvp.ViewContract;

public interface VersionView extends ViewContract {

    void showVersion(CommonVersionBean commonPriceVersionBean);

}
