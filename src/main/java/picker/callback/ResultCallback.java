/*
 * Delivers a list of typed results, or a cancellation, to the caller.
 */
package picker.callback;

import java.util.ArrayList;

public interface ResultCallback<T> {
    void onResult(ArrayList<T> list);
    void onCancel();
}
