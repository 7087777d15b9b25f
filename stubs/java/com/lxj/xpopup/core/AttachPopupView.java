// Stand-in for XPopup (not served here): a popup placed next to popupInfo.atView: below it when
// there is room (else above), left edges aligned, moved by offsetX/offsetY and kept on screen.
// Without an anchor it sits in the middle.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams createContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = popupContentContainer;
        int width = content.getWidth();
        int height = content.getHeight();
        View anchor = popupInfo.atView;
        if (anchor == null) {
            content.setTranslationX((getWidth() - width) / 2f);
            content.setTranslationY((getHeight() - height) / 2f);
            return;
        }
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int[] ownLocation = new int[2];
        getLocationOnScreen(ownLocation);
        int anchorLeft = anchorLocation[0] - ownLocation[0];
        int anchorTop = anchorLocation[1] - ownLocation[1];
        int anchorBottom = anchorTop + anchor.getHeight();

        boolean below = anchorBottom + popupInfo.offsetY + height <= getHeight()
                || anchorTop - popupInfo.offsetY - height < 0;
        float x = anchorLeft + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, getWidth() - width));
        float y = below ? anchorBottom + popupInfo.offsetY : anchorTop - popupInfo.offsetY - height;
        content.setTranslationX(x);
        content.setTranslationY(y);
        onPlaced(below, anchorLeft + anchor.getWidth() / 2f - x);
    }

    /** Tells where the popup went: below the anchor or above, and the anchor's centre in it. */
    void onPlaced(boolean below, float anchorCenterX) {
    }
}
