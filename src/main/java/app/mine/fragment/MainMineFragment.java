package app.mine.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.MineFragmentBinding;
import com.ixtatro.mine.ui.activity.MineCarActivity;
import com.ixtatro.mine.ui.activity.MineFeedBackActivity;
import com.ixtatro.mine.ui.activity.MineIdentityAuthActivity;
import com.ixtatro.mine.ui.activity.MineIdentityAuthedActivity;
import com.ixtatro.mine.ui.activity.MineSettingActivity;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.bean.DriverCompanyInfoBean;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.AuthUtils;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.account.WalletOpenPresenter;
import app.driver.reminder.NoticeMessagePresenter;
import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;

import click.DebouncedClickListener;

import app.dialog2.OneButtonDialog;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

import permission.PermissionUtils;

import com.ixtatro.mvpbase.utils.DensityUtils;

import config.AppConfig2;
import config.PermissionConstants;

import event.AuthEvent;
import event.WalletStatusChangedEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/ui/fragment/MainMineFragment")
public class MainMineFragment extends BaseVbFragment<MineFragmentBinding, BasePresenter> implements WalletOpenPresenter.WalletInfoListener,
        NoticeMessagePresenter.UnreadCountListener{

    public List<DriverCompanyInfoBean> driverCompanies;
    public DriverInfoBean driverInfo;
    public CommonWalletInfoBean walletInfo;
    public WalletOpenPresenter walletOpenPresenter;
    public NoticeMessagePresenter noticePresenter;

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        binding.ivScan.setOnClickListener(clickListener);
        binding.ivMsg.setOnClickListener(clickListener);
        binding.tvMsgCount.setOnClickListener(clickListener);
        binding.tvWalletRight.setOnClickListener(clickListener);
        binding.clCar.setOnClickListener(clickListener);
        binding.clOil.setOnClickListener(clickListener);
        binding.clIdentify.setOnClickListener(clickListener);
        binding.clFeedback.setOnClickListener(clickListener);
        binding.clSetting.setOnClickListener(clickListener);
        binding.ivWalletBg.setOnClickListener(clickListener);
        binding.ivWallet.setOnClickListener(clickListener);
        binding.tvMyWallet.setOnClickListener(clickListener);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {

        @Override
        public void onDebouncedClick(View v) {
            if(v.getId() == R.id.cl_car){
                startActivity(new Intent(getActivity(), MineCarActivity.class));
            }
            else if(v.getId() == R.id.iv_scan){
                scanQrCode();
            }
            else if(v.getId() == R.id.iv_msg
                    || v.getId() == R.id.tv_msg_count){
                //消息
                ARouter.getInstance().build("/mine/ui/activity/MineMessageActivity").navigation();
            }
            else if(v.getId() == R.id.tv_wallet_right
                    || v.getId() == R.id.iv_wallet_bg
                    || v.getId() == R.id.iv_wallet
                    || v.getId() == R.id.tv_my_wallet){
                // While certification is pending, every wallet view only shows the not-authorized
                // dialog.
                if (AuthUtils.isCertPending()) {
                    AuthUtils.showNotAuthDialog(activity);
                } else {
                    // tvWalletRight acts on the register status. The other wallet views reload the
                    // wallet info with a loading dialog and route by it.
                    if (v.getId() == R.id.tv_wallet_right) {
                        if (walletInfo == null) {
                            return;
                        }
                        // Statuses other than 0 and 2 do nothing on tap. The action is hidden for
                        // 1 and 3 anyway.
                        switch (walletInfo.getRegisterStatus()) {
                            case 0://去开户
                                if (AuthUtils.isCertRejected()) {
                                    AuthUtils.showNotAuthDialog(activity);
                                } else {
                                    String openWalletActivity = "/wallet/ui/activity/DrOpenWalletActivity";
                                    ARouter.getInstance().build(openWalletActivity).navigation();
                                }
                                break;
                            case 2://去提现
                                if (checkBankCardBound()) {
                                    ARouter.getInstance().build("/wallet/ui/activity/WalletCashOutActivity")
                                            .withSerializable("wallet_info", walletInfo)
                                            .navigation();
                                }
                                break;
                        }
                    } else {
                        refreshData(true);
                    }
                }
            }
            else if(v.getId() == R.id.cl_identify){
                if (AuthUtils.isCertPending()) {
                    startActivity(new Intent(getActivity(), MineIdentityAuthActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MineIdentityAuthedActivity.class));
                }
            }
            else if(v.getId() == R.id.cl_setting){
                startActivity(new Intent(getActivity(), MineSettingActivity.class));
            }
            else if(v.getId() == R.id.cl_feedback){
                startActivity(new Intent(getActivity(), MineFeedBackActivity.class));
            }
            else if(v.getId() == R.id.cl_oil){
                openGasEnergy();

            }
        }
    };


    @Override
    public void initViews() {
        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = binding.tvStatusBar.getLayoutParams();
        // The spacer is sized to the real status bar height so content starts below it.
        layoutParams.height = DensityUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvStatusBar.setLayoutParams(layoutParams);

        walletOpenPresenter = new WalletOpenPresenter(activity);
        walletOpenPresenter.setListener(this);

        noticePresenter = new NoticeMessagePresenter(activity);
        noticePresenter.setGetNoReadNoticeCountListener(this);
        // User views are drawn from cached data first. Wallet info is only loaded later in
        // loadData.
        driverCompanies = CacheUtils.getList("driver_company_list", DriverCompanyInfoBean.class);
        driverInfo = CacheUtils.getObject("cache_user_info",DriverInfoBean.class);
        updateUserViews();
    }

    @Override
    public void loadData() {
        // The first wallet load runs without a loading dialog.
        refreshData(false);
    }

    /**
     * 验证是否已绑定银行卡，未绑定时弹窗提示去绑定
     * @return 是否可以提现，如果未绑定银行卡，点击已绑定后需要重新点击提现
     */
    public final boolean checkBankCardBound() {
        // Wallet info has not loaded yet, so there is nothing to check and no dialog is shown.
        if (walletInfo == null) {
            return false;
        }
        if (walletInfo.getIsBindBankCard() == 0) {
            OneButtonDialog dialog = new OneButtonDialog(activity);
            dialog.setInfoRes(R.string.mine_bind_bank_first);
            dialog.hideClose();
            dialog.setLeftVisible(Boolean.TRUE);
            dialog.setLeftText(R.string.mine_later_bind);
            dialog.setButtonTextRes(R.string.mine_to_bind);
            dialog.setCancelListener(new OneButtonDialog.ButtonListener() {
                @Override
                public void onConfirm() {
                    openBankCardManager();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
            // Also false when the dialog was shown: after binding a card the user has to tap
            // cash-out again, because nothing resumes the withdrawal.
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInfoSuccess(AuthEvent event) {
        // Bank card bind or unbind only changes wallet info, so only the wallet reloads. Auth,
        // phone and car changes rewrite the cached user info, which is read again before
        // redrawing.
        if ("event_bind_bank_success".equals(event.getType())
            || "event_un_bind_bank_success".equals(event.getType())) {
            // walletOpenPresenter is null before initViews and after onDestroy, so events arriving then are
            // ignored.
            if (walletOpenPresenter != null) {
                walletOpenPresenter.stopWalletLoading();
            }
        } else if ("event_authentication_success".equals(event.getType())
            || "event_phone_change_success".equals(event.getType())
            || "event_add_car_success".equals(event.getType())){
            driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
            updateUserViews();
        }
    }

    public final void refreshData(boolean showDialog) {
        // Same guard: refresh is skipped when no presenter exists.
        // With the dialog the loaded info also routes by register status (WalletOpenPresenter).
        if (null != walletOpenPresenter) {
            if (showDialog) {
                walletOpenPresenter.requestWalletInfo(true);
            } else {
                walletOpenPresenter.stopWalletLoading();
            }
        }
    }

    public final void openBankCardManager() {
        ARouter.getInstance().build("/wallet/ui/activity/WalletMyBankCardActivity").navigation();
    }

    public final void openGasEnergy(){
        // Reads the cache again rather than the field, so the URL uses whatever user info was
        // cached last. This local variable hides the field.
        DriverInfoBean driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        if(driverInfo != null){
            // Null codes become empty strings, so both query parameters are always present,
            // possibly empty.
            String url = AppConfig2.getGasUrl() + "?companyCode=" + StringUtils.nullToEmpty(driverInfo.getGasCompanyCode()) +"&userCode=" + StringUtils.nullToEmpty(driverInfo.getGasUserCode());
            ARouter.getInstance().build("/gas/ui/DSBridgeWebViewActivity")
                    .withString("url", url)
                    .withString("page", "tag_gas_energy")
                    .navigation();

        }
    }

    @Override
    public void onWalletInfoLoaded(CommonWalletInfoBean infoBean) {
        // Stored even when null, so a failed load clears older info and taps on tvWalletRight are
        // then ignored by the null check in the click handler.
        walletInfo = infoBean;
        if (infoBean == null) {
            return;
        }
        int status = infoBean.getRegisterStatus();
        // Any status not listed falls into default with 0 and shows the open-wallet text. Statuses
        // 1 and 3 hide the action, and 2 shows cash-out.
        switch (status) {
            case 0://去开户
            default:
                binding.tvWalletRight.setVisibility(View.VISIBLE);
                binding.tvWalletRight.setText(getResources().getString(R.string.mine_my_wallet_open));
                break;
            case 1:
            case 3:
                binding.tvWalletRight.setVisibility(View.GONE);
                break;
            case 2://去提现
                binding.tvWalletRight.setVisibility(View.VISIBLE);
                binding.tvWalletRight.setText(getResources().getString(R.string.mine_my_wallet_cash_out));
                break;
        }
    }

    @Override
    public void onUnreadCountLoaded(int unreadCount) {
        if (unreadCount <= 0) {
            binding.tvMsgCount.setVisibility(View.GONE);
        } else {
            // Above 99 the badge is capped, e.g. 150 shows "99+" while 42 shows "42". Zero or
            // negative counts hide the badge above.
            if (unreadCount > 99) {
                binding.tvMsgCount.setText("99+");
                binding.tvMsgCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvMsgCount.setText(String.valueOf(unreadCount));
                binding.tvMsgCount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onUnreadCountFailed() {
        binding.tvMsgCount.setVisibility(View.GONE);
    }

    public final void updateUserViews() {
        // The wallet action stays hidden until onWalletInfoLoaded sets it from the register
        // status.
        binding.tvWalletRight.setVisibility(View.GONE);
        if (driverInfo != null) {
            // With no identity name, the masked phone goes into the name field and the phone line
            // is hidden, so the number is not shown twice.
            if (StringUtils.isEmpty(driverInfo.getIdentityName())) {
                binding.tvPhone.setVisibility(View.GONE);
                binding.tvName.setText(PhoneUtils.maskPhone(StringUtils.nullToEmpty(driverInfo.getPhone())));
            } else {
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.tvName.setText(StringUtils.nullToEmpty(driverInfo.getIdentityName()));
                binding.tvPhone.setText(PhoneUtils.maskPhone(StringUtils.nullToEmpty(driverInfo.getPhone())));
            }

            if (!AuthUtils.isCertPending()) {
                binding.tvIdentifyValue.setText("");
            } else {
                binding.tvIdentifyValue.setText(getResources().getString(R.string.mine_no_id));
            }

            binding.tvCarValue.setText(String.format(getResources().getString(R.string.mine_vehicle_number), driverInfo.getDriverVehicleNumber()));

            // The oil entry shows only when a gas company code exists and the gas status equals 1.
            if (StringUtils.isEmpty(driverInfo.getGasCompanyCode()) || driverInfo.getDriverGasStatus() != 1) {
                binding.clOil.setVisibility(View.GONE);
            } else {
                binding.clOil.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Presenters are released and nulled before super.onDestroy, so later events and onResume
        // calls find null and skip their work.
        if (walletOpenPresenter != null) {
            walletOpenPresenter.release();
            walletOpenPresenter = null;
        }
        if (noticePresenter != null) {
            noticePresenter.release();
            noticePresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The unread count is requested on every resume, so the badge reflects messages read on
        // other screens.
        super.onResume();
        if (noticePresenter != null) {
            noticePresenter.requestUnreadCount();
        }
    }

    public final void scanQrCode() {
        PermissionUtils.requestPermissionForActivity(activity, PermissionConstants.SCAN, new PermissionUtils.PermissionCallback(){

            @Override
            public void onGranted() {
                ARouter.getInstance().build("/qrcoderecognition/HWScanActivity").navigation(activity,1);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletStatusChanged(WalletStatusChangedEvent event) {
        // A wallet status change reloads wallet info quietly, without a dialog.
        refreshData(false);
    }
}
