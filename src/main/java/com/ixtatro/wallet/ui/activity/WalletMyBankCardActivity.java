/*
 * Shows the driver's bound bank card and lets the user add one, or unbind it with the payment
 * password. WalletOpenPresenter loads wallet data into onWalletInfoLoaded, and updateBankState
 * then shows either the add-card panel or the first bound card with an Operate menu. The menu
 * opens a PasswordDialog, and the password entered there goes to UnbindBankCardPresenter with the
 * stored bankAccount. A successful unbind shows a toast, broadcasts an unbind AuthEvent and
 * reloads wallet data. A failed unbind request also reloads, and a bind event from another screen
 * triggers onRetry.
 */
package com.ixtatro.wallet.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import wallet.WalletCodeView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonWalletBankInfoBean;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.ActivityMyBankCardBinding;

import app.account.WalletOpenPresenter;

import wallet.ui.adapter.BankCardAdapter;

import presenter.WalletPresenter;

import wallet.presenter.UnbindBankCardPresenter;

import app.dialog2.PasswordDialog;

import app.decoration.LinearItemDecoration;

import ui.widget.ListPopupWindow;

import app.mvp.BasePresenter;
import event.AuthEvent;
import click.DebouncedClickListener;
import error.ApiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 【司机端】我的银行卡-司机
 */
@Route(path = "/wallet/ui/activity/WalletMyBankCardActivity")
public class WalletMyBankCardActivity extends BaseNewActivity<ActivityMyBankCardBinding, BasePresenter>
        implements WalletCodeView, PasswordDialog.PasswordListener, WalletOpenPresenter.WalletInfoListener {

    /**
     * Created in initView and released in onDestroy; each reload on this screen goes through it.
     */
    public WalletOpenPresenter loadPresenter;
    public BankCardAdapter bankAdapter;
    /**
     * The list the adapter is built on; updateBankState clears and refills it in place before
     * notifying the adapter.
     */
    public List<CommonWalletBankInfoBean> bankList = new ArrayList<>();
    public CommonWalletInfoBean walletInfo;
    /**
     * Recreated each time the unbind menu item is chosen, and dismissed once a password is
     * entered.
     */
    public PasswordDialog unbindDialog;
    public UnbindBankCardPresenter bankPresenter;
    /**
     * Set true in initView; it picks the toast wording after unbinding.
     */
    public boolean isSingleCard;
    /**
     * Account of the displayed card, sent with the password when unbinding; while empty, no unbind
     * request is made.
     */
    public String bankAccount = "";

    @Override
    public BasePresenter createPresenter() {
        // The unbind presenter sits beside the WalletPresenter returned as the main presenter, and
        // is attached here so it can report through WalletCodeView.showCode.
        bankPresenter = new UnbindBankCardPresenter();
        bankPresenter.attachView(this);
        return new WalletPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadPresenter.requestWalletInfo(false);
    }

    @Override
    public void initData() {
        super.initData();
        binding.in.llAddBank.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Passes the current wallet data, which is still null if nothing has loaded yet.
                Intent intent = new Intent(activity, DrBindBankInfoActivity.class);
                intent.putExtra("wallet_info", walletInfo);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        isSingleCard = true;
        setTitle(R.string.common_my_bank);
        initAddBankView();
        // Both the add panel and the list stay hidden until wallet data decides which one to show.
        binding.in.llAddBank.setVisibility(View.GONE);
        binding.recycleView.setVisibility(View.GONE);
        initRecyclerView();
        loadPresenter = new WalletOpenPresenter(this);
        loadPresenter.setListener(this);
    }

    @Override
    public void onRequestError(String url, ApiError error) {
        super.onRequestError(url, error);
        // A failed unbind also reloads, so the screen is redrawn from fresh wallet data.
        if (url.equals("/api/finance/wallet/unbind_bank_card")) {
            if (loadPresenter != null) {
                loadPresenter.requestWalletInfo(false);
            }
        }
    }

    /**
     * 更新绑定银行显示状态
     */
    public final void updateBankState(CommonWalletInfoBean walletInfo) {
        // Null wallet data leaves the screen as is. Flag 0 shows the add panel and removes the
        // menu. Otherwise only the first bound card is listed, tagged with the wallet's merchant
        // name, and its account is saved for unbinding.
        if (walletInfo != null) {
            if (walletInfo.getIsBindBankCard() == 0) {
                // 未绑定银行卡
                binding.recycleView.setVisibility(View.GONE);
                binding.in.llAddBank.setVisibility(View.VISIBLE);
                hideRightText();
            } else {
                // 已经绑定
                binding.recycleView.setVisibility(View.VISIBLE);
                binding.in.llAddBank.setVisibility(View.GONE);
                bankList.clear();
                // bankAccount changes only when the bound list has an entry.
                if (walletInfo.getBindBankList() != null && walletInfo.getBindBankList().size() > 0) {
                    bankList.add(walletInfo.getBindBankList().get(0));
                    bankList.get(0).setMerchName(walletInfo.getMerchName());
                    bankAccount = bankList.get(0).getBankAccount();
                }
                bankAdapter.notifyDataSetChanged();
                showOperateMenu();
            }
        }
    }

    @Override
    public void showCode(String resCode) {
        // resCode is not read; reaching this method is treated as success.
        if (isSingleCard) {
            ToastUtils.showToast(activity, getString(R.string.common_unbind_bank_success));
        } else {
            ToastUtils.showToast(activity, getString(R.string.common_unbind_bank_account_success));
        }

        // Other screens listening for this event, such as the wallet home, reload on it.
        EventBus.getDefault().post(new AuthEvent("event_un_bind_bank_success"));
        if (loadPresenter != null) {
            loadPresenter.requestWalletInfo(false);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 刷新钱包信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(AuthEvent event) {
        // Only a bind success triggers a reload here.
        if ("event_bind_bank_success".equals(event.getType())) {
            onRetry();
        }
    }

    /**
     * 回调钱包信息
     */
    @Override
    public void onWalletInfoLoaded(CommonWalletInfoBean bean) {
        this.walletInfo = bean;
        // 更新绑定银行卡显示状态
        updateBankState(bean);
    }

    /**
     * 显示操作菜单
     */
    public final void showOperateMenu() {
        // Each call registers the right-hand Operate text and its click handler again.
        setRightText(getString(com.ixtatro.mvpbase.R.string.common_operate), com.ixtatro.mvpbase.R.color.black_8c8c8c, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> items = new ArrayList<>();
                items.add(getString(R.string.common_unbind_bank));
                ListPopupWindow popupWindow = new ListPopupWindow(activity, new ListPopupWindow.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(View view, int position) {
                        // Position 0, the unbind item, is the only entry in the menu.
                        switch (position) {
                            case 0:
                                unbindDialog = new PasswordDialog(activity, WalletMyBankCardActivity.this);
                                unbindDialog.setTitleText(activity.getString(R.string.common_unbind_bank));
                                unbindDialog.setContentTips(activity.getString(R.string.common_unbind_bank_tips));
                                unbindDialog.show();
                                break;
                        }
                    }
                }, items);
                // The popup is 110 wide and drops 8dp below the Operate text.
                popupWindow.setContentWidth(110);
                popupWindow.showAsDropDown(rightText, 0, (int) DensityUtils.dp2px(activity, 8.0F));
            }
        });
    }

    /**
     * 适配器
     */
    public final void initRecyclerView() {
        bankAdapter = new BankCardAdapter(activity, bankList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.addItemDecoration(new LinearItemDecoration(16, layoutManager));
        binding.recycleView.setAdapter(bankAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * 添加银行卡布局
     */
    public final void initAddBankView() {
        binding.in.ivAdd.setImageDrawable(activity.getResources().getDrawable(R.mipmap.add_bank_card));
        binding.in.tvAddBtn.setText(getString(R.string.common_add_bank_card));
        binding.in.tvAddBankTips.setText(getString(R.string.common_add_bank_card_info));
    }

    /**
     * 解除绑定
     */
    public final void unbindBankCard(String payPassword) {
        // Does nothing when no presenter or card account is known.
        if (bankPresenter == null || StringUtils.isEmpty(bankAccount)) {
            return;
        }
        bankPresenter.unbindBankCard(payPassword, bankAccount);
    }

    @Override
    public void onPasswordComplete(String password) {
        // The dialog closes after the request is sent, whatever the outcome.
        unbindBankCard(password);
        if (unbindDialog != null) {
            unbindDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (loadPresenter != null) {
            loadPresenter.release();
            loadPresenter = null;
        }
        super.onDestroy();
    }
}
