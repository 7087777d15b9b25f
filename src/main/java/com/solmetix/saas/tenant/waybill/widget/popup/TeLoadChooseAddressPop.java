/*
 * Shows a bottom popup of common addresses that AddressListPresenter loads. onCreate wires up the
 * adapter, the search box and the close and confirm buttons, then runs a first search. Each search
 * clears the current pick and asks the presenter for matches of the trimmed search text at page 1;
 * results come back through onAddressesLoaded into the adapter. Tapping a row stores it and gives
 * the adapter its id to highlight. Confirm passes the stored pick to the listener only when a pick
 * and a listener both exist, and it dismisses in either case.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeAddressInfo;

import java.util.ArrayList;
import java.util.List;

import app.consignor.AddressListPresenter;
import app.mvp.BasePresenter;
import contract.AddressListView;
import tenant.waybill.adapter.DeliveryAddressAdapter;

/**
 * Picks one of the tenant's common addresses (searchable); confirm hands the chosen one back.
 */
public class TeLoadChooseAddressPop extends TeBaseBottomPop<BasePresenter> implements AddressListView {
    public interface OnAddressSelectListener {
        void onAddressSelected(TeAddressInfo addressInfo);
    }

    public OnAddressSelectListener listener;
    public List<TeAddressInfo> addresses = new ArrayList<>();
    public TeAddressInfo selected;
    public DeliveryAddressAdapter adapter;
    public EditText searchEdit;

    public TeLoadChooseAddressPop(Context context, OnAddressSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AddressListPresenter();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_load_choose_address;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adapter = new DeliveryAddressAdapter(addresses);
        adapter.setOnItemClickListener((a, view, position) -> {
            selected = addresses.get(position);
            adapter.setSelectedId(selected.getId());
            adapter.notifyDataSetChanged();
        });
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        searchEdit = findViewById(R.id.et_search);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query; returning false lets the default
            // editor handling go on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return false;
        });
        findViewById(R.id.iv_address_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (selected != null && listener != null) {
                listener.onAddressSelected(selected);
            }
            dismiss();
        });
        // Loads the first list with whatever text the search box holds when the popup is created.
        search();
    }

    public final void search() {
        // Cleared before every request so that confirm cannot return a row from an earlier result
        // set.
        selected = null;
        // With no presenter no request is sent, and the list keeps what it shows.
        if (presenter != null) {
            ((AddressListPresenter) presenter).searchAddresses("", searchEdit.getText().toString().trim(), 1);
        }
    }

    @Override
    public void onAddressesLoaded(List<TeAddressInfo> list) {
        adapter.setList(list);
    }
}
