// Stand-in for XPopupExt (not served here): what a TimePickerPopup reports: each change of the
// wheels, the confirmed time, and cancel.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {

    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    void onCancel();
}
