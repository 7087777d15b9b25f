/*
 * Fetches one page of transaction records for a given year and month, filtered by a status. It
 * passes the bill bean, together with the request path, to the view.
 */
package wallet.presenter;

import app.mvp.BasePresenter;
import wallet.WalletBillsView;
import wallet.WalletFetchView;
import com.ixtatro.wallet.bean.WalletBillsRecordBean;
import data.TransactionRecordModelImpl;

import java.util.HashMap;

/**
 * 功能描述：交易记录
 */
public class TransactionRecordPresenter extends BasePresenter<WalletBillsView, WalletFetchView> {
    @Override
    public void handleResult(String url, Object data) {
        if (url.equals("/api/finance/app/transaction/record")) {
            getView().showBillsRecord(url, (WalletBillsRecordBean) data);
        }
    }

    public void loadTransactionRecords(int year, int month, int status, int page) {
        // No loading indicator is shown before this fetch.
        if (model == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("month", month);
        // The status argument is sent under the key type.
        params.put("type", status);
        params.put("page", page);
        model.requestFetch("/api/finance/app/transaction/record", params, this);
    }

    @Override
    public WalletFetchView createModel() {
        return new TransactionRecordModelImpl();
    }
}
