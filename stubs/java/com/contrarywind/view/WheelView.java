// Stand-in for Android-PickerView's WheelView (not served here): a vertical wheel that draws the
// current item between two divider lines with its neighbours above and below. Dragging scrolls
// it and it settles on the nearest item when released; a tap on a neighbour moves to that item.
// Either way the listener is then told the new index (posted to the main thread). Cyclic wheels
// wrap around; others stop at the first and last item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A wheel that draws its items as flat, evenly spaced rows. The library's WheelView draws them on
 * a curved 3D surface and keeps scrolling after a fling. This one follows the finger only while it
 * is down. On release it snaps straight to the nearest item, with no animation or inertia, and
 * then reports that item.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private boolean centerLabel = true;
    private int itemsVisible = 7;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private float itemHeight;

    /** The index shown at scroll offset 0. */
    private int initPosition;
    /** Scroll offset in pixels; one item is itemHeight. */
    private float totalScrollY;
    private float downY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setTextSize(18);
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        // The current index is kept, so setCurrentItem may come before or after this.
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public final void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /** The index under the dividers: wrapped on a cyclic wheel, clamped to the items otherwise. */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(index, count - 1));
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Size in dp. */
    public final void setTextSize(float size) {
        // There is no check on the size here, so zero or a negative size is applied as given. The
        // library's WheelView ignores sizes that are not above zero.
        float px = size * getResources().getDisplayMetrics().density;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        updateItemHeight();
    }

    public void setItemsVisibleCount(int visibleCount) {
        // An odd count keeps the current item in the middle.
        itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            updateItemHeight();
        }
    }

    /** Text drawn after the items (e.g. a unit). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** True: only the current item shows the label; false: every item does. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void updateItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Where fonts report no height, the text size stands in for it.
        float textHeight = Math.max(fm.descent - fm.ascent, paintCenter.getTextSize());
        itemHeight = Math.max(1f, lineSpacingMultiplier * textHeight);
        requestLayout();
        invalidate();
    }

    private String getContentText(int index, boolean center) {
        Object item = adapter.getItem(index);
        String text;
        if (item == null) {
            text = "";
        } else if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else {
            text = item.toString();
        }
        if (label != null && (center || !centerLabel)) {
            text += label;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            widest = Math.max(widest, paintCenter.measureText(getContentText(i, true)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int count = getItemsCount();
        float centerTextWidth = 0;
        if (count > 0) {
            float position = totalScrollY / itemHeight;
            int base = (int) Math.floor(position);
            float fraction = position - base;
            Paint.FontMetrics fm = paintCenter.getFontMetrics();
            float baselineShift = -(fm.ascent + fm.descent) / 2f;
            int half = itemsVisible / 2 + 1;
            for (int k = -half; k <= half; k++) {
                int index = initPosition + base + k;
                if (cyclic) {
                    index = Math.floorMod(index, count);
                } else if (index < 0 || index >= count) {
                    continue;
                }
                float y = centerY + (k - fraction) * itemHeight;
                float distance = Math.abs(y - centerY);
                boolean center = distance < itemHeight / 2f;
                Paint paint = center ? paintCenter : paintOuter;
                paint.setColor(center ? textColorCenter : textColorOut);
                if (alphaGradient && !center) {
                    float alpha = 1f - distance / (centerY + itemHeight / 2f);
                    paint.setAlpha((int) (Color.alpha(paint.getColor()) * Math.max(0f, alpha)));
                }
                String text = getContentText(index, center);
                canvas.drawText(text, centerX, y + baselineShift, paint);
                if (center) {
                    centerTextWidth = paint.measureText(text);
                }
            }
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && centerTextWidth > 0) {
            float margin = paintCenter.getTextSize() / 2f;
            left = Math.max(0, centerX - centerTextWidth / 2f - margin);
            right = Math.min(getWidth(), centerX + centerTextWidth / 2f + margin);
        }
        canvas.drawLine(left, top, right, top, paintDivider);
        canvas.drawLine(left, bottom, right, bottom, paintDivider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getY();
                lastY = event.getY();
                clampScroll();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap: move the tapped row to the middle.
                    totalScrollY += Math.round((event.getY() - getHeight() / 2f) / itemHeight) * itemHeight;
                    performClick();
                }
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void clampScroll() {
        if (cyclic) {
            return;
        }
        float min = -initPosition * itemHeight;
        float max = (getItemsCount() - 1 - initPosition) * itemHeight;
        totalScrollY = Math.max(min, Math.min(totalScrollY, max));
    }

    /** Snaps to the nearest item and reports it. */
    private void settle() {
        clampScroll();
        totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight;
        invalidate();
        onItemSelected();
    }

    /** What moved the wheel (told to smoothScroll). */
    public enum ACTION { CLICK, FLING, DAGGLE }

    /** Nothing to cancel: this wheel scrolls on its touch events, with no timer task. */
    public void cancelFuture() {
    }

    public boolean isLoop() {
        return cyclic;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    /**
     * The action is ignored and the wheel snaps to the nearest item at once. The library animates
     * this scroll with a scheduled task, which cancelFuture can stop.
     */
    public void smoothScroll(ACTION action) {
        settle();
    }

    /** Reports the item in the middle to the listener. */
    public final void onItemSelected() {
        final int selected = getCurrentItem();
        if (onItemSelectedListener != null) {
            post(() -> onItemSelectedListener.onItemSelected(selected));
        }
    }
}
