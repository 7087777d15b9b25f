/*
 * Reports a click on a view together with its item position.
 */
package picker.callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int position);
}
