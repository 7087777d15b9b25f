/*
 * Shows the driver's wallet home screen: the balance with a hide/show toggle, and entry points to
 * cash-out, bank card, payment password, bills and receiver settings. WalletOpenPresenter delivers
 * wallet data through onWalletInfoLoaded, which stores walletInfo for the click handlers. The
 * DriverReceiverPresenter from createPresenter fills receiverInfo through showReceiverInfo on each
 * onResume. Wallet data is requested again on retry and when an AuthEvent reports a bank, cash-out
 * or password change. Actions that need a bound card go through ensureBankBound first, and the
 * masking choice is kept in CacheUtils across visits.
 */
package com.ixtatro.wallet.ui.activity;

import android.content.Intent;
import android.view.View;

import wallet.ReceiverInfoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.bean.DrMyReceiverInfoBean;
import com.ixtatro.wallet.databinding.WalletActivityWalletMainBinding;

import app.account.WalletOpenPresenter;

import wallet.presenter.DriverReceiverPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.BasePresenter;
import event.AuthEvent;
import click.DebouncedClickListener;
import app.dialog2.OneButtonDialog;

/**
 * 【司机端】钱包主页-司机
 */
@Route(path = "/wallet/ui/activity/MainActivity")
public class WalletMainActivity extends BaseNewActivity<WalletActivityWalletMainBinding, BasePresenter> implements WalletOpenPresenter.WalletInfoListener, ReceiverInfoView {
    /**
     * Created in initView and released and nulled in onDestroy, so refreshData checks for null
     * before using it.
     */
    public WalletOpenPresenter walletPresenter;
    /**
     * Null until the first onWalletInfoLoaded; while null, cash-out, bank card and payment
     * password taps do nothing and showBalance draws nothing.
     */
    public CommonWalletInfoBean walletInfo;
    /**
     * Last value from showReceiverInfo; an entry without an auth user id is treated the same as
     * null.
     */
    public DrMyReceiverInfoBean receiverInfo;
    // 余额隐藏时持久化的标志位
    public String earHiddenFlag = "1";
    // 余额显示时持久化的标志位
    public String earShownFlag = "0";
    /**
     * When false, checkBankBindOnResume runs ensureBankBound on every resume, and choosing to bind
     * later in that dialog closes this screen; when true, both are skipped.
     */
    public boolean needBindCheck = true;
    /**
     * True masks the balance; initView sets it from the cached flag and the ear button flips it.
     */
    public boolean earHidden = true;

    @Override
    public void onRetry() {
        super.onRetry();
        // Asks for wallet data again; the reply comes back through onWalletInfoLoaded.
        walletPresenter.requestWalletInfo(false);
    }

    @Override
    public void initData() {
        super.initData();
        // All taps share one debounced listener that dispatches by view id.
        binding.ivBackWhite.setOnClickListener(clickListener);
        binding.inDr.llDrMoneyEar.setOnClickListener(clickListener);
        binding.inDr.tvCashOutBtnDr.setOnClickListener(clickListener);
        binding.inDr.tvCashOutBtnDr.setOnClickListener(clickListener);
        binding.llCommonBank.setOnClickListener(clickListener);
        binding.llCommonPaymentPassword.setOnClickListener(clickListener);
        binding.llCommonCheckMoneyBills.setOnClickListener(clickListener);
        binding.llCommonBlockedMoney.setOnClickListener(clickListener);
        binding.llSetReceiver.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        // Layout setup runs first, so the account block is visible and frozen funds are hidden
        // before any data arrives.
        showBankAccountView();
        String moneyEarFlag = (String) CacheUtils.get("money_ear_flag", "");
        // A missing cache entry comes back as an empty string; only the exact shown flag "0"
        // unhides, so "1", empty or any other value keeps the balance masked.
        if (!StringUtils.isEmpty(moneyEarFlag) && moneyEarFlag.equals(earShownFlag)) {
            earHidden = false;
        } else {
            // 默认隐藏
            earHidden = true;
        }
        // 1.-----------------获取钱包信息-----------------
        walletPresenter = new WalletOpenPresenter(this);
        // The presenter reports back to this activity through WalletInfoListener.
        walletPresenter.setListener(this);
    }

    /**
     * 回调钱包信息
     */
    @Override
    public void onWalletInfoLoaded(CommonWalletInfoBean bean) {
        this.walletInfo = bean;
        // A null result still overwrites the previous walletInfo before returning, so later taps
        // behave as if nothing was loaded.
        if (walletInfo == null) {
            return;
        }
        // Applies the current earHidden state now that the balance is known.
        refreshEarDisplay();
    }

    /**
     * 显示专线主信息
     */
    @Override
    public void showReceiverInfo(DrMyReceiverInfoBean bean) {
        this.receiverInfo = bean;
        // Only an entry with a non-empty auth user id counts as set; its identity name is shown in
        // the main text colour, with a null name shown as blank.
        if (bean != null && !StringUtils.isEmpty(bean.getAuthUserId())) {
            binding.tvReceiverRight.setText(StringUtils.nullToEmpty(bean.getIdentityName()));
            binding.tvReceiverRight.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.black_main));
        } else {
            // 未设置
            binding.tvReceiverRight.setText(getResources().getString(R.string.dr_not_set));
            // Grey text marks the unset state.
            binding.tvReceiverRight.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.black_8c8c8c));
        }

    }

    @Override
    public void onReceiverEmpty() {

    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_back_white) {
                finish();
            } else if (v.getId() == R.id.ll_dr_money_ear) {
                // Toggle, persist, redraw: for example, hidden true becomes false, "0" is cached,
                // and showBalance writes the balance.
                earHidden = !earHidden;
                //持久化显示隐藏标志位
                CacheUtils.put("money_ear_flag", earHidden ? earHiddenFlag : earShownFlag);
                refreshEarDisplay();
            } else if (v.getId() == R.id.tv_cash_out_btn_dr) {
                // Opens cash-out only with loaded wallet data and a bound card, passing that data
                // under "wallet_info".
                if (ensureBankBound()) {
                    Intent intent = new Intent(activity, WalletCashOutActivity.class);
                    intent.putExtra("wallet_info", walletInfo);
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.ll_common_bank) {
                //我的银行卡
                if (ensureBankBound()) {
                    openMyBankCard();
                }
            } else if (v.getId() == R.id.ll_common_payment_password) {
                // 支付密码
                if (walletInfo != null) {
                    Intent intent;
                    // 1 means a password exists, so the user verifies it, with the phone passed
                    // along; any other value leads to first-time setup. Both screens receive the
                    // raw flag as operateType.
                    if (walletInfo.getIsSetPayPassword() == 1) {
                        intent = new Intent(activity, WalletVerifyPassWordActivity.class);
                        intent.putExtra("wallet_phone", walletInfo.getPhone());
                    } else {
                        intent = new Intent(activity, WalletSetPassWordActivity.class);
                    }
                    intent.putExtra("operateType", walletInfo.getIsSetPayPassword());
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.ll_common_check_money_bills) {
                // 查看资金账单
                Intent intent = new Intent(activity, WalletBillOfAccountActivity.class);
                startActivity(intent);

            } else if (v.getId() == R.id.ll_set_receiver) {
                // 若无专线主信息 【主司机】
                if (receiverInfo == null || StringUtils.isEmpty(receiverInfo.getAuthUserId())) {
                    Intent intent = new Intent(activity, DrMyReceiverSearchActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, DrMyReceiverInfoActivity.class);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * 刷新钱包信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(AuthEvent event) {
        // Six event types trigger a reload: bank bind and unbind, cash-out, and the three payment
        // password changes; any other type is ignored.
        boolean isRefresh = "event_bind_bank_success".equals(event.getType())
                || "event_un_bind_bank_success".equals(event.getType()) ||
                "event_cash_out_success".equals(event.getType()) ||
                "event_set_pay_password".equals(event.getType()) ||
                "event_reset_pay_password".equals(event.getType()) ||
                "event_change_pay_password".equals(event.getType());
        if (isRefresh) {
            if (walletPresenter != null) {
                walletPresenter.requestWalletInfo(false);
            }
        }
    }

    /**
     * 切换显示或隐藏专线主ear样式
     */
    public final void refreshEarDisplay() {
        // Called both when data loads and when the ear button toggles.
        if (earHidden) {
            hideBalance();
        } else {
            showBalance();
        }
    }

    /**
     * 显示专线主显示账号界面
     */
    public final void showBankAccountView() {
        binding.inDr.llWalletDrAccount.setVisibility(View.VISIBLE);
        binding.ivMyBank.setImageDrawable(getResources().getDrawable(R.mipmap.img_my_bank_dr));
        //专线主的冻结资金不显示
        binding.llCommonBlockedMoney.setVisibility(View.GONE);
        binding.tvBankNameTitle.setText(getString(R.string.common_bank));
    }

    /**
     *  显示专线主余额
     */
    public final void showBalance() {
        // 钱包信息未加载时不显示余额
        if (walletInfo == null) {
            return;
        }
        binding.inDr.ivEarDr.setImageDrawable(getResources().getDrawable(R.mipmap.wallet_ear_visible));
        binding.inDr.tvMoneyDr.setText(String.valueOf(walletInfo.getBalance()));
        binding.inDr.tvRmbUnitDr.setVisibility(View.VISIBLE);
    }

    /**
     * 专线主隐藏余额
     */
    public final void hideBalance() {
        binding.inDr.ivEarDr.setImageDrawable(getResources().getDrawable(R.mipmap.wallet_ear_invisible));
        // Masking does not need wallet data, so it works before anything loads.
        binding.inDr.tvMoneyDr.setText("****");
        binding.inDr.tvRmbUnitDr.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        if (walletPresenter != null) {
            // Nulling after release lets the null check in refreshData skip it afterwards.
            walletPresenter.release();
            walletPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts into the event bus, which refreshData relies on.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets a black status bar each time the screen comes back to the front.
        StatusBarUtils.setStatusBarColor(this, "#000000", false, true);
        checkBankBindOnResume();
        // The cast holds because createPresenter returns a DriverReceiverPresenter.
        if (presenter != null) {
            ((DriverReceiverPresenter) presenter).loadReceiver();
        }
    }

    /**
     * 校验是否绑定银行卡
     *
     * @return true-已绑定银行卡 / false-未绑定
     */
    public final boolean ensureBankBound() {
        // Unloaded wallet data returns false without any prompt. Flag 0 means no card: a dialog
        // offers to bind now or later and the action is refused. Any other value allows the
        // action.
        if (walletInfo != null) {
            if (walletInfo.getIsBindBankCard() == 0) {
                // 未绑定银行卡, 提示去绑定
                final OneButtonDialog dialog = new OneButtonDialog(activity);
                dialog.setInfoRes(R.string.common_bind_bank_first);
                dialog.hideClose();
                dialog.setLeftVisible(true);
                dialog.setLeftText(R.string.common_later_bind);
                dialog.setButtonTextRes(R.string.common_to_bind);
                // Confirm opens the bank card screen; cancel closes this page only when
                // needBindCheck is false.
                dialog.setCancelListener(new OneButtonDialog.ButtonListener() {
                    @Override
                    public void onCancel() {
                        // 点击稍后绑定, finish页面
                        if (!needBindCheck) {
                            finish();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        // 去绑定, 跳转到我的银行卡页面
                        openMyBankCard();
                    }
                });
                dialog.show();
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * 打开我的银行卡
     */
    public final void openMyBankCard() {
        Intent intent = new Intent(activity, WalletMyBankCardActivity.class);
        startActivity(intent);
    }

    /**
     * onResume时校验银行卡是否绑定
     */
    public final void checkBankBindOnResume() {
        // With needBindCheck true, no prompt is shown on resume.
        if (needBindCheck) {
            return;
        }
        ensureBankBound();
    }

    @Override
    public BasePresenter createPresenter() {
        // This presenter supplies receiver info through ReceiverInfoView.
        return new DriverReceiverPresenter();
    }
}
