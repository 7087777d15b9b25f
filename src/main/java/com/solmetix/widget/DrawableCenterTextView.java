/*
 * Makes a TextView that shifts its drawing when a left compound drawable is set, so the drawable,
 * its padding and the text sit centred as one block; without a left drawable it draws as usual.
 */
package com.solmetix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose left drawable and text are drawn together in the middle of the view.
 */
public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // content is text width plus icon width plus drawable padding. For example, a 200-wide
            // view with no padding, 100 of text, a 24-wide icon and 8 of padding shifts by (200 -
            // 132) / 2 = 34; content wider than the space gives 0, never a negative shift.
            float content = getPaint().measureText(getText().toString()) + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            canvas.translate(Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - content) / 2), 0);
        }
        super.onDraw(canvas);
    }
}
