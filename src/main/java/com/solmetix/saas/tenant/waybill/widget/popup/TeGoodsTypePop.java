/*
 * Shows a bottom list of goods types built from the supplied TeOperateBean list. Tapping a row
 * records its title, passes the title and id to the listener, and closes the popup; the close icon
 * only dismisses. The list is read from the items field in both the adapter and the row handler,
 * so it must be supplied through the three-argument constructor.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tenant.waybill.adapter.GoodsTypeAdapter;

import click.DebouncedClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOperateBean;

import java.util.List;

import app.mvp.BasePresenter;

public class TeGoodsTypePop extends TeBaseBottomPop<BasePresenter> {
    public interface OnTypeSelectedListener {
        void onTypeSelected(String typeName, String typeId);
    }

    public ImageView closeButton;
    public RecyclerView recyclerView;
    public GoodsTypeAdapter adapter;
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_address_close) {
                dismiss();
            }
        }
    };

    /**
     * Shared by the adapter and the click handler; the row handler reads it directly, so it has to
     * be non-null by the time a row is tapped.
     */
    public List<TeOperateBean> items;
    public OnTypeSelectedListener listener;
    /**
     * Holds the last tapped title after the popup closes.
     */
    public String selectedType;

    public TeGoodsTypePop(Context context) {
        super(context);
    }

    public TeGoodsTypePop(Context context, List<TeOperateBean> items, OnTypeSelectedListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_goods_type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_address_close);
        recyclerView = findViewById(R.id.recycle_view);

        setupRecyclerView();
        bindListeners();
    }

    /**
     * Builds the adapter over the same list instance, so positions reported by the adapter index
     * straight into items.
     */
    public final void setupRecyclerView() {
        adapter = new GoodsTypeAdapter(items);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                // Ignores taps whose position is past the list end; with three items, position 3
                // returns without notifying.
                if (items.size() <= position) {
                    return;
                }
                selectedType = items.get(position).getTitle();
                if (listener != null) {
                    listener.onTypeSelected(selectedType, items.get(position).getId());
                }
                // The popup closes after a valid tap even when no listener is set.
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public final void bindListeners() {
        closeButton.setOnClickListener(clickListener);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this picker.
        return null;
    }
}
