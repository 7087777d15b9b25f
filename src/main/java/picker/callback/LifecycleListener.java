/*
 * Three callbacks, invoked on start, stop and release.
 */
package picker.callback;

public interface LifecycleListener {
    void onStart();
    void onStop();
    void onRelease();
}
