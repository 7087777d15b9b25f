// Stand-in for XPopup (not served here): a popup whose layout spans the screen width at the
// bottom, no taller than getMaxHeight() when that is set. Dragging it down (enableDrag) is not
// implemented: the sheet closes on the back key, an outside touch or dismiss().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams createContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
