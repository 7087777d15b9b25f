/*
 * Lays out a multi-line main text with a single-line label placed just after the end of the text's
 * last line, both as children of one frame. The constructor reads sizes, colors and the label
 * background from styled attributes, then initViews builds both text views from those fields.
 * setText stores the text, shows it and registers this view as a global layout listener. On the
 * next layout pass, onGlobalLayout runs adjustAppendPosition and unregisters. adjustAppendPosition
 * either sets the label's margins or, when the label cannot fit on the last line, appends a
 * newline and calls setText again.
 */
package com.solmetix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtatro.mvpbase.utils.DensityUtils;

public class AppendViewAfterTextView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    public TextView mainTextView; // 正文文本框
    public TextView appendTextView; // 标签框
    public FrameLayout.LayoutParams appendLayoutParams; // 标签的布局
    public String text;//缓存主文本的文字
    public int appendGap;//标签和正文的间距
    public float mainTextSize;//正文字号
    public float appendTextSize;//标签字号
    public int mainTextColor;//正文颜色
    public int appendTextColor;//标签颜色
    public Drawable appendBackground;//标签背景

    /**
     * Without attributes the sizes and colors take the same fallbacks as a layout that omits them,
     * and the label background stays null.
     */
    public AppendViewAfterTextView(Context context) {
        this(context, null);
    }

    public AppendViewAfterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppendViewAfterTextView);
        try {
            // A throwaway TextView supplies the theme's default text color, so unset color
            // attributes match a plain TextView.
            int defaultTextColor = new TextView(context).getCurrentTextColor();
            // getDimension returns pixels, and the fallback 14 is also applied as pixels because
            // initViews sets sizes with COMPLEX_UNIT_PX.
            mainTextSize = typedArray.getDimension(R.styleable.AppendViewAfterTextView_main_text_size, 14);
            appendTextSize = typedArray.getDimension(R.styleable.AppendViewAfterTextView_append_text_size, 14);
            mainTextColor = typedArray.getColor(R.styleable.AppendViewAfterTextView_main_text_color, defaultTextColor);
            appendTextColor = typedArray.getColor(R.styleable.AppendViewAfterTextView_append_text_color, defaultTextColor);
            appendBackground = typedArray.getDrawable(R.styleable.AppendViewAfterTextView_append_bg);
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            typedArray.recycle();
        }
        // Must run after the fields above are read, because initViews applies them to the new
        // children.
        initViews();
    }

    public final void initViews() {
        // The gap is in pixels and is used both in the fit test and as extra left margin.
        appendGap = DensityUtils.dpToPx(5);
        mainTextView = new TextView(getContext());
        mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainTextSize);
        mainTextView.setLineSpacing(1f, 1.2f);
        // Without font padding, the layout height is made only of line heights, which the top
        // margin calculation relies on.
        mainTextView.setIncludeFontPadding(false);
        setTextColor(mainTextColor);

        appendTextView = new TextView(getContext());
        appendTextView.setBackground(appendBackground);
        appendTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, appendTextSize);
        appendTextView.setSingleLine();
        appendTextView.setTextColor(appendTextColor);
        appendTextView.setPadding(DensityUtils.dpToPx(4), DensityUtils.dpToPx(2), DensityUtils.dpToPx(4), DensityUtils.dpToPx(2));
        // The label keeps this same params object; adjustAppendPosition edits its margins and
        // reapplies it.
        appendLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        appendTextView.setLayoutParams(appendLayoutParams);

        // The main text is added first and the label second, so the label draws above it; both
        // start at the top-left until margins are set.
        LayoutParams mainLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mainTextView, mainLayoutParams);
        addView(appendTextView);
    }

    // Places the label after the last line of text, or pushes the text to a new line if it does not fit
    public final void adjustAppendPosition() {
        Layout layout = mainTextView.getLayout();
        // The layout is null until the text has been measured; the label then stays where it is.
        if (layout == null) return;
        int lastLineNum = layout.getLineCount() - 1;
        float lastLineWidth = layout.getLineWidth(lastLineNum);
        int lastLineEndNum = layout.getLineEnd(lastLineNum);
        if (lastLineWidth > 0 && lastLineWidth + appendTextView.getMeasuredWidth() + appendGap - (getWidth() - getPaddingRight() - getPaddingLeft()) > 0) {
            // Only the cached text gains the newline; the margins are left for a later pass.
            text = text + "\n";
            setText(text);
            return;
        }
        // Average line height, e.g. a layout 150 high with 3 lines gives 50.
        int lineHeight = layout.getHeight() / layout.getLineCount();
        // The horizontal position at the offset just past the last character is where the text
        // ends.
        int lastLineEndOffset = (int) layout.getSecondaryHorizontal(lastLineEndNum);
        appendLayoutParams.leftMargin = lastLineEndOffset + appendGap;
        // Centers the label on the last line, e.g. 150 - 0 - 25 - 15 = 110 for a label 30 high.
        appendLayoutParams.topMargin = layout.getHeight() - mainTextView.getPaddingBottom() - lineHeight / 2 - appendTextView.getHeight() / 2;
        appendTextView.setLayoutParams(appendLayoutParams);
    }

    @Override
    public void onGlobalLayout() {
        adjustAppendPosition();
        // Unregistering stops the margins from being recomputed on every later layout.
        mainTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Null or empty text hides the label with GONE; placement is left to adjustAppendPosition,
     * which reads the label's measured width.
     */
    public void setSpecialViewText(String text) {
        if (text == null || text.length() == 0) {
            appendTextView.setVisibility(View.GONE);
        } else {
            appendTextView.setVisibility(View.VISIBLE);
        }
        appendTextView.setText(text);
    }

    /**
     * The text is cached so adjustAppendPosition can append a newline to it.
     */
    public void setText(String text) {
        this.text = text;
        mainTextView.setText(text);
        mainTextView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Changes only the main text; the label keeps appendTextColor.
     */
    public void setTextColor(int color) {
        mainTextView.setTextColor(color);
    }
}
