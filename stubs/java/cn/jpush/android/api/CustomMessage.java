// Stand-in for the JPush SDK (not served here): a custom (in-app, non-notification) message.
// extra is the JSON text of the extra fields.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title
                + "', message='" + message + "', extra='" + extra + "'}";
    }
}
