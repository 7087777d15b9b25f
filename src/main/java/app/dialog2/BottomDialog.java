/*
 * Anchors a binding dialog to the bottom of the screen at full width and content height, using
 * dialog_bottom_style unless a theme is given.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import com.ixtatro.mvpbase.R;

public abstract class BottomDialog<T extends ViewBinding> extends BindingDialog<T> {
    public BottomDialog(Context context) {
        this(context, R.style.dialog_bottom_style);
    }

    public BottomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onWindowSetup() {
        super.onWindowSetup();
        // This runs from the BaseDialog constructor after the layout is bound, so the window
        // already holds the content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
