/*
 * Turns key codes from a custom KeyboardView into edits of one EditText: each code is inserted as
 * a character at the cursor, delete removes the character before it, and done goes to the
 * OnDoneListener. disableSoftInput keeps the system keyboard from opening for the field, and
 * showKeyboard makes the custom one visible.
 */
package com.ixtatro.mvpbase.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.widget.IdCardKeyboardView;

/**
 * Drives the ID-card keyboard (R.xml.id_card_key: digits, X, delete, done) into an EditText in
 * place of the system keyboard.
 */
public class IdCardKeyboardHelper implements KeyboardView.OnKeyboardActionListener {
    private final Activity activity;
    private final EditText editText;
    private final IdCardKeyboardView keyboardView;
    private OnDoneListener listener;

    public IdCardKeyboardHelper(Activity activity, EditText editText, IdCardKeyboardView keyboardView) {
        this.activity = activity;
        this.editText = editText;
        this.keyboardView = keyboardView;
        // Keys come from R.xml.id_card_key; preview popups are off and this helper receives every
        // key event.
        keyboardView.setKeyboard(new Keyboard(activity, R.xml.id_card_key));
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    public void setListener(OnDoneListener listener) {
        this.listener = listener;
    }

    /** The field keeps its cursor but no system keyboard opens for it. */
    public void disableSoftInput() {
        editText.setShowSoftInputOnFocus(false);
        KeyboardUtils.hideSoftInputFromView(activity, editText);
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
        // getSelectionStart is -1 when the field has no selection, so delete then does nothing and
        // insert falls back to position 0.
        int start = editText.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            if (listener != null) {
                listener.onDone();
            }
        } else if (text.length() < 18) {
            // The key code is taken as a character code, e.g. code 88 inserts "X"; typing "7" with
            // the cursor at 5 in "11010" gives "110107".
            text.insert(Math.max(start, 0), String.valueOf((char) primaryCode));
        }
    }

    /**
     * The remaining callbacks are required by the listener interface and do nothing.
     */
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

    public interface OnDoneListener {
        void onDone();
    }
}
