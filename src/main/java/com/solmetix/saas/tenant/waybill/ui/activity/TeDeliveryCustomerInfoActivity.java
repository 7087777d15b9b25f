/*
 * Lets the user edit a list of customers and their carrier unit prices, then hands the list back
 * to the caller as an activity result. The list arrives as a serializable extra and gets a
 * trailing add-row entry (holder type 1) behind the real customer rows (holder type 0). It is
 * shown through the multi-type adapter, which works on the same list instance. Row taps open
 * customer and branch popups, switch the pricing type or confirm deletion, and each change
 * recomputes whether submit is enabled. Submitting strips the trailing add-row before returning
 * the list under the extra key it was read from.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import tenant.waybill.adapter.DeliveryCustomerMultiAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeBranchInfo;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerInfo;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryCustomerInfo;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeDeliveryCustomerInfoBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeLoadChooseBranchPop;
import com.solmetix.saas.tenant.waybill.widget.popup.TeLoadChooseCustomerPop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.decoration.LinearItemDecoration;

import app.dialog2.OneButtonDialog;

import util.holder.RefreshEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import click.DebouncedClickListener;

import app.mvp.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * @description 发货方客户信息编辑页
 */
public class TeDeliveryCustomerInfoActivity extends BaseNewActivity<ActivityTeDeliveryCustomerInfoBinding, BasePresenter> {


    /**
     * Backing list shared with the adapter; while editing, its last element is the add-row entry,
     * so the customer count is size minus one.
     */
    public List<TeDeliveryCustomerInfo> customerInfoList;

    public DeliveryCustomerMultiAdapter adapter;

    /**
     * Row index stored when a popup opens and read back in that popup's selection callback to know
     * which row to update.
     */
    public int selectedPosition;


    /**
     * Pricing type given to the first row when the screen starts with no rows; it is 0 when the
     * caller passes no extra.
     */
    public int defaultPricingType;
    /**
     * When false, the ton/car toggle only shows a toast; the toggle also refuses whenever more
     * than one customer exists.
     */
    public boolean canChangePricingType;


    /**
     * Builds the starting rows (a blank first row if none came in, plus the add-row) and sets the
     * submit button from the result.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        addEmptyRow();
        updateSubmitState();
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvSubmit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // A size above 1 means at least one customer row before the add-row; removing the
                // last element drops the add-row so only customers go back to the caller. With
                // only the add-row present, the click does nothing.
                if (customerInfoList != null && customerInfoList.size() > 1) {
                    customerInfoList.remove(customerInfoList.size() - 1);
                    returnResult();
                }
            }
        });

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitle(R.string.te_sign_carrier_fee);
        defaultPricingType = getIntent().getIntExtra("te_delivery_pricing_type", 0);
        canChangePricingType = getIntent().getBooleanExtra("te_delivery_can_change_type", false);
        // Unchecked cast of the caller's list; the adapter built by initAdapter edits this same
        // instance.
        customerInfoList = (List<TeDeliveryCustomerInfo>) getIntent().getSerializableExtra("te_delivery_carrier_fee");
        if (customerInfoList == null) {
            customerInfoList = new ArrayList<>();
        }
        initAdapter();
    }

    /**
     * Result code -1 equals Activity.RESULT_OK, and the caller reads the list from the same key
     * used in initView. This runs after submit and also when the last customer is deleted, with an
     * emptied list in that case.
     */
    public final void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("te_delivery_carrier_fee", (Serializable) customerInfoList);
        setResult(-1, intent);
        finish();
    }

    /**
     * 切换按车按吨
     */
    public final void changePricingType(int type, int customerPosition) {
        // A size above 2 means two or more customers plus the add-row, so switching works only
        // with a single customer. If the tapped row already has the type nothing changes;
        // otherwise every element, the add-row included, is set, e.g. tapping ton on a car-priced
        // single row sets type 2 on both entries.
        if (customerInfoList != null) {
            if (!canChangePricingType || customerInfoList.size() > 2) {
                showToast(getResources().getString(R.string.te_delivery_not_support_ton));
                return;
            }
            if (customerInfoList.get(customerPosition).getPricingType() != type) {
                for (int i = 0; i < customerInfoList.size(); i++) {
                    customerInfoList.get(i).setPricingType(type);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void initAdapter() {
        adapter = new DeliveryCustomerMultiAdapter(customerInfoList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Item view type 1 is handled as the add-customer row, so taps on customer rows do
                // nothing here.
                if (adapter.getItemViewType(position) == 1) {
                    //添加客户
                    TeDeliveryCustomerInfo info = new TeDeliveryCustomerInfo();
                    // New rows are priced by car (type 1) and the first row is forced to type 1 as
                    // well, matching changePricingType, which refuses any switch once two
                    // customers exist.
                    info.setHolderType(0);
                    info.setPricingType(1);

                    if (customerInfoList.get(0).getPricingType() != 1) {
                        customerInfoList.get(0).setPricingType(1);
                    }
                    // Inserting at the add-row's own position pushes the add-row one step down, so
                    // it stays last.
                    TeDeliveryCustomerInfoActivity.this.adapter.addData(position, info);
                    // Right after an insert, size 3 is the moment the count goes from one customer
                    // to two.
                    if (customerInfoList.size() == 3) {
                        //增至两个客户时刷新第一行
                        TeDeliveryCustomerInfoActivity.this.adapter.notifyItemChanged(0);
                    }
                    // The last index is the add-row; the new row is blank, so the submit button
                    // turns disabled.
                    binding.rlCustomer.smoothScrollToPosition(customerInfoList.size() - 1);
                    KeyboardUtils.hideSoftInputFromView(activity, binding.rlCustomer);
                    updateSubmitState();
                }
            }
        });
        // Only these child views raise onItemChildClick; an id missing from this list never
        // reaches the dispatch below.
        adapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_name, R.id.tv_branch, R.id.tv_ton, R.id.tv_unit_car);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Skips positions past the end of the list.
                if (customerInfoList.size() > position) {
                    if (view.getId() == R.id.tv_delete) {
                        //删除
                        confirmDelete(position);
                    } else if (view.getId() == R.id.tv_name) {
                        //选择客户
                        chooseCustomer(position);
                    } else if (view.getId() == R.id.tv_branch) {
                        //选择分支机构
                        chooseBranch(position);
                    } else if (view.getId() == R.id.tv_ton) {
                        // The ton view selects type 2 and the per-car view selects type 1.
                        changePricingType(2, position);
                    } else if (view.getId() == R.id.tv_unit_car) {
                        changePricingType(1, position);
                    }
                }

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.rlCustomer.setLayoutManager(linearLayoutManager);
        binding.rlCustomer.addItemDecoration(new LinearItemDecoration(12, linearLayoutManager));
        binding.rlCustomer.setAdapter(adapter);
        binding.rlCustomer.setNestedScrollingEnabled(false);
    }

    /**
     * Drives the submit button: false for an empty list, otherwise false as soon as any customer
     * row lacks a name or a carrier unit price. The add-row is skipped, so a list holding only the
     * add-row counts as valid.
     */
    public final boolean isInputValid() {
        if (customerInfoList.size() == 0) {
            return false;
        }
        for (int i = 0; i < customerInfoList.size(); i++) {
            if (customerInfoList.get(i).getHolderType() == 0) {
                //判断是否完成基本信息的填写
                if (StringUtils.isEmpty(customerInfoList.get(i).getCustomerName()) || StringUtils.isEmpty(customerInfoList.get(i).getCarrierUnitPrice())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Expects the non-null list set up in initView. An incoming list keeps its rows and only gets
     * the add-row appended; an empty one first gets a blank customer row priced with
     * defaultPricingType.
     */
    public final void addEmptyRow() {
        if (customerInfoList == null || customerInfoList.size() == 0) {
            //未带数据进来，添加第一行
            TeDeliveryCustomerInfo info = new TeDeliveryCustomerInfo();
            info.setHolderType(0);
            info.setPricingType(defaultPricingType);
            customerInfoList.add(info);
        }
        TeDeliveryCustomerInfo info = new TeDeliveryCustomerInfo();
        info.setHolderType(1);
        customerInfoList.add(info);
        adapter.notifyDataSetChanged();
    }


    /**
     * 选择机构
     */
    public final void chooseBranch(int position) {
        // The branch popup is built from the row's customer id, so a customer must be picked
        // first.
        if (StringUtils.isEmpty(customerInfoList.get(position).getCustomerName())) {
            showToast(getResources().getString(R.string.te_choose_customer_name_please));
            return;
        }
        selectedPosition = position;
        TeLoadChooseBranchPop pop = new TeLoadChooseBranchPop(activity, customerInfoList.get(position).getCustomerId(), new TeLoadChooseBranchPop.BranchSelectListener() {
            @Override
            public void onBranchSelected(TeBranchInfo teBranchInfo) {
                // Only the branch name is stored, in the row's department field.
                customerInfoList.get(selectedPosition).setCustomerDepartment(teBranchInfo.getName());
                adapter.notifyItemChanged(selectedPosition);
            }
        });
        // The popup height is capped at half the app height.
        new XPopup.Builder(activity)
                .hasShadowBg(Boolean.TRUE)
                .enableDrag(false)
                .maxHeight((int) (XPopupUtils.getAppHeight(activity) * 0.5F))
                .isDestroyOnDismiss(true)
                .asCustom(pop).show();
    }

    /**
     * 选择客户
     */
    public final void chooseCustomer(int position) {
        selectedPosition = position;
        TeLoadChooseCustomerPop pop = new TeLoadChooseCustomerPop(activity, new TeLoadChooseCustomerPop.CustomerSelectListener() {
            @Override
            public void onCustomerSelected(TeCustomerInfo info) {
                customerInfoList.get(selectedPosition).setCustomerId(info.getId());
                customerInfoList.get(selectedPosition).setCustomerName(info.getCompanyName());
                // Clearing the department keeps a branch of the previous customer from staying on
                // the row.
                customerInfoList.get(selectedPosition).setCustomerDepartment("");
                adapter.notifyItemChanged(selectedPosition);
                updateSubmitState();
            }
        });

        // Tapping outside does not dismiss this popup, so it closes only from inside.
        new XPopup.Builder(activity)
                .hasShadowBg(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(pop).show();
    }

    /**
     * 删除客户
     */
    public final void confirmDelete(int position) {
        OneButtonDialog dialog = new OneButtonDialog(activity);
        dialog.setInfoRes(R.string.te_delete_customer);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(com.ixtatro.mvpbase.R.string.common_cancel);
        dialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes, false);
        dialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // The position is checked again because the list can change between opening and
                // confirming the dialog.
                if (customerInfoList.size() > position) {
                    // Size 2 means the last remaining customer is being deleted; the whole list,
                    // add-row included, is cleared and returned at once, so the caller gets an
                    // empty list.
                    if (customerInfoList.size() == 2) {
                        customerInfoList.clear();
                        returnResult();
                    } else {
                        // Removing through the adapter shrinks the shared list and the displayed
                        // rows together.
                        adapter.removeAt(position);
                        if (customerInfoList.size() == 2) {
                            //只剩一个客户时刷新第一行
                            adapter.notifyItemChanged(0);
                        }
                        updateSubmitState();
                    }

                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }


    /**
     * Called after each edit that can change row completeness: adding, deleting, picking a
     * customer, and any RefreshEvent.
     */
    public final void updateSubmitState() {
        binding.tvSubmit.setEnabled(isInputValid());
    }

    /**
     * Delivered on the main thread because it touches the submit button; events arrive only
     * because useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent event) {
        updateSubmitState();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
