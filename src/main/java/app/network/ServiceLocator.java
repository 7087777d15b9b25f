/*
 * Keeps one Retrofit built from the shared OkHttp client, AppConfig.BASE_URL, a Gson converter and
 * the RxJava 3 call adapter, and creates service interfaces from it. getInstance rebuilds it
 * whenever AppConfig.BASE_URL no longer equals the URL it was built with. Services created after a
 * rebuild use the new server; services made earlier keep the old one.
 */
package app.network;

import config.AppConfig;
import net.jalvovia.HttpClientManager;
import net.synovel.GsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Holds the Retrofit of the app's server and makes its service interfaces.
 */
public class ServiceLocator {
    private static ServiceLocator instance;
    private final Retrofit retrofit;

    private ServiceLocator() {
        retrofit = new Retrofit.Builder()
                .client(HttpClientManager.getInstance().getClient())
                .baseUrl(AppConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static synchronized ServiceLocator getInstance() {
        if (instance == null || !instance.retrofit.baseUrl().toString().equals(AppConfig.BASE_URL)) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
