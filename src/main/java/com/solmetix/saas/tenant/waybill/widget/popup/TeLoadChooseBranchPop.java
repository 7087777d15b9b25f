/*
 * Shows a bottom popup of one customer's departments, loaded by CustomerPresenter for the
 * customerId given at construction. onCreate sets up the list and the close and confirm buttons,
 * then requests the departments once with an empty search text; there is no search box. A row tap
 * stores the department and highlights it by id. Confirm hands the stored one to the listener when
 * both exist and always dismisses. Results arrive through onCustomersLoaded, which takes a raw
 * list and casts it to branch entries.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeBranchInfo;

import java.util.ArrayList;
import java.util.List;

import app.consignor.CustomerPresenter;
import app.mvp.BasePresenter;
import contract.CustomerView;
import tenant.waybill.adapter.DeliveryBranchAdapter;

/**
 * Picks one department of a carrier customer (the customer's departments from the server);
 * confirm hands the chosen one back.
 */
public class TeLoadChooseBranchPop extends TeBaseBottomPop<BasePresenter> implements CustomerView {
    public interface BranchSelectListener {
        void onBranchSelected(TeBranchInfo branch);
    }

    public String customerId;
    public BranchSelectListener listener;
    public List<TeBranchInfo> branches = new ArrayList<>();
    public TeBranchInfo selected;
    public DeliveryBranchAdapter adapter;

    public TeLoadChooseBranchPop(Context context, String customerId, BranchSelectListener listener) {
        super(context);
        this.customerId = customerId;
        this.listener = listener;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CustomerPresenter();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_load_choose_branch;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adapter = new DeliveryBranchAdapter(branches);
        adapter.setOnItemClickListener((a, view, position) -> {
            selected = branches.get(position);
            adapter.setSelectedId(selected.getId());
            adapter.notifyDataSetChanged();
        });
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        findViewById(R.id.iv_address_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (selected != null && listener != null) {
                listener.onBranchSelected(selected);
            }
            dismiss();
        });
        // Without a presenter nothing loads and the list stays empty.
        if (presenter != null) {
            ((CustomerPresenter) presenter).searchCustomers(customerId, "");
        }
    }

    @Override
    public void onCustomersLoaded(List list) {
        // Unchecked cast: the elements must be TeBranchInfo, because a row tap reads them as that
        // type.
        adapter.setList((List<TeBranchInfo>) list);
    }
}
