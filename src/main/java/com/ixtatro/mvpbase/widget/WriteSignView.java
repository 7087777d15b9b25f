/*
 * Records finger movement into a single Path and draws it with an 8-pixel black anti-aliased
 * stroke. Each down starts a new sub-path and each move extends it. The first move after creation
 * or clear sets signed and fires onSigned once. clear resets both the path and the flag, so the
 * next move fires the listener again.
 */
package com.ixtatro.mvpbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: strokes follow the finger; the listener hears of the first stroke.
 */
public class WriteSignView extends View {

    public interface OnSignedListener {
        void onSigned();
    }

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set by the first move, not the first down, so a tap alone does not count as a signature.
     */
    private boolean signed;
    private OnSignedListener listener;

    public WriteSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        this.listener = listener;
    }

    public boolean isSigned() {
        return signed;
    }

    public void clear() {
        path.reset();
        signed = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and move change the path; up, cancel and all other actions just redraw.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
            if (!signed) {
                signed = true;
                if (listener != null) {
                    listener.onSigned();
                }
            }
        }
        invalidate();
        // Returning true claims the gesture, so move events keep arriving after the down.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
