/*
 * Callback pair that reports a confirm action and a dismissal.
 */
package picker.callback;

public interface ConfirmListener {
    void onConfirm();
    void onDismiss();
}
