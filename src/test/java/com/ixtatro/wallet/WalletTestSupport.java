/*
 * Sets up a signed-in driver for wallet tests against the StubServer: the server issues a token
 * for the phone, then the token, that user's id and a user type of "4" go into CacheUtils, and the
 * driver info fetched with that token is cached as well.
 */
package com.ixtatro.wallet;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Signs a driver in as the app does after login: token, user id/type and the cached driver info. */
final class WalletTestSupport {
    private WalletTestSupport() {
    }

    static void signIn(StubServer server, String phone) throws Exception {
        String token = server.state().issueTokenFor(phone);
        CacheUtils.put("cache_login_token", token);
        CacheUtils.put("user_id", server.state().user(phone).userId);
        CacheUtils.put("user_type", "4");
        Request request = new Request.Builder().url(server.baseUrl() + "transport/app_driver/info")
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the reply's data member is kept and serialised again, so Gson can map it onto
            // DriverInfoBean.
            String data = JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").toString();
            CacheUtils.putObject("cache_user_info", new Gson().fromJson(data, DriverInfoBean.class));
        }
    }
}
