// Stand-in for XPopup (not served here): the full-screen image viewer popup.
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends CenterPopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
