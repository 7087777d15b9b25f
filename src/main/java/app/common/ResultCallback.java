/*
 * Callback that receives a numeric result code together with its string data.
 */
package app.common;

public interface ResultCallback {
    public void onResult(int resultCode, String resultData);
}
