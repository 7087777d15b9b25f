// Stand-in for XPopupExt (not served here): told whenever a WheelTime's selection changes.
package com.lxj.xpopupext.listener;

public interface ISelectTimeCallback {

    void onTimeSelectChanged();
}
