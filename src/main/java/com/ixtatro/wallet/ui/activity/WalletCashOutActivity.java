/*
 * Withdraws wallet balance to a bound bank card. The wallet info comes from the intent, its bank
 * cards are copied into bankList with the first one preselected, and the balance is shown and used
 * as the amount limit. Submitting hides the keyboard, shows a workday or weekend tip, and after it
 * is acknowledged opens a password dialog. The password, the formatted amount and the selected
 * card's account go to WithdrawPresenter.withdraw. On success showToken posts an event, opens the
 * progress screen and finishes.
 */
package com.ixtatro.wallet.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonWalletBankInfoBean;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.ActivityCommonCashOutMoneyBinding;

import widget.BankSelectDialog;
import ui.widget.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.PasswordDialog;

import app.mvp.BasePresenter;

import wallet.WalletTokenView;

import wallet.presenter.WithdrawPresenter;

import event.AuthEvent;

import error.ApiError;
import click.DebouncedClickListener;
import androidx.core.content.res.ResourcesCompat;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/wallet/ui/activity/WalletCashOutActivity")
public class WalletCashOutActivity extends BaseNewActivity<ActivityCommonCashOutMoneyBinding, BasePresenter> implements WalletTokenView, PasswordDialog.PasswordListener, BankSelectDialog.BankSelectListener {

    public PasswordDialog cashOutDialog;
    public BankSelectDialog bankSelectDialog;
    public CommonWalletInfoBean walletInfo;
    public List<CommonWalletBankInfoBean> bankList = new ArrayList<>();
    /**
     * Set by refreshBankInfo from walletInfo. It stays 0 when there is no wallet info or no bound
     * card. It is both the typing limit and the value used by the withdraw-all link.
     */
    public double balance;

    public boolean initialized;

    @Override
    public BasePresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The current balance is passed as the upper limit for the typed amount. When the
                // helper returns true, the button state is not updated for this change.
                if (CommonTextUtils.trimIfExceedsMaxAndLimit(s, binding.etMoney, balance)) {
                    return;
                }
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.tvCashOutAllMoney.setOnClickListener(clickListener);
        binding.btnCashOut.setOnClickListener(clickListener);
        binding.llCashOutToBank.setOnClickListener(clickListener);

    }

    /**
     * 判断提现金额是否有效
     */
    public final boolean isMoneyValid() {
        String moneyText = binding.etMoney.getText().toString();
        // Rejects empty text and only the literal spellings "0", "0.", "0.0" and "0.00". Text such
        // as "00" or "0.000" still counts as valid.
        return !(StringUtils.isEmpty(moneyText)) && !moneyText.equals("0") && !moneyText.equals("0.") && !moneyText.equals("0.0") && !moneyText.equals("0.00");
    }

    /**
     * 更新button状态
     */
    public final void updateSubmitButton() {
        binding.btnCashOut.setEnabled(isMoneyValid());
    }

    @Override
    public void initView() {
        setTitle(R.string.common_remaining_money_cash_out);
        initialized = true;

        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        // Copies the cards only when at least one exists, and marks the first as selected so
        // requestCashOut has an account to send.
        if (walletInfo != null && walletInfo.getBindBankList() != null && walletInfo.getBindBankList().size() > 0) {
            bankList.addAll(walletInfo.getBindBankList());
            bankList.get(0).setSelect(true);
        }

        // The right-hand title text opens the withdrawal history screen.
        setRightTextRes(R.string.common_cash_out_history, com.ixtatro.mvpbase.R.color.black_main, (v) -> {
            Intent intent = new Intent(activity, CommonCashOutHistoryActivity.class);
            startActivity(intent);
        });

        // refreshBankInfo must run before updateSubmitButton and before any typing, because it
        // sets balance. The empty amount field leaves the button disabled.
        styleViews();
        refreshBankInfo();
        updateSubmitButton();
    }


    /**
     * 点击监听器
     **/
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int positionId = v.getId();
            if (positionId == R.id.tv_cash_out_all_money) {
                if (walletInfo != null) {
                    // Fills in the full balance as String.valueOf prints it, for example 12.5
                    // becomes "12.5". The cursor is then moved to the end of the text.
                    binding.etMoney.setText(String.valueOf(balance));
                    binding.etMoney.setSelection(binding.etMoney.getText().toString().length());
                }
                updateSubmitButton();
            } else if (positionId == R.id.btn_cash_out) { // 提现
                // The keyboard is closed before the tip dialog appears over the amount field.
                KeyboardUtils.hideSoftInputFromView(activity, binding.etMoney);
                showWorkdayTip();
            } else if (positionId == R.id.ll_cash_out_to_bank) {
                showBankSelectDialog();
            }
        }
    };

    /**
     * 提现前的提示
     */
    public final void showWorkdayTip() {
        TipsDialog dialog = new TipsDialog(this);
        // The tip text depends on DateUtils.isWeekend. The password dialog opens only from the
        // tip's button, so no withdrawal starts until the tip is acknowledged.
        if (DateUtils.isWeekend()) {
            dialog.setTipText(getResources().getString(R.string.com_tips_join_day));
        } else {
            dialog.setTipText(getResources().getString(R.string.com_tips_work_day));
        }
        dialog.setButtonText(getResources().getString(R.string.know));
        dialog.setListener((v) -> {
            showCashOutDialog();
        });
        dialog.show();
    }

    @Override
    public void onBankSelected(CommonWalletBankInfoBean bankInfo) {
        // Selects every card whose account string equals the picked one and clears the rest.
        // equals is called on the picked card's account, so that value must not be null.
        for (int i = 0; i < bankList.size(); i++) {
            if (bankInfo.getBankAccount().equals(bankList.get(i).getBankAccount())) {
                bankList.get(i).setSelect(true);
            } else {
                bankList.get(i).setSelect(false);
            }
        }

        refreshBankInfo();
    }

    @Override
    public void onPasswordComplete(String password) {
        // The request is sent before the dialog is dismissed.
        requestCashOut(password);
        //提现对话框消失
        if (cashOutDialog != null) {
            cashOutDialog.dismiss();
        }
    }

    @Override
    public void showToken(String token) {
        // Other screens learn about the withdrawal through this EventBus event. The progress
        // screen receives the wallet info and the same formatted amount that was sent to withdraw.
        EventBus.getDefault().post(new AuthEvent("event_cash_out_success"));
        Intent intent = new Intent(activity, CommonCashOutProgressActivity.class);
        intent.putExtra("wallet_info", walletInfo);
        intent.putExtra("cash_out_money", MathUtils.formatAmount(binding.etMoney.getText().toString()));
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestError(String action, ApiError error) {
        super.onRequestError(action, error);
    }

    /**
     * 执行提现操作
     **/
    public final void requestCashOut(String password) {
        if (presenter != null) {
            String bankAccountNo = "";
            // The last selected card in the list wins. If none is selected, an empty account
            // string is sent.
            for (int i = 0; i < bankList.size(); i++) {
                if (bankList.get(i).isSelect()) {
                    bankAccountNo = bankList.get(i).getBankAccount();
                }
            }
            ((WithdrawPresenter) presenter).withdraw(MathUtils.formatAmount(binding.etMoney.getText().toString()), password, bankAccountNo);
        }
    }

    /**
     * 设置样式
     **/
    public final void styleViews() {
        binding.btnCashOut.setBackground(ResourcesCompat.getDrawable(getResources(), com.ixtatro.mvpbase.R.drawable.selector_btn_normal, null));
        binding.tvCashOutAllMoney.setTextColor(activity.getResources().getColor(com.ixtatro.mvpbase.R.color.red));
        binding.tvCashOutToBankTitle.setText(getString(R.string.common_cash_out_to_bank));
        binding.tvMoneyCashOutAmountTitle.setText(getString(R.string.common_remaining_money_cash_out_amount));
        binding.ivArrowRight.setVisibility(View.GONE);
    }

    /**
     * 刷新银行卡信息
     **/
    public final void refreshBankInfo() {
        // Needs wallet info and at least one card. Otherwise the bank label and balance text are
        // left as they are and balance keeps its earlier value. The label shows the first selected
        // card.
        if (walletInfo != null && bankList.size() > 0) {
            for (int i = 0; i < bankList.size(); i++) {
                if (bankList.get(i).isSelect()) {
                    binding.tvCashOutToBank.setText(CommonTextUtils.appendCardSuffix(bankList.get(i).getBankDeposit(), bankList.get(i).getBankAccount()));
                    break;
                }
            }
            balance = walletInfo.getBalance().doubleValue();
            binding.tvRemainingMoneyCashOutAmount.setText(String.valueOf(balance));
        }
    }

    /**
     * 显示银行卡列表对话框
     **/
    public final void showBankSelectDialog() {
        // The dialog is created once and reused. Later calls hand it the current bankList, and it
        // is dismissed first if already showing, then shown again.
        if (bankSelectDialog == null) {
            bankSelectDialog = new BankSelectDialog(this, bankList, this);
            bankSelectDialog.setTitleText(activity.getResources().getString(R.string.common_cash_to_bank_account));
        } else {
            bankSelectDialog.setBankList(bankList);
        }

        if (bankSelectDialog.isShowing()) {
            bankSelectDialog.dismiss();
        }
        bankSelectDialog.show();
    }

    public final void showCashOutDialog() {
        // A new dialog is built each time with the formatted amount. Entering the password calls
        // onPasswordComplete.
        cashOutDialog = new PasswordDialog(activity, MathUtils.formatAmount(binding.etMoney.getText().toString()), this);
        cashOutDialog.setTipsText(activity.getString(R.string.common_cash_out));
        cashOutDialog.setFeeColor(activity.getResources().getColor(com.ixtatro.mvpbase.R.color.black_main));
        cashOutDialog.show();
    }
}
