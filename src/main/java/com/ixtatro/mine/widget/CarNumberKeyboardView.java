/*
 * Extends the platform KeyboardView so that, after the normal key rendering, chosen keys are
 * repainted by hand. The key whose first code is -3 is covered with a pressed-style shape and a
 * delete icon centred inside it. Keys with first code 73 or 79 are covered with an unpressed-style
 * shape, and their label is redrawn in grey. Keys matching neither code keep the default look, and
 * the paint and drawables are created anew on every onDraw call.
 */
package com.ixtatro.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.ixtatro.mine.R;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.DensityUtils;

import java.util.List;

import androidx.core.content.res.ResourcesCompat;

public class CarNumberKeyboardView extends KeyboardView {


    public CarNumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarNumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Must run first: the base class paints every key, and the overlays below go on top of it,
        // so drawing them before this call would leave them hidden.
        super.onDraw(canvas);
        // Needs a keyboard set on the view before drawing; each key supplies its position and size
        // in view pixels.
        List<Keyboard.Key> keyList = getKeyboard().getKeys();
        // One paint serves all label keys, and its size and colour are set only inside the 73/79
        // branch.
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        textPaint.setTypeface(typeface);
        textPaint.setAntiAlias(true);
        for (Keyboard.Key key : keyList) {
            // Key with code -3 gets the pressed background and a centered delete icon
            if (key.codes[0] == -3) {
                Drawable key_press = ResourcesCompat.getDrawable(BaseApplication.getContext().getResources(), R.drawable.shape_key_pressed, null);
                key_press.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                key_press.draw(canvas);
                Drawable delete = ResourcesCompat.getDrawable(BaseApplication.getContext().getResources(), R.mipmap.mine_id_card_key_delete, null);
                int intrinsicWidth = delete.getIntrinsicWidth();
                int intrinsicHeight = delete.getIntrinsicHeight();
                // Centres the icon: a 100-pixel key with a 40-pixel icon gives padding 30, so the
                // icon spans x+30 to x+70. With an odd difference the division rounds down, so a
                // 41-pixel icon gets bounds 42 wide. An icon larger than the key gives negative
                // padding and bounds outside the key.
                int paddingLeft = (key.width - intrinsicWidth) / 2;
                int paddingTop = (key.height - intrinsicHeight) / 2;
                delete.setBounds(key.x + paddingLeft,
                        key.y + paddingTop , key.x + key.width - paddingLeft,
                        key.y + key.height - paddingTop);
                delete.draw(canvas);
                // Skips the label branch, so no text is drawn over the delete icon.
                continue;
            }

            // Keys 'I' (73) and 'O' (79) get the unpressed background and a grey label
            if (key.codes[0] == 73 || key.codes[0] == 79) {
                Drawable key_no_press = ResourcesCompat.getDrawable(this.getResources(), R.drawable.shape_key_no_press, null);
                key_no_press.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                key_no_press.draw(canvas);
                // Keys without a label keep only the unpressed background.
                if (key.label != null) {
                    textPaint.setTextSize(DensityUtils.toPx(getContext(), 20.0F));
                    textPaint.setColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.grey_898a8d));
                    Rect keyRect = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
                    Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                    // Centres the text vertically: fontMetrics.top is negative and bottom
                    // positive, so a key from 0 to 100 with top -40 and bottom 10 gets baseline
                    // (100 + 0 - 10 + 40) / 2 = 65, which puts the glyph box from 25 to 75.
                    int baseline = (keyRect.bottom + keyRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(key.label.toString(), keyRect.centerX(), baseline, textPaint);
                }
            }
        }
    }
}
