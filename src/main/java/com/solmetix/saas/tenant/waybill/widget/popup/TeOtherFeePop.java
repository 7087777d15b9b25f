/*
 * A bottom popup that shows a read-only list of other-fee entries under a title, with a close
 * button that dismisses it. Both values come from the three-argument constructor and are used only
 * in onCreate: the title goes into the header, and the fee list is handed unchanged to the
 * adapter. The one-argument constructor leaves both null, so the header falls back to the default
 * string resource and the adapter receives a null list. No presenter is created.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import click.DebouncedClickListener;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOtherFee;

import tenant.waybill.adapter.PopOtherFeeAdapter;

import java.util.List;

import app.mvp.BasePresenter;

/**
 * 其他费用明细弹窗
 */
public class TeOtherFeePop extends TeBaseBottomPop<BasePresenter> {

    public ImageView closeButton;
    public TextView titleView;
    public RecyclerView recyclerView;
    public PopOtherFeeAdapter adapter;

    public List<TeOtherFee> fees;
    public String title;

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_address_close) {
                dismiss();
            }
        }
    };

    public TeOtherFeePop(Context context) {
        super(context);
    }

    /**
     * Only the reference to the list is stored. Changes made to it before onCreate run are what
     * the adapter receives.
     */
    public TeOtherFeePop(Context context, String title, List<TeOtherFee> list) {
        super(context);
        this.title = title;
        this.fees = list;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getImplLayoutId() {
        // This reuses the goods-type layout, so that layout must contain the close, title and list
        // ids looked up in onCreate.
        return R.layout.te_pop_goods_type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_address_close);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycle_view);

        // Only null falls back to the resource string. An empty title is shown as an empty header.
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setText(getContext().getResources().getString(R.string.te_other_fee));
        }
        initRecyclerView();
        initCloseListener();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public final void initRecyclerView() {
        adapter = new PopOtherFeeAdapter(fees);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public final void initCloseListener() {
        closeButton.setOnClickListener(clickListener);
    }
}
