/*
 * Draws the keyboard normally, then paints over two special keys. The key whose first code is -3
 * gets the shape_key_pressed background with the delete icon centred on it, and the key with code
 * -4 gets the shape_solid_4_red background with its label in 18sp white text. Other keys keep the
 * default drawing. The drawables and the Paint are created anew on each onDraw call.
 */
package com.ixtatro.mvpbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.utils.DensityUtils;

import java.util.List;

/**
 * desc : 自定义键盘
 */

public class IdCardKeyboardView extends KeyboardView {


    public IdCardKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdCardKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The default drawing runs first so the custom backgrounds and icon land on top of it. A
        // keyboard must already be set, or getKeys has nothing to read.
        super.onDraw(canvas);
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        Paint blackPaint = new Paint();
        blackPaint.setTextAlign(Paint.Align.CENTER);
        blackPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        blackPaint.setAntiAlias(true);
        for (Keyboard.Key key : keys) {
            if (key.codes[0] == -3) {
                Drawable pressedDrawable = ResourcesCompat.getDrawable(BaseApplication.getContext().getResources(),
                        R.drawable.shape_key_pressed, null);
                Drawable drawable = ResourcesCompat.getDrawable(BaseApplication.getContext().getResources(),
                        R.mipmap.id_card_key_delete, null);// 获取删除图标
                pressedDrawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);/* 设置背景 */
                pressedDrawable.draw(canvas);// 绘制进去
                final int intrinsicWidth = drawable.getIntrinsicWidth();
                final int intrinsicHeight = drawable.getIntrinsicHeight();
                // Centres the icon at its intrinsic size: a key 120 wide and an icon 48 wide give
                // a margin of 36, so the icon spans key.x + 36 to key.x + 84. An icon larger than
                // the key gives negative margins and extends past the key.
                int marginLeft = (key.width  - intrinsicWidth) / 2;
                int marginTop = (key.height  - intrinsicHeight) / 2;

                drawable.setBounds(key.x + marginLeft, key.y + marginTop, key.x + key.width  - marginLeft,
                        key.y + key.height  - marginTop);/* 设置删除图标大小 */
                drawable.draw(canvas);// 绘制图标
            }  else if (key.codes[0] == -4) {  // 绘制收起键盘按钮
                Drawable background = ResourcesCompat.getDrawable(this.getResources(),
                        R.drawable.shape_solid_4_red, null);
                background.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                background.draw(canvas);

                if (key.label != null) {
                    blackPaint.setTextSize(DensityUtils.sp2px(getContext(), 18f));
                    blackPaint.setColor(getContext().getResources().getColor(R.color.white));
                    Rect tr = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
                    Paint.FontMetricsInt fontMetrics = blackPaint.getFontMetricsInt();
                    // Centres the text vertically: with the key from 0 to 100 and font metrics top
                    // -40 and bottom 10, the baseline is (100 + 0 - 10 + 40) / 2 = 65, so the
                    // glyph box runs from 25 to 75 around the centre at 50.
                    int baseline = (tr.bottom + tr.top - fontMetrics.bottom - fontMetrics.top) / 2;
                    blackPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(key.label.toString(), tr.centerX(), baseline, blackPaint);
                }
            }
        }

    }
}
