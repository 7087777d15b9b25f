/*
 * Holds process-wide static settings. The static initializer turns logging and networking on and
 * sets the signature algorithm and server host, while debugEnabled stays false; two methods return
 * fixed version strings.
 */
package app.common;

public final class AppConfig {
    public static String serverHost;
    public static String signatureAlgorithm;
    public static boolean debugEnabled;
    public static boolean loggingEnabled;
    public static boolean networkEnabled;
    static {
        loggingEnabled = true;
        networkEnabled = true;
        signatureAlgorithm = "MD5";
        serverHost = "msv6.wosms.cn";
    }
    public static String getVersionName() {
        return "6.1.1BR001B1127";
    }
    public static String getBuildVersion() {
        return "6.1.1BR001B1127_20231130v1";
    }
}
