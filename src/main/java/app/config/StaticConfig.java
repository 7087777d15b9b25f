package app.config;

import config.AppConfig;

/**
 * Where downloadable resources (the APK) are served: the app's server.
 */
public class StaticConfig {
    public static String RESOURCE_SEVER_URL = AppConfig.BASE_URL;
}
