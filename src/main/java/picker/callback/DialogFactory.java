/*
 * Builds a Dialog for a given Context so callers can supply their own.
 */
package picker.callback;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {
    Dialog createDialog(Context context);
}
