/*
 * Shows one waybill's detail screen. It loads the waybill by id through a dedicated detail
 * presenter, then fills the status title, address timeline, insurance, road loss, driver service
 * fee, freight breakdown, basic info, action buttons and the more-operations menu from that one
 * loaded object. A second presenter, created by createPresenter, fetches oil card status and
 * submits fee edits; the oil fee section is filled only once both the detail and that status have
 * arrived. Every click goes through one listener keyed by view id, and waybill operations go to
 * the detail presenter as numeric codes. A successful submit, most event bus tags, or an OK result
 * from the editor screens triggers a fresh load, which resets the fold state and redraws every
 * section.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import tenant.waybill.adapter.WaybillAddressAdapter;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeInsuranceCompanyBean;
import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;
import com.solmetix.saas.tenant.waybill.bean.TeOperateBean;
import com.solmetix.saas.tenant.waybill.bean.TeOtherFee;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillDetail;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeWaybillDetailBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.CustomOperatePopup;
import com.solmetix.saas.tenant.waybill.widget.popup.TeCenterToastPop;
import com.solmetix.saas.tenant.waybill.widget.popup.TeEditInfoFeePop;
import com.solmetix.saas.tenant.waybill.widget.popup.TeOtherFeePop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils2;
import com.ixtatro.mvpbase.utils.StringUtils;

import contract.WaybillDetailView;

import app.dialog2.OneButtonDialog;

import util.holder.StringHolder;

import click.DebouncedClickListener;

import app.mvp.BasePresenter;

import seldevo.SeldeVoPresenter;

import app.consignor.WaybillFeePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 运单详情
 */
public class TeWaybillDetailActivity extends BaseNewActivity<ActivityTeWaybillDetailBinding, BasePresenter> implements WaybillDetailView, SeldeVoPresenter.DetailListener {

    /**
     * Entries for the more-operations popup, cleared and refilled by buildOperateList on each
     * load; the popup passes the chosen entry's operate type to operateWaybill as an operation
     * code.
     */
    public List<TeOperateBean> operateList;
    /**
     * The single list backing addressAdapter. It mixes address rows (holder type 0), at most one
     * expand placeholder (holder type 1) and timeline nodes (holder type 2). From top to bottom it
     * holds the reversed unload addresses, then the reversed load addresses, then the timeline
     * nodes.
     */
    public List<TeWaybillAddressBean> addressList;
    /**
     * Used only for calling an address row's contact; the driver contact button uses the static
     * PhoneUtils2.callPhone instead.
     */
    public PhoneUtils2 callUtil;
    /**
     * Kept apart from the base presenter. It fetches the detail (code 10), runs waybill
     * operations, reports back through this screen's DetailListener callbacks, and is released in
     * onDestroy.
     */
    public SeldeVoPresenter detailPresenter;
    /**
     * Stays null until the first onDetailLoaded, so most update and open methods return early
     * while it is missing.
     */
    public TeWaybillDetail waybillDetail;
    /**
     * Filled by onOilCardStatusLoaded; updateOilFee needs both this and waybillDetail before it
     * draws anything.
     */
    public TeOilCardStatusAndMaxPercent oilCardStatus;
    /**
     * Copied from the detail on each load. Going by updateStatusTitle: 0 wait release, 1 wait
     * receive, 2 wait loading, 3 wait unloading, 4 wait sign, 5 wait settle, 6 done, 7 canceled.
     */
    public int waybillStatus;
    /**
     * Read from the "waybill_id" intent extra; refreshDetail sends nothing while this is empty.
     */
    public String waybillId;
    public WaybillAddressAdapter addressAdapter;
    /**
     * Index in addressList of the checkpoint row, the last row still visible when the list is
     * folded; -1 means only row 0 stays visible. computeAddressNumbers sets it,
     * refreshAddressAdapter shifts it when it inserts the placeholder, and each load resets it to
     * -1.
     */
    public int foldPosition = -1;
    /**
     * True while the fold toggle shows the see-all label; the toggle click reads it to choose
     * between expandAddresses and foldAddresses, and both of those update it.
     */
    public boolean collapsed = true;

    /**
     * One handler for every view wired in initData. It branches on the view id, so adding a new
     * clickable view means registering it there and adding a branch here.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_waybill_back) {
                finish();
            } else if (v.getId() == R.id.ll_unfold_view) {
                // The toggle's action depends on collapsed: it expands when folded and folds when
                // expanded.
                if (collapsed) {
                    expandAddresses();
                } else {
                    foldAddresses();
                }
            } else if (v.getId() == R.id.tv_modify_address) {
                openEditAddress();
            } else if (v.getId() == R.id.tv_not_insure) {
                // false opens the premium editor empty, to add insurance; the modify branch below
                // passes true so the current company and amount are prefilled.
                openPremiumEdit(false);
            } else if (v.getId() == R.id.tv_premium_modify) {
                openPremiumEdit(true);
            } else if (v.getId() == R.id.tv_premium_revoke) {
                confirmRevokeInsure();
            } else if (v.getId() == R.id.tv_info_not_set || v.getId() == R.id.tv_info_modify) {
                // The "not set" entry and the modify entry both open the same fee popup, which
                // starts from the current fee.
                showEditDriverFee();
            } else if (v.getId() == R.id.tv_info_revoke) {
                confirmRevokeInfoFee();
            } else if (v.getId() == R.id.tv_oil_not_set || v.getId() == R.id.tv_oil_modify) {
                openOilFeeEdit();
            } else if (v.getId() == R.id.tv_oil_revoke) {
                confirmRevokeOilFee();
            } else if (v.getId() == R.id.tv_carrier_base_fee) {
                showBaseFeeDetail();
            } else if (v.getId() == R.id.tv_carrier_other_fee) {
                showCarrierOtherFeeDetail();
            } else if (v.getId() == R.id.tv_other_fee) {
                if (waybillDetail != null) {
                    // The check section's other-fee rows are shown directly; the carrier other
                    // fees are first converted by showCarrierOtherFeeDetail.
                    showOtherFeePopup(waybillDetail.getOtherFeeList(), getResources().getString(R.string.te_other_fee));
                }
            } else if (v.getId() == R.id.tv_track) {
                openGpsTracks();
            } else if (v.getId() == R.id.tv_more) {
                showMoreOperateMenu();
            } else if (v.getId() == R.id.btn_one || v.getId() == R.id.btn_two) {
                // Both buttons carry their operation code in the view tag, set by
                // updateActionButtons; operateWaybill drops the -1 tag given to the hidden button
                // when the status is 1.
                operateWaybill((Integer) v.getTag());
            } else if (v.getId() == R.id.tv_contact_driver) {
                PhoneUtils2.callPhone(activity, waybillDetail.getDriverPhone());
            } else if (v.getId() == R.id.tv_change_driver) {
                // Operation code 9 is the change-driver action. This view is visible only while
                // the status is 2.
                operateWaybill(9);
            } else if (v.getId() == R.id.btn_released_one) {
                if (waybillDetail != null) {
                    // The sign screen gets the whole loaded detail as the "waybill_detail" extra,
                    // not just its id.
                    Intent intent = new Intent(activity, TeWaybillSignActivity.class);
                    intent.putExtra("waybill_detail", waybillDetail);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * The base presenter is a WaybillFeePresenter. The fee, insurance and oil card calls below
     * cast presenter to that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new WaybillFeePresenter();
    }

    /**
     * Runs before any load can start. It creates the detail presenter and registers this screen as
     * its listener, reads the waybill id, and builds the empty address list and adapter.
     */
    @Override
    public void initView() {
        hideTitle();
        detailPresenter = new SeldeVoPresenter(activity);
        detailPresenter.setGetWaybillDetailListener(this);
        waybillId = getIntent().getStringExtra("waybill_id");
        callUtil = new PhoneUtils2(activity);
        operateList = new ArrayList<>();
        initAddressList();
    }

    /**
     * Registers the shared click listener on every actionable view in the goods, carrier, check,
     * insurance, info fee, oil fee, action and released-driver sections.
     */
    @Override
    public void initData() {
        super.initData();
        binding.goods.tvModifyAddress.setOnClickListener(clickListener);
        binding.goods.llUnfoldView.setOnClickListener(clickListener);
        binding.ivWaybillBack.setOnClickListener(clickListener);
        binding.carrier.tvCarrierBaseFee.setOnClickListener(clickListener);
        binding.carrier.tvCarrierOtherFee.setOnClickListener(clickListener);
        binding.check.tvOtherFee.setOnClickListener(clickListener);
        binding.insure.tvNotInsure.setOnClickListener(clickListener);
        binding.insure.tvPremiumRevoke.setOnClickListener(clickListener);
        binding.insure.tvPremiumModify.setOnClickListener(clickListener);
        binding.infoFee.tvInfoNotSet.setOnClickListener(clickListener);
        binding.infoFee.tvInfoRevoke.setOnClickListener(clickListener);
        binding.infoFee.tvInfoModify.setOnClickListener(clickListener);
        binding.oilFee.tvOilNotSet.setOnClickListener(clickListener);
        binding.oilFee.tvOilRevoke.setOnClickListener(clickListener);
        binding.oilFee.tvOilModify.setOnClickListener(clickListener);
        binding.tvTrack.setOnClickListener(clickListener);
        binding.inNotRelease.btnOne.setOnClickListener(clickListener);
        binding.inNotRelease.btnTwo.setOnClickListener(clickListener);

        binding.tvMore.setOnClickListener(clickListener);
        binding.inReleased.tvContactDriver.setOnClickListener(clickListener);
        binding.inReleased.btnReleasedOne.setOnClickListener(clickListener);
        binding.inReleased.tvChangeDriver.setOnClickListener(clickListener);
        // A long press on the waybill number opens the copy popup. Returning true marks the long
        // press as consumed, so no normal click follows it.
        binding.inInfo.tvNumber.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                copyWaybillNumber();
                return true;
            }
        });
    }

    /**
     * Binds the adapter to the addressList instance created here. Later methods clear and refill
     * this same list in place rather than replacing it.
     */
    public final void initAddressList() {
        addressList = new ArrayList<>();
        addressAdapter = new WaybillAddressAdapter(addressList);
        // Only these child ids are reported to the item-child listener below.
        addressAdapter.addChildClickViewIds(R.id.iv_show_more, R.id.tv_show_more, R.id.ll_photo, R.id.tv_contact, R.id.tv_goods);
        addressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping show-more on the placeholder row reveals the rows hidden above the
                // checkpoint.
                if (view.getId() == R.id.iv_show_more || view.getId() == R.id.tv_show_more) {
                    collapseAddresses();
                } else if (view.getId() == R.id.ll_photo) {
                    Intent intent = new Intent(activity, TeLoadUnloadPhotoActivity.class);
                    // The adapter position is used directly as an index into addressList, because
                    // the adapter was built on that list.
                    intent.putExtra("address", (Serializable) addressList.get(position));
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_contact) {
                    if (callUtil != null) {
                        // A missing contact phone is passed on as an empty string.
                        callUtil.call(StringUtils.nullToEmpty(addressList.get(position).getContactPhone()));
                    }
                } else if (view.getId() == R.id.tv_goods) {
                    Intent intent = new Intent(activity, TeWaybillDetailCustomerInfoActivity.class);
                    // Opens the customer info screen with the goods list of the tapped address
                    // row.
                    intent.putExtra("customer_goods_info", (Serializable) addressList.get(position).getGoodsList());
                    startActivity(intent);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.goods.recycleView.setLayoutManager(manager);
        binding.goods.recycleView.setAdapter(addressAdapter);
        // Disables the list's own nested scrolling, so it scrolls with its parent container.
        binding.goods.recycleView.setNestedScrollingEnabled(false);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateStatusTitle() {
        // Each status from 0 to 7 selects a title string and an icon. The icon is drawn to the
        // left of the title text.
        int title = 0;
        int icon = 0;
        switch (waybillStatus) {
            case 0:
                title = R.string.waybill_status_wait_release;
                icon = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_release;
                break;
            case 1:
                title = R.string.waybill_status_wait_receive;
                icon = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_receive;
                break;
            case 2:
                title = R.string.waybill_status_wait_loading;
                icon = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_load;
                break;
            case 3:
                title = R.string.waybill_status_wait_unloading;
                icon = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_unload;
                break;
            case 4:
                title = R.string.waybill_status_wait_sign;
                icon = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_sign;
                break;
            case 5:
                title = R.string.waybill_status_wait_settle;
                icon = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_settle;
                break;
            case 6:
                title = R.string.waybill_status_wait_done;
                icon = com.ixtatro.mvpbase.R.mipmap.waybill_detail_wait_done;
                break;
            case 7:
                title = R.string.waybill_status_canceled;
                icon = com.ixtatro.mvpbase.R.mipmap.waybill_detail_cancel;
                break;
        }
        binding.tvWaybillTitle.setText(getResources().getString(title));
        binding.tvWaybillTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(icon), null, null, null);
    }

    /**
     * 运费信息
     */
    @SuppressLint("SetTextI18n")
    public final void updateFeeDetails() {
        // Fills the freight section from the loaded detail. Amounts go through
        // MathUtils.formatNumber and the yuan-unit string.
        if (waybillDetail == null) {
            return;
        }
        //运费合计
        binding.carrier.tvCarrierFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatNumber(waybillDetail.getCarrierTotalFee())));
        //基础运费
        if (waybillDetail.getTotalCarrierFee() != 0) {
            // The right arrow appears only when the base fee is non-zero, as a hint that tapping
            // opens a breakdown. showBaseFeeDetail itself still opens nothing when the customer
            // list is empty.
            binding.carrier.tvCarrierBaseFee.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), com.ixtatro.mvpbase.R.mipmap.common_wide_black_right_16_icon, null), null);
        } else {
            binding.carrier.tvCarrierBaseFee.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        binding.carrier.tvCarrierBaseFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatNumber(waybillDetail.getTotalCarrierFee())));
        //承运人其他费用
        if (waybillDetail.getTotalCarrierOtherFee() != 0) {
            // Same rule as the base fee: the arrow is shown only for a non-zero carrier other-fee
            // total.
            binding.carrier.tvCarrierOtherFee.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), com.ixtatro.mvpbase.R.mipmap.common_wide_black_right_16_icon, null), null);
        } else {
            binding.carrier.tvCarrierOtherFee.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        binding.carrier.tvCarrierOtherFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatNumber(waybillDetail.getTotalCarrierOtherFee())));
        //核算费用
        binding.check.tvCheckFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatNumber(waybillDetail.getTotalFee())));
        //核算单价
        if (waybillDetail.getPricingType() == 1) {//按车
            // Pricing type 1 adds the per-vehicle unit to the unit price; any other pricing type
            // adds the per-ton unit.
            binding.check.tvUnitPrice.setText(MathUtils.formatNumber(waybillDetail.getUnitPrice()) + getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_car));
        } else {
            binding.check.tvUnitPrice.setText(MathUtils.formatNumber(waybillDetail.getUnitPrice()) + getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_ton));
        }
        //核算运费
        binding.check.tvBaseFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatNumber(waybillDetail.getFreight())));
        //忽略运费
        binding.check.tvIgnoreFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatNumber(waybillDetail.getRoundUpAmount())));
        //合理路耗
        binding.check.tvLossFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatNumber(waybillDetail.getRoadLossAmount())));
        //其他费用
        if (waybillDetail.getTotalOtherFee() != 0) {
            // The arrow on the check section's other fee follows the same non-zero rule.
            binding.check.tvOtherFee.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), com.ixtatro.mvpbase.R.mipmap.common_wide_black_right_16_icon, null), null);
        } else {
            binding.check.tvOtherFee.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        binding.check.tvOtherFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatNumber(waybillDetail.getTotalOtherFee())));
    }

    /**
     * 更新司机服务费信息
     */
    public final void updateInfoFee() {
        // Draws the driver service fee section in one of two layouts, unset or set, and decides
        // whether each entry can be tapped.
        if (waybillDetail == null) {
            return;
        }
        // A fee of zero or less counts as unset. The "not set" entry is shown, and revoke, modify
        // and the detail group are hidden.
        if (waybillDetail.getDriverServiceFee() <= 0) {
            binding.infoFee.tvInfoNotSet.setVisibility(View.VISIBLE);
            binding.infoFee.tvInfoRevoke.setVisibility(View.GONE);
            binding.infoFee.tvInfoModify.setVisibility(View.GONE);
            binding.infoFee.group.setVisibility(View.GONE);
            // Setting a fee is allowed only at status 0 or 1, or at status 2 with no load time
            // yet. For example, status 2 with a recorded load time, or status 3, gives a disabled
            // entry with no arrow.
            if (waybillDetail.getWaybillStatus() == 0 || waybillDetail.getWaybillStatus() == 1 || (waybillDetail.getWaybillStatus() == 2 && StringUtils.isEmpty(waybillDetail.getLoadTime()))) {
                binding.infoFee.tvInfoNotSet.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), com.ixtatro.mvpbase.R.drawable.vector_wide_right_16, null), null);
                binding.infoFee.tvInfoNotSet.setEnabled(true);
            } else {
                binding.infoFee.tvInfoNotSet.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.infoFee.tvInfoNotSet.setEnabled(false);
            }
        } else {
            // Revoke and modify are hidden first and shown again only on the unpaid branch. A paid
            // fee can therefore be neither changed nor revoked from here.
            binding.infoFee.tvInfoNotSet.setVisibility(View.GONE);
            binding.infoFee.group.setVisibility(View.VISIBLE);
            binding.infoFee.tvInfoRevoke.setVisibility(View.GONE);
            binding.infoFee.tvInfoModify.setVisibility(View.GONE);
            if (waybillDetail.isDriverServiceFeePaid()) {
                binding.infoFee.tvStatus.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_solid_edfcee_stroke_9fe1a4_4);
                binding.infoFee.tvStatus.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.green));
                binding.infoFee.tvStatus.setText(getResources().getString(R.string.te_waybill_payed));
            } else {
                binding.infoFee.tvStatus.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_solid_fffeed_stroke_ff9c9d_4);
                binding.infoFee.tvStatus.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.red_main));
                binding.infoFee.tvStatus.setText(getResources().getString(R.string.te_waybill_not_pay));
                binding.infoFee.tvInfoRevoke.setVisibility(View.VISIBLE);
                binding.infoFee.tvInfoModify.setVisibility(View.VISIBLE);
            }
            // The amount is shown in yuan with formatNumber.
            String fee = MathUtils.formatNumber(waybillDetail.getDriverServiceFee());
            binding.infoFee.tvInfoFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, fee));
        }
    }

    /**
     * 更新油卡费
     */
    public final void updateOilFee() {
        // Returns unless both the detail and the oil card status are present. The status arrives
        // after onDetailLoaded asks for it, so this section is drawn from onOilCardStatusLoaded,
        // not from the main update sequence.
        if (waybillDetail == null || oilCardStatus == null) {
            return;
        }
        // A gas cost flag of zero or less means no oil fee is set, and the "not set" layout is
        // used.
        if (waybillDetail.getIsAddGasCost() <= 0) {
            binding.oilFee.tvOilNotSet.setVisibility(View.VISIBLE);
            binding.oilFee.tvOilRevoke.setVisibility(View.GONE);
            binding.oilFee.tvOilModify.setVisibility(View.GONE);
            binding.oilFee.group.setVisibility(View.GONE);
            // Setting an oil fee needs all four conditions: oil card status true, settle mode
            // other than "ZHWZMS", status neither 6 (done) nor 7 (canceled), and apply pay status
            // other than 1.
            if (oilCardStatus.isStatus() && !waybillDetail.getSettleMode().equals("ZHWZMS") &&
                    !(waybillDetail.getWaybillStatus() == 6 || waybillDetail.getWaybillStatus() == 7) && waybillDetail.getApplyPayStatus() != 1) {
                binding.oilFee.tvOilNotSet.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), com.ixtatro.mvpbase.R.drawable.vector_wide_right_16, null), null);
                binding.oilFee.tvOilNotSet.setEnabled(true);
            } else {
                binding.oilFee.tvOilNotSet.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.oilFee.tvOilNotSet.setEnabled(false);
            }
        } else {
            binding.oilFee.tvOilNotSet.setVisibility(View.GONE);
            binding.oilFee.group.setVisibility(View.VISIBLE);
            binding.oilFee.tvOilRevoke.setVisibility(View.GONE);
            binding.oilFee.tvOilModify.setVisibility(View.GONE);
            // Creation status 1 gets the green label: "payed" when payment status is 1, otherwise
            // "applied". Any other creation status gets the red "not applied" label and is the
            // only case that shows revoke and modify.
            if (waybillDetail.getAllocationRecordCreateStatus() == 1) {
                binding.oilFee.tvStatus.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_solid_edfcee_stroke_9fe1a4_4);
                binding.oilFee.tvStatus.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.green));
                if (waybillDetail.getAllocationRecordPaymentStatus() == 1) {
                    binding.oilFee.tvStatus.setText(getResources().getString(R.string.te_waybill_payed));
                } else {
                    binding.oilFee.tvStatus.setText(getResources().getString(R.string.te_waybill_oil_apply));
                }
            } else {
                binding.oilFee.tvStatus.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_solid_fffeed_stroke_ff9c9d_4);
                binding.oilFee.tvStatus.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.red_main));
                binding.oilFee.tvStatus.setText(getResources().getString(R.string.te_waybill_oil_not_apply));
                binding.oilFee.tvOilRevoke.setVisibility(View.VISIBLE);
                binding.oilFee.tvOilModify.setVisibility(View.VISIBLE);
            }

            // The displayed oil fee is the sum of the gas cost amount and its rebate. For example,
            // an amount of 500 and a rebate of 20 show as 520.
            double oilFee = MathUtils.add(waybillDetail.getGasCostRebateAmount(), waybillDetail.getGasCostAmount());
            //设置类型
            if (waybillDetail.getGasCostType() == 1) {//指定金额
                // Gas cost type 1 is a fixed amount and shows that amount in yuan. Any other type
                // is a proportion and shows a percentage.
                binding.oilFee.tvSetType.setText(getResources().getString(R.string.te_quota));
                binding.oilFee.tvSetFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatNumber(waybillDetail.getGasCostAmount())));
            } else {
                binding.oilFee.tvSetType.setText(getResources().getString(R.string.te_proportion));
                // The stored proportion is multiplied by 100 before display. For example, 0.15
                // becomes 15 inside the percent format string.
                double percent = MathUtils.multiply(waybillDetail.getGasCostPercent(), 100);
                binding.oilFee.tvSetFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_percent_s, MathUtils.formatNumber(percent)));
            }
            //油费
            binding.oilFee.tvOilFee.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatNumber(oilFee)));
            //返点
            binding.oilFee.tvRebate.setText(getResources().getString(R.string.te_oil_and_rebate_fee,
                    MathUtils.formatNumber(waybillDetail.getGasCostAmount()), MathUtils.formatNumber(waybillDetail.getGasCostRebateAmount())));
        }
    }

    /**
     * 保险信息
     */
    @SuppressLint("SetTextI18n")
    public final void updateInsuranceInfo() {
        // Draws the insurance section. It uses the same layout switch as the service fee, with
        // four labelled insurance states.
        if (waybillDetail == null) {
            return;
        }
        // A buy-insurance flag of 0 means not insured. The add entry uses the same enable rule as
        // the service fee: status 0 or 1, or status 2 before a load time exists.
        if (waybillDetail.getIsBuyInsurance() == 0) {
            binding.insure.tvNotInsure.setVisibility(View.VISIBLE);
            binding.insure.tvStatus.setVisibility(View.GONE);
            binding.insure.tvPremiumRevoke.setVisibility(View.GONE);
            binding.insure.tvPremiumModify.setVisibility(View.GONE);
            binding.insure.group.setVisibility(View.GONE);
            binding.insure.viewRevoke.setVisibility(View.GONE);
            if (waybillDetail.getWaybillStatus() == 0 || waybillDetail.getWaybillStatus() == 1 ||
                    (waybillDetail.getWaybillStatus() == 2 && StringUtils.isEmpty(waybillDetail.getLoadTime()))) {
                binding.insure.tvNotInsure.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), com.ixtatro.mvpbase.R.drawable.vector_wide_right_16, null), null);
                binding.insure.tvNotInsure.setEnabled(true);
            } else {
                binding.insure.tvNotInsure.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.insure.tvNotInsure.setEnabled(false);
            }
        } else {
            // Every optional control is hidden first, then only what the current insurance status
            // needs is turned back on.
            binding.insure.tvNotInsure.setVisibility(View.GONE);
            binding.insure.group.setVisibility(View.VISIBLE);
            binding.insure.tvStatus.setVisibility(View.VISIBLE);
            binding.insure.tvPremiumRevoke.setVisibility(View.GONE);
            binding.insure.tvPremiumModify.setVisibility(View.GONE);
            binding.insure.viewRevoke.setVisibility(View.GONE);
            // Status 0 (waiting) shows an orange label plus revoke and modify, 1 shows a green
            // success label, 2 a red failure label, and 3 a grey revoked label plus the revoke
            // marker.
            if (waybillDetail.getInsuranceStatus() == 0) {
                binding.insure.tvStatus.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_solid_fff5e6_stroke_ffc17a_4);
                binding.insure.tvStatus.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.ff6f00));
                binding.insure.tvStatus.setText(getResources().getString(R.string.te_wait_insure));
                binding.insure.tvPremiumRevoke.setVisibility(View.VISIBLE);
                binding.insure.tvPremiumModify.setVisibility(View.VISIBLE);
            } else if (waybillDetail.getInsuranceStatus() == 1) {
                binding.insure.tvStatus.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_solid_edfcee_stroke_9fe1a4_4);
                binding.insure.tvStatus.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.green));
                binding.insure.tvStatus.setText(getResources().getString(R.string.te_insure_success));
            } else if (waybillDetail.getInsuranceStatus() == 2) {
                binding.insure.tvStatus.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_solid_fffeed_stroke_ff9c9d_4);
                binding.insure.tvStatus.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.red_main));
                binding.insure.tvStatus.setText(getResources().getString(R.string.te_insure_fail));
            } else if (waybillDetail.getInsuranceStatus() == 3) {
                binding.insure.tvStatus.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_solid_f5f5f5_stroke_d9d9d9_4);
                binding.insure.tvStatus.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.black_434343));
                binding.insure.tvStatus.setText(getResources().getString(R.string.te_insure_revoke));
                binding.insure.viewRevoke.setVisibility(View.VISIBLE);
            }
            //保险金额
            String ins = MathUtils.roundToString(waybillDetail.getInsuredAmountPerVehicle() * 10000, 2);
            // The per-vehicle insured amount is multiplied by 10000 and rounded to 2 decimals
            // before formatting. A stored 5 therefore shows as 50000 yuan.
            binding.insure.tvCoverage.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, MathUtils.formatAmountText(ins)));
            //保险费率
            double rate = MathUtils.multiplyWithScale(waybillDetail.getInsuranceRate(),10,4);
            // The stored rate is multiplied by 10 at scale 4 and shown per mille. For example, a
            // stored 0.05 shows as 0.5‰.
            binding.insure.tvRate.setText(MathUtils.formatNumber(rate) + "‰");
            //保险费
            String premium = MathUtils.calculatePremium(waybillDetail.getInsuredAmountPerVehicle(), waybillDetail.getInsuranceRate());
            // The premium string comes ready-made from MathUtils.calculatePremium, using the raw
            // stored amount and rate rather than the scaled display values above.
            binding.insure.tvPremium.setText(getResources().getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, premium));
            //保险公司
            binding.insure.tvCompany.setText(StringUtils.nullToEmpty(waybillDetail.getInsuranceCompanyName()));
        }
    }

    /**
     * 路耗信息
     */
    @SuppressLint("SetTextI18n")
    public final void updateRoadLoss() {
        // Shows the road loss rule according to its type. Types 1 and 2 both show the goods unit
        // price per ton.
        if (waybillDetail == null) {
            return;
        }
        // Type 0 means no road loss rule, so only the "not set" text is shown.
        if (waybillDetail.getRoadLossType() == 0) {
            binding.roadLoss.tvNotSet.setVisibility(View.VISIBLE);
            binding.roadLoss.group.setVisibility(View.GONE);
        } else if (waybillDetail.getRoadLossType() == 1) {
            // Type 1 is a fixed allowed weight, shown in kg per vehicle.
            binding.roadLoss.tvNotSet.setVisibility(View.GONE);
            binding.roadLoss.group.setVisibility(View.VISIBLE);
            binding.roadLoss.tvUnitPrice.setText(MathUtils.formatNumber(waybillDetail.getGoodsUnitPrice()) + getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_ton));
            binding.roadLoss.tvAllowLoss.setText(MathUtils.formatNumber(waybillDetail.getRoadLossWeight()) + getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_kg_car));
        } else if (waybillDetail.getRoadLossType() == 2) {
            // Type 2 is a proportion, shown in per mille per vehicle.
            binding.roadLoss.tvNotSet.setVisibility(View.GONE);
            binding.roadLoss.group.setVisibility(View.VISIBLE);
            binding.roadLoss.tvUnitPrice.setText(MathUtils.formatNumber(waybillDetail.getGoodsUnitPrice()) + getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_price_ton));
            binding.roadLoss.tvAllowLoss.setText(MathUtils.formatNumber(waybillDetail.getRoadLossProportion()) + getResources().getString(com.ixtatro.mvpbase.R.string.base_unit_thousandth_car));
        }
    }

    /**
     * 基础信息
     */
    public final void updateBasicInfo() {
        // Fills the basic info block. Missing texts become empty strings, and optional rows are
        // hidden together with their titles.
        if (waybillDetail == null) {
            return;
        }
        //运单号
        binding.inInfo.tvNumber.setText(StringUtils.nullToEmpty(waybillDetail.getVehicleWaybillNumber()));
        //创建时间
        binding.inInfo.tvCreateTime.setText(StringUtils.nullToEmpty(waybillDetail.getCreateTime()));
        //所属项目
        binding.inInfo.tvProject.setText(StringUtils.nullToEmpty(waybillDetail.getProjectName()));
        //外部项目
        if (StringUtils.isEmpty(waybillDetail.getOutProjectRemark())) {
            // The external project row and its title are hidden when the remark is empty.
            binding.inInfo.tvOutProjectTitle.setVisibility(View.GONE);
            binding.inInfo.tvOutProject.setVisibility(View.GONE);
        } else {
            binding.inInfo.tvOutProjectTitle.setVisibility(View.VISIBLE);
            binding.inInfo.tvOutProject.setVisibility(View.VISIBLE);
            binding.inInfo.tvOutProject.setText(waybillDetail.getOutProjectRemark());
        }
        if (StringUtils.isEmpty(waybillDetail.getOutProjectRemark())) {
            binding.inInfo.tvOutProjectTitle.setVisibility(View.GONE);
            binding.inInfo.tvOutProject.setVisibility(View.GONE);
        } else {
            binding.inInfo.tvOutProjectTitle.setVisibility(View.VISIBLE);
            binding.inInfo.tvOutProject.setVisibility(View.VISIBLE);
            binding.inInfo.tvOutProject.setText(waybillDetail.getOutProjectRemark());
        }
        if (StringUtils.isEmpty(waybillDetail.getOutProjectRemark())) {
            binding.inInfo.tvOutProjectTitle.setVisibility(View.GONE);
            binding.inInfo.tvOutProject.setVisibility(View.GONE);
        } else {
            binding.inInfo.tvOutProjectTitle.setVisibility(View.VISIBLE);
            binding.inInfo.tvOutProject.setVisibility(View.VISIBLE);
            binding.inInfo.tvOutProject.setText(waybillDetail.getOutProjectRemark());
        }
        //联系人
        if (StringUtils.isEmpty(waybillDetail.getContactName())) {
            // The contact person row and its title are hidden when there is no contact name.
            binding.inInfo.tvContactPersonTitle.setVisibility(View.GONE);
            binding.inInfo.tvContactPerson.setVisibility(View.GONE);
        } else {
            binding.inInfo.tvContactPersonTitle.setVisibility(View.VISIBLE);
            binding.inInfo.tvContactPerson.setVisibility(View.VISIBLE);
            binding.inInfo.tvContactPerson.setText(waybillDetail.getContactName());
        }
        //联系电话
        if (StringUtils.isEmpty(waybillDetail.getContactPhone())) {
            // The contact phone row follows the same empty check.
            binding.inInfo.tvContactPhoneTitle.setVisibility(View.GONE);
            binding.inInfo.tvContactPhone.setVisibility(View.GONE);
        } else {
            binding.inInfo.tvContactPhoneTitle.setVisibility(View.VISIBLE);
            binding.inInfo.tvContactPhone.setVisibility(View.VISIBLE);
            binding.inInfo.tvContactPhone.setText(waybillDetail.getContactPhone());
        }
        //关联单号，逗号分隔改为换行
        binding.inInfo.tvRelated.setText(StringUtils.nullToEmpty(waybillDetail.getRelationId()).replace(",", "\n"));
        //备注
        binding.inInfo.tvNote.setText(StringUtils.nullToEmpty(waybillDetail.getRemark()));
    }

    /**
     * 已调派后的司机信息
     */
    public final void updateDriverInfo() {
        // Called only from updateActionButtons for statuses 2 to 6. It swaps the not-released
        // button panel for the released driver panel.
        if (waybillDetail != null) {
            binding.inNotRelease.getRoot().setVisibility(View.GONE);
            binding.inReleased.getRoot().setVisibility(View.VISIBLE);
            //司机信息
            binding.inReleased.tvDriverName.setText(StringUtils.nullToEmpty(waybillDetail.getDriverName()));
            // The plate number is hidden when empty; its text is still set to an empty string.
            binding.inReleased.tvCarNumber.setVisibility(StringUtils.isEmpty(waybillDetail.getNumberLicense()) ? View.GONE : View.VISIBLE);
            binding.inReleased.tvCarNumber.setText(StringUtils.nullToEmpty(waybillDetail.getNumberLicense()));
            // The bordered phone icon is the default; the final branch switches it to the grey
            // variant.
            binding.inReleased.tvContactDriver.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_te_phone_border, null), null, null);

            // Status 2 offers change driver, which is operation 9 in the click listener, and hides
            // the extra button.
            if (waybillStatus == 2) {//待装货
                binding.inReleased.tvChangeDriver.setVisibility(View.VISIBLE);
                binding.inReleased.btnReleasedOne.setVisibility(View.GONE);
            } else if (waybillStatus == 3) {//待卸货
                binding.inReleased.tvChangeDriver.setVisibility(View.GONE);
                binding.inReleased.btnReleasedOne.setVisibility(View.GONE);
            } else if (waybillStatus == 4) {//待签收
                binding.inReleased.tvChangeDriver.setVisibility(View.GONE);
                // At status 4 the extra button is shown with the sign label; its click opens the
                // sign screen with the whole detail.
                binding.inReleased.btnReleasedOne.setVisibility(View.VISIBLE);
                binding.inReleased.btnReleasedOne.setText(getResources().getString(R.string.te_sign));
            } else if (waybillStatus == 5) {//待结算
                binding.inReleased.tvChangeDriver.setVisibility(View.GONE);
                binding.inReleased.btnReleasedOne.setVisibility(View.GONE);
                binding.inReleased.btnReleasedOne.setText(getResources().getString(R.string.te_apply_pay));
            } else {//其他状态
                // Statuses 6 and beyond hide both actions and grey out the phone icon.
                binding.inReleased.tvChangeDriver.setVisibility(View.GONE);
                binding.inReleased.btnReleasedOne.setVisibility(View.GONE);
                binding.inReleased.tvContactDriver.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_te_phone_border_grey, null), null, null);
            }
        }
    }

    /**
     * 按钮更新
     */
    public final void updateActionButtons() {
        //按钮信息，按钮的tag为操作码
        if (waybillStatus == 0) {//待发布
            // Status 0 shows assign (code 8) and release (code 1). The codes are stored as view
            // tags, and the click listener passes them to operateWaybill.
            binding.inNotRelease.getRoot().setVisibility(View.VISIBLE);
            binding.inReleased.getRoot().setVisibility(View.GONE);
            binding.inNotRelease.btnOne.setVisibility(View.VISIBLE);
            binding.inNotRelease.btnOne.setText(getResources().getString(R.string.te_assign_waybill));
            binding.inNotRelease.btnTwo.setText(getResources().getString(R.string.te_release));
            binding.inNotRelease.btnOne.setTag(8);
            binding.inNotRelease.btnTwo.setTag(1);
        } else if (waybillStatus == 1) {//待接单
            binding.inNotRelease.getRoot().setVisibility(View.VISIBLE);
            binding.inReleased.getRoot().setVisibility(View.GONE);
            // Status 1 leaves only the assign button. The hidden button's tag is set to -1 so
            // operateWaybill ignores it.
            binding.inNotRelease.btnOne.setVisibility(View.GONE);
            binding.inNotRelease.btnTwo.setText(getResources().getString(R.string.te_assign_waybill));
            binding.inNotRelease.btnOne.setTag(-1);
            binding.inNotRelease.btnTwo.setTag(8);
        } else {
            // Canceled waybills hide both panels. All other statuses go to the released driver
            // panel.
            if (waybillStatus == 7) {//已取消
                binding.inNotRelease.getRoot().setVisibility(View.GONE);
                binding.inReleased.getRoot().setVisibility(View.GONE);
            } else {//其他状态显示司机信息
                updateDriverInfo();
            }
        }
    }

    /**
     * 更新地址信息
     */
    public final void updateAddressInfo() {
        // Rebuilds addressList from the detail, then derives the checkpoint, the row numbers and
        // the visibility. Callers must run it after waybillStatus and the fold state are set.
        if (waybillDetail == null) {
            return;
        }
        //修改地址
        if (waybillDetail.getWaybillStatus() < 2) {
            // The address can be edited only before status 2. INVISIBLE keeps the view's space in
            // the layout, where GONE would remove it.
            binding.goods.tvModifyAddress.setVisibility(View.VISIBLE);
        } else {
            binding.goods.tvModifyAddress.setVisibility(View.INVISIBLE);
        }
        //路程
        binding.goods.tvDistance.setText(getString(R.string.te_waybill_distance, "" + waybillDetail.getMileage()));
        // Cleared first, because every load rebuilds the whole list, including timeline nodes and
        // the placeholder.
        addressList.clear();
        try {
            if (waybillDetail.getUnloadAddressList() != null) {
                // Collections.reverse changes the detail's own lists in place. So this must run
                // once per loaded detail. For example, load [L1, L2] and unload [U1, U2] give [U2,
                // U1, L2, L1].
                Collections.reverse(waybillDetail.getUnloadAddressList());
                addressList.addAll(waybillDetail.getUnloadAddressList());
            }
            if (waybillDetail.getLoadAddressList() != null) {
                Collections.reverse(waybillDetail.getLoadAddressList());
                addressList.addAll(waybillDetail.getLoadAddressList());
            }
        } catch (Exception e) {
            // A failure here is only printed; the list keeps whatever was added before it, and the
            // steps below still run.
            e.printStackTrace();
        }
        // The order matters. Timeline rows must be present before computeAddressNumbers scans for
        // the first holder type 2 row, and the checkpoint must exist before refreshAddressAdapter
        // inserts the placeholder and sets the hide flags.
        buildAddressList();
        computeAddressNumbers();
        refreshAddressAdapter();
    }

    /**
     * Applies the folded state to the freshly built list and hands it to the adapter. The fold
     * toggle is hidden while the status is 0.
     */
    public final void refreshAddressAdapter() {
        if (waybillDetail.getWaybillStatus() == 0) {
            //收起按钮
            binding.goods.llUnfoldView.setVisibility(View.GONE);
        } else {
            binding.goods.llUnfoldView.setVisibility(View.VISIBLE);
        }
        //插入展开占位项，并隐藏其后到关卡前的地址
        if (foldPosition > 1) {
            // When the checkpoint is below index 1, a placeholder row is inserted at index 1 and
            // foldPosition is moved down one because of the shift. For example, checkpoint 4
            // becomes 5, and rows 2 to 4 are hidden, so the folded view shows row 0, the
            // placeholder and the checkpoint row.
            TeWaybillAddressBean addressBean = new TeWaybillAddressBean();
            addressBean.setHolderType(1);
            addressList.add(1, addressBean);
            foldPosition++;
            for (int i = 2; i < foldPosition; i++) {
                addressList.get(i).setHide(true);
            }
        }
        // With no checkpoint only row 0 is visible; otherwise every row after the checkpoint is
        // hidden.
        if (foldPosition < 0) {
            for (int i = 1; i < addressList.size(); i++) {//只展示上面第一个地址
                addressList.get(i).setHide(true);
            }
        } else {
            for (int i = foldPosition + 1; i < addressList.size(); i++) {//关卡之后为隐藏
                addressList.get(i).setHide(true);
            }
        }
        // The adapter gets the checkpoint and the status before the list itself.
        addressAdapter.updateSelection(foldPosition);
        addressAdapter.expandLoadItem(waybillStatus);
        addressAdapter.setList(addressList);
    }

    public final void computeAddressNumbers() {
        // Sets foldPosition and each address row's display number from the status and the order of
        // the list.
        if (addressList == null) {
            return;
        }
        //设置关卡
        foldPosition = -1;
        // Status 0 makes the last row the checkpoint, and status 1 the second to last. Canceled
        // waybills have none.
        if (waybillDetail.getWaybillStatus() == 0) {//待发布
            foldPosition = addressList.size() - 1;
        } else if (waybillDetail.getWaybillStatus() == 1) {
            foldPosition = addressList.size() - 2;
        } else if (waybillDetail.getWaybillStatus() == 7) {//已取消
            foldPosition = -1;
        } else {
            // Other statuses count rows from the top until the first row with status 1 or the
            // first timeline node, so the checkpoint is the row just above it. For example, [U2
            // (status 0), U1 (status 1), ...] gives 0, and a first row with status 1 gives -1.
            for (int i = 0; i < addressList.size(); i++) {
                if (addressList.get(i).getStatus() == 1 || addressList.get(i).getHolderType() == 2) {
                    break;
                } else {
                    foldPosition++;
                }
            }
        }

        // Numbering counts down from the top. With 3 load addresses, the load rows meet in order
        // get 3, 2, 1. A type with only one address gets -1 instead of a number.
        int loadNum = waybillDetail.getLoadAddressNum();//装货地址数
        int unloadNum = waybillDetail.getUnloadAddressNum();//卸货地址数
        int loadIndex = 0; //装货地址位置
        int unloadIndex = 0; //卸货地址位置
        // Only holder type 0 rows are numbered; the placeholder and timeline nodes are skipped.
        // Address type 1 is load and 2 is unload.
        for (int i = 0; i < addressList.size(); i++) {
            if (addressList.get(i).getHolderType() == 0) { //物流地址
                if (addressList.get(i).getAddressType() == 1) {
                    if (loadNum > 1) {
                        loadIndex++;
                        addressList.get(i).setCurrentNum(loadNum - loadIndex + 1);
                    } else {
                        addressList.get(i).setCurrentNum(-1);
                    }
                } else if (addressList.get(i).getAddressType() == 2) {
                    if (unloadNum > 1) {
                        unloadIndex++;
                        addressList.get(i).setCurrentNum(unloadNum - unloadIndex + 1);
                    } else {
                        addressList.get(i).setCurrentNum(-1);
                    }
                }
            }
        }
    }

    public final void openEditAddress() {
        // Sends the whole displayed list, timeline rows included, with the waybill id and mileage.
        // The screen is started without a request code; the page reloads on the modify-address
        // event bus tag.
        if (waybillDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", (Serializable) addressList);
        bundle.putSerializable("id", waybillDetail.getId());
        bundle.putSerializable("mileage", waybillDetail.getMileage());
        Intent intent = new Intent(activity, TeWaybillEditAddressActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void operateWaybill(int opCode) {
        // Only positive codes are sent. The codes seen in this screen are 1 release, 2 copy, 3
        // cancel waybill, 4 cancel dispatch, 5 delete, 8 assign, 9 change driver, and 10 fetch
        // detail, which is used by refreshDetail.
        if (opCode > 0) {
            if (detailPresenter != null) {
                detailPresenter.handleOperate(opCode, waybillDetail.getId());
            }
        }
    }

    /**
     * 追加发布、接单及取消时间节点
     */
    public final void buildAddressList() {
        // Builds the timeline nodes: publish (footer status 1, publish time), accept (footer
        // status 2, accept time) and, when canceled, a cancel node (footer status 3, update time).
        // They are appended below the addresses with the latest event on top.
        TeWaybillAddressBean addressBean = new TeWaybillAddressBean();
        addressBean.setTime(StringUtils.nullToEmpty(waybillDetail.getPublishTime()));
        addressBean.setHolderType(2);
        addressBean.setFooterStatus(1);
        TeWaybillAddressBean addressBean2 = new TeWaybillAddressBean();
        addressBean2.setTime(StringUtils.nullToEmpty(waybillDetail.getAcceptTime()));
        addressBean2.setHolderType(2);
        addressBean2.setFooterStatus(2);
        // For a canceled waybill the cancel node is placed by how far the waybill got. With no
        // publish time it goes last, with no accept time it goes between accept and publish, and
        // otherwise it goes first.
        if (waybillDetail.getWaybillStatus() == 7) {
            TeWaybillAddressBean addressBean3 = new TeWaybillAddressBean();
            addressBean3.setTime(StringUtils.nullToEmpty(waybillDetail.getUpdateTime()));
            addressBean3.setHolderType(2);
            addressBean3.setFooterStatus(3);

            if (StringUtils.isEmpty(waybillDetail.getPublishTime())) {
                addressList.add(addressBean2);
                addressList.add(addressBean);
                addressList.add(addressBean3);
            } else if (StringUtils.isEmpty(waybillDetail.getAcceptTime())) {
                addressList.add(addressBean2);
                addressList.add(addressBean3);
                addressList.add(addressBean);
            } else {
                addressList.add(addressBean3);
                addressList.add(addressBean2);
                addressList.add(addressBean);
            }
        } else {
            // When not canceled, accept is placed above publish, so publish is always the bottom
            // row.
            addressList.add(addressBean2);
            addressList.add(addressBean);
        }

    }

    /**
     * 获取详情
     */
    public final void refreshDetail() {
        // Sends operation 10 with the waybill id. The result arrives in onDetailLoaded.
        if (detailPresenter != null && !StringUtils.isEmpty(waybillId)) {
            detailPresenter.handleOperate(10, waybillId);
        }
    }

    @Override
    public void onRetry() {
        // Runs the base retry handling first, then reloads the detail.
        super.onRetry();
        refreshDetail();
    }

    @Override
    public void onSubmitSuccess() {
        // Each of these presenter callbacks simply reloads the detail, so every section is redrawn
        // from the server's state.
        refreshDetail();
    }

    @Override
    public void onLoadingFinished() {
        refreshDetail();
    }

    @Override
    public void onDataChanged() {
        refreshDetail();
    }

    @Override
    public void onDetailLoaded(TeWaybillDetail detail) {//获取详情
        // A null detail is ignored, and the screen keeps showing the previous data.
        if (detail != null) {
            waybillDetail = detail;
            // The oil card status is requested again on every load. Its callback draws the oil fee
            // section against the detail stored just above.
            if (presenter != null) {
                ((WaybillFeePresenter) presenter).loadOilCardStatus();
            }
            waybillStatus = detail.getWaybillStatus();
            // The fold state and the toggle label are reset before the addresses are rebuilt, so
            // the new list always starts folded.
            foldPosition = -1;
            collapsed = true;
            binding.goods.tvUnfoldView.setText(getResources().getString(R.string.te_waybill_see_all_data));
            binding.goods.ivViewState.setImageResource(com.ixtatro.mvpbase.R.mipmap.common_down_grey_icon);
            // waybillStatus is set before these calls because the status title, action buttons,
            // driver panel and operation menu all read the field rather than the detail.
            updateStatusTitle();
            updateAddressInfo();
            updateInsuranceInfo();
            updateRoadLoss();
            updateInfoFee();
            updateFeeDetails();
            updateBasicInfo();
            updateActionButtons();
            buildOperateList();
        }
    }

    @Override
    public void onOilCardStatusLoaded(TeOilCardStatusAndMaxPercent oilCardStatus) {
        // Stores the status and then draws the oil section; this is the only place updateOilFee is
        // called.
        this.oilCardStatus = oilCardStatus;
        updateOilFee();
    }

    @Override
    public void onStringListLoaded(List<String> list) {

    }

    /**
     * 构建操作菜单
     */
    public final void buildOperateList() {
        // Refills the more-operations menu for the current status. Copy (2) is always offered, and
        // cancel waybill (3) only at status 0, status 1, or status 2 before loading.
        if (operateList == null) {
            return;
        }
        operateList.clear();
        if (waybillStatus == 0) {//待发布
            operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
            operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_cancel_waybill), 3));
        } else if (waybillStatus == 1) {//待接单
            operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
            operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_cancel_waybill), 3));
        } else if (waybillStatus == 2) {//待装货
            // At status 2, cancel dispatch (4) and cancel waybill are offered only while no load
            // time exists; once loaded only copy remains.
            if (StringUtils.isEmpty(waybillDetail.getLoadTime())) {
                operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
                operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_cancel_dispatch), 4));
                operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_cancel_waybill), 3));
            } else {
                operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
            }
        } else if (waybillStatus == 3) {//待卸货
            operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
        } else if (waybillStatus == 4) {//待签收
            operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
        } else if (waybillStatus == 5) {//待结算
            operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
        } else if (waybillStatus == 6) {//已完成
            operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
        } else if (waybillStatus == 7) {//已取消
            // Only canceled waybills offer delete (5). Its completion event closes this screen.
            operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_copy), 2));
            operateList.add(new TeOperateBean(getResources().getString(R.string.te_operate_type_delete), 5));
        }
    }

    /**
     * 地址展开
     */
    public final void expandAddresses() {
        // Shows every row from the checkpoint down, or from row 1 when there is no checkpoint.
        // Rows between the placeholder and the checkpoint keep their state, so they stay hidden
        // until the placeholder is tapped.
        if (addressList == null) {
            return;
        }
        collapsed = false;
        binding.goods.tvUnfoldView.setText(getResources().getString(R.string.te_waybill_fold_data));
        binding.goods.ivViewState.setImageResource(com.ixtatro.mvpbase.R.mipmap.common_up_grey_icon);
        //从关卡开始全部展示
        int index = 1;
        if (foldPosition >= 0) {
            index = foldPosition;
        }
        for (int i = index; i < addressList.size(); i++) {
            addressList.get(i).setHide(false);
        }
        // Only hide flags on the shared beans changed, so a full data-set notification redraws
        // them.
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * 地址收缩
     */
    public final void foldAddresses() {
        // Restores the folded view. It leaves the placeholder as the only visible row above the
        // checkpoint.
        if (addressList == null) {
            return;
        }
        collapsed = true;
        binding.goods.tvUnfoldView.setText(getResources().getString(R.string.te_waybill_see_all_data));
        binding.goods.ivViewState.setImageResource(com.ixtatro.mvpbase.R.mipmap.common_down_grey_icon);
        // At status 0 the toggle is hidden again after folding; collapseAddresses is what reveals
        // it.
        if (waybillDetail.getWaybillStatus() == 0) {
            binding.goods.llUnfoldView.setVisibility(View.GONE);
        }
        // With no checkpoint only row 0 stays visible.
        if (foldPosition < 0) {
            for (int i = 1; i < addressList.size(); i++) {//只展示上面第一个地址
                addressList.get(i).setHide(true);
            }
        } else {
            for (int i = foldPosition + 1; i < addressList.size(); i++) {//关卡之后为隐藏
                addressList.get(i).setHide(true);
            }
            // foldPosition above 1 happens only after the placeholder was inserted, because the
            // insert raises a value of at least 2 to at least 3. In that case, of rows 1 to
            // foldPosition - 1, only row 1 (the placeholder) stays visible.
            if (foldPosition > 1) {
                for (int i = 1; i < foldPosition; i++) {//只显示展开占位项
                    addressList.get(i).setHide(i != 1);
                }
            }
        }
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * 点击展开占位项，显示关卡前的地址
     */
    public void collapseAddresses() {
        // Hides the placeholder at index 1 and reveals rows 2 to foldPosition - 1. With
        // foldPosition at 1 or below the loop does nothing.
        for (int i = 1; i < foldPosition; i++) {//隐藏占位项，显示其余地址
            addressList.get(i).setHide(i == 1);
        }
        addressAdapter.notifyDataSetChanged();
        // At status 0 the toggle is normally hidden. Here it is shown in its fold state, so the
        // user can hide these rows again.
        if (waybillDetail.getWaybillStatus() == 0) {
            collapsed = false;
            binding.goods.llUnfoldView.setVisibility(View.VISIBLE);
            binding.goods.tvUnfoldView.setText(getResources().getString(R.string.te_waybill_fold_data));
            binding.goods.ivViewState.setImageResource(com.ixtatro.mvpbase.R.mipmap.common_up_grey_icon);
        }
    }

    /**
     * 保险修改申请
     */
    public final void openPremiumEdit(boolean isModify) {
        // Passing true adds the current company code, name and rate and the per-vehicle insured
        // amount, for the modify flow. Request code 101 makes an OK result reload the detail.
        if (waybillDetail == null) {
            return;
        }
        Intent intent = new Intent(activity, TeWaybillPremiumActivity.class);
        intent.putExtra("id", StringUtils.nullToEmpty(waybillDetail.getId()));
        if (isModify) {
            TeInsuranceCompanyBean insureCompany = new TeInsuranceCompanyBean();
            insureCompany.setCode(StringUtils.nullToEmpty(waybillDetail.getInsuranceCompanyCode()));
            insureCompany.setName(StringUtils.nullToEmpty(waybillDetail.getInsuranceCompanyName()));
            insureCompany.setInsuranceRate(waybillDetail.getInsuranceRate());
            intent.putExtra("insureCompany", insureCompany);
            intent.putExtra("insureAmount", waybillDetail.getInsuredAmountPerVehicle());
        }
        startActivityForResult(intent, 101);
    }

    /**
     * 设置或修改油卡费
     */
    public final void openOilFeeEdit() {
        // Always passes the waybill id and total fee. A gas cost flag of 1 sends type 2 with the
        // current type, amount and percent for editing; anything else sends type 1. It shares
        // request code 101 with the premium editor.
        if (waybillDetail == null) {
            return;
        }
        Intent intent = new Intent(activity, TeWaybillOilFeeActivity.class);
        intent.putExtra("id", StringUtils.nullToEmpty(waybillDetail.getId()));
        intent.putExtra("totalFee", waybillDetail.getTotalFee());
        if (waybillDetail.getIsAddGasCost() == 1) {
            TeInsuranceCompanyBean insureCompany = new TeInsuranceCompanyBean();
            insureCompany.setCode(StringUtils.nullToEmpty(waybillDetail.getInsuranceCompanyCode()));
            insureCompany.setName(StringUtils.nullToEmpty(waybillDetail.getInsuranceCompanyName()));
            insureCompany.setInsuranceRate(waybillDetail.getInsuranceRate());
            intent.putExtra("type", 2);
            intent.putExtra("gasCostType", waybillDetail.getGasCostType());
            intent.putExtra("gasCostAmount", waybillDetail.getGasCostAmount());
            intent.putExtra("gasCostPercent", waybillDetail.getGasCostPercent());
        } else {
            intent.putExtra("type", 1);
        }
        startActivityForResult(intent, 101);
    }

    /**
     * 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seldeVoRefresh(StringHolder holder) {
        // Delivered on the main thread. The delete tag closes the screen, the other listed tags
        // reload the detail, and unlisted tags are ignored.
        if (holder.getValue().equals("tag_waybill_publish")) {//发布运单
            refreshDetail();
        } else if (holder.getValue().equals("tag_waybill_cancel_assign")) {//取消指派
            refreshDetail();
        } else if (holder.getValue().equals("tag_waybill_cancel")) {//取消运单
            refreshDetail();
        } else if (holder.getValue().equals("tag_waybill_dispatch")) {//调派
            refreshDetail();
        } else if (holder.getValue().equals("tag_waybill_delete")) {//删除
            finish();
        } else if (holder.getValue().equals("tag_waybill_sign_for")) {//签收
            refreshDetail();
        } else if (holder.getValue().equals("tag_waybill_change_driver")) {//修改司机刷新
            refreshDetail();
        } else if (holder.getValue().equals("tag_waybill_modify_address")) {//改址
            refreshDetail();
        }
    }

    /**
     * 拉到GPS轨迹
     */
    public final void openGpsTracks() {
        // Sends the track screen two rows, start then end, plus the waybill id.
        if (waybillDetail == null) {
            return;
        }
        List<TeWaybillAddressBean> pointsAddressList = new ArrayList<>();
        // The track screen takes the start first: the first load is the last address row, above
        // the two or three timeline rows; the end is the last unload, the top row. The
        // placeholder sits at index 1, so it never touches either index.
        int start = addressList.size() - 1;
        // Steps up from the bottom past timeline rows. For example, [U1, L1, accept, publish]
        // starts at 3 and stops at index 1 (L1); it stops at 0 if no address row is found.
        while (start > 0 && addressList.get(start).getHolderType() != 0) {
            start--;
        }
        pointsAddressList.add(addressList.get(start));
        pointsAddressList.add(addressList.get(0));
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", (Serializable) pointsAddressList);
        bundle.putString("waybillId", waybillDetail.getId());
        Intent intent = new Intent(activity, TeGpsTracksActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 保险撤回
     */
    public final void confirmRevokeInsure() {
        // A confirm dialog with a cancel button on the left and a yes button. Only yes sends the
        // request, which revokes with operation type 3, zero amount and an empty company.
        OneButtonDialog dialog = new OneButtonDialog(this);
        dialog.setInfoRes(R.string.te_revoke_insure);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(com.ixtatro.mvpbase.R.string.common_cancel);
        dialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes, false);
        dialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (presenter != null && waybillDetail != null) {
                    ((WaybillFeePresenter) presenter).updateInsurance(StringUtils.nullToEmpty(waybillDetail.getId()), 3, 0, "");
                }
            }
        });
        dialog.show();
    }

    /**
     * 司机信息费撤回
     */
    public final void confirmRevokeInfoFee() {
        // Confirming revokes the service fee by sending operation type 3 with a zero fee.
        OneButtonDialog dialog = new OneButtonDialog(this);
        dialog.setInfoRes(R.string.te_revoke_info_fee);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(com.ixtatro.mvpbase.R.string.common_cancel);
        dialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes, false);
        dialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                submitInfoFee(0, 3);
            }
        });
        dialog.show();
    }

    /**
     * 增加或修改司机服务费
     */
    public final void submitInfoFee(double fee, int type) {
        // Shared by the edit popup and the revoke dialog. The type decides add, modify or revoke,
        // and the fee is sent as given.
        if (presenter != null && waybillDetail != null) {
            ((WaybillFeePresenter) presenter).updateServiceCharge(StringUtils.nullToEmpty(waybillDetail.getId()), type, fee);
        }
    }

    /**
     * 修改司机服务费
     */
    public final void showEditDriverFee() {
        if (waybillDetail == null) {
            return;
        }
        // The popup is capped at 40% of the app height, starts from the current fee, and forwards
        // the chosen fee and type unchanged.
        new XPopup.Builder(activity).hasShadowBg(true).maxHeight((int) (XPopupUtils.getAppHeight(activity) * 0.4f)).isDestroyOnDismiss(true).asCustom(new TeEditInfoFeePop(activity, waybillDetail.getDriverServiceFee(), new TeEditInfoFeePop.InfoFeeCallback() {
            @Override
            public void onConfirm(double fee, int type) {
                submitInfoFee(fee, type);
            }
        })).show();
    }

    /**
     * 更多操作菜单
     */
    public final void showMoreOperateMenu() {
        // The popup is anchored to the "more" view and shifted up 16dp. It shows operateList as
        // last built by buildOperateList.
        XPopup.Builder builder = new XPopup.Builder(activity)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .atView(binding.tvMore)
                .offsetY(-XPopupUtils.dp2px(activity, 16))
                .hasShadowBg(false);
        builder.asCustom(new CustomOperatePopup(activity, operateList,
                new CustomOperatePopup.OnOperateListener() {
                    @Override
                    public void onOperate(View v, int p, TeOperateBean operateBean) {
                        // The chosen entry's operate type goes through the same code path as the
                        // action buttons.
                        operateWaybill(operateBean.getOperateType());
                    }
                })).show();
    }

    /**
     * 费用明细弹窗
     */
    public final void showOtherFeePopup(List<TeOtherFee> list, String title) {
        // A null or empty list opens nothing. The popup is capped at 50% of the app height and
        // cannot be dismissed by touching outside.
        if (list == null || list.size() == 0) {
            return;
        }
        new XPopup.Builder(activity).hasShadowBg(true).dismissOnTouchOutside(false).maxHeight((int) (XPopupUtils.getAppHeight(activity) * 0.5f)).isDestroyOnDismiss(true).asCustom(new TeOtherFeePop(activity, title, list)).show();
    }

    /**
     * 承运人其他费用
     */
    public final void showCarrierOtherFeeDetail() {
        // Converts the carrier's other fees into TeOtherFee rows. The remark is "customer |
        // department", with missing parts as empty text, for example "A | ".
        if (waybillDetail == null || waybillDetail.getCarrierOtherFeeList() == null || waybillDetail.getCarrierOtherFeeList().size() == 0) {
            return;
        }
        List<TeOtherFee> feeList = new ArrayList<>();
        for (int i = 0; i < waybillDetail.getCarrierOtherFeeList().size(); i++) {
            TeOtherFee otherFee = new TeOtherFee();
            otherFee.setFeeName(waybillDetail.getCarrierOtherFeeList().get(i).getFeeName());
            otherFee.setFee(waybillDetail.getCarrierOtherFeeList().get(i).getFee());
            otherFee.setRemark(StringUtils.nullToEmpty(waybillDetail.getCarrierOtherFeeList().get(i).getCustomerName()) +
                    " | " + StringUtils.nullToEmpty(waybillDetail.getCarrierOtherFeeList().get(i).getCustomerDepartment()));
            feeList.add(otherFee);
        }
        showOtherFeePopup(feeList, getResources().getString(R.string.te_other_fee));
    }

    /**
     * 基础运费
     */
    public final void showBaseFeeDetail() {
        // Builds one row per customer: the customer name as the fee name, the carrier amount as
        // the fee, and the department as the remark.
        if (waybillDetail == null || waybillDetail.getCustomerList() == null || waybillDetail.getCustomerList().size() == 0) {
            return;
        }
        List<TeOtherFee> feeList = new ArrayList<>();
        for (int i = 0; i < waybillDetail.getCustomerList().size(); i++) {
            TeOtherFee otherFee = new TeOtherFee();
            otherFee.setFeeName(waybillDetail.getCustomerList().get(i).getCustomerName());
            otherFee.setFee(waybillDetail.getCustomerList().get(i).getCarrierAmount());
            otherFee.setRemark(waybillDetail.getCustomerList().get(i).getCustomerDepartment());
            feeList.add(otherFee);
        }
        showOtherFeePopup(feeList, getResources().getString(R.string.te_waybill_base_fee));
    }

    /**
     * 油卡费撤回
     */
    public final void confirmRevokeOilFee() {
        // Confirming revokes the oil fee with operation type 3 and zero amounts.
        OneButtonDialog dialog = new OneButtonDialog(this);
        dialog.setInfoRes(R.string.te_revoke_oil_fee);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(com.ixtatro.mvpbase.R.string.common_cancel);
        dialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes, false);
        dialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (presenter != null && waybillDetail != null) {
                    ((WaybillFeePresenter) presenter).updateGasCost(StringUtils.nullToEmpty(waybillDetail.getId()), 3, 0, 0, 0);
                }
            }
        });
        dialog.show();
    }

    /**
     * 复制运单号
     */
    public final void copyWaybillNumber() {
        // Copies the number as shown on screen, trimmed, rather than the detail field. The toast
        // reports whether the clipboard helper succeeded.
        new XPopup.Builder(activity).hasShadowBg(true).isDestroyOnDismiss(true).maxWidth(XPopupUtils.getAppWidth(activity)).asCustom(new TeCenterToastPop(activity, new TeCenterToastPop.OnCopyListener() {
            @Override
            public void onCopy() {
                if (PhoneUtils.copyToClipboard(activity, binding.inInfo.tvNumber.getText().toString().trim())) {
                    showToast(getResources().getString(com.ixtatro.mvpbase.R.string.copy_sucess));
                } else {
                    showToast(getResources().getString(com.ixtatro.mvpbase.R.string.copy_failed));
                }
            }
        })).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with RESULT_OK reloads the detail; both the premium editor and the oil
        // fee editor use that code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                refreshDetail();
            }
        }
    }

    @Override
    public boolean useEventBus() {
        // Opts this screen into event bus handling, so seldeVoRefresh receives the refresh tags.
        return true;
    }

    @Override
    public void onDestroy() {
        // Only the detail presenter is released here, before the base teardown runs.
        if (detailPresenter != null) {
            detailPresenter.release();
        }
        super.onDestroy();
    }
}
