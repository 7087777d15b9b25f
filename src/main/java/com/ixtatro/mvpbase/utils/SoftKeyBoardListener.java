/*
 * Detects the soft keyboard appearing and disappearing by comparing the window's visible frame
 * height on each global layout pass with the last height kept in previousHeight. The constructor
 * registers the layout listener; attach creates an instance and sets the callback, and it is the
 * only way to set it because the setter is private. A null listener still tracks heights but
 * reports nothing.
 */
package com.ixtatro.mvpbase.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软件盘弹出和隐藏的辅助类.
 */
public class SoftKeyBoardListener {
    public View rootView;//activity的根视图
    public int previousHeight;//记录上一次的可视区域高度

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    public OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getRootView(SoftKeyBoardListener.this).getWindowVisibleDisplayFrame(r);
                //获取当前界面可视部分
                int height = r.height();
                System.out.println("" + height);
                //可视区域高度变化超过200，则视为键盘弹出或收起
                if (previousHeight == 0) {
                    previousHeight = height;
                    return;
                }
                if (previousHeight == height) {
                    return;
                }
                // Example: baseline 1920 and visible 1100 give 820, which is above 200, so
                // onKeyboardShown(820) fires and 1100 becomes the baseline. A change of 200 or
                // less keeps the old baseline, so the sequence 1920, 1800, 1650 reports 270 on the
                // third pass.
                if (previousHeight - height > 200) {
                    if (getListener(SoftKeyBoardListener.this) != null) {
                        getListener(SoftKeyBoardListener.this).onKeyboardShown(previousHeight - height);
                    }
                    previousHeight = height;
                }
                if (height - previousHeight > 200) {
                    if (getListener(SoftKeyBoardListener.this) != null) {
                        getListener(SoftKeyBoardListener.this).onKeyboardHidden(height - previousHeight);
                    }
                    previousHeight = height;
                }
            }
        });

    }

    public static void attach(View rootView, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(rootView).setOnSoftKeyBoardChangeListener(listener);
    }

    public static View getRootView(SoftKeyBoardListener softKeyBoardListener) {
        return softKeyBoardListener.rootView;
    }

    public static OnSoftKeyBoardChangeListener getListener(SoftKeyBoardListener softKeyBoardListener) {
        return softKeyBoardListener.listener;
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
