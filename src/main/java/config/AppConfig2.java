package config;

/**
 * Addresses of the gas-card H5 site.
 */
public class AppConfig2 {
    /** Base of the gas-card H5 site; pages are appended to it. */
    public static String GAS_BASE_URL = "https://gas.company.example";

    public static String getBaseUrl() {
        return GAS_BASE_URL;
    }

    /** The gas-card home page. */
    public static String getGasUrl() {
        return GAS_BASE_URL + "/pages/index/index";
    }

    public static String getGasH5Url() {
        return getGasUrl();
    }
}
