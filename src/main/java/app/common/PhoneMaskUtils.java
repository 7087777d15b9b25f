package app.common;

/** Receives one JSON result string from JsResultSender. */
public interface PhoneMaskUtils {
    void onResult(String result);
}
