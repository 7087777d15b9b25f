/*
 * Hides, shows and toggles the soft keyboard through InputMethodManager. Hiding needs a window
 * token, so hideKeyboard finds or creates a focused view before delegating to
 * hideSoftInputFromView. Showing first makes the target focusable and focused, then requests the
 * keyboard and also forces a toggle, with a callback that toggles again if the keyboard reports
 * hidden. showKeyboardDelayed runs showKeyboard with no flags 200 ms later on the view's queue.
 */
package com.ixtatro.mvpbase.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘管理工具类
 */
public class KeyboardUtils {
    /**
     * 隐藏输入法
     */
    public static void hideKeyboard(Context context, Activity activity) {
        View v = activity.getCurrentFocus();
        // With no focused view there is no window token to hide against, so a view inside the
        // decor view is used instead.
        if (v == null) {
            View decorView = activity.getWindow().getDecorView();
            // The tag lets later calls reuse the same placeholder instead of adding another
            // EditText each time.
            v = decorView.findViewWithTag("keyboardTagView");
            if (v == null) {
                // 添加一个不可见的视图做隐藏软键盘的焦点
                v = new EditText(activity);
                v.setTag("keyboardTagView");
                ((ViewGroup) decorView).addView(v, 0, 0);
            }
            v.requestFocus();
        }
        hideSoftInputFromView(context,v);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInputFromView(Context context, View view) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im == null) {
            return;
        }
        // Flags 0 hides the keyboard however it was shown.
        im.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(final Context context, final View view, final int showFlags) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        //对控件申请焦点是为了让软键盘认为需要输入，否则无法输入，
        // 即使打开软键盘了，也不会出现光标，同样道理也无法删除字符
        final ResultReceiver receiver = new ResultReceiver(new Handler()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                // 根据resultCode判断软键盘的状态
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN ||
                        resultCode == InputMethodManager.RESULT_HIDDEN) {
                    toggleSoftInput(context); // 逻辑：响应为隐藏时切换显示
                }
            }
        };
        imm.showSoftInput(view, showFlags, receiver);
        // This runs immediately after showSoftInput, before the receiver's result arrives.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
        //第一个参数为显示标志（强制显示），第二个参数为隐藏标志（仅隐藏隐式显示的输入法）
    }

    /**
     * 切换显示
     */
    public static void toggleSoftInput(Context context) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im == null) {
            return;
        }
        // Toggle with no flags flips between shown and hidden.
        im.toggleSoftInput(0, 0);
    }

    /**
     * 延迟弹出键盘
     */
    public static void showKeyboardDelayed(final Context context,final View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(context,view,0);
            }
        }, 200);
    }
}
