/*
 * Creates a WeChat Pay order from caller-supplied parameters and queries a payment's status. Each
 * reply is cast and handed to the PayView.
 */
package presenter;

import app.mvp.BasePresenter;

import com.ixtatro.mvpbase.bean.WechatPayInfoBean;
import com.ixtatro.mvpbase.bean.WechatPayResult;

import driver.contract.FormPresenter;
import driver.contract.PayView;

import mvp.presenter.StringMapPresenter;

import java.util.HashMap;

public class WechatPayPresenter extends BasePresenter<PayView, FormPresenter> {
    @Override
    public FormPresenter createModel() {
        return new StringMapPresenter();
    }

    /**
     * The params map is passed straight to uploadForm, and no loading is shown.
     */
    public void createWechatPay(HashMap<String, Object> params) {
        if (model != null) {
            model.uploadForm("finance/pay/app/wechat_pay", params, this);
        }
    }

    /**
     * The pay id goes as its own argument beside the status path prefix; handleResult matches the
     * prefix alone.
     */
    public void queryPayStatus(String payId) {
        if (model != null) {
            model.verifyCode("finance/pay/wechat_pay/status/", payId, this);
        }
    }

    @Override
    public void handleResult(String url, Object obj) {
        if (url.equals("finance/pay/app/wechat_pay")) {
            WechatPayInfoBean payInfo = (WechatPayInfoBean) obj;
            getView().showWechatPayInfo(payInfo);
        } else if (url.equals("finance/pay/wechat_pay/status/")) {
            WechatPayResult payResult = (WechatPayResult) obj;
            getView().showPayResult(payResult);
        }
    }
}
