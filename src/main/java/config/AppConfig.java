package config;

/**
 * Server settings of the app.
 */
public class AppConfig {
    /**
     * Base URL of the app's server (ends with "/"); the start sets it before the first request.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";
    public static final String CLIENT_ID = "saas_app";
    public static final String CLIENT_SECRET = "saas_app_secret";
}
