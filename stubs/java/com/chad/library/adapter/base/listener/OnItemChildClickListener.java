// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served here): told of a click on a view
// registered with addChildClickViewIds, with the row's position in the adapter's data.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {

    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
