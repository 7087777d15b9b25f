/*
 * Holds a popup's configuration as mutable public fields whose defaults are set in the
 * constructor. It also has a helper that turns the anchor view's position into a window-space
 * rectangle.
 */
package app.popup;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import app.animation2.BaseAnimator;
import app.animation.AnimationListener;
import popupenum.PopupLayoutHelper;
import app.popup2.PopupLifecycleListener;

public class PopupSettings {
    /**
     * Not set in the constructor, so it stays null until a caller assigns it.
     */
    public ArrayList<Rect> touchRects;
    public Lifecycle lifecycleOwner;
    public int maxWidth;
    public int offsetX;
    public int offsetY;
    public int marginTop;
    public PopupLifecycleListener popupPosition;
    public int marginLeft;
    public int gravity;
    public Boolean dismissOnBackPress;
    public Boolean dismissOnTouchOutside;
    public Boolean hasShadowBg;
    public Boolean hasAnimation;
    public Boolean isDarkTheme;
    /**
     * 依附的View，弹窗将依据这个View的位置进行展示
     */
    public View atView;
    public AnimationListener popupAnimator;
    public BaseAnimator popupCallback;
    public PointF touchPoint;
    public float shadowRadius;
    public Boolean isKeyboardAware;
    public Boolean autoFocus;
    public PopupLayoutHelper layoutHelper;
    public Boolean isLightToolBar;
    public Boolean hasStatusBarPadding;
    public Boolean hasNavigationBarPadding;
    /**
     * 导航栏背景颜色
     */
    public int navigationBarColor;
    /**
     * Both theme values start at 0, the unset value; a nonzero value states an explicit theme.
     */
    public int navigationBarTheme;
    public int statusBarTheme;
    public boolean isPopupCancelable;
    public boolean isTouchThrough;
    public boolean isStatusBarTranslucent;
    public boolean isDragEnabled;
    public boolean isClickThrough;
    public boolean isLightNavBar;
    public boolean isDarkNavBar;
    public boolean needsOverlayPermission;
    public boolean isInterceptTouch;
    public boolean isDestroyOnDismiss;
    public boolean isRequestFocus;
    public boolean isBlurred;
    /**
     * 是否使弹出层常亮
     */
    public boolean keepScreenOn;
    public int shadowBgColor;
    public int softInputMode;
    /**
     * 状态栏背景颜色
     */
    public int statusBarColor;
    public Boolean isFullScreenNav;

    /**
     * The fields not assigned here keep Java defaults: touchRects, lifecycleOwner and
     * popupPosition stay null, while maxWidth, offsetX, offsetY, marginTop, marginLeft and gravity
     * stay 0.
     */
    public PopupSettings() {
        dismissOnBackPress = true;
        dismissOnTouchOutside = true;
        hasShadowBg = true;
        hasAnimation = true;
        isDarkTheme = false;
        this.atView = null;
        this.popupAnimator = null;
        this.popupCallback = null;
        this.touchPoint = null;
        // The shadow radius starts at 15, and the shadow background color starts at 0.
        shadowRadius = 15f;
        isKeyboardAware = false;
        autoFocus = true;
        this.layoutHelper = null;
        isLightToolBar = false;
        hasStatusBarPadding = true;
        hasNavigationBarPadding = true;
        this.navigationBarColor = 0;
        this.navigationBarTheme = 0;
        this.statusBarTheme = 0;
        this.isPopupCancelable = true;
        this.isTouchThrough = false;
        // The status bar starts translucent, so by default the window keeps its focus settings
        // unchanged.
        this.isStatusBarTranslucent = true;
        this.isDragEnabled = true;
        this.isClickThrough = false;
        this.isLightNavBar = false;
        this.isDarkNavBar = false;
        this.needsOverlayPermission = false;
        this.isInterceptTouch = false;
        this.isDestroyOnDismiss = false;
        this.isRequestFocus = false;
        this.isBlurred = false;
        this.keepScreenOn = false;
        this.shadowBgColor = 0;
        // Starts at -1, unlike the 0 used by the other int settings.
        this.softInputMode = -1;
        this.statusBarColor = 0;
        this.isFullScreenNav = false;
    }

    /**
     * 获取依附的View的rect在Window中的位置
     */
    public Rect getViewRect() {
        int[] locations = new int[2];
        // atView must be non-null. getLocationInWindow fills the top-left [x, y], and the measured
        // size gives right and bottom. For example, (40, 300) with a measured 200x80 gives
        // Rect(40, 300, 240, 380). Before measuring, the size is 0 and the rect is empty.
        atView.getLocationInWindow(locations);
        return new Rect(locations[0], locations[1], locations[0] + atView.getMeasuredWidth(), locations[1] + atView.getMeasuredHeight());
    }
}
