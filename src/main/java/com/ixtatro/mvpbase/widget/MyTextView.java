/*
 * Replaces the measured height with an estimate from the text: the line count times (descent minus
 * ascent plus the extra line spacing), plus the compound top and bottom padding. onMeasure lets
 * the platform measure first, then, once a Layout exists, overrides only the height.
 */
package com.ixtatro.mvpbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {

    public Context context;

    public MyTextView(Context context) {
        super(context);
        this.context = context;
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * dimensInHight receives the height MeasureSpec mode from onMeasure. The parent must be a
     * ViewGroup because of the casts below.
     */
    public final float measureTextHeight(String text, int dimensInHight) {
        final float dimensInWeight = getMeasuredWidth();

        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float parentPaddingLeft = ((ViewGroup) getParent()).getPaddingLeft();
        float parentPaddingRight = ((ViewGroup) getParent()).getPaddingRight();

        int wrapNum = 0; // 行数
        float lineSpace = 0;// 间距
        if (text.contains("\n")) {
            String[] specialChars = text.split("\n", -1);
            wrapNum += specialChars.length - 1;
        }

        if (dimensInHight == 0) {//高度未限定时按屏幕宽度计算
            // Mode 0 is UNSPECIFIED, so the text wraps against the screen width minus this view's
            // and the parent's horizontal padding; other modes use the measured width. Example:
            // text 500px wide over 300px gives ceil(1.67) = 2 lines, plus 1 for each newline.
            wrapNum += Math.ceil((getPaint().measureText(text)) / ((screenWidth - getPaddingLeft() - parentPaddingLeft - parentPaddingRight - getPaddingRight())));
        }else {//否则按控件宽度计算
            wrapNum += Math.ceil((getPaint().measureText(text)) / ((dimensInWeight - getPaddingLeft() - getPaddingRight())));
        }
        lineSpace = getLineSpacingExtra();
        // With descent minus ascent of 40, extra spacing of 4 and 3 lines, the height is 40 × 3 +
        // 4 × 3 = 132.
        float textHeight = ((getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent) * (wrapNum)) + lineSpace * (wrapNum) ;
        return textHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (this.getLayout() != null) {
            int h = (int) Math.ceil(measureTextHeight(getText().toString(), mode)) + getCompoundPaddingTop() + getCompoundPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), h);
        }
    }
}
