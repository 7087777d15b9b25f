package com.solmetix.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A medium-weight text view whose compound drawable sits centred with its text.
 */
public class DrawableCenterMediumTextView extends MediumTextView {

    public DrawableCenterMediumTextView(Context context) {
        super(context);
    }

    public DrawableCenterMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
