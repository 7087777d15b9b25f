// Stand-in for XPopup (not served here): the state of a popup.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Dismiss
}
