/*
 * Makes an EditText with a numeric-password input type, capped at LENGTH (6) characters by a
 * length filter. A text watcher runs after every change and passes the whole text to the listener
 * whenever it is exactly six characters long. The callback can therefore fire again if the text is
 * edited and refilled. Set the listener with setPasswordFullListener before typing, because
 * changes made while it is null are not replayed.
 */
package com.solmetix.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Entry of a six-digit password, shown as dots; the listener hears the digits once all six are in.
 */
public class CustomPwdWidget extends EditText {
    public static final int LENGTH = 6;

    private PasswordFullListener listener;

    public CustomPwdWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter truncates longer input, pasted text included, so the length check never sees
        // more than six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == LENGTH && listener != null) {
                    listener.onPasswordFull(s.toString());
                }
            }
        });
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        this.listener = listener;
    }

    public interface PasswordFullListener {
        void onPasswordFull(String password);
    }
}
