// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served here): inflates a row layout for a
// parent without attaching it.
package com.chad.library.adapter.base.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class AdapterUtilsKt {

    private AdapterUtilsKt() {
    }

    public static View getItemView(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }
}
