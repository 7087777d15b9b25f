// Stand-in for XPopup (not served here): the options one popup is shown with. XPopup.Builder
// fills it and asCustom hands it to the popup; BasePopupView reads it when it shows.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public Boolean hasShadowBg = true;
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean moveUpToKeyboard = true;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public boolean autoFocusEditText = true;
    public boolean isRequestFocus = true;
    public boolean hasBlurBg = false;
    public boolean isDarkTheme = false;
    public View atView;
    public int offsetX;
    public int offsetY;
    /** 0 means no limit. */
    public int maxWidth;
    /** 0 means no limit. */
    public int maxHeight;
    /** Bar styles of the popup window (PopupDialog): a theme or colour of 0 keeps the default. */
    public Boolean hasStatusBarPadding = true;
    public Boolean hasNavigationBarPadding = true;
    public Boolean isFullScreenNav = false;
    public boolean isStatusBarTranslucent = true;
    public boolean needsOverlayPermission;
    public boolean keepScreenOn;
    public int statusBarTheme;
    public int statusBarColor;
    public int navigationBarTheme;
    public int navigationBarColor;
}
