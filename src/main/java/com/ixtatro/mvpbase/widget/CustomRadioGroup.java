/*
 * Lets a checked radio button be unchecked by tapping it again. For each RadioButton added
 * directly, a touch listener records the checked id before the tap changes it, and the click
 * listener clears the group when that id is the tapped button's.
 */
package com.ixtatro.mvpbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class CustomRadioGroup extends RadioGroup {

	public int lastCheckedId = -1;
	
	public CustomRadioGroup(Context context) {
		super(context);
	}
	
	public CustomRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (child instanceof RadioButton) {
			final RadioButton childButton = (RadioButton) child;
			// 再次点击已选中的按钮时取消选中
			childButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (lastCheckedId == view.getId()) clearCheck();
				}
			});

			childButton.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					// Returning false lets the touch continue, so the button still checks itself
					// and its click listener runs.
					lastCheckedId = getCheckedRadioButtonId();
					return false;
				}
			});

		}
		super.addView(child, index, params);
	}


}
