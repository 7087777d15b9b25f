/*
 * Loads wallet info through WalletPresenter, passes it to an optional listener and, when asked,
 * routes to the wallet screen for its registration status. The request methods set needNavigate
 * and tagFrom, and showWalletInfo reads them when the response arrives, so they must be set before
 * the load returns.
 */
package app.account;

import android.app.Activity;
import android.content.Context;

import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.utils.AuthUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.mvp.BaseViewDelegate;
import presenter.WalletPresenter;

import driver.contract.WalletInfoView;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 钱包开通
 */
public class WalletOpenPresenter extends BaseViewDelegate<WalletPresenter> implements
        WalletInfoView{
    //是否需要启动路由
    public boolean needNavigate=false;

    public WalletOpenPresenter(Context context) {
        super(context);
    }

    public String tagFrom;

    /**
     * 请求钱包信息
     * @param needNavigate 是否启动路由
     */
    public void requestWalletInfo(boolean needNavigate){
        // tagFrom is left unchanged here, so a tag from an earlier requestWalletInfoWithTag call
        // is still used for routing.
        this.needNavigate=needNavigate;
        presenter.loadWallet(true);
    }

    public void requestWalletInfoWithTag(boolean needNavigate,String tagFrom){
        this.tagFrom=tagFrom;
        this.needNavigate=needNavigate;
        presenter.loadWallet(true);
    }

    /**
     * Clearing needNavigate first means a response that is still in flight no longer routes.
     */
    public void stopWalletLoading(){
        needNavigate=false;
        presenter.loadWallet(false);
    }

    @Override
    public void showWalletInfo(String url, CommonWalletInfoBean bean) {
        // Only the wallet info URL with a non-null bean is handled; the listener is told even when
        // no routing was asked for.
        if("/api/finance/wallet/info".equals(url)&&bean!=null){
            if(listener!=null){
                listener.onWalletInfoLoaded(bean);
            }
            if(needNavigate){
                // With a rejected certification and an Activity context, the auth dialog replaces
                // routing unless the status is 2, in which case the wallet home still opens.
                if(AuthUtils.isCertRejected()&&context instanceof Activity&&bean.getRegisterStatus()!=2){
                    AuthUtils.showNotAuthDialog((Activity) context);
                    return;
                }
                // Statuses 0 to 3 each open one screen; for example, 3 opens the failure screen
                // with the fail reason. Any other value routes nowhere.
                switch (bean.getRegisterStatus()){
                    case 0:
                        ARouter.getInstance().build("/wallet/ui/activity/DrOpenWalletActivity")
                                .withString("tag_from",StringUtils.nullToEmpty(tagFrom))
                                .navigation();
                        break;
                    case 1:
                        ARouter.getInstance().build("/wallet/ui/activity/WalletOpeningActivity")
                                .navigation();
                        break;
                    case 2:
                        ARouter.getInstance().build("/wallet/ui/activity/MainActivity")
                                .withSerializable("wallet_info",bean).navigation();
                        break;
                    case 3:
                        ARouter.getInstance().build("/wallet/ui/activity/WalletOpenFailedActivity")
                                .withString("failed_reason",bean.getFailReason())
                                .navigation();
                        break;
                }
            }
        }
    }

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter();
    }

    public WalletInfoListener listener;

    public void setListener(WalletInfoListener listener) {
        this.listener = listener;
    }

    public interface WalletInfoListener{
        void onWalletInfoLoaded(CommonWalletInfoBean bean);
    }


}
