/*
 * Fetches one page of records for the bank sub-info path, filtered by keyword, bank, card, city
 * and province, and shows the returned list. loadBankSubInfo sends the query through the model
 * with this presenter as the callback, and handleResult matches the reply on the same path.
 */
package wallet.presenter;

import app.mvp.BasePresenter;
import wallet.WalletBankCardRecordView;
import wallet.WalletRequestView;
import data.BankSubInfoModelImpl;

import java.util.HashMap;
import java.util.List;

public class BankSubInfoPresenter extends BasePresenter<WalletBankCardRecordView, WalletRequestView> {
    @Override
    public void handleResult(String url, Object data) {
        if (getView() == null) return;
        if (url.equals("/api/finance/wallet/bank_sub_info")) {
            // The reply is cast to a raw List without checking element types, so the model must
            // deliver a list for this path.
            getView().showBankCardRecords((List) data);
        }
    }

    public void loadBankSubInfo(String keyword, String bank, String bankCard,
                                String city, String province, int nextPage) {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", keyword);
        // nextPage is sent as given, because the presenter keeps no page counter and the paging
        // state stays with the caller.
        params.put("page", nextPage);
        params.put("bank", bank);
        params.put("bankCard", bankCard);
        params.put("city", city);
        params.put("province", province);
        model.requestWithParams("/api/finance/wallet/bank_sub_info", params, this);
    }

    @Override
    public WalletRequestView createModel() {
        return new BankSubInfoModelImpl();
    }
}
