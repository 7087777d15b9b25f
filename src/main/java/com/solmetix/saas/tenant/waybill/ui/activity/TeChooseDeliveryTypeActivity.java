/*
 * Shows three type cards and opens TeDeliveryActivity with the code of the tapped card. initData
 * binds all three cards to one debounced listener, which maps the tapped card's id to an int and
 * passes it to startDeliveryActivity.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.content.Intent;
import android.view.View;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeChooseDeliveryTypeBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;

import click.DebouncedClickListener;
import app.mvp.BasePresenter;

/**
 * 选择类型页面，选中后进入 TeDeliveryActivity。
 */
public class TeChooseDeliveryTypeActivity extends BaseNewActivity<ActivityTeChooseDeliveryTypeBinding, BasePresenter> {
    /**
     * Codes are tied to card ids, not to the order of the branches: cl_one_one sends 1,
     * cl_one_multi sends 3 and cl_multi_one sends 2.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.cl_one_one) {
                startDeliveryActivity(1);
            } else if (v.getId() == R.id.cl_one_multi) {
                startDeliveryActivity(3);
            } else if (v.getId() == R.id.cl_multi_one) {
                startDeliveryActivity(2);
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        binding.clOneOne.setOnClickListener(clickListener);
        binding.clOneMulti.setOnClickListener(clickListener);
        binding.clMultiOne.setOnClickListener(clickListener);
    }

    /**
     * Nothing to set up beyond the click wiring in initData.
     */
    @Override
    public void initView() {

    }

    /**
     * 携带所选类型启动 TeDeliveryActivity。
     */
    public final void startDeliveryActivity(int type) {
        // The type is sent in the te_delivery_type extra; this activity does not call finish, so
        // Back returns here.
        Intent intent = new Intent(activity, TeDeliveryActivity.class);
        intent.putExtra("te_delivery_type", type);
        startActivity(intent);
    }
}
