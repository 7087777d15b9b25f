/*
 * Extends the Material TabLayout so that, after each normal measure pass, each tab view in the
 * strip gets zero padding and a height taken from DensityUtils.dp2px(44). It reaches into the
 * library's tab view class by reflection to read its textView field. Any exception ends the loop
 * and is only printed, so tabs not yet reached keep the sizes the superclass gave them.
 */
package com.ixtatro.mvpbase.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixtatro.mvpbase.utils.DensityUtils;

import java.lang.reflect.Field;

public class MyTabLayout extends TabLayout {
    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first child of a TabLayout is taken as the strip holding one view per tab; the cast
        // relies on that layout.
        LinearLayout mTabStrip = (LinearLayout) getChildAt(0);

        try {
            for (int i = 0; i < mTabStrip.getChildCount(); ++i) {
                View tabView = mTabStrip.getChildAt(i);

                // The nested class is loaded by its binary name, where $ marks an inner class, and
                // its private textView field is made accessible; a failed lookup jumps to the
                // catch below.
                Class c = getContext().getClassLoader().loadClass("com.google.android.material.tabs.TabLayout$TabView");
                Field mMinWidth = c.getDeclaredField("textView");
                mMinWidth.setAccessible(true);
                TextView mTextView = (TextView) mMinWidth.get(tabView);
                mTextView.getMeasuredWidth();
                mTextView.getMeasuredHeight();
                // The cast assumes LinearLayout params, since the tab sits in the strip;
                // setLayoutParams then asks for another layout pass with the new height.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.height = DensityUtils.dp2px(44);
                tabView.setPadding(0, 0, 0, 0);
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
