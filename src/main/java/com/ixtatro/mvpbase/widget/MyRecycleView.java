package com.ixtatro.mvpbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The image grid of UploadImgAndInfoView: a RecyclerView that does not scroll on its own. */
public class MyRecycleView extends RecyclerView {
    public MyRecycleView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
