package app.common;

/** Holds the sender of the running request; release() drops it after a failed result. */
public final class ResultHelper {
    public static JsResultSender sender;

    public static void release() {
        sender = null;
    }
}
