package com.ixtatro.mvpbase.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.ixtatro.mvpbase.R;

/**
 * Drives the ID-card keyboard (res/xml/id_card_key: digits, X, -3 delete, -4 done) for one
 * EditText: keys edit the text at the cursor, at most 18 characters; done tells the listener.
 */
public class IdCardKeyboardHelper implements KeyboardView.OnKeyboardActionListener {

    public interface OnDoneListener {
        void onDone();
    }

    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private OnDoneListener listener;

    public IdCardKeyboardHelper(Activity activity, EditText editText, KeyboardView keyboardView) {
        this.activity = activity;
        this.editText = editText;
        this.keyboardView = keyboardView;
        keyboardView.setKeyboard(new Keyboard(activity, R.xml.id_card_key));
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    public void setListener(OnDoneListener listener) {
        this.listener = listener;
    }

    /** The system keyboard stays hidden for this field. */
    public void disableSoftInput() {
        editText.setShowSoftInputOnFocus(false);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public boolean isKeyboardVisible() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable text = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        if (primaryCode == -3 || primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            if (listener != null) {
                listener.onDone();
            }
        } else if (text.length() < 18) {
            text.insert(start, String.valueOf((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
