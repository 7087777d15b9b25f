/*
 * Draws text slightly heavier than normal: before each draw it switches its own paint to
 * fill-and-stroke with a stroke width of 1, so every glyph is outlined as well as filled before
 * the normal text drawing runs.
 */
package com.solmetix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MediumTextView extends androidx.appcompat.widget.AppCompatTextView {

    public Context context;

    public MediumTextView(Context context){
        super(context);
        this.context = context;
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint mPaint = this.getPaint();
        // The stroke width is in pixels, so the added weight looks thinner on denser screens.
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
