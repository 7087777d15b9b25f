/*
 * Lets the user manage a list of delivery remarks in a cancelable bottom popup. Adding starts from
 * the confirm button and deleting from each item's delete icon, both through
 * DeliveryRemarkPresenter. On success the popup shows a toast and asks the presenter for the list
 * again. The reloaded list arrives in onRemarksLoaded, which refills the shared list, rebuilds the
 * adapter and posts a DeliveryRemarkChangedEvent.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tenant.waybill.adapter.DeliveryRemarkAdapter;

import click.DebouncedClickListener;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryRemarkBean;
import com.ixtatro.mvpbase.utils.StringUtils;

import contract.RemarkView;

import org.greenrobot.eventbus.EventBus;

import event.DeliveryRemarkChangedEvent;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.consignor.DeliveryRemarkPresenter;

import app.mvp.BasePresenter;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class TeEditDeliveryRemarkPop extends TeBaseBottomPop<BasePresenter> implements RemarkView {

    public EditText remarkInput;
    public ImageView ivClose;
    public TextView tvConfirm;
    public RecyclerView remarkList;

    /**
     * The same list object the caller passed in. onRemarksLoaded clears and refills it in place,
     * so the caller's reference sees the updated remarks.
     */
    public List<TeDeliveryRemarkBean> remarks;
    public DeliveryRemarkAdapter remarkAdapter;

    public TeEditDeliveryRemarkPop(Context context) {
        super(context);
    }

    public TeEditDeliveryRemarkPop(Context context, List<TeDeliveryRemarkBean> remarks) {
        super(context);
        this.remarks = remarks;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_delivery_remark;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.ivClose = (ImageView) findViewById(R.id.iv_address_close);
        this.tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        this.remarkInput = (EditText) findViewById(R.id.et_remark);
        this.remarkList = (RecyclerView) findViewById(R.id.rl_remark);
        initRemarkAdapter();
        bindClickListeners();
    }

    public final void initRemarkAdapter() {
        remarkAdapter = new DeliveryRemarkAdapter(remarks, true);
        remarkAdapter.addChildClickViewIds(R.id.iv_delete);
        remarkAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Deletes only when there is a presenter and the position is in range; a null
                // remark id is sent as an empty string.
                if (view.getId() == R.id.iv_delete && presenter != null && remarks.size() > position) {
                    ((DeliveryRemarkPresenter) presenter).deleteDeliveryRemark(StringUtils.nullToEmpty(remarks.get(position).getId()));
                }
            }
        });
        // Row direction with wrapping lays the remarks out left to right and moves to a new line
        // when a row is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        remarkList.setLayoutManager(layoutManager);
        remarkList.setAdapter(remarkAdapter);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_address_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_confirm) {
                // The input is trimmed first, so a whitespace-only entry counts as empty and gets
                // the prompt toast instead of an add request.
                if (!StringUtils.isEmpty(remarkInput.getText().toString().trim())) {
                    if (presenter != null) {
                        ((DeliveryRemarkPresenter) presenter).addDeliveryRemark(remarkInput.getText().toString().trim());
                    }
                } else {
                    showToast(getContext().getResources().getString(R.string.te_input_remark_please));
                }
            }
        }
    };

    public final void bindClickListeners() {
        ivClose.setOnClickListener(clickListener);
        tvConfirm.setOnClickListener(clickListener);
    }

    @Override
    public void onRemarksLoaded(List<TeDeliveryRemarkBean> remarks) {
        if (remarks != null) {
            // The adapter is replaced with a new one over the refilled list rather than updated in
            // place; initRemarkAdapter also registers the delete listener again.
            remarkAdapter = null;
            this.remarks.clear();
            this.remarks.addAll(remarks);
            initRemarkAdapter();
            // Posted after every non-null load, including loads triggered by an add or a delete,
            // so subscribers can refresh their remark display.
            EventBus.getDefault().post(new DeliveryRemarkChangedEvent());
        }
    }

    @Override
    public void onAddRemarkSuccess() {
        if (presenter != null) {
            showToast(getContext().getResources().getString(R.string.te_add_success));
            // Clearing the input after a successful add keeps the same text from being sent again
            // on the next confirm.
            remarkInput.setText("");
            ((DeliveryRemarkPresenter) presenter).getDeliveryRemarks();
        }
    }

    @Override
    public void onDeleteRemarkSuccess() {
        if (presenter != null) {
            showToast(getContext().getResources().getString(R.string.te_delete_success));
            ((DeliveryRemarkPresenter) presenter).getDeliveryRemarks();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The casts to DeliveryRemarkPresenter elsewhere in this class depend on this being the
        // presenter type created here.
        return new DeliveryRemarkPresenter();
    }
}
