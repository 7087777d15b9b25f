/*
 * Starts a WeChat payment and reports its outcome. requestWechatPay sends order id, amount, a
 * fixed transaction type and the app id to presenter.WechatPayPresenter; the reply reaches
 * showWechatPayInfo, which launches WeChat with the signed fields. startPayPolling then queries
 * the payment status once after two seconds, and showPayResult shows a toast and posts an
 * AuthEvent whatever the outcome.
 */
package app.account;

import android.content.Context;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.WechatPayInfoBean;
import com.ixtatro.mvpbase.bean.WechatPayResult;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;

import config.PermissionConstants;
import event.AuthEvent;
import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;
import error.ApiError;
import pay.WeChatPayHelper;

import driver.contract.PayView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import androidx.core.content.res.ResourcesCompat;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * 调用微信支付
 */
public class WechatPayPresenter extends BaseViewDelegate implements
        PayView {

    public PayCallback payCallback;

    public interface PayCallback{

    }

    public WechatPayPresenter( Context context) {
        super(context);
    }

    @Override
    public BasePresenter createPresenter() {
        return new presenter.WechatPayPresenter();
    }

    /**
     * 延时查询微信支付结果
     */
    public void startPayPolling(final String orderId){
        // Shows the paying dialog, waits two seconds off the main thread, then queries once on the
        // main thread; the query is skipped if the presenter is gone by then.
        showLoadingDialog(context.getResources().getString(R.string.com_pay_ing));
        Observable.timer(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if(presenter!=null){
                            ((presenter.WechatPayPresenter)presenter).queryPayStatus(orderId);
                        }
                    }
                });
    }


    public void requestWechatPay(String orderId,double amount){
        if(presenter!=null){
            showLoading();
            HashMap<String,Object> params=new HashMap<>();
            params.put("orderId",orderId);
            params.put("amount",amount);
            // transType is fixed at 1 and appId comes from PermissionConstants for every request.
            params.put("transType",1);
            params.put("appId", PermissionConstants.WECHAT_APP_ID);
            ((presenter.WechatPayPresenter)presenter).createWechatPay(params);
        }
    }

    @Override
    public void showWechatPayInfo(WechatPayInfoBean bean) {
        if(bean!=null){
            // Null fields from the server become empty strings before the WeChat call; the final
            // argument tags this payment as "upload_service_fee".
            WeChatPayHelper.payWithWx(context,StringUtils.nullToEmpty(bean.getPartnerId()),
                    StringUtils.nullToEmpty(bean.getPrepayId()),StringUtils.nullToEmpty(bean.getNonceStr()),
                    StringUtils.nullToEmpty(bean.getTimestamp()),StringUtils.nullToEmpty(bean.getSignature()),"upload_service_fee");
        }
    }

    @Override
    public void onRequestError(String url, ApiError errorBean) {
        super.onRequestError(url, errorBean);
        // Only errors from the payment status query show the server's message; other errors get
        // just the base handling.
        if (url.equals("finance/pay/wechat_pay/status/")&&errorBean!=null){
            ToastUtils.showCustomToast(context,errorBean.getMsg());
        }
    }

    @Override
    public void showPayResult(WechatPayResult bean) {
        // Only payStatus 2 counts as success; a null result or any other status shows the failure
        // toast.
        if (bean!=null&&bean.getPayStatus()==2) {
            ToastUtils.showCustomToastWithIcon(context, context.getResources().getString(R.string.com_pay_success), ResourcesCompat.getDrawable(context.getResources(), R.mipmap.toast_complete, null));
        }else{
            ToastUtils.showCustomToast(context,context.getResources().getString(R.string.com_pay_failed));
        }
        // The event is posted after both success and failure, so listeners must check the state
        // themselves.
        EventBus.getDefault().post(new AuthEvent("event_service_fee_pay_success"));
    }

    @Override
    public void release() {
        // The callback is cleared before the base release.
        if (payCallback != null) {
            payCallback = null;
        }
        super.release();
    }
}
