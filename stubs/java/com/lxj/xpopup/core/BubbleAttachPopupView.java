// Stand-in for XPopup (not served here): an attached popup drawn as a rounded bubble whose arrow
// points at the anchor. Colour, corner radius and arrow size are set by the subclass.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BubbleAttachPopupView extends AttachPopupView {
    private final BubbleDrawable bubble = new BubbleDrawable();

    public BubbleAttachPopupView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        bubble.radius = 6 * density;
        bubble.arrowWidth = 10 * density;
        bubble.arrowHeight = 6 * density;
        popupContentContainer.setBackground(bubble);
        applyArrowSpace();
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.paint.setColor(color);
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubble.radius = radius;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int arrowWidth) {
        bubble.arrowWidth = arrowWidth;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int arrowHeight) {
        bubble.arrowHeight = arrowHeight;
        applyArrowSpace();
        return this;
    }

    /** Rounds the arrow's tip. */
    public BubbleAttachPopupView setArrowRadius(int arrowRadius) {
        bubble.paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
        bubble.invalidateSelf();
        return this;
    }

    private void applyArrowSpace() {
        // Room for the arrow on both sides, so the bubble need not be measured again when it
        // moves from below the anchor to above it.
        int space = (int) bubble.arrowHeight;
        popupContentContainer.setPadding(0, space, 0, space);
        bubble.invalidateSelf();
    }

    @Override
    void onPlaced(boolean below, float anchorCenterX) {
        bubble.arrowUp = below;
        bubble.arrowCenterX = anchorCenterX;
        bubble.invalidateSelf();
    }

    private static final class BubbleDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius;
        float arrowWidth;
        float arrowHeight;
        float arrowCenterX = -1;
        boolean arrowUp = true;

        BubbleDrawable() {
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            float width = getBounds().width();
            float height = getBounds().height();
            RectF body = new RectF(0, arrowHeight, width, height - arrowHeight);
            canvas.drawRoundRect(body, radius, radius, paint);
            float half = arrowWidth / 2f;
            float center = arrowCenterX < 0 ? width / 2f : arrowCenterX;
            center = Math.max(radius + half, Math.min(center, width - radius - half));
            Path arrow = new Path();
            if (arrowUp) {
                arrow.moveTo(center - half, arrowHeight);
                arrow.lineTo(center, 0);
                arrow.lineTo(center + half, arrowHeight);
            } else {
                arrow.moveTo(center - half, height - arrowHeight);
                arrow.lineTo(center, height);
                arrow.lineTo(center + half, height - arrowHeight);
            }
            arrow.close();
            canvas.drawPath(arrow, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
