/*
 * Shows one goods resource, found by the "waybill_id" extra, and lets a driver accept it. onRetry
 * reads the id and asks GoodsResourcePresenter to load it, and showResourceInfo stores the result
 * in resourceInfo and fills the route list, goods summary, fees, road loss and vehicle fields. One
 * debounced listener handles all clicks, and each action checks resourceInfo first. Accepting runs
 * DriverCheckPresenter.startCheck with the tag "tag_good_detail". A TagEvent with that tag repeats
 * the check, onFail reloads the resource, and showEmptyView reports success, posts an AuthEvent
 * and closes the screen.
 */
package com.ixtatro.goods.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.goods.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.goods.bean.GoodsResourceInfoData;
import com.ixtatro.goods.databinding.GoodsActivityResourceDetailBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils2;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.account.DriverCheckPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.goods.GoodsResourceView;

import app.mvp.BasePresenter;

import event.AuthEvent;
import event.TagEvent;

import presenter.GoodsResourcePresenter;

import goods.adapter.GoodsAddressAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import goods.fee.OtherFeeDialog;

import click.DebouncedClickListener;

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/goods/ui/activity/GoodsResourceDetailActivity")

public class GoodsResourceDetailActivity extends BaseNewActivity<GoodsActivityResourceDetailBinding, BasePresenter> implements GoodsResourceView, DriverCheckPresenter.FailCallback {

    public GoodsAddressAdapter routeAdapter;
    /**
     * Backing list shared with routeAdapter and changed in place, then handed back through
     * setList. It is created in initRouteList, and showResourceInfo assumes it already exists.
     */
    public List<WaybillAddressInfoBean> addressList;
    public String waybillId;
    /**
     * Null until the first successful load.
     */
    public GoodsResourceInfoData resourceInfo;
    /**
     * Runs the driver check before an order is accepted; failures come back through onFail.
     */
    public DriverCheckPresenter orderReceiver;

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Clicks are routed by view id, so every view registered in initData must be matched
            // here.
            if (v.getId() == R.id.ll_more_view) {
                if (resourceInfo != null && resourceInfo.getGoodsList() != null) {
                    Bundle bundle = new Bundle();
                    // GoodsInfoDetailActivity reads this list back under the same "goods" key.
                    bundle.putSerializable("goods",(Serializable)resourceInfo.getGoodsList());
                    Intent intent = new Intent(activity,GoodsInfoDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.tv_other_fee)  {
                if (resourceInfo != null && resourceInfo.getOtherFeeList() != null) {
                    new OtherFeeDialog(activity, resourceInfo.getOtherFeeList()).show();
                }
            } else if (v.getId() == R.id.tv_accept) {
                if (orderReceiver != null && resourceInfo != null) {
                    // The tag must match the one checkCanReceiveOrder filters on, so a TagEvent
                    // with it repeats this same check.
                    orderReceiver.startCheck("tag_good_detail", resourceInfo.getId(), "");
                }
            } else if (v.getId() == R.id.iv_call_phone) {
                if (resourceInfo != null && resourceInfo.getTenantInfo() != null) {
                    PhoneUtils2.callPhone(activity, StringUtils.nullToEmpty(resourceInfo.getTenantInfo().getContactPhone()));
                }
            } else if (v.getId() == R.id.tv_id || v.getId() == R.id.tv_id_copy) {
                // Both the number and its copy icon copy the displayed waybill number, trimmed.
                // Nothing happens while the text is empty.
                if (!StringUtils.isEmpty(binding.goodsBase.tvId.getText().toString())) {
                    boolean copied = PhoneUtils.copyToClipboard(activity,binding.goodsBase.tvId.getText().toString().trim());
                    if (copied) {
                        showToast(getResources().getString(com.ixtatro.mvpbase.R.string.copy_sucess));
                    } else {
                        showToast(getResources().getString(com.ixtatro.mvpbase.R.string.copy_failed));
                    }
                }
            }
        }
    };


    @Override
    public BasePresenter createPresenter() {
        return new GoodsResourcePresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // The id is read again from the intent on each retry, and a missing extra goes through
        // nullToEmpty before reaching the presenter.
        waybillId = getIntent().getStringExtra("waybill_id");
        ((GoodsResourcePresenter)presenter).loadResource(StringUtils.nullToEmpty(waybillId));
    }

    @Override
    public void initData() {
        super.initData();
        binding.routeList.llMoreView.setOnClickListener(clickListener);
        binding.goodsBase.tvOtherFee.setOnClickListener(clickListener);
        binding.tvAccept.setOnClickListener(clickListener);
        binding.ivCallPhone.setOnClickListener(clickListener);
        binding.goodsBase.tvId.setOnClickListener(clickListener);
        binding.goodsBase.tvIdCopy.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        setTitle(R.string.goods_source_details);
        initRouteList();
        orderReceiver = new DriverCheckPresenter(activity);
        // Failure callbacks come back to this screen through onFail.
        orderReceiver.setFailCallback(this);
    }

    @Override
    public void showResourceInfo(GoodsResourceInfoData info) {
        // A null result is ignored and leaves the current content on screen.
        if (info != null) {
            resourceInfo = info;
            if (info.getAddressList() != null) {
                // Clearing first makes a reload replace the addresses instead of appending. A null
                // address list keeps the previous ones.
                addressList.clear();
                addressList.addAll(info.getAddressList());
                addAddressHolder();
                numberAddresses();
            }
            // A status above 1 hides the accept bar; for example, 2 hides it and 1 shows it.
            if (info.getWaybillStatus() > 1) {
                binding.llBottom.setVisibility(View.GONE);
            } else {
                binding.llBottom.setVisibility(View.VISIBLE);
            }
            bindGoodsInfo();
            bindGoodsBase();
            if (info.getTenantInfo() !=null) {
                binding.tvCoName.setText(StringUtils.nullToEmpty(info.getTenantInfo().getTenantName()));
            }
        }
    }

    @Override
    public void onFail() {
        // Reloads by the loaded resource's id, so nothing happens before the first load.
        if (presenter != null && resourceInfo != null) {
            ((GoodsResourcePresenter)presenter).reloadResource(resourceInfo.getId());
        }
    }

    @Override
    public void showEmptyView() {
        // Reached when an order is accepted. The toast and event come before finish() so they are
        // sent while this screen closes.
        showToast(getResources().getString(R.string.goods_receive_order_success));
        EventBus.getDefault().post(new AuthEvent("event_receive_waybill_success"));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkCanReceiveOrder(TagEvent tagEvent) {
        if (tagEvent != null && tagEvent.getTag() != null) {
            // Events with any other tag are ignored.
            if (tagEvent.getTag().equals("tag_good_detail")) {
                if (orderReceiver != null && resourceInfo != null) {
                    orderReceiver.startCheck("tag_good_detail", resourceInfo.getId(), "");
                }
            }
        }
    }

    public final void initRouteList() {
        addressList = new ArrayList<>();
        routeAdapter = new GoodsAddressAdapter(addressList);
        // Only these two child ids forward clicks, and both expand the full route.
        routeAdapter.addChildClickViewIds(R.id.iv_show_more, R.id.tv_show_more);
        routeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.iv_show_more || view.getId() == R.id.tv_show_more) {
                  showMoreRoutes();
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.routeList.recycleView.setLayoutManager(layoutManager);
        binding.routeList.recycleView.setAdapter(routeAdapter);
        binding.routeList.recycleView.setNestedScrollingEnabled(false);
    }

    // Hides the placeholder row at index 1 and shows every address after it
    public void showMoreRoutes() {
        // Starting at 1 keeps the first address visible. Example: [L, holder, U1, U2, U3] becomes
        // holder hidden and U1, U2 and U3 shown.
        for (int i = 1; i < addressList.size(); i++) {
            addressList.get(i).setHide(i == 1);
        }
        // The same list goes back to the adapter so it redraws with the new hide flags.
        routeAdapter.setList(addressList);
    }

    public final void bindGoodsBase() {
        if (resourceInfo != null) {
            binding.goodsBase.tvId.setText(StringUtils.nullToEmpty(resourceInfo.getVehicleWaybillNumber()));
            bindUnitPrice(resourceInfo.getPricingType(), StringUtils.nullToEmpty(resourceInfo.getUnitPrice()));
            // A null or unparsable total throws inside the try and is caught, leaving 0 and taking
            // the disabled branch. For example, "12.5" shows the amount, while "0" or "abc" shows
            // the empty text.
            double otherFee = 0;
            try {
                otherFee = Double.parseDouble(resourceInfo.getTotalOtherFee());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (otherFee > 0) {
                binding.goodsBase.tvOtherFee.setText(String.format(getResources().getString(R.string.goods_unit_yuan),StringUtils.nullToEmpty(resourceInfo.getTotalOtherFee())));
            } else {
                // A disabled view does not fire its click listener, so OtherFeeDialog can no
                // longer open, and its compound drawables are removed.
                binding.goodsBase.tvOtherFee.setEnabled(false);
                binding.goodsBase.tvOtherFee.setCompoundDrawables(null,null,null,null);
                binding.goodsBase.tvOtherFee.setText(getResources().getString(R.string.goods_null));
            }


           // The whole oil row is hidden when the gas cost is 0 or less, even if a rebate is set.
           if (resourceInfo.getGasCostAmount() > 0) {
               binding.goodsBase.llOilFee.setVisibility(View.VISIBLE);
               if (resourceInfo.getGasCostRebateAmount() > 0) {
                   binding.goodsBase.tvOilFeeRebate.setVisibility(View.VISIBLE);
                   binding.goodsBase.tvOilFeeRebate.setText(getResources().getString(R.string.goods_oil_rebate, MathUtils.formatDecimal(resourceInfo.getGasCostRebateAmount(), 2)));
               } else {
                   binding.goodsBase.tvOilFeeRebate.setVisibility(View.GONE);
               }
               // The shown oil fee combines the rebate with the gas cost, so 300 and 50 give 350,
               // formatted to 2 decimals.
               double oilFee = MathUtils.add(resourceInfo.getGasCostRebateAmount(), resourceInfo.getGasCostAmount());
               binding.goodsBase.tvOilFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatDecimal(oilFee, 2)));
            } else {
               binding.goodsBase.llOilFee.setVisibility(View.GONE);
           }
            // Type 1 fills the first template with a loss weight. Any other positive type uses the
            // second template with a proportion, and both add the goods unit price. A type of 0 or
            // less hides the row.
            if (resourceInfo.getRoadLossType() > 0) {
                binding.goodsBase.llRoadLoss.setVisibility(View.VISIBLE);
                if (resourceInfo.getRoadLossType() == 1) {
                    binding.goodsBase.tvRoadLoss.setText(String.format(getResources().getString(com.ixtatro.mvpbase.R.string.common_road_loss_tips1),
                            StringUtils.nullToEmpty(resourceInfo.getRoadLossWeight()),StringUtils.nullToEmpty(resourceInfo.getGoodsUnitPrice())));
                } else {
                    binding.goodsBase.tvRoadLoss.setText(String.format(getResources().getString(com.ixtatro.mvpbase.R.string.common_road_loss_tips2),
                            StringUtils.nullToEmpty(resourceInfo.getRoadLossProportion()),StringUtils.nullToEmpty(resourceInfo.getGoodsUnitPrice())));
                }
            } else {
                binding.goodsBase.llRoadLoss.setVisibility(View.GONE);
            }
            binding.goodsBase.tvVehicleModel.setText(StringUtils.nullToEmpty(resourceInfo.getRequiredVehicleType()));
            // An empty length leaves the field's existing text untouched.
            if (!StringUtils.isEmpty(resourceInfo.getRequiredVehicleLength())) {
                binding.goodsBase.tvVehicleLength.setText(String.format(getResources().getString(R.string.goods_unit_metre),resourceInfo.getRequiredVehicleLength()));
            }
            binding.goodsBase.tvRemark.setText(StringUtils.nullToEmpty(resourceInfo.getRemark()));
        }
    }

    // Shows at most the first two goods, separated by a full-width semicolon
    public final void bindGoodsInfo() {
        if (resourceInfo != null && resourceInfo.getGoodsList() != null && resourceInfo.getGoodsList().size() > 0) {
            StringBuilder goodsBuilder = new StringBuilder();
            // One item gives 1 and any larger list gives 2. With 5 goods, the first two are shown
            // and the full list is reached through the more view.
            int len = resourceInfo.getGoodsList().size() > 1 ? 2 : 1;
            for (int i = 0; i < len; i++) {
                double weight = 0;
                double volume = 0;
                // Each value is parsed on its own, so only a value that fails shows 0.0. For
                // example, weight "abc" and volume "3" display as 0.0 and 3.0.
                try {
                    weight = Double.parseDouble(resourceInfo.getGoodsList().get(i).getGoodsWeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    volume = Double.parseDouble(resourceInfo.getGoodsList().get(i).getGoodsVolume());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Appending "" to a double gives its Java text form, so a weight of "2" shows as
                // 2.0.
                goodsBuilder.append(String.format(getResources().getString(R.string.goods_goods_info),StringUtils.nullToEmpty(resourceInfo.getGoodsList().get(i).getGoodsName()),resourceInfo.getGoodsList().get(i).getGoodsNumber(),weight+"",volume+""));
                // The separator goes only between entries, never after the last.
                if (i != len - 1) {
                    goodsBuilder.append("；");
                }
            }
            binding.routeList.tvGoodsInfo.setText(goodsBuilder.toString());
        }
    }



    // Numbers load and unload addresses separately when there is more than one of a type
    public final void numberAddresses() {
        if (addressList != null ) {
            // The counts come from resourceInfo, not from counting the list, and resourceInfo is
            // not null-checked here. It is only called after showResourceInfo has set it.
            int loadAddressCount = resourceInfo.getLoadAddressNum();
            int unLoadAddressCount = resourceInfo.getUnloadAddressNum();
            int loadIndex = 0;
            int unloadIndex = 0;
            for (int i = 0; i < addressList.size(); i++) {
                // Example: with two type-1 entries and one type-2 entry, the type-1 entries get 1
                // and 2 and the type-2 entry keeps its number unset.
                if (addressList.get(i).getAddressType() == 1) {
                    if (loadAddressCount > 1) {
                        loadIndex++;
                        addressList.get(i).setCurrentNum(loadIndex);
                    }
                } else if (addressList.get(i).getAddressType() == 2) {
                    if (unLoadAddressCount > 1) {
                        unloadIndex ++;
                        addressList.get(i).setCurrentNum(unloadIndex);
                    }
                }
            }
        }
    }

    // With more than two addresses, inserts a placeholder row after the first and hides all but the last
    public final void addAddressHolder() {
        // Example: [L, U1, U2, U3] becomes [L, holder, U1, U2, U3]. The loop hides indices 2 and 3
        // (U1 and U2), leaving L, the holder and U3 visible. Two or fewer addresses leave the list
        // unchanged.
        if (addressList.size() > 2) {
            WaybillAddressInfoBean holder = new WaybillAddressInfoBean();
            holder.setHolderType(1);
            addressList.add(1,holder);
            for (int i = 2; i < addressList.size() - 1; i++) {
                addressList.get(i).setHide(true);
            }
        }
        // Set to the list size after any insertion, which is 5 in the example above.
        routeAdapter.setSelectedIndex(addressList.size());
        routeAdapter.setList(addressList);
    }

    public final void bindUnitPrice(int type, String price) {
        // The price text is shown as received, with the unit name for the pricing type appended
        // directly.
        String price1 = price + CommonTextUtils.getUnitPriceName(type);
        binding.goodsBase.tvUnitPrice.setText(price1);
    }

}
