package com.ixtatro.saas;

import config.AppConfig;
import stubserver.StubServer;

/**
 * The app's own Application, started with the stand-in server: the server runs on 127.0.0.1 and
 * the app's base URL setting points at it before the Application starts.
 */
public class StartTestApp extends SaasApplication {
    public static StubServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            server = new StubServer().start();
        }
        AppConfig.BASE_URL = server.baseUrl();
        super.onCreate();
    }
}
