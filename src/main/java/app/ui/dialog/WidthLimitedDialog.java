/*
 * Centers the dialog and sets its width to three quarters of the screen width, with height
 * wrapping the content. This happens in onInit, so it is applied during construction.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.solmetix.widget.R;

import com.ixtatro.mvpbase.utils.DensityUtils;

public abstract class WidthLimitedDialog<T extends ViewBinding> extends BaseBindingDialog<T> {
    public WidthLimitedDialog(Context context) {
        // Without an explicit theme, the dialog_normal_style theme is used.
        this(context, R.style.dialog_normal_style);
    }

    public WidthLimitedDialog(Context context, int themeStyle) {
        super(context, themeStyle);
    }

    @Override
    public void onInit() {
        super.onInit();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The division happens first in integer math. A 1080 px screen gives 1080/4=270, times 3 =
        // 810. A 1001 px screen gives 250*3 = 750.
        window.setLayout(DensityUtils.getScreenWidth((Activity) context) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
