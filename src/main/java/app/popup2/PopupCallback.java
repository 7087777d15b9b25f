/*
 * Reports the scroll position with fractional and pixel offsets, and a close event.
 */
package app.popup2;

public interface PopupCallback {

    void onScroll(int currentPosition, float offset, float offsetPx);

    void onClose();
}
