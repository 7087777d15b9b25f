/*
 * Lets the user pick a province and city, search bank branch records by keyword and region page by
 * page, and return the chosen record to the hosting activity. The region starts from static fields
 * of the select-address activity and can be changed through an area picker dialog. Cached address
 * lists feed that dialog. The search button resets to page 1 and calls the presenter, and
 * load-more asks for the next page. Results and errors come back through the record view
 * callbacks, which keep the shared records list, pageIndex and the refresh layout in step.
 */
package wallet.bankaddress;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import wallet.WalletBankCardRecordView;

import click.DebouncedClickListener;

import com.ixtatro.mvpbase.bean.CommonAddressBean;
import com.ixtatro.mvpbase.bean.CommonAreaBean;
import com.ixtatro.mvpbase.bean.CommonChildAddressBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.bean.DrBankCardRecordBean;
import com.ixtatro.wallet.databinding.FragmentDrBankAddressWayOneBinding;
import com.ixtatro.wallet.ui.activity.WalletSelectOpenBankAddressNewActivity;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BaseVbFragment;
import app.mvp.BasePresenter;

import error.ApiError;

import ui.widget.AreaPickerDialog;

import wallet.presenter.BankSubInfoPresenter;
import wallet.ui.adapter.BankRecordAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BankAddressAreaFragment extends BaseVbFragment<FragmentDrBankAddressWayOneBinding, BasePresenter> implements AreaPickerDialog.OnAreaSelectListener, WalletBankCardRecordView, BankRecordAdapter.OnRecordSelectListener {
    /**
     * Built lazily from the address cache on the first area click, then reused by every later
     * picker dialog.
     */
    public CommonAddressBean addressData;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    /**
     * Starts as an empty string rather than null because it is passed straight into the picker
     * dialog before any selection.
     */
    public String area = "";
    public BankRecordAdapter recordAdapter;
    /**
     * Shared with the adapter and filled in place, so clearing or appending here changes what the
     * list shows.
     */
    public List<DrBankCardRecordBean> records = new ArrayList<>();
    /**
     * One-based page number sent with each query; load-more raises it and a failed load lowers it
     * again.
     */
    public int pageIndex = 1;

    @Override
    public void loadData() {
    }

    @Override
    public void initViews() {
        // Highlights fixed character ranges of the tip texts in red, so the offsets must match the
        // string resources.
        CommonTextUtils.setRedSpan(13, 15, binding.inTips.tvAddressTips1);
        CommonTextUtils.setRedSpan(15, 20, binding.inTips.tvAddressTips2);
        CommonTextUtils.setRedSpan(9, 13, binding.inTips.tvAddressTips3);
        CommonTextUtils.setRedSpans(6, 12, 15, 19, binding.inTips.tvAddressTips4);
        // The codes are copied once here and are not updated by onAreaSelected, which changes only
        // the names.
        provinceCode = WalletSelectOpenBankAddressNewActivity.bankName;
        cityCode = WalletSelectOpenBankAddressNewActivity.bankCardNum;
        city = WalletSelectOpenBankAddressNewActivity.city;
        province = WalletSelectOpenBankAddressNewActivity.province;
        // The label is set only when both names are present, so an empty label later blocks the
        // search button.
        if (!StringUtils.isEmpty(province) && !StringUtils.isEmpty(city)) {
            binding.tvSelectArea.setText(province + city);
        }
        initRecycler();
    }

    @Override
    public void onRequestError(String type, ApiError apiError) {
        // Cleared before the base handler runs.
        autoLoad = false;
        super.onRequestError(type, apiError);
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again,
        // e.g. going from 2 to 3 fails, back to 2, and the next load-more requests 3; page 1 is
        // never lowered to 0.
        if (pageIndex > 1) {
            pageIndex--;
        }
        binding.inRefresh.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));
        binding.inRefresh.refreshLayout.finishRefresh();
        binding.inRefresh.refreshLayout.finishLoadMore();
        // Records already loaded stay on screen after a failed page, and the tips are shown only
        // when nothing has loaded at all.
        recordAdapter.notifyDataSetChanged();
        if (records.size() > 0) {
            binding.inRefresh.refreshLayout.setVisibility(View.VISIBLE);
            binding.inTips.llWayTips.setVisibility(View.GONE);
        } else {
            binding.inRefresh.refreshLayout.setVisibility(View.GONE);
            binding.inTips.llWayTips.setVisibility(View.VISIBLE);
            ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.common_no_data_found));
        }
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        binding.tvSelectArea.setOnClickListener(clickListener);
        binding.btnSearch.setOnClickListener(clickListener);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_select_area) {
                if (addressData == null) {
                    addressData = loadAddressData();
                }
                // Opens with the current names so the dialog can start from the last selection,
                // and results come back to onAreaSelected.
                AreaPickerDialog dialog = new AreaPickerDialog(activity, addressData, province, city, area, BankAddressAreaFragment.this);
                dialog.setupViews();
                dialog.bindListeners();
                dialog.show();
            } else if (id == R.id.btn_search) {
                if (StringUtils.isEmpty(binding.tvSelectArea.getText().toString())) {
                    ToastUtils.showCustomToast(activity, getString(R.string.common_select_area));
                } else {
                    // A new search starts from page 1 with an empty list, so results from an
                    // earlier region or keyword are not mixed in.
                    pageIndex = 1;
                    records.clear();
                    queryRecords();
                }
            }
        }
    };


    @Override
    public void onAreaSelected(String prov, String city, String area) {
        province = prov;
        this.city = city;
        this.area = area;
        // An empty province clears the label, which makes the next search tap show the select-area
        // toast.
        if (StringUtils.isEmpty(prov)) {
            binding.tvSelectArea.setText("");
        } else {
            binding.tvSelectArea.setText(prov + city);
        }
    }

    @Override
    public void showBankCardRecords(List<DrBankCardRecordBean> drBankCardRecordBeans) {
        // A null list leaves the records as they are; only the visibility below is updated.
        if (drBankCardRecordBeans != null) {
            binding.inRefresh.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));
            binding.inRefresh.refreshLayout.finishRefresh();
            binding.inRefresh.refreshLayout.finishLoadMore();
            // On the first page the list is cleared and the no-more-data flag is reset so
            // load-more works again after a previous search ran out.
            if (pageIndex == 1) {
                records.clear();
                binding.inRefresh.refreshLayout.resetNoMoreData();
            }
            if (drBankCardRecordBeans.size() > 0) {
                records.addAll(drBankCardRecordBeans);
            } else {
                binding.inRefresh.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (records.size() == 0) {
                binding.inRefresh.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            recordAdapter.setList(records);
        }
        if (records.size() > 0) {
            binding.inRefresh.refreshLayout.setVisibility(View.VISIBLE);
            binding.inTips.llWayTips.setVisibility(View.GONE);
        } else {
            binding.inRefresh.refreshLayout.setVisibility(View.GONE);
            binding.inTips.llWayTips.setVisibility(View.VISIBLE);
            ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.common_no_data_found));
        }
    }

    /**
     * 查询银行分行记录
     */
    public final void queryRecords() {
        // The cast relies on createPresenter returning a BankSubInfoPresenter.
        if (presenter != null) {
            ((BankSubInfoPresenter)presenter).loadBankSubInfo(binding.etInputKeywords.getText().toString(), provinceCode, cityCode, city, province, pageIndex);
        }
    }

    @Override
    public void onRecordSelected(DrBankCardRecordBean record) {
        Intent intent = new Intent();
        // Way 1 tells the caller the result carries a system bank record rather than a typed
        // address.
        intent.putExtra("address_select_way", 1);
        intent.putExtra("system_bank_info", record);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * 获取区域选择对话框使用的数据
     */
    public final CommonAddressBean loadAddressData() {
        // Each list is read from the cache under a fixed key, so the picker gets whatever was
        // stored there earlier.
        List<CommonChildAddressBean> province = CacheUtils.getList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> city = CacheUtils.getList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> area = CacheUtils.getList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> full = CacheUtils.getList("key_address_full_area", CommonAreaBean.class);
        addressData = new CommonAddressBean();
        addressData.setProvince(province);
        addressData.setCity(city);
        addressData.setArea(area);
        addressData.setFullName(full);
        return addressData;
    }

    public final void initRecycler() {
        recordAdapter = new BankRecordAdapter(records, activity);
        recordAdapter.setListener(this);
        binding.inRefresh.recycleView.setLayoutManager(new LinearLayoutManager(activity));
        binding.inRefresh.recycleView.setAdapter(recordAdapter);
        binding.inRefresh.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));
        // Nested scrolling is turned off on the list.
        binding.inRefresh.recycleView.setNestedScrollingEnabled(false);
        // Pull-to-refresh is off, so load-more is the only paging gesture and the empty onRefresh
        // never runs.
        binding.inRefresh.refreshLayout.setEnableRefresh(false);
        binding.inRefresh.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            // load more: request the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                queryRecords();
            }
        });
    }


    @Override
    public BasePresenter createPresenter() {
        return new BankSubInfoPresenter();
    }

}
