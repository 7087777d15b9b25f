/*
 * A bottom popup for searching and picking one loading customer. On creation it binds its views,
 * builds an adapter over the customers list, wires click and text listeners, and asks the
 * presenter for customers matching the trimmed search text. Any edit to the search box, or a tap
 * on the clear icon, drops the current selection, disables confirm and sends a new search. Results
 * arrive in onCustomersLoaded, which replaces the list contents and un-highlights every row.
 * Tapping a row stores it as selectedCustomer and enables confirm. Confirm hands the selection to
 * the listener only when both are set, and dismisses the popup either way.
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

import click.DebouncedClickListener;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerInfo;
import com.solmetix.widget.RecyclerViewEmptySupport;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tenant.waybill.adapter.DeliveryCustomerAdapter;

import app.consignor.CustomerSearchPresenter;

import app.mvp.BasePresenter;

import error.ApiError;

import contract.CustomerSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 装货客户选择弹窗
 */
public class TeLoadChooseCustomerPop extends TeBaseBottomPop<BasePresenter> implements CustomerSearchView {

    public ImageView closeButton;
    public EditText searchEdit;
    public ImageView clearSearchView;
    public ImageView emptyImage;
    public TextView confirmButton;
    public TextView emptyText;
    public LinearLayout emptyView;

    public RecyclerViewEmptySupport recyclerView;
    public DeliveryCustomerAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    public List<TeCustomerInfo> customers;
    public TeCustomerInfo selectedCustomer;
    public CustomerSelectListener selectListener;

    /**
     * Close only dismisses. Clear empties the search box and then resets the selection. Confirm
     * reports selectedCustomer only when a row was tapped and a listener exists, but it dismisses
     * even when nothing is reported.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_address_close) {
                dismiss();
            } else if (v.getId() == R.id.iv_clear_search) {
                searchEdit.setText("");
                clearSelection();
            } else if (v.getId() == R.id.tv_confirm) {
                if (selectedCustomer != null && selectListener != null) {
                    selectListener.onCustomerSelected(selectedCustomer);
                }
                dismiss();
            }
        }
    };

    /**
     * Receives the customer picked at confirm time. It is called at most once per confirm tap, and
     * only with a non-null customer.
     */
    public interface CustomerSelectListener {
        void onCustomerSelected(TeCustomerInfo customer);
    }

    /**
     * Without a listener, confirming just closes the popup.
     */
    public TeLoadChooseCustomerPop(Context context) {
        super(context);
    }

    public TeLoadChooseCustomerPop(Context context, CustomerSelectListener listener) {
        super(context);
        this.selectListener = listener;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_load_choose_customer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_address_close);
        emptyImage = findViewById(R.id.common_exception_img);
        clearSearchView = findViewById(R.id.iv_clear_search);
        confirmButton = findViewById(R.id.tv_confirm);
        emptyText = findViewById(R.id.common_exception_tv);
        searchEdit = findViewById(R.id.et_search);
        emptyView = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.loading_include);
        recyclerView = findViewById(R.id.recycle_view);

        // Confirm stays disabled until a row is tapped. clearSelection disables it again whenever
        // the query changes.
        confirmButton.setEnabled(false);
        initAdapter();
        initListeners();
        // Clearing focus and hiding the keyboard keeps the soft keyboard from opening as soon as
        // the popup appears.
        searchEdit.clearFocus();
        KeyboardUtils.hideSoftInputFromView(getContext(), searchEdit);
        // Initial load, using whatever the search box holds at this moment, trimmed.
        requestCustomers();
    }

    @Override
    public BasePresenter createPresenter() {
        return new CustomerSearchPresenter();
    }

    @Override
    public void onCustomersLoaded(List<TeCustomerInfo> list) {
        // Clearing and notifying before setting the selected id to "" means no row from the
        // previous result stays highlighted. The new rows are then added through the adapter.
        customers.clear();
        adapter.notifyDataSetChanged();
        adapter.setSelectedId("");
        adapter.addData(list);
    }

    @Override
    public void onRequestError(String operate, ApiError cause) {
        super.onRequestError(operate, cause);
    }

    public final void initAdapter() {
        customers = new ArrayList<>();
        String emptyTxt = getContext().getResources().getString(R.string.te_input_customer_empty);
        emptyText.setText(emptyTxt);
        emptyImage.setImageResource(R.mipmap.img_te_search_empty);

        adapter = new DeliveryCustomerAdapter(customers);
        // Positions are looked up in customers, the same list object handed to the adapter above.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A position at or past the end of the list is ignored, so a tap that lands after the
            // list was emptied changes nothing.
            if (customers.size() <= position) {
                return;
            }
            selectedCustomer = customers.get(position);
            // The row is highlighted by id rather than by position, and the whole list is redrawn
            // so that the earlier highlight disappears.
            this.adapter.setSelectedId(selectedCustomer.getId());
            this.adapter.notifyDataSetChanged();
            confirmButton.setEnabled(true);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    public final void initListeners() {
        closeButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        clearSearchView.setOnClickListener(clickListener);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box has at least one character.
                if (s != null && s.length() > 0) {
                    clearSearchView.setVisibility(View.VISIBLE);
                } else {
                    clearSearchView.setVisibility(View.GONE);
                }
                // Every text change resets the selection and issues a request, so typing "ab"
                // sends two searches, for "a" and then "ab".
                clearSelection();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both pull gestures are turned off, so the list is reloaded only by the search requests.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    public final void requestCustomers() {
        // With no presenter, no request is sent and the list keeps its current contents. The cast
        // relies on createPresenter returning a CustomerSearchPresenter.
        if (presenter != null) {
            ((CustomerSearchPresenter) presenter).searchCustomersByKey(searchEdit.getText().toString().trim());
        }
    }

    /**
     * Must run whenever the query changes, so that a customer picked from an older result can
     * never be confirmed.
     */
    public final void clearSelection() {
        selectedCustomer = null;
        confirmButton.setEnabled(false);
        requestCustomers();
    }
}
