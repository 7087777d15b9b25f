/*
 * Implements WalletLoadView over WalletApi. requestLoad takes no url: it sends unbindBankCard,
 * with the params as a request body, under a fixed path through sendRequest.
 */
package data;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import wallet.WalletLoadView;
import wallet.api.WalletApi;

/**
 * Unbinds a bank card.
 */
public class UnbindBankCardModelImpl extends BaseModel implements WalletLoadView {
    public WalletApi api = ServiceLocator.getInstance().create(WalletApi.class);

    @Override
    public void requestLoad(HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest("/api/finance/wallet/unbind_bank_card", api.unbindBankCard(toRequestBody(params)), callback);
    }
}
