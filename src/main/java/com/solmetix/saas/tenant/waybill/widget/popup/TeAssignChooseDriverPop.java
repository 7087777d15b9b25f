/*
 * A bottom sheet for choosing one driver by search, built the same way as the vehicle popup.
 * Non-empty search text is trimmed and sent to DriverSearchPresenter, and each result set replaces
 * the list. Tapping a row marks it and enables confirm, and confirm passes the driver to the
 * callback before closing. Blank text empties the list and shows a prompt. Every search, reset or
 * new result clears selectedDriver and disables confirm, so confirm can only send a driver tapped
 * in the list now shown.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import driver.DriverAssignAdapter;

import click.DebouncedClickListener;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDriverInfo;
import com.solmetix.widget.RecyclerViewEmptySupport;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.DriverSearchView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import error.ApiError;

import app.mvp.BasePresenter;

import app.consignor.DriverSearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class TeAssignChooseDriverPop extends TeBaseBottomPop<BasePresenter> implements DriverSearchView {

    public ImageView closeButton;
    public ImageView emptyImage;
    public ImageView clearSearchButton;
    public LinearLayout emptyView;
    public TextView emptyTextView;
    public TextView confirmButton;
    public TextView titleView;
    public RecyclerViewEmptySupport recyclerView;
    public SmartRefreshLayout refreshLayout;
    public EditText searchEditText;
    public DriverAssignAdapter adapter;
    /**
     * The adapter is built over this exact list, so clearing it and calling notifyDataSetChanged
     * updates the rows on screen.
     */
    public List<TeDriverInfo> driverList;
    public TeDriverInfo selectedDriver;
    public OnDriverSelectListener callback;

    public TeAssignChooseDriverPop(Context context) {
        super(context);
    }

    public TeAssignChooseDriverPop(Context context, OnDriverSelectListener listener) {
        super(context);
        this.callback = listener;
    }

    @Override
    public int getImplLayoutId() {
        // The layout is shared with the vehicle popup; the driver title and hint are applied in
        // onCreate.
        return R.layout.te_pop_load_choose_customer;
    }

    @Override
    public BasePresenter createPresenter() {
        // The base class's initPresenter calls this during super.onCreate and attaches the
        // returned presenter to this popup.
        return new DriverSearchPresenter();
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onCreate() {
        // This call comes first so the presenter is attached before the watcher can trigger
        // searchDrivers.
        super.onCreate();
        closeButton = (ImageView) findViewById(R.id.iv_address_close);
        emptyImage = (ImageView) findViewById(R.id.common_exception_img);
        clearSearchButton = (ImageView) findViewById(R.id.iv_clear_search);
        titleView = (TextView) findViewById(R.id.tv_title);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        emptyTextView = (TextView) findViewById(R.id.common_exception_tv);
        searchEditText = (EditText) findViewById(R.id.et_search);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.loading_include);
        recyclerView = (RecyclerViewEmptySupport) findViewById(R.id.recycle_view);
        // Confirm stays disabled until a row is tapped.
        confirmButton.setEnabled(false);

        // The adapter and driverList must exist before bindListeners, because the watcher's
        // resetList uses both.
        initAdapter();
        bindListeners();
        searchEditText.clearFocus();
        searchEditText.setHint(R.string.te_search_driver_hint);
        titleView.setText(getContext().getResources().getString(R.string.te_choose_driver));
        KeyboardUtils.hideSoftInputFromView(getContext(), searchEditText);
    }

    public final void initAdapter() {
        driverList = new ArrayList<>();
        emptyTextView.setText(getContext().getResources().getString(R.string.te_input_search));
        emptyImage.setImageResource(R.mipmap.img_te_search_empty);
        adapter = new DriverAssignAdapter(driverList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> parent, View view, int position) {
                // This ignores a position past the end of driverList, for example a stale tap at
                // index 2 when the results hold 2 rows.
                if (driverList.size() <= position) {
                    return;
                }
                selectedDriver = driverList.get(position);
                // The adapter highlights the row with this id; a full redraw removes the highlight
                // from the previously chosen row.
                adapter.setSelectedId(selectedDriver.getId());
                adapter.notifyDataSetChanged();
                confirmButton.setEnabled(true);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_address_close) {
                dismiss();
            } else if (v.getId() == R.id.iv_clear_search) {
                // Setting empty text fires onTextChanged, which clears the list, drops the
                // selection and disables confirm (resetList).
                searchEditText.setText("");
            } else if (v.getId() == R.id.tv_confirm) {
                // The popup closes after confirm even if no driver or callback is set.
                if (selectedDriver != null && callback != null)
                    callback.onDriverSelected(selectedDriver);
                dismiss();
            }
        }
    };

    public final void bindListeners() {
        closeButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        clearSearchButton.setOnClickListener(clickListener);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit that leaves text triggers a new search, so typing "Li" then "Lin"
                // sends two requests.
                if (s != null && s.length() > 0) {
                    // The empty view shows te_input_driver_empty while searching and
                    // te_input_search when the query is blank.
                    emptyTextView.setText(getContext().getResources().getString(R.string.te_input_driver_empty));
                    clearSearchButton.setVisibility(View.VISIBLE);
                    searchDrivers();
                } else {
                    emptyTextView.setText(getContext().getResources().getString(R.string.te_input_search));
                    clearSearchButton.setVisibility(View.GONE);
                    resetList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Refresh and load-more gestures are disabled; the list changes only when results arrive
        // or the query is cleared.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * The guard skips the search once onDismiss has detached the presenter and set it to null.
     */
    public final void searchDrivers() {
        if (presenter != null) {
            selectedDriver = null;
            // Clearing the selection before the request keeps confirm from returning a driver from
            // the previous results.
            confirmButton.setEnabled(false);
            ((DriverSearchPresenter) presenter).searchDrivers(searchEditText.getText().toString().trim());
        }

    }

    @Override
    public void onDriversLoaded(List<TeDriverInfo> list) {
        resetList();
        adapter.setSelectedId("");
        adapter.addData(list);
    }

    /**
     * This runs when the query becomes blank and before each new result set.
     */
    public final void resetList() {
        selectedDriver = null;
        confirmButton.setEnabled(false);
        driverList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String type, ApiError error) {
        super.onRequestError(type, error);
    }

    /**
     * This fires only from confirm, with the driver tapped in the current list.
     */
    public interface OnDriverSelectListener {
        void onDriverSelected(TeDriverInfo info);
    }
}
