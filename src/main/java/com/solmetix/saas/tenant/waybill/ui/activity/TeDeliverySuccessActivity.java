/*
 * Shown once the delivery is published, offering release, assignment, or a return to the waybill
 * list. The waybill id from the intent is passed with an operation code to SeldeVoPresenter, which
 * reports completion through onPublished. Leaving by the back button or the back key posts
 * IntHolder(0) on EventBus before opening TenantWaybillActivity and finishing. The presenter is
 * created in initView and released in onDestroy.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.content.Intent;
import android.view.View;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeDeliverySuccessBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.StringUtils;

import util.holder.IntHolder;

import click.DebouncedClickListener;

import app.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import seldevo.SeldeVoPresenter;

/**
 * @description 发布成功时跳转到此处，由发布者自行决定发布或者指派。
 */
public class TeDeliverySuccessActivity extends BaseNewActivity<ActivityTeDeliverySuccessBinding, BasePresenter> implements SeldeVoPresenter.PublishListener {

    /**
     * Read from the "waybillId" extra; without an id, release and assign do nothing.
     */
    public String waybillId;
    public SeldeVoPresenter publishPresenter;

    @Override
    public void initData() {
        super.initData();
        binding.tvRelease.setOnClickListener(clickListener);
        binding.tvAssign.setOnClickListener(clickListener);
        binding.tvBack.setOnClickListener(clickListener);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.tv_release) {
                //发布
                if (!StringUtils.isEmpty(waybillId) && publishPresenter != null) {
                    // Release sends operation code 1 and assign sends 8; each needs a non-empty id
                    // and a presenter.
                    publishPresenter.handleOperate(1, waybillId);
                }
            } else if (v.getId() == R.id.tv_assign) {
                //指派
                if (!StringUtils.isEmpty(waybillId) && publishPresenter != null) {
                    publishPresenter.handleOperate(8, waybillId);
                }
            } else if (v.getId() == R.id.tv_back) {
                //返回运单页
                EventBus.getDefault().post(new IntHolder(0));
                navigateToWaybill();
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        hideTitle();
        waybillId = getIntent().getStringExtra("waybillId");
        publishPresenter = new SeldeVoPresenter(activity);
        publishPresenter.setWaybillPublishListener(this);
    }

    public final void navigateToWaybill() {
        Intent intent = new Intent(activity, TenantWaybillActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Does not call super, so the back key behaves like the back button instead of just closing
     * this screen.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new IntHolder(0));
        navigateToWaybill();
    }

    @Override
    public void onDestroy() {
        // This screen created the presenter in initView, so it releases it here.
        if (publishPresenter != null) {
            publishPresenter.release();
        }
        super.onDestroy();
    }

    /**
     * After a successful operation the screen goes to the waybill list without posting
     * IntHolder(0), unlike the back paths.
     */
    @Override
    public void onPublished() {
        navigateToWaybill();
    }
}
