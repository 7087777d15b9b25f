/*
 * A cancelable centred popup that shows the te_waybill_copy text. Tapping the content area calls
 * onCopy on the listener, if one was given, and then closes the popup.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import click.DebouncedClickListener;

import com.lxj.xpopup.core.CenterPopupView;
import com.solmetix.saas.tenant.waybill.R;

public class TeCenterToastPop extends CenterPopupView {
    public TextView contentText;
    public LinearLayout contentLayout;
    public OnCopyListener callback;

    public TeCenterToastPop(Context context) {
        super(context);
    }

    /**
     * The listener is optional; with the one-argument constructor callback stays null and a tap
     * only dismisses.
     */
    public TeCenterToastPop(Context context, OnCopyListener listener) {
        super(context);
        this.callback = listener;
    }

    @Override
    public int getMaxWidth() {
        // This returns the base width limit unchanged.
        return super.getMaxWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_white_toast;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        contentText = (TextView) findViewById(R.id.tv_content);
        // The message is always this resource string; no constructor takes other text.
        contentText.setText(getContext().getResources().getString(R.string.te_waybill_copy));
        initClickListener();
    }

    public final void initClickListener() {
        contentLayout.setOnClickListener(clickListener);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Only ll_content has this listener, and the id check keeps any other view from
            // triggering the copy.
            if (v.getId() == R.id.ll_content) {
                if (callback != null) {
                    callback.onCopy();
                }
                // The popup closes after every tap on the content, whether or not a listener was
                // given.
                dismiss();
            }
        }
    };

    public interface OnCopyListener {

        void onCopy();
    }
}
