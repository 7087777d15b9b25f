/*
 * Retrofit interface for the driver wallet and receiver calls; each call returns an RxJava
 * Observable of the parsed response. The /api/finance paths begin with a slash, so Retrofit
 * resolves them against the host root and drops any path the base URL carries. The transport/
 * paths are relative and are appended to the base URL's path. POST calls take a prebuilt OkHttp
 * RequestBody, so the caller chooses its content type and encoding. resetReceiver posts without a
 * body, and the two GET calls send none.
 */
package wallet.api;

import com.ixtatro.wallet.bean.BankCardInfoBean;
import com.ixtatro.wallet.bean.DrBankCardRecordBean;
import com.ixtatro.wallet.bean.DrMyReceiverInfoBean;
import com.ixtatro.wallet.bean.WalletBillsRecordBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The driver wallet's endpoints (/api/finance) and the receiver endpoints; each takes a JSON body.
 */
public interface WalletApi {
    /**
     * Calls typed Observable<Object> leave the response body untyped; callers mostly need success
     * or error.
     */
    @POST("/api/finance/wallet/driver/open")
    Observable<Object> openWallet(@Body RequestBody body);

    @POST("/api/finance/wallet/bank_card_info")
    Observable<BankCardInfoBean> bankCardInfo(@Body RequestBody body);

    @POST("/api/finance/wallet/bank_sub_info")
    Observable<List<DrBankCardRecordBean>> bankSubInfo(@Body RequestBody body);

    @POST("/api/finance/wallet/bind_bank_card")
    Observable<Object> bindBankCard(@Body RequestBody body);

    @POST("/api/finance/wallet/unbind_bank_card")
    Observable<Object> unbindBankCard(@Body RequestBody body);

    @POST("/api/finance/wallet/password/set")
    Observable<Object> setPassword(@Body RequestBody body);

    @POST("/api/finance/wallet/password/verify")
    Observable<Object> verifyPassword(@Body RequestBody body);

    @POST("/api/finance/wallet/password/change")
    Observable<Object> changePassword(@Body RequestBody body);

    @POST("/api/finance/wallet/password/reset")
    Observable<Object> resetPassword(@Body RequestBody body);

    @POST("/api/finance/wallet/send_verify_code")
    Observable<Object> sendVerifyCode(@Body RequestBody body);

    @POST("/api/finance/wallet/code/verify")
    Observable<Object> verifyCode(@Body RequestBody body);

    @POST("/api/finance/wallet/withdraw")
    Observable<Object> withdraw(@Body RequestBody body);

    @POST("/api/finance/app/transaction/record")
    Observable<WalletBillsRecordBean> transactionRecord(@Body RequestBody body);

    @GET("transport/app_driver/get_receiver")
    Observable<DrMyReceiverInfoBean> getReceiver();

    /**
     * The phone is put into the path, and Retrofit URL-encodes path values by default.
     */
    @GET("transport/app_driver/receiver_search/{phone}")
    Observable<DrMyReceiverInfoBean> searchReceiver(@Path("phone") String phone);

    @POST("transport/app_driver/set_receiver")
    Observable<Object> setReceiver(@Body RequestBody body);

    /**
     * Declared with no parameters, so this POST sends no request body.
     */
    @POST("transport/app_driver/reset_receiver")
    Observable<Object> resetReceiver();
}
