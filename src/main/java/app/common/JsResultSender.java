/*
 * Builds a JSON result from a code, a message, data and a sequence value, and hands it as a string
 * to the single pending callback.
 */
package app.common;

import org.json.JSONObject;

public final class JsResultSender {
    public PhoneMaskUtils callback = null;
    public JsResultSender() { }

    /**
     * Sends an empty string for both data and seq.
     */
    public final void sendResult(int code, String m) {
        this.sendResultWithData(code, m, "", "");
    }

    public final void sendResultWithData(int code, String m, String data, String seq) {
        try {
            PhoneMaskUtils cb = this.callback;
            // If no callback is set, the result is dropped.
            if (cb == null) {
                return;
            }

            JSONObject ret = new JSONObject();
            ret.put("resultCode", code);
            ret.put("resultMsg", m);
            ret.put("resultData", data);
            ret.put("seq", seq);

            cb.onResult(ret.toString());
            // The callback is one-shot: a second send is dropped until a new callback is assigned.
            this.callback = null;
            // Only negative codes trigger the ResultHelper release.
            if (code < 0) {
                ResultHelper.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
