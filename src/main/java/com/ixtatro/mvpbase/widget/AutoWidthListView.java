/*
 * Sizes a ListView to its widest row whenever the parent does not fix its width. onMeasure builds
 * and measures every adapter row with no constraint. It then forces an exact width of the widest
 * row plus the horizontal padding before the normal list measurement runs.
 */
package com.ixtatro.mvpbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list view as wide as its widest row (for the small operate menus).
 */
public class AutoWidthListView extends ListView {

    public AutoWidthListView(Context context) {
        super(context);
    }

    public AutoWidthListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ListAdapter adapter = getAdapter();
        // With an EXACTLY width the parent has already decided the size, so the normal measurement
        // stands.
        if (adapter != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                // No recycled view is passed, so every row is built again on each measure; the
                // cost grows with the adapter count.
                View row = adapter.getView(i, null, this);
                row.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                width = Math.max(width, row.getMeasuredWidth());
            }
            // With an empty adapter, the width is just the left and right padding.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
