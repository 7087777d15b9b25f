/*
 * Centres a binding dialog at three quarters of the screen width and content height, with
 * dialog_center_style as the default theme.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.utils.DensityUtils;

public abstract class CenterDialog<T extends ViewBinding> extends BindingDialog<T> {

    public CenterDialog(Context context) {
        this(context, R.style.dialog_center_style);
    }
    public CenterDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    protected void onWindowSetup() {
        super.onWindowSetup();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The division happens first in integer arithmetic: a 1080-pixel screen gives 1080/4*3 =
        // 810, and 1081 gives the same. context must be a BaseBaseActivity.
        window.setLayout(DensityUtils.getScreenWidth((BaseBaseActivity) context) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
