/*
 * Runs a gate of driver checks before a caller's flow continues, and ends by calling one of two
 * callbacks. startCheck reads cached user info and, if the accept-order check switch is on, asks
 * the server through presenter.DriverCheckPresenter for a check result. showDriverCheck then shows
 * a dialog for the first failing condition, or, for some scenes, asks for the fertilizer contract,
 * whose result reaches showFertilizerContract. checkFirstLogin runs the same certification,
 * contract and wallet tests from cached data only, once per cleared flag. The wallet and contract
 * helpers belong to this object and act on the dialogs' confirm buttons.
 */
package app.account;

import android.content.Context;
import android.content.Intent;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.CommonDriverCheckData;
import com.ixtatro.mvpbase.bean.DrFertilizerContractBean;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.ui.WriteSignActivity;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.dialog2.ContractSignDialog;
import app.dialog2.OneButtonDialog;
import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;

import driver.contract.CheckView;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 司机信息检测
 */
public class DriverCheckPresenter extends BaseViewDelegate<BasePresenter> implements
        CheckView {
    //检查需要的运单Id
    public String waybillId;

    //检查需要的车辆Id
    public String vehicleId;

    /**
     * Refilled from the "cache_user_info" cache entry by startCheck and checkFirstLoginStatus; it
     * is null when nothing is cached.
     */
    public DriverInfoBean driverInfo;

    //检查场景
    public String checkScene;

    //钱包开通组件
    public WalletOpenPresenter walletPresenter;

    //合同签署组件
    public ContractPresenter contractPresenter;

    //检查完成
    public PassCallback passCallback;

    //检查结束，继续原流程
    public FailCallback failCallback;

    /**
     * Called when the user cancels the certification, contract or wallet dialog, when
     * checkFirstLogin finds the flag already cleared, and when every first-login test passes.
     */
    public interface PassCallback {
        //判断通过-->继续运行
        void onPass();
    }

    public void setPassCallback(PassCallback passCallback) {
        this.passCallback = passCallback;
    }

    public void setFailCallback(FailCallback failCallback) {
        this.failCallback = failCallback;
    }

    /**
     * Called when the check switch is off, when the server check finds no problem, or when no
     * fertilizer contract has to be signed.
     */
    public interface FailCallback {
        //无需拦截-->继续原流程
        void onFail();
    }

    /**
     * Both helpers share this context. Both are released in release().
     */
    public DriverCheckPresenter(Context context) {
        super(context);
        // The dialog confirm handlers null-check these helpers because release() sets both to
        // null.
        walletPresenter = new WalletOpenPresenter(context);
        contractPresenter = new ContractPresenter(context);
    }

    /**
     * 认证是否通过对话框
     */
    public final void showNoCertDialog() {
        // Hides the loading started around requestCheck so it does not stay behind the dialog.
        hideLoading();
        OneButtonDialog dialog = new OneButtonDialog(context);
        dialog.setInfoRes(R.string.toast_no_certification);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(R.string.permission_go_cancel);
        dialog.setButtonTextRes(R.string.common_auth_go);
        // Undismissable, so the user must press a button. Cancel lets the caller go on through
        // passCallback; confirm only opens identity auth with checkScene as "tag_from" and calls
        // no callback.
        dialog.setDismissible(false);
        dialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/mine/ui/activity/MineIdentityAuthActivity")
                        .withString("tag_from", checkScene)
                        .navigation();
            }

            @Override
            public void onCancel() {
                if(passCallback != null) {
                    passCallback.onPass();
                }
            }
        });
        dialog.show();
    }

    /**
     * 合同签订对话框
     */
    public final void showNoContractDialog() {
        hideLoading();
        OneButtonDialog dialog = new OneButtonDialog(context);
        dialog.setInfoRes(R.string.toast_no_contract);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(R.string.permission_go_cancel);
        dialog.setButtonTextRes(R.string.toast_go_contract);
        dialog.setDismissible(false);
        dialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                if(contractPresenter != null) {
                    // Hands signing to the contract helper, tagged with the current scene.
                    contractPresenter.setSignState(true, checkScene);
                }
            }

            @Override
            public void onCancel() {
                if(passCallback != null) {
                    passCallback.onPass();
                }
            }
        });
        dialog.show();
    }

    /**
     * 开通钱包对话框
     */
    public final void showNoWalletDialog() {
        hideLoading();
        OneButtonDialog dialog = new OneButtonDialog(context);
        dialog.setInfoRes(R.string.toast_no_wallet);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(R.string.permission_go_cancel);
        dialog.setButtonTextRes(R.string.toast_go_open);
        dialog.setDismissible(false);
        dialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                if(walletPresenter != null) {
                    // Makes the wallet helper load wallet info and route to the screen that
                    // matches its registration status.
                    walletPresenter.requestWalletInfoWithTag(true, checkScene);
                }
            }

            @Override
            public void onCancel() {
                if(passCallback != null) {
                    passCallback.onPass();
                }
            }
        });
        dialog.show();
    }

    /**
     * 无车辆授权对话框
     */
    public final void showNoVehicleAuthDialog() {
        hideLoading();
        OneButtonDialog dialog = new OneButtonDialog(context);
        dialog.setInfoRes(R.string.toast_no_auth_vehicle);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(R.string.permission_go_cancel);
        dialog.setButtonTextRes(R.string.common_auth_go);
        // Only a confirm listener is set here, so closing this dialog any other way calls neither
        // callback.
        dialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // vehicleId is the value last given to startCheck.
                ARouter.getInstance().build("/mine/ui/activity/MineAddCarActivity")
                        .withString("vehicle_id", vehicleId)
                        .navigation();
            }
        });
        dialog.show();
    }

    /**
     * 资格证号提示对话框
     */
    public final void showNotQualifiedDialog() {
        hideLoading();
        OneButtonDialog dialog = new OneButtonDialog(context);
        dialog.setInfoRes(R.string.toast_not_qualification_num);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(R.string.permission_go_cancel);
        dialog.setButtonTextRes(R.string.common_auth_go);
        // Same confirm route as the certification dialog, but closing without confirming calls no
        // callback.
        dialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/mine/ui/activity/MineIdentityAuthActivity")
                        .withString("tag_from", checkScene)
                        .navigation();
            }
        });
        dialog.show();
    }

    /**
     * 显示合同签署界面
     *
     * @param contractUrl 合同Url
     */
    public final void showSignDialog(String contractUrl) {
        ContractSignDialog dialog = new ContractSignDialog(context, waybillId, contractUrl);
        dialog.setListener(new ContractSignDialog.ContractSignListener() {
            @Override
            public void onConfirm() {
                // Without a waybill id the confirm button does nothing, since the signing screen
                // needs it.
                if (!StringUtils.isEmpty(waybillId)) {
                    Intent intent = new Intent(context, WriteSignActivity.class);
                    intent.putExtra("waybillId", waybillId);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onCancel() {
                //无操作
            }
        });
        dialog.show();
    }

    @Override
    public BasePresenter createPresenter() {
        // The casts in requestWaybillInfo and requestCheck depend on this being
        // presenter.DriverCheckPresenter, a different class with the same simple name.
        return new presenter.DriverCheckPresenter();
    }

    @Override
    public void showFertilizerContract(DrFertilizerContractBean bean) {
        // The sign dialog shows only for a non-null bean with status 1 and a known waybill. For
        // example, status 0 or an empty waybillId goes straight to failCallback.
        if (bean == null || bean.getStatus() != 1 || StringUtils.isEmpty(waybillId)) {
            if(failCallback != null) {
                failCallback.onFail();
            }
            return;
        }
        showSignDialog(StringUtils.nullToEmpty(bean.getImageUrl()));
    }

    @Override
    public void showDriverCheck(CommonDriverCheckData bean) {
        // A null result returns without any callback and leaves loading shown.
        if (bean == null) {
            return;
        }
        // Tests run in order: certification, contract, wallet; the first zero wins. With
        // certification 1, contract 0 and wallet 0, only the contract dialog shows.
        if (bean.getCertification() == 0) {
            showNoCertDialog();
            return;
        }
        if (bean.getContract() == 0) {
            showNoContractDialog();
            return;
        }
        if (bean.getWallet() == 0) {
            showNoWalletDialog();
            return;
        }
        // checkScene is set by startCheck before requestCheck, so it is non-null on this path.
        if (checkScene.equals("tag_waybill_verify_vehicle")) {
            // Each vehicle flag is tested only when non-empty; an empty value counts as passing.
            if(!StringUtils.isEmpty(bean.getVehicleCert())){
                if(!bean.getVehicleCert().equals("1")){
                    showNoVehicleAuthDialog();
                    return;
                }
            }
            if(!StringUtils.isEmpty(bean.getAllowVehicle())){
                if(!bean.getAllowVehicle().equals("1")){
                    hideLoading();
                    if (context != null) {
                        showToast(context.getResources().getString(R.string.toast_not_allow_vehicle));
                    }
                    return;
                }
            }
            if(!StringUtils.isEmpty(bean.getQualificationNum())){
                // Unlike the two flags above, a value of "1" here is the failing case.
                if(bean.getQualificationNum().equals("1")){
                    showNotQualifiedDialog();
                    return;
                }
            }
        } else if (!checkScene.equals("tag_first_login") && !StringUtils.isEmpty(waybillId)) {
            requestWaybillInfo();
            return;
        }
        //无异常，继续原流程
        if (failCallback != null) {
            failCallback.onFail();
        }
        hideLoading();
    }

    public final void requestWaybillInfo() {
        if (presenter != null && !StringUtils.isEmpty(waybillId)) {
            ((presenter.DriverCheckPresenter) presenter).checkFertilizerContract(waybillId);
        }
    }

    /**
     * 开始检查司机信息-接单
     *
     * @param checkScene 检查场景
     * @param waybillId  运单Id
     */
    public void startCheck(String checkScene, String waybillId, String vehicleId) {
        this.waybillId = waybillId;
        this.vehicleId = vehicleId;
        // Clearing the flag here makes a later checkFirstLogin skip the dialogs and call onPass.
        CacheUtils.put("is_first_login", false);
        //如果接单检查的开关未开启
        driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        // checkScene is assigned only after this test, so when the switch is off it keeps its
        // previous value.
        if (driverInfo == null || driverInfo.getIsOpenAcceptOrderCheck() != 1) {
            if(failCallback != null) {
                failCallback.onFail();
            }
            return;
        }
        this.checkScene = checkScene;
        requestCheck();
    }

    /**
     * 启动流程判断
     */
    public void checkFirstLogin() {
        // A missing flag reads as true; it is cleared before the checks, so they run only once
        // until the flag is set again.
        if ((Boolean) CacheUtils.get("is_first_login", true)) {
            CacheUtils.put("is_first_login", false);
            checkFirstLoginStatus();
        }else{
            if(passCallback != null) {
                passCallback.onPass();
            }
        }
    }

    /**
     * 检查首次登陆&&认证&&合同&&钱包
     */
    public void checkFirstLoginStatus() {
        checkScene = "tag_first_login";

        driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        //如果接单检查的开关未开启
        if (driverInfo == null || driverInfo.getIsOpenAcceptOrderCheck() != 1) return;

        //1.是否已认证
        if (driverInfo.getCertReviewStatus() == 0
                || driverInfo.getCertReviewStatus() == 2
                || driverInfo.getCertReviewStatus() == 5) {
            showNoCertDialog();
            return;
        }
        //2.是否已签约
        if (driverInfo.getNeedSignContract() == 1 && driverInfo.getContractStatus() != 1) {
            showNoContractDialog();
            return;
        }

        //3.是否开通钱包
        if (driverInfo.getWalletStatus() == 0) {
            showNoWalletDialog();
            return;
        }
        //全部合格
        if(passCallback != null) {
            passCallback.onPass();
        }
    }

    @Override
    public void release() {
        // Helpers are released before the base release and cleared so the dialog handlers skip
        // them.
        if (walletPresenter != null) {
            walletPresenter.release();
            walletPresenter = null;
        }
        if (contractPresenter != null) {
            contractPresenter.release();
            contractPresenter = null;
        }
        super.release();
    }

    public final void requestCheck() {
        if (presenter != null) {
            // The vehicle id is sent only in the vehicle scene; otherwise an empty string goes.
            // nullToEmpty turns null ids into empty strings.
            String checkVehicle = "";
            if (checkScene.equals("tag_waybill_verify_vehicle")) {
                checkVehicle = vehicleId;
            }
            ((presenter.DriverCheckPresenter) presenter).checkWaybill(StringUtils.nullToEmpty(checkVehicle), StringUtils.nullToEmpty(waybillId));
        }
    }
}
