/*
 * Shows a BasePopupView inside a dialog whose window is made full-screen and transparent, and
 * styles the status and navigation bars from the view's popupInfo. attachPopupView has to run
 * before the dialog is created. onCreate configures the window and sets the content only when
 * popupView and its popupInfo exist, and it ends by applying the bar styles. Those two style
 * methods run again on every focus change. When focus returns to a shown popup that has moved up,
 * the popup is focused again and the soft keyboard is opened.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPermission;

import popupconfig.BarStyleDefaults;
import com.lxj.xpopup.enums.PopupStatus;

/**
 * Hosts a BasePopupView in a transparent full-screen window. applyStatusBarStyle and
 * applyNavigationBarStyle read popupView.popupInfo without a null check, so a view must be attached
 * before the window can get focus.
 */
public class PopupDialog extends Dialog {
    /**
     * Set by attachPopupView. Every styling method reads it, and onCreate uses it as the dialog's
     * content view.
     */
    public BasePopupView popupView;

    public PopupDialog(Context context) {
        // The library's transparent dialog style gives the base window theme, which onCreate then
        // adjusts.
        super(context, R.style._XPopup_TransparentDialog);
    }

    /**
     * 获取导航栏的color值
     *
     * @return the color
     */
    public final int getNavigationBarColor() {
        int navBarColor = popupView.popupInfo.navigationBarColor;
        // A color of 0 counts as unset and is swapped for the BarStyleDefaults color. Since 0
        // equals Color.TRANSPARENT, a popup cannot ask for a transparent navigation bar through
        // this field.
        if (navBarColor == 0) {
            navBarColor = BarStyleDefaults.getDefaultNavigationBarColor();
        }
        return navBarColor;
    }

    /**
     * 获取资源id的名称
     *
     * @param id the id
     * @return the resource name
     */
    public final String getResourceName(int id) {
        try {
            // Returns only the entry name, so an id declared as @+id/foo gives "foo". An id with
            // no matching resource throws, and that is mapped to an empty string.
            return getContext().getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hide navigation bar background.
     */
    public void hideNavigationBarBackground() {
        // 去掉虚拟按键背景
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
        // Scans only the direct children of the decor view. A child whose id name is
        // navigationBarBackground is made INVISIBLE, which keeps its layout space but stops it
        // drawing.
        for (int i = 0, count = contentView.getChildCount(); i < count; i++) {
            View child = contentView.getChildAt(i);
            final int id = child.getId();
            // Children without an id are skipped, so no resource lookup is tried for NO_ID.
            if (id != View.NO_ID) {
                String resourceEntryName = getResourceName(id);
                if ("navigationBarBackground".equals(resourceEntryName)) {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }
        int uiFlags = contentView.getSystemUiVisibility();
        // ORs a fixed set of flags into the existing system UI visibility rather than replacing
        // it.
        uiFlags |= 0x00001202;
        contentView.setSystemUiVisibility(uiFlags);
    }

    /**
     * 设置Dialog要显示的PopupView
     *
     * @param p the p
     * @return this
     */
    public PopupDialog attachPopupView(BasePopupView p) {
        // The view is stored first so the styling methods can read popupInfo. If it still has a
        // parent it is detached, because setContentView in onCreate cannot add a view that already
        // has one.
        popupView = p;
        if (p.getParent() != null) {
            ((ViewGroup) p.getParent()).removeView(p);
        }
        return this;
    }

    /**
     * 设置状态栏的皮肤样式，只有两个选择，要么是亮色，要么是暗色
     */
    public final void applyStatusBarStyle() {
        // Without status bar padding, content is laid out under a hidden status bar, and no theme
        // or status bar color is applied.
        if (!popupView.popupInfo.hasStatusBarPadding) {
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            return;
        }

        int builtinDefaultMode;

        // The sign of the theme picks the mode: positive means a light status bar, negative a dark
        // one, and 0 falls back to the default. For example, statusBarTheme = -1 clears
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        if (popupView.popupInfo.statusBarTheme != 0) {
            builtinDefaultMode = popupView.popupInfo.statusBarTheme;
        } else {
            builtinDefaultMode = BarStyleDefaults.defaultStatusBarTheme;
        }

        // The light status bar flag needs API 23. When both the popup's theme and the default are
        // 0, nothing changes, and that includes the status bar color, which is applied only in
        // this branch.
        if (Build.VERSION.SDK_INT >= 23 && builtinDefaultMode != 0) {
            //设置状态栏显示的皮肤效果
            View decorView = getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (builtinDefaultMode > 0) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
            //设置状态栏颜色
            getWindow().setStatusBarColor(popupView.popupInfo.statusBarColor);
        }
    }

    /**
     * Sets or clears only the given bits in the window flags, then writes the attributes back. For
     * example, bits = FLAG_NOT_FOCUSABLE with on = false removes just that flag.
     */
    public void setWindowFlag(int bits, boolean on) {
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~(bits);
        }

        getWindow().setAttributes(winParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When no view or settings were attached, the window is left as the theme made it and no
        // content view is set.
        if (getWindow() != null && popupView != null && popupView.popupInfo != null) {
            //有悬浮窗权限时使用系统级窗口类型
            if (popupView.popupInfo.needsOverlayPermission) {
                // The overlay window type is used only when the popup asks for it and draw-overlay
                // permission is granted. Android O and later need TYPE_APPLICATION_OVERLAY; older
                // versions use TYPE_SYSTEM_ALERT.
                if (XPermission.create(getContext()).isGrantedDrawOverlays()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                    } else {
                        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    }
                }
            }
            if (popupView.popupInfo.keepScreenOn) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            //去掉Dialog默认的padding
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            // A transparent pixel format, together with the null background drawable below, lets
            // the screen show through wherever the popup view draws nothing.
            getWindow().getAttributes().format = PixelFormat.TRANSPARENT;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            // ADJUST_RESIZE shrinks the window when the soft keyboard opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            //布局位置
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            //此写法可以实现状态栏全透明，且内容显示在状态栏之下
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );

            //去掉dialog默认的window背景
            getWindow().setBackgroundDrawable(null);

            //去掉StatusBar和NavBar的背景
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);

            //状态栏透明，并设置导航栏的颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // getNavigationBarColor has already replaced 0 with the default, so this branch is
            // skipped only when that default is itself transparent.
            int navColor = getNavigationBarColor();
            if (navColor != Color.TRANSPARENT) {
                getWindow().setNavigationBarColor(navColor);
            }

            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the status and navigation bar colors set
            // here have no effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //按设置决定窗口是否可获得焦点及输入法焦点
            if (!popupView.popupInfo.isStatusBarTranslucent) {
                // If the status bar is not translucent, the window becomes non-focusable, and
                // isFullScreenNav also adds ALT_FOCUSABLE_IM, which reverses NOT_FOCUSABLE's
                // input-method behaviour. If the status bar is translucent, the window stays
                // focusable and only isFullScreenNav adds ALT_FOCUSABLE_IM.
                setWindowFlag(popupView.popupInfo.isFullScreenNav
                        ? WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, true);
            } else if (popupView.popupInfo.isFullScreenNav) {
                setWindowFlag(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, true);
            }

            // These run after the setSystemUiVisibility call above, which replaces every flag. Run
            // earlier, the light-bar flags they set would be wiped out.
            applyStatusBarStyle();
            applyNavigationBarStyle();
            setContentView(popupView);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Rewrites the bar flags each time the window gains or loses focus.
        applyStatusBarStyle();
        applyNavigationBarStyle();

        // Only when focus is gained and the shown popup has moved up does it call
        // focusAndProcessBackPress and open the soft keyboard on the popup.
        if (hasFocus && popupView != null && popupView.hasMoveUp
                && popupView.popupStatus == PopupStatus.Show) {
            popupView.focusAndProcessBackPress();
            KeyboardUtils.showSoftInput(popupView);
        }
    }

    /**
     * 设置导航条的皮肤效果，只有两种选择，要么亮色，要么暗色
     */
    public void applyNavigationBarStyle() {
        // Without navigation bar padding, the decor view's navigation bar background is hidden.
        // The theme below is applied either way.
        if (!popupView.popupInfo.hasNavigationBarPadding) {
            //隐藏虚拟布局
            hideNavigationBarBackground();
        }

        int builtinDefaultMode;
        // Uses the same sign rule as the status bar: positive sets
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, negative clears it, and 0 with a 0 default leaves
        // it alone. The flag needs Android O.
        if (popupView.popupInfo.navigationBarTheme != 0) {
            builtinDefaultMode = popupView.popupInfo.navigationBarTheme;
        } else {
            builtinDefaultMode = BarStyleDefaults.defaultNavigationBarTheme;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (builtinDefaultMode != 0) {
                //设置导航栏皮肤效果
                View decorView = getWindow().getDecorView();
                int vis = decorView.getSystemUiVisibility();
                if (builtinDefaultMode > 0) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }
}
