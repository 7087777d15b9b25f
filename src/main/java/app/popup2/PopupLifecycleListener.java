/*
 * Hooks for each stage of a BasePopupView: create, created, show, drag, preparing to dismiss and
 * dismiss, and page scroll and selection. It also takes back presses through a method that returns
 * a boolean.
 */
package app.popup2;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupLifecycleListener {

    void onCreate(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void onDrag(BasePopupView popupView);

    boolean onBackPressed(BasePopupView popupView);

    void onCreated(BasePopupView popupView);

    void onDismissPrepare(BasePopupView popupView);

    void onPageScroll(BasePopupView popupView,int position,float positionOffset,boolean state);

    void onPageSelected(BasePopupView popupView,int position);
}
