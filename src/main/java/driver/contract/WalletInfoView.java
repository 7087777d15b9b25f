/*
 * View contract that shows wallet info together with the user type it belongs to.
 */
package driver.contract;

import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;

import app.mvp.ViewContract;

public interface WalletInfoView extends ViewContract {

    void showWalletInfo(String userType, CommonWalletInfoBean balanceBean);


}
