/*
 * Shows one waybill fetched by the id passed as the waybill_id extra: the main presenter loads it,
 * showWaybillInfo stores it, and the address list, status header and goods and fee section are
 * filled from it. The address list is reversed, numbered separately for load and unload rows, then
 * padded with holder rows and hide flags so only a few rows show at first. foldIndex and the
 * expanded flag are the shared state that the fold, expand and collapse methods read afterwards.
 * Clicks start the load or unload action, the track and goods screens, the other-fee dialog, a
 * copy of the waybill number and the service-fee payment. Event bus handlers continue those flows:
 * a TagEvent leads to vehicle verification, a PayEvent to payment polling, and an AuthEvent after
 * a paid fee to a reload.
 */
package com.ixtatro.waybill.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils2;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.bean.WaybillInfoData;
import com.ixtatro.waybill.databinding.WaybillActivityDetailBinding;

import app.waybill.adapter.AddressAdapter;
import contract.WaybillInfoView;
import waybill.presenter.WaybillInfoPresenter;
import app.dialog.OtherFeeDialog;
import app.dialog.ServiceFeeDialog;
import event.AuthEvent;
import event.PayEvent;
import event.TagEvent;
import click.DebouncedClickListener;
import app.mvp.BasePresenter;
import app.track.WaybillPresenter;
import app.account.WechatPayPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/waybill/ui/activity/WaybillDetailActivity")
public class WaybillDetailActivity extends BaseNewActivity<WaybillActivityDetailBinding, BasePresenter> implements WaybillInfoView {
    /**
     * Set only in showWaybillInfo and null until the first load returns, which is why the click
     * branches check it before use.
     */
    private WaybillInfoData waybillInfo;
    /**
     * Copied from waybillInfo so that updateStatusView and the adapter's info provider read the
     * same status.
     */
    private int waybillStatus;
    private String waybillId;
    /**
     * Starts as the empty list given to the adapter, then is replaced by the reversed list from
     * the response, which updateAddressList extends by adding holder rows.
     */
    private List<WaybillAddressInfoBean> addressList;
    /**
     * After assignAddressNumbers it is one less than the number of leading rows whose status is
     * not 1. For example, statuses 0,0,1 give 1, a first row with status 1 gives -1, and no
     * status-1 row at all gives size minus one. updateAddressList adds one when it inserts the
     * holder at index 1.
     */
    private int foldIndex = -1;
    private WaybillPresenter loadPresenter;
    private WechatPayPresenter feePresenter;
    /**
     * Used by the contact button of each address row.
     */
    private PhoneUtils2 callHelper;
    private AddressAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        // The casts in onRetry and refreshData depend on this returning a WaybillInfoPresenter.
        return new WaybillInfoPresenter();
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts into the event bus that delivers the three @Subscribe handlers
        // below.
        return true;
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Reloads only once an id was read, since initView finishes the activity without one.
        if (presenter != null && !StringUtils.isEmpty(waybillId)) {
            ((WaybillInfoPresenter) presenter).loadWaybillInfo(waybillId);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // All these views share one listener, which tells them apart by view id.
        binding.goodsList.llUnfoldView.setOnClickListener(clickListener);
        binding.ivWaybillBack.setOnClickListener(clickListener);
        binding.goodsInfo.llResourceInfo.setOnClickListener(clickListener);
        binding.tvBottom.setOnClickListener(clickListener);
        binding.llAppTracks.setOnClickListener(clickListener);
        binding.goodsInfo.tvOtherFee.setOnClickListener(clickListener);
        binding.goodsInfo.tvWaybillNumber.setOnClickListener(clickListener);
        binding.goodsInfo.tvIdCopy.setOnClickListener(clickListener);
        binding.goodsInfo.llInfoFee.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        // The id is the only input. Without it there is nothing to load, so the activity closes
        // and returns before any helper is created, leaving them null for the later checks.
        waybillId = getIntent().getStringExtra("waybill_id");
        if (StringUtils.isEmpty(waybillId)) {
            finish();
            return;
        }
        // Both side presenters are released and nulled in onDestroy.
        loadPresenter = new WaybillPresenter(activity);
        feePresenter = new WechatPayPresenter(activity);
        callHelper = new PhoneUtils2(activity);
        initAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WechatPayResult(PayEvent event) {
        // Reacts only to a PayEvent tagged upload_service_fee with pay type 1, then polls that
        // payment by this waybill's id; the service-fee dialog's onPay is where that payment
        // request starts.
        if (waybillInfo != null && event != null && event.getTag().equals("upload_service_fee") && event.getPayType() == 1) {
            if (feePresenter != null) {
                feePresenter.startPayPolling(waybillInfo.getId());
            }
        }
    }

    /**
     * Creates the adapter over an empty list so the RecyclerView is ready before data arrives;
     * updateAddressList later passes the real rows through setList.
     */
    private void initAdapter() {
        //填充list数据
        addressList = new ArrayList<>();
        adapter = new AddressAdapter(addressList);
        // Registering these ids is what makes the child click callback fire for them.
        adapter.addChildClickViewIds(R.id.iv_show_more, R.id.tv_show_more, R.id.ll_photo, R.id.tv_contact);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The show-more controls belong to the holder row at index 1, and foldAddressList
                // opens the rows hidden behind it.
                if (view.getId() == R.id.iv_show_more || view.getId() == R.id.tv_show_more) {
                    foldAddressList();
                } else if (view.getId() == R.id.ll_photo) {
                    // position indexes addressList, the list last passed to setList, so holder
                    // rows count toward positions too.
                    Intent intent = new Intent(activity, WaybillLoadUnloadPhotoActivity.class);
                    intent.putExtra("waybillBean", waybillInfo);
                    intent.putExtra("address", (Serializable) addressList.get(position));
                    // The order type passed on is the waybill status.
                    intent.putExtra("orderType", waybillInfo.getWaybillStatus());
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_contact) {
                    if (callHelper != null) {
                        // nullToEmpty keeps a missing phone number from reaching call as null.
                        callHelper.call(StringUtils.nullToEmpty(addressList.get(position).getContactPhone()));
                    }
                }
            }
        });

        //填充adapter
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.goodsList.recycleView.setLayoutManager(manager);
        binding.goodsList.recycleView.setAdapter(adapter);
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        binding.goodsList.recycleView.setNestedScrollingEnabled(false);

    }

    /**
     * Reveals the rows between the holder at index 1 and foldIndex and hides the holder itself;
     * with foldIndex 3 it hides index 1 and shows index 2. With foldIndex of 1 or less the loop
     * does nothing.
     */
    public void foldAddressList() {
        for (int i = 1; i < foldIndex; i++) {
            if (i == 1) {
                addressList.get(i).setHide(true);
            } else {
                addressList.get(i).setHide(false);
            }
        }
        // Several hide flags can change at once, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows every row from foldIndex to the end, the accept-time row included, and switches the
     * toggle to its fold label and up icon. Rows before foldIndex keep their state; at -1 it
     * starts from index 2, where updateAddressList began hiding.
     */
    private void expandAddressList() {
        if (addressList != null) {
            // false makes the next toggle click collapse the list.
            expanded = false;
            binding.goodsList.tvUnfoldView.setText(getResources().getString(R.string.waybill_fold_data));
            binding.goodsList.ivViewState.setImageResource(com.ixtatro.mvpbase.R.mipmap.common_up_grey_icon);
            if (foldIndex < 0) {
                for (int i = 2; i < addressList.size(); i++) {
                    addressList.get(i).setHide(false);
                }
            } else {
                for (int i = foldIndex; i < addressList.size(); i++) {
                    addressList.get(i).setHide(false);
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Restores the state updateAddressList left. It hides rows after foldIndex, or from index 2
     * when foldIndex is -1. When foldIndex is above 1 it also shows the holder at index 1 again
     * and rehides indices 2 to foldIndex minus 1, undoing foldAddressList.
     */
    private void collapseAddressList() {
        if (addressList != null) {
            expanded = true;
            binding.goodsList.tvUnfoldView.setText(getResources().getString(R.string.waybill_see_all_data));
            binding.goodsList.ivViewState.setImageResource(com.ixtatro.mvpbase.R.mipmap.common_down_grey_icon);
            if (foldIndex < 0) {
                for (int i = 2; i < addressList.size(); i++) {
                    addressList.get(i).setHide(true);
                }
            } else {
                // Starting at foldIndex + 1 keeps the row at foldIndex visible as the last leading
                // row.
                for (int i = foldIndex + 1; i < addressList.size(); i++) {
                    addressList.get(i).setHide(true);
                }
                //收起到最初状态
                if (foldIndex > 1) {
                    for (int i = 1; i < foldIndex; i++) {
                        if (i == 1) {
                            addressList.get(i).setHide(false);
                        } else {
                            addressList.get(i).setHide(true);
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Releasing and nulling the presenters makes later event handlers and the dialog's pay
        // callback skip their calls through their null checks.
        if (loadPresenter != null) {
            loadPresenter.release();
            loadPresenter = null;
        }
        if (feePresenter != null) {
            feePresenter.release();
            feePresenter = null;
        }
        super.onDestroy();
    }

    /**
     * true means the list is folded and the next toggle click expands it; it starts true to match
     * the folded state that updateAddressList sets.
     */
    private boolean expanded = true;

    private final DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // The toggle alternates between expandAddressList and collapseAddressList according to
            // the flag.
            if (v.getId() == R.id.ll_unfold_view) {
                if (expanded) {
                    expandAddressList();
                } else {
                    collapseAddressList();
                }
            } else if (v.getId() == R.id.iv_waybill_back) {
                finish();
            } else if (v.getId() == R.id.ll_resource_info) {
                if (waybillInfo != null) {
                    // Opens the goods source screen by route path, passing the waybill id under
                    // waybill_id.
                    ARouter.getInstance().build("/goods/ui/activity/GoodsResourceDetailActivity")
                            .withString("waybill_id", waybillInfo.getId())
                            .navigation();
                }
            } else if (v.getId() == R.id.tv_bottom) {//单据装货，卸货
                if (loadPresenter != null && waybillInfo != null) {
                    // Status 2 that may not be loaded yet (isCanLoad 0) stops here with a toast and no request is sent.
                    if (waybillInfo.getWaybillStatus() == 2 && waybillInfo.getIsCanLoad() == 0) {
                        showToast(getResources().getString(R.string.waybill_has_trans_goods));
                        return;
                    }
                    // Without a license number an empty vehicle id is sent, otherwise the
                    // waybill's vehicle id. The tag is the one checkCanReceiveOrder matches.
                    if (StringUtils.isEmpty(waybillInfo.getNumberLicense())) {
                        loadPresenter.handleWaybill(waybillInfo, "", "tag_waybill_load_detail");
                    } else {
                        loadPresenter.handleWaybill(waybillInfo, StringUtils.nullToEmpty(waybillInfo.getVehicleId()), "tag_waybill_load_detail");
                    }
                }
            } else if (v.getId() == R.id.ll_app_tracks) {//查看单据轨迹
                if (waybillInfo != null) {
                    // The accept-time row is always appended, so two rows mean a single address
                    // and no track opens.
                    if (addressList.size() > 2) {
                        List<WaybillAddressInfoBean> trackList = new ArrayList<>();
                        trackList.add(addressList.get(0));
                        // size - 2 skips the accept-time row at the end, so the track spans the
                        // first and last real addresses of the reversed list.
                        trackList.add(addressList.get(addressList.size() - 2));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("address", (Serializable) trackList);
                        bundle.putString("waybillId", waybillInfo.getId());
                        Intent intent = new Intent(activity, WaybillGpsTracksActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            } else if (v.getId() == R.id.tv_other_fee) {
                // bindGoodsInfo also disables this view when the total other fee is not above
                // zero.
                if (waybillInfo != null && waybillInfo.getOtherFeeList() != null) {
                    OtherFeeDialog otherFeeDialog = new OtherFeeDialog(activity, waybillInfo.getOtherFeeList());
                    otherFeeDialog.show();
                }
            } else if (v.getId() == R.id.tv_waybill_number || v.getId() == R.id.tv_id_copy) {
                // Copies the shown text, trimmed, rather than reading the bean; nothing happens
                // while it is empty, and the toast reflects whether copyToClipboard returned true.
                if (!StringUtils.isEmpty(binding.goodsInfo.tvWaybillNumber.getText().toString())) {
                    if (PhoneUtils.copyToClipboard(activity, binding.goodsInfo.tvWaybillNumber.getText().toString().trim())) {
                        showToast(getResources().getString(com.ixtatro.mvpbase.R.string.copy_sucess));
                    } else {
                        showToast(getResources().getString(com.ixtatro.mvpbase.R.string.copy_failed));
                    }
                }

            } else if (v.getId() == R.id.ll_info_fee) {
                // Only an unpaid fee opens the dialog; the same flag picks the paid or pay label
                // in bindGoodsInfo.
                if (waybillInfo != null && !waybillInfo.isDriverServiceFeePaid()) {
                    ServiceFeeDialog serviceFeeDialog = new ServiceFeeDialog(activity, waybillInfo.getVehicleWaybillNumber(), waybillInfo.getDriverServiceFee().doubleValue());
                    serviceFeeDialog.setListener(new ServiceFeeDialog.PayListener() {
                        @Override
                        public void onPay() {
                            // Checked again because onPay runs when the user taps pay, possibly
                            // after onDestroy nulled the presenter.
                            if (feePresenter != null && waybillInfo != null) {
                                feePresenter.requestWechatPay(waybillInfo.getId(), waybillInfo.getDriverServiceFee().doubleValue());
                            }
                        }
                    });
                    serviceFeeDialog.show();
                }
            }
        }
    };

    @Override
    public void showWaybillInfo(WaybillInfoData bean) {
        // Order matters here: waybillInfo must be set before assignAddressNumbers reads the load
        // and unload counts, and numbering runs before updateAddressList inserts holder rows, so
        // holders get no number.
        waybillInfo = bean;
        waybillStatus = bean.getWaybillStatus();
        if (bean.getAddressList() != null) {
            // Reverses in place, so index 0 becomes the last entry of the response.
            Collections.reverse(bean.getAddressList());
            addressList = bean.getAddressList();
            assignAddressNumbers();
            updateAddressList();
        }
        // Runs even when the address list is null, leaving the previous rows and foldIndex as they
        // were.
        updateStatusView();
        bindGoodsInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkCanReceiveOrder(TagEvent tagState) {
        // Matches the tag sent with handleWaybill from the bottom button, then asks the load
        // presenter to verify the vehicle under that same tag.
        if (tagState != null && tagState.getTag() != null && tagState.getTag().equals("tag_waybill_load_detail")) {
            if (loadPresenter != null) {
                loadPresenter.verifyVehicle("tag_waybill_load_detail", false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(AuthEvent tagState) {
        // A successful service-fee payment reloads the waybill, which rebinds the paid and pay
        // labels.
        if (tagState != null && tagState.getType().equals("event_service_fee_pay_success")) {
            if (presenter != null && !StringUtils.isEmpty(waybillId)) {
                ((WaybillInfoPresenter) presenter).loadWaybillInfo(waybillId);
            }
        }
    }

    private void bindGoodsInfo() {
        if (waybillInfo != null) {
            binding.goodsInfo.tvWaybillNumber.setText(StringUtils.nullToEmpty(waybillInfo.getVehicleWaybillNumber()));
            // The unit name comes from the pricing type and is appended directly after the price
            // text.
            String unitPriceText = StringUtils.nullToEmpty(waybillInfo.getUnitPrice()) + CommonTextUtils.getUnitPriceName(waybillInfo.getPricingType());
            binding.goodsInfo.tvUnitPrice.setText(unitPriceText);
            binding.goodsInfo.tvWaybillGoods.setText(StringUtils.nullToEmpty(waybillInfo.getAllGoodsName()));
            binding.goodsInfo.tvWaybillNotes.setText(StringUtils.nullToEmpty(waybillInfo.getRemark()));

            // fee stays 0.0 when the total is null or not numeric, which leads to the disabled
            // branch; "12.5" parses to 12.5 and the raw string is shown in the yuan format.
            double fee = 0.0;
            try {
                fee = Double.parseDouble(waybillInfo.getTotalOtherFee());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fee > 0) {
                binding.goodsInfo.tvOtherFee.setText(String.format(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan), StringUtils.nullToEmpty(waybillInfo.getTotalOtherFee())));
            } else {
                // Disabling the view and removing its drawables leaves a plain empty-value label
                // that cannot open the other-fee dialog.
                binding.goodsInfo.tvOtherFee.setEnabled(false);
                binding.goodsInfo.tvOtherFee.setCompoundDrawables(null, null, null, null);
                binding.goodsInfo.tvOtherFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_null));
            }
            //油卡费用
            if (waybillInfo.getGasCostAmount() > 0) {
                binding.goodsInfo.llOilFee.setVisibility(View.VISIBLE);
                //补贴
                if (waybillInfo.getGasCostRebateAmount() > 0) {
                    binding.goodsInfo.tvOilFeeRebate.setVisibility(View.VISIBLE);
                    binding.goodsInfo.tvOilFeeRebate.setText(getResources().getString(R.string.waybill_oil_rebate, MathUtils.formatAmount(waybillInfo.getGasCostRebateAmount())));
                } else {
                    binding.goodsInfo.tvOilFeeRebate.setVisibility(View.GONE);
                }
                // The shown amount is rebate plus cost: a cost of 100 with a rebate of 20 displays
                // 120, formatted.
                double totalOilFee = MathUtils.add(waybillInfo.getGasCostRebateAmount(), waybillInfo.getGasCostAmount());
                binding.goodsInfo.tvOilFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatAmount(totalOilFee)));
            } else {
                binding.goodsInfo.llOilFee.setVisibility(View.GONE);
            }

            binding.goodsInfo.tvTotalFee.setText(String.format(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan), StringUtils.nullToEmpty(waybillInfo.getTotalFee())));
            double serviceFee = waybillInfo.getDriverServiceFee().doubleValue();
            if (serviceFee > 0) {
                binding.goodsInfo.llInfoFee.setVisibility(View.VISIBLE);
                // serviceFee + "" uses the double's string form, so a fee of 50 shows as 50.0.
                binding.goodsInfo.tvInfoFee.setText(String.format(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan), serviceFee + ""));
                // Exactly one of the paid and pay labels is visible, chosen by the paid flag.
                binding.goodsInfo.tvPaid.setVisibility(waybillInfo.isDriverServiceFeePaid() ? View.VISIBLE : View.GONE);
                binding.goodsInfo.tvPay.setVisibility(waybillInfo.isDriverServiceFeePaid() ? View.GONE : View.VISIBLE);
            } else {
                binding.goodsInfo.llInfoFee.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets foldIndex from the leading rows, then numbers each row within its type.
     */
    private void assignAddressNumbers() {
        if (addressList != null) {
            foldIndex = -1;
            for (int i = 0; i < addressList.size(); i++) {
                // Counting stops at the first status-1 row.
                if (addressList.get(i).getStatus() == 1) {
                    break;
                } else {
                    foldIndex++;
                }
            }
            // Load rows (address type 1) and all other rows are numbered separately, each counting
            // down from its total. With 3 loads, the load rows get 3, 2, 1 in reversed-list order.
            // A total of 1 or less gives every row of that type -1.
            int loadTimes = waybillInfo.getLoadAddressNum();
            int unloadTimes = waybillInfo.getUnloadAddressNum();
            int loadPnum = 0;
            int unloadPnum = 0;
            for (int i = 0; i < addressList.size(); i++) {
                if (addressList.get(i).getAddressType() == 1) {
                    if (loadTimes > 1) {
                        loadPnum = loadPnum + 1;
                        addressList.get(i).setCurrentNum(loadTimes - loadPnum + 1);
                    } else {
                        addressList.get(i).setCurrentNum(-1);
                    }
                } else {
                    if (unloadTimes > 1) {
                        unloadPnum = unloadPnum + 1;
                        addressList.get(i).setCurrentNum(unloadTimes - unloadPnum + 1);
                    } else {
                        addressList.get(i).setCurrentNum(-1);
                    }
                }
            }

        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateStatusView() {
        int resourceTitle;
        int resourceId;
        // Statuses 2 and 3 set the load or unload label on tvBottom. Statuses 4, 5, 6 and any
        // other value hide the bottom bar. Unknown statuses fall back to the waiting-to-load title
        // and icon.
        switch (waybillStatus) {
            case 2: {
                resourceTitle = R.string.waybill_status_wait_loading;
                resourceId = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_load;
                binding.tvBottom.setText(getResources().getString(R.string.waybill_load));
                break;
            }
            case 3: {
                resourceTitle = R.string.waybill_status_wait_unloading;
                resourceId = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_unload;
                binding.tvBottom.setText(getResources().getString(R.string.waybill_unload));
                break;
            }
            case 4://待结算
            case 5: {
                resourceTitle = R.string.waybill_status_wait_sett;
                resourceId = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_settle;
                binding.llBottom.setVisibility(View.GONE);
                break;
            }
            case 6: {
                resourceTitle = R.string.waybill_status_wait_done;
                resourceId = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_done;
                binding.llBottom.setVisibility(View.GONE);
                break;
            }
            default: {
                resourceTitle = R.string.waybill_status_wait_loading;
                resourceId = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_load;
                binding.llBottom.setVisibility(View.GONE);
            }
        }
        binding.tvWaybillTitle.setText(getResources().getString(resourceTitle));
        // The icon is placed to the left of the title at its intrinsic size.
        binding.tvWaybillTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(resourceId), null, null, null);
    }

    /**
     * Expects assignAddressNumbers to have set foldIndex. Every path appends the accept-time
     * holder row (type 2) at the end.
     */
    private void updateAddressList() {
        //地址list  收起显示2个
        if (addressList.size() <= 2) {
            //不添加展开收起按钮
            binding.goodsList.llUnfoldView.setVisibility(View.GONE);
            // With two or fewer addresses nothing folds, so the toggle is hidden and only the
            // accept-time row is added.
            WaybillAddressInfoBean holderBean = new WaybillAddressInfoBean();
            holderBean.setAcceptTime(StringUtils.nullToEmpty(waybillInfo.getAcceptTime()));
            holderBean.setHolderType(2);
            addressList.add(holderBean);
        } else {
            // Rows between the first and the one at foldIndex are hidden behind a type-1 holder at
            // index 1, and foldIndex moves up one to keep pointing at the same row. Statuses
            // 0,0,0,1,1 give foldIndex 2; after insertion it is 3, index 2 hides and index 3 stays
            // visible.
            if (foldIndex > 1) {
                //添加收起按钮
                WaybillAddressInfoBean addBean = new WaybillAddressInfoBean();
                addBean.setHolderType(1);
                addressList.add(1, addBean);
                foldIndex = foldIndex + 1;
                //foldIndex之前的默认收起
                for (int i = 2; i < foldIndex; i++) {
                    addressList.get(i).setHide(true);
                }
            }
            WaybillAddressInfoBean holderBean = new WaybillAddressInfoBean();
            holderBean.setAcceptTime(StringUtils.nullToEmpty(waybillInfo.getAcceptTime()));
            holderBean.setHolderType(2);
            addressList.add(holderBean);

            //foldIndex 后面的默认收起
            if (foldIndex < 0) {
                // With foldIndex -1 only indices 0 and 1 stay visible. Otherwise every row after
                // foldIndex hides, including the accept-time row appended just above.
                for (int i = 2; i < addressList.size(); i++) {
                    addressList.get(i).setHide(true);
                }
            } else {
                for (int i = foldIndex + 1; i < addressList.size(); i++) {
                    addressList.get(i).setHide(true);
                }
            }
            binding.goodsList.llUnfoldView.setVisibility(View.VISIBLE);
        }
        //更新adapter
        adapter.refreshProviders(foldIndex);
        // The status reaches the adapter's info provider before setList hands over the rows.
        adapter.updateInfoProvider(waybillStatus);
        // The fold methods later change hide flags on these rows and call notifyDataSetChanged to
        // redraw them.
        adapter.setList(addressList);

    }

}
