/*
 * Shows one customer goods record, read-only, in a cancelable bottom popup. The goods bean and an
 * optional title prefix come in through the constructor. onCreate looks up the views, wires the
 * debounced close button and then fills the views through bindGoodsInfo, so every view exists
 * before any text is set.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import click.DebouncedClickListener;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.consignor.CustomerPresenter;

import app.mvp.BasePresenter;

public class TeDetailGoodsDetailPop extends TeBaseBottomPop<BasePresenter> {

    public ImageView ivClose;
    public TextView tvTitle;
    public TextView tvName;
    public TextView tvCode;
    public TextView tvType;
    public TextView tvNumber;
    public TextView tvUnitPrice;
    public TextView tvWeight;
    public TextView tvVolume;

    public String titlePrefix;
    public TeCustomerGoodsInfo goodsInfo;

    public TeDetailGoodsDetailPop(Context context) {
        super(context);
    }

    public TeDetailGoodsDetailPop(Context context, String titlePrefix, TeCustomerGoodsInfo goodsInfo) {
        super(context);
        this.titlePrefix = titlePrefix;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_detail_goods_detail;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.ivClose = (ImageView) findViewById(R.id.iv_address_close);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.tvName = (TextView) findViewById(R.id.tv_name);
        this.tvCode = (TextView) findViewById(R.id.tv_code);
        this.tvType = (TextView) findViewById(R.id.tv_type);
        this.tvNumber = (TextView) findViewById(R.id.tv_number);
        this.tvUnitPrice = (TextView) findViewById(R.id.tv_unit_price);
        this.tvWeight = (TextView) findViewById(R.id.tv_weight);
        this.tvVolume = (TextView) findViewById(R.id.tv_volume);
        this.ivClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        // Must stay after the findViewById calls above, because bindGoodsInfo writes to those view
        // fields.
        bindGoodsInfo();
    }

    public final void bindGoodsInfo() {
        // The title is set even when there are no goods. A null prefix becomes empty, so the title
        // is just the detail string; with the prefix "Goods 1 " it reads that prefix followed by
        // the detail string.
        tvTitle.setText(StringUtils.nullToEmpty(titlePrefix) + getContext().getResources().getString(R.string.te_detail));
        // With no goods bean, every field below keeps whatever text the layout gives it.
        if (goodsInfo == null) {
            return;
        }
        tvName.setText(StringUtils.nullToEmpty(goodsInfo.getGoodsName()));
        tvCode.setText(StringUtils.nullToEmpty(goodsInfo.getGoodsCode()));
        tvType.setText(StringUtils.nullToEmpty(goodsInfo.getGoodsType()));
        // A count of zero is shown as a blank field rather than "0"; a count of 3 is shown as "3".
        tvNumber.setText(goodsInfo.getGoodsNumber() != 0 ? goodsInfo.getGoodsNumber() + "" : "");
        // Value, weight and volume are formatted by MathUtils.formatNumber, unlike the count
        // above, which is turned into text by plain concatenation.
        tvUnitPrice.setText(MathUtils.formatNumber(goodsInfo.getGoodsValue()));
        tvWeight.setText(MathUtils.formatNumber(goodsInfo.getGoodsWeight()));
        tvVolume.setText(MathUtils.formatNumber(goodsInfo.getGoodsVolume()));
    }

    @Override
    public BasePresenter createPresenter() {
        return new CustomerPresenter();
    }
}
