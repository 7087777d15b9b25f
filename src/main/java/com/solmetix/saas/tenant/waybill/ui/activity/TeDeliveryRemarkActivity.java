/*
 * Lets the user type a waybill remark or pick one from a list of suggestions, and returns the
 * trimmed text as an activity result. The previous remark comes in under the same extra key used
 * for the result. Suggestions are loaded through DeliveryRemarkPresenter into a wrapping flexbox
 * list, and tapping one replaces the text field's content. The edit button opens a popup over the
 * suggestion list, and a DeliveryRemarkChangedEvent rebuilds the adapter.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.content.Intent;
import android.view.View;

import tenant.waybill.adapter.DeliveryRemarkAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryRemarkBean;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeDeliveryRemarkBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeEditDeliveryRemarkPop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.StringUtils;

import contract.RemarkView;

import event.DeliveryRemarkChangedEvent;

import java.util.ArrayList;
import java.util.List;

import click.DebouncedClickListener;

import app.mvp.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.consignor.DeliveryRemarkPresenter;
import com.lxj.xpopup.XPopup;

/**
 * @description 运单备注信息
 */
public class TeDeliveryRemarkActivity extends BaseNewActivity<ActivityTeDeliveryRemarkBinding, BasePresenter> implements RemarkView {

    public DeliveryRemarkAdapter adapter;

    /**
     * Created empty in initView and passed both to the adapter and to the edit popup.
     */
    public List<TeDeliveryRemarkBean> remarkList;


    @Override
    public void onRetry() {
        super.onRetry();
        // Restores the remark passed by the caller, showing null as empty text, then requests
        // suggestions, which come back through onRemarksLoaded.
        String remark = getIntent().getStringExtra("tag_te_delivery_remark");
        binding.etRemarks.setText(StringUtils.nullToEmpty(remark));
        // The cast holds because createPresenter returns a DeliveryRemarkPresenter.
        if (presenter != null) {
            ((DeliveryRemarkPresenter) presenter).getDeliveryRemarks();
        }
    }

    @Override
    public void initData() {
        super.initData();
        //设置点击监听
        binding.tvEditRemark.setOnClickListener(clickListener);
        binding.tvConfirm.setOnClickListener(clickListener);
    }

    //设置点击响应
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.tv_edit_remark) {
                //编辑
                editRemark();
            } else if (v.getId() == R.id.tv_confirm) {
                //确认
                Intent intent = new Intent();
                // The trimmed text goes back under the key the initial remark was read from, so
                // the caller can pass it in again next time.
                intent.putExtra("tag_te_delivery_remark", binding.etRemarks.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return new DeliveryRemarkPresenter();
    }

    @Override
    public void initView() {
        setTitle(R.string.te_delivery_note);
        remarkList = new ArrayList<>();
        initAdapter();
    }

    public final void initAdapter() {
        adapter = new DeliveryRemarkAdapter(remarkList, false);
        // Row direction with wrapping lays suggestions out left to right, moving to a new line
        // when one fills up.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap replaces the current text rather than appending to it.
                if (remarkList.size() > position) {
                    binding.etRemarks.setText(StringUtils.nullToEmpty(remarkList.get(position).getRemark()));
                }
            }
        });

        binding.rlRemark.setLayoutManager(flexboxLayoutManager);
        binding.rlRemark.setAdapter(adapter);

    }


    @Override
    public void onRemarksLoaded(List<TeDeliveryRemarkBean> teDeliveryRemarkBeans) {
        // A null result leaves the current suggestions as they are; otherwise the adapter's list
        // is replaced.
        if (teDeliveryRemarkBeans != null) {
            adapter.setList(teDeliveryRemarkBeans);
        }
    }

    public final void editRemark() {
        // With no list the popup is not opened; a reload is requested instead, and the user has to
        // tap again.
        if (remarkList == null) {
            if (presenter != null) {
                ((DeliveryRemarkPresenter) presenter).getDeliveryRemarks();
            }
            return;
        }
        TeEditDeliveryRemarkPop pop = new TeEditDeliveryRemarkPop(activity, remarkList);
        new XPopup.Builder(activity)
                .hasShadowBg(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(pop).show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRemark(DeliveryRemarkChangedEvent event) {
        // On a DeliveryRemarkChangedEvent, the adapter is rebuilt over remarkList and attached again with a new
        // layout manager.
        adapter = null;
        initAdapter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
