// Stand-in for XPopup (not served here): the base of every popup. The popup view itself is the
// full-screen content of a plain android.app.Dialog; it draws the shadow and holds a container
// for the subclass's getImplLayoutId() layout (on a white panel unless it has a background),
// placed by the subclass (centre, bottom, attached).
// show() builds and shows the dialog, calls onCreate() once (after the layout is inflated), then
// onShow(); dismiss() closes the dialog and calls onDismiss(). A touch outside the container or
// the back key dismisses when popupInfo allows it and isCancelable() is true.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x80000000;

    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** True while the popup is moved up above the soft keyboard. */
    public boolean hasMoveUp;
    /** Holds the inflated impl layout; subclasses position it. */
    protected final SizeLimitLayout popupContentContainer;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        popupContentContainer = new SizeLimitLayout(context);
        // Touches on the popup's own area must not count as outside touches.
        popupContentContainer.setClickable(true);
    }

    /** The layout shown inside the popup; 0 for a popup that builds its views in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show, after the impl layout is in place. */
    protected void onCreate() {
    }

    /** Called after each show. */
    protected void onShow() {
    }

    /** Called after each dismiss. */
    protected void onDismiss() {
    }

    /** False keeps the popup open on the back key and on outside touches. */
    protected boolean isCancelable() {
        return true;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** The container the popup's layout is in. */
    public ViewGroup getPopupContentView() {
        return popupContentContainer;
    }

    /** Where the content container sits in the full-screen popup view. */
    abstract FrameLayout.LayoutParams createContainerLayoutParams();

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                View impl = LayoutInflater.from(getContext()).inflate(layoutId, popupContentContainer, false);
                // A layout with no background of its own sits on XPopup's light panel, so its
                // text never lies over the screen behind.
                if (impl.getBackground() == null && popupContentContainer.getBackground() == null) {
                    impl.setBackgroundColor(Color.WHITE);
                }
                popupContentContainer.addView(impl);
            }
            addView(popupContentContainer, createContainerLayoutParams());
            created = true;
            onCreate();
        }
        popupContentContainer.maxWidth = getMaxWidth();
        popupContentContainer.maxHeight = getMaxHeight();
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? SHADOW_COLOR : Color.TRANSPARENT);
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.setCancelable(Boolean.TRUE.equals(popupInfo.dismissOnBackPressed) && isCancelable());
        showing = true;
        popupStatus = PopupStatus.Show;
        dialog.show();
        onShow();
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            openSoftInput();
        }
        return this;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        d.setCanceledOnTouchOutside(false);
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(null);
            if (Boolean.TRUE.equals(popupInfo.moveUpToKeyboard)) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        // The back key cancels the dialog (when cancelable); a dialog closed any other way still
        // runs the popup's dismiss steps.
        d.setOnCancelListener(di -> dismiss());
        d.setOnDismissListener(di -> dismiss());
        return d;
    }

    private void openSoftInput() {
        EditText editText = findFirstEditText(this);
        if (editText == null || !popupInfo.autoFocusEditText) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        popupStatus = PopupStatus.Dismiss;
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
        Dialog d = dialog;
        if (d.isShowing()) {
            d.dismiss();
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            dialog = null;
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }

    /** Takes the focus so that the back key reaches the popup. */
    public void focusAndProcessBackPress() {
        setFocusableInTouchMode(true);
        requestFocus();
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isInsideContent(event)) {
            if (Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside) && isCancelable()) {
                dismiss();
            }
        }
        // The popup covers the screen: touches never reach what lies under it.
        return true;
    }

    private boolean isInsideContent(MotionEvent event) {
        Rect rect = new Rect();
        popupContentContainer.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    /** A FrameLayout that measures no wider or taller than its limits (0 = no limit). */
    /** The activity this popup was built in (null outside one). */
    public android.app.Activity getActivity() {
        Context c = getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof android.app.Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof android.app.Activity ? (android.app.Activity) c : null;
    }

    protected static class SizeLimitLayout extends FrameLayout {
        int maxWidth;
        int maxHeight;

        SizeLimitLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
