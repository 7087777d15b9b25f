/*
 * Drives a CarNumberKeyboardView in place of the system keyboard. init must run first: it builds
 * the two keyboards, silences the soft input and registers this listener. Every key then goes
 * through onKey, which edits the text and lets pickKeyboard swap layouts. Only onKey reacts; the
 * other listener callbacks do nothing.
 */
package keyboard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ixtatro.mine.R;
import com.ixtatro.mine.widget.CarNumberKeyboardView;
import com.ixtatro.mvpbase.utils.KeyboardUtils;

/**
 * Types a licence plate into an EditText with the plate keyboard: the province abbreviations for
 * the first character, then digits and letters; -3 deletes; at most 8 characters (new-energy
 * plates).
 */
public class CarNumberKeyboardController implements KeyboardView.OnKeyboardActionListener {
    static final int DELETE = -3;
    static final int MAX = 8;

    private final Activity activity;
    private final EditText input;
    private final CarNumberKeyboardView keyboardView;
    /**
     * Built in init, which is also where this listener is registered, so onKey cannot arrive
     * before the keyboards exist.
     */
    private Keyboard provinces;
    private Keyboard letters;

    public CarNumberKeyboardController(Activity activity, EditText input, CarNumberKeyboardView keyboardView) {
        this.activity = activity;
        this.input = input;
        this.keyboardView = keyboardView;
    }

    public void init() {
        provinces = new Keyboard(activity, R.xml.province_abbreviation);
        letters = new Keyboard(activity, R.xml.number_or_letters);
        // Keeps the system keyboard from opening on focus and hides one already shown, so only the
        // plate keyboard types into the field.
        input.setShowSoftInputOnFocus(false);
        KeyboardUtils.hideSoftInputFromView(activity, input);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
        pickKeyboard();
    }

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    private void pickKeyboard() {
        // Empty text gets the provinces layout and anything else the letters layout. For example,
        // typing the first character switches away from provinces, and deleting back to empty
        // brings them back.
        Keyboard wanted = input.getText().length() == 0 ? provinces : letters;
        // Calling setKeyboard only when the layout actually changes avoids resetting the view on
        // every key.
        if (keyboardView.getKeyboard() != wanted) {
            keyboardView.setKeyboard(wanted);
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable text = input.getText();
        if (primaryCode == DELETE) {
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        } else if (text.length() < MAX) {
            text.append(String.valueOf((char) primaryCode));
        }
        // Keeps the cursor at the end after every edit.
        input.setSelection(text.length());
        pickKeyboard();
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
