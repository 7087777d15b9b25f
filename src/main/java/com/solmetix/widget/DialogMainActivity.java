/*
 * Activity whose only work is to set the dialog_activity_main layout as its content in onCreate.
 */
package com.solmetix.widget;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DialogMainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_main);
    }
}
