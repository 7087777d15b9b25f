/*
 * View contract with two callbacks: one shows payment info from its bean, the other shows a
 * payment result.
 */
package driver.contract;

import com.ixtatro.mvpbase.bean.WechatPayInfoBean;
import com.ixtatro.mvpbase.bean.WechatPayResult;

import app.mvp.ViewContract;

public interface PayView extends ViewContract {

    void showWechatPayInfo(WechatPayInfoBean wechatPayInfoBean);

    void showPayResult(WechatPayResult wechatPayResult);
}
