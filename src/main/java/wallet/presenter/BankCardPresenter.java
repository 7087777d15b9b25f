/*
 * Binds a bank card and looks up bank card details, routing each server reply back to the view by
 * its request path. Both request methods build a parameter map, show loading and pass it to the
 * model with this presenter as the callback. handleResult then dispatches on the same path
 * strings, so a path used in a request must match the one tested there exactly.
 */
package wallet.presenter;

import app.mvp.BasePresenter;
import wallet.BankCardView;
import wallet.WalletTransferView;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.wallet.bean.BankCardInfoBean;
import com.ixtatro.wallet.bean.MessageBean;
import data.BankCardModelImpl;

import java.util.HashMap;

/**
 * 功能描述：银行卡
 */
public class BankCardPresenter extends BasePresenter<BankCardView, WalletTransferView> {
    @Override
    public void handleResult(String url, Object data) {
        // Replies that arrive after the view has gone are dropped.
        if (getView() == null) return;
        if (url.equals("/api/finance/wallet/bind_bank_card")) {
            // A successful bind is reported through onBankCardEmpty, and the reply data is not
            // passed on.
            getView().onBankCardEmpty();
        } else if (url.equals("/api/finance/wallet/bank_card_info")) {
            getView().showBankCardInfo((BankCardInfoBean) data);
        } else if (url.equals("")) {
            getView().showMessage((MessageBean) data);
        }
    }

    public void bindBankCard(String bankAccount, String bankDeposit, String bankDepositAddress,
                             String bankReservedPhone) {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bankAccount", bankAccount);
        params.put("bankDeposit", bankDeposit);
        params.put("bankDepositAddress", bankDepositAddress);
        // The reserved phone is optional: when it is empty, the key is left out of the request
        // rather than sent as an empty value.
        if (!StringUtils.isEmpty(bankReservedPhone)) {
            params.put("bankReservedPhone", bankReservedPhone);
        }
        model.requestRecharge("/api/finance/wallet/bind_bank_card", params, this);
    }

    public void loadBankCardInfo(String bankAccount) {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // This lookup sends the card under the key bank_account, while bindBankCard uses
        // bankAccount.
        params.put("bank_account", bankAccount);
        model.requestTransfer("/api/finance/wallet/bank_card_info", params, this);
    }

    @Override
    public WalletTransferView createModel() {
        return new BankCardModelImpl();
    }
}
