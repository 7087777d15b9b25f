/*
 * Lists the customer goods entries passed in the launching Intent and opens a popup with an
 * entry's details when it is tapped. initView builds the adapter only when the extra is present,
 * so the list, the adapter and the tap handler exist together or not at all.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import tenant.waybill.adapter.GoodsInfoAdapter;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeWaybillDetailGoodsInfoBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeDetailGoodsDetailPop;
import com.ixtatro.mvpbase.base.BaseNewActivity;

import app.decoration.LinearItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.mvp.BasePresenter;

import com.lxj.xpopup.XPopup;

//客户信息
public class TeWaybillDetailCustomerInfoActivity extends BaseNewActivity<ActivityTeWaybillDetailGoodsInfoBinding, BasePresenter> {

    public List<TeCustomerGoodsInfo> goodsInfoList;
    public GoodsInfoAdapter goodsAdapter;

    @Override
    public void initView() {
        setTitleText(getString(R.string.te_goods_info));

        // Unchecked cast of the "customer_goods_info" extra; without this extra, the title is
        // still set but no list is shown.
        goodsInfoList = (List<TeCustomerGoodsInfo>) getIntent().getSerializableExtra("customer_goods_info");
        if (goodsInfoList != null) {
            initGoodsList();
        }
    }

    private void initGoodsList() {
        goodsAdapter = new GoodsInfoAdapter(goodsInfoList);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The size check stops a tap at a position past the end of the list from reaching
                // get.
                if (goodsInfoList.size() > position) {
                    showGoodsDetail(goodsInfoList.get(position));
                }
            }
        });
        binding.rlCustomer.setAdapter(goodsAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rlCustomer.setLayoutManager(layoutManager);
        binding.rlCustomer.addItemDecoration(new LinearItemDecoration(12, layoutManager));
        binding.rlCustomer.setNestedScrollingEnabled(false);
    }

    private void showGoodsDetail(TeCustomerGoodsInfo info) {
        if (info == null) {
            return ;
        }
        // The popup shows a dimmed background, ignores taps outside it and is destroyed on
        // dismiss, so each tap builds a new TeDetailGoodsDetailPop for the chosen entry.
        new XPopup.Builder(activity)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TeDetailGoodsDetailPop(activity,"货物",info))
                .show();

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; the data comes only from the Intent.
        return null;
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

}
