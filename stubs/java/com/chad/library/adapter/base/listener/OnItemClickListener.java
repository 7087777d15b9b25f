// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served here): told of a click on a row, with
// the row's position in the adapter's data (header rows not counted).
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {

    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
