/*
 * Screen where the user picks a province, city and area and enters a bank name, then runs a paged
 * keyword search over points of interest limited to that area. Each search builds a new query and
 * reports asynchronously to onPoiSearched. That method ignores responses whose query differs from
 * poiQuery, appends matching pages to poiItems and shows the list or the tip panel. The adapter
 * and its load-more listener are created with the first non-empty page. Tapping an item returns it
 * to the host activity and closes the screen.
 */
package wallet.bankaddress;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import wallet.ui.adapter.PoiAddressAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixtatro.mvpbase.bean.CommonAddressBean;
import com.ixtatro.mvpbase.bean.CommonAreaBean;
import com.ixtatro.mvpbase.bean.CommonChildAddressBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.FragmentDrBankAddressWayTwoBinding;
import com.ixtatro.wallet.ui.activity.WalletSelectOpenBankAddressNewActivity;

import waybill.api.CityConstants;

import java.util.ArrayList;
import java.util.List;

import click.DebouncedClickListener;

import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;

import ui.widget.AreaPickerDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PoiSearchAddressFragment extends BaseVbFragment<FragmentDrBankAddressWayTwoBinding, BasePresenter> implements AreaPickerDialog.OnAreaSelectListener,
        PoiSearch.OnPoiSearchListener, PoiAddressAdapter.OnAddressSelectListener{
    /**
     * The province and city are seeded from the host activity in initViews. selectedArea is also
     * used as the search city.
     */
    public String selectedProvince;
    public String selectedCity;
    public String selectedArea;
    /**
     * Built once from cached lists, on the first tap of the area label.
     */
    public CommonAddressBean addressBean;

    public PoiAddressAdapter poiAdapter;

    /**
     * The latest query. Responses carrying any other query are treated as stale.
     */
    public PoiSearch.Query poiQuery;
    public PoiSearch poiSearch;
    /**
     * The page number starts at 1; 1 means a new search that clears the list, and load-more
     * increments it.
     */
    public int pageNum = 1;

    /**
     * This list is shared with the adapter and changed in place, so notifyDataSetChanged shows its
     * current contents.
     */
    public List<PoiItem> poiItems = new ArrayList<>();

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        binding.tvSelectArea.setOnClickListener(clickListener);
        binding.btnSearch.setOnClickListener(clickListener);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        // The character ranges are tied to the current tip texts and must change if those texts
        // change.
        CommonTextUtils.setRedSpan(13, 15, binding.inTips.tvAddressTips1);
        CommonTextUtils.setRedSpan(15, 20, binding.inTips.tvAddressTips2);
        CommonTextUtils.setRedSpan(9, 13, binding.inTips.tvAddressTips3);
        CommonTextUtils.setRedSpans(6, 12, 15, 19, binding.inTips.tvAddressTips4);

        if (!StringUtils.isEmpty(WalletSelectOpenBankAddressNewActivity.bankName)) {
            binding.etInputBankName.setText(WalletSelectOpenBankAddressNewActivity.bankName);
            // Places the cursor after the prefilled bank name.
            binding.etInputBankName.setSelection(binding.etInputBankName.getText().toString().length());
        }
        binding.etInputBankName.clearFocus();
        // Moves focus from the bank name field onto a tip text.
        binding.inTips.tvAddressTips3.requestFocus();
        selectedProvince = WalletSelectOpenBankAddressNewActivity.province;
        // Only the province and city are prefilled. The area stays unset, so a search uses the
        // default city unless an area is picked.
        selectedCity = WalletSelectOpenBankAddressNewActivity.city;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onAreaSelected(String province, String city, String area) {
        selectedProvince = province;
        selectedCity = city;
        selectedArea = area;
        // An empty province clears the label, which then blocks the search button.
        if (StringUtils.isEmpty(province)) {
            binding.tvSelectArea.setText("");
        } else {
            // The parts are joined with no separator.
            binding.tvSelectArea.setText(province + city + area);
        }

    }

    @Override
    public void onAddressSelected(PoiItem poiItem) {
        Intent intent = new Intent();
        // A value of 2 marks this selection method. selectPoiItem carries the chosen item.
        intent.putExtra("address_select_way", 2);
        intent.putExtra("selectPoiItem", poiItem);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == R.id.tv_select_area) {
                if (addressBean == null) {
                    addressBean = loadAddressBean();
                }
                // The dialog opens on the current selection and reports back through
                // onAreaSelected on this fragment.
                AreaPickerDialog areaPickerDialog = new AreaPickerDialog(activity, addressBean, selectedProvince, selectedCity, selectedArea, PoiSearchAddressFragment.this);
                areaPickerDialog.setupViews();
                areaPickerDialog.bindListeners();
                areaPickerDialog.show();
            } else if(view.getId() == R.id.btn_search) {

                // The area is checked before the bank name, and only the first missing value shows
                // a toast.
                if (StringUtils.isEmpty(binding.tvSelectArea.getText().toString())) {
                    ToastUtils.showCustomToast(activity, getString(R.string.common_select_area));
                    return;
                }

                if (StringUtils.isEmpty(binding.etInputBankName.getText().toString())) {
                    ToastUtils.showCustomToast(activity, getString(R.string.common_input_bank_name));
                    return;
                }
                KeyboardUtils.hideSoftInputFromView(activity, binding.etInputBankName);
                // A button search always starts again from the first page.
                pageNum = 1;
                searchPoi(binding.etInputBankName.getText().toString());
            }
        }
    };

    /**
     * Assembles the picker data from four cached lists and also stores the result in addressBean.
     */
    public final CommonAddressBean loadAddressBean() {
        List<CommonChildAddressBean> province = CacheUtils.getList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> city = CacheUtils.getList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> area = CacheUtils.getList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> fullArea = CacheUtils.getList("key_address_full_area", CommonAreaBean.class);
        addressBean = new CommonAddressBean();
        addressBean.setProvince(province);
        addressBean.setCity(city);
        addressBean.setArea(area);
        addressBean.setFullName(fullArea);
        return addressBean;
    }

    public void searchPoi(String walletBank) {

        // A first-page search empties the list and refreshes the adapter before the request is
        // sent.
        if (pageNum == 1) {
            poiItems.clear();
            if (poiAdapter != null) {
                poiAdapter.notifyDataSetChanged();
            }
        }

        // Without a selected area the search falls back to the default city
        if (StringUtils.isEmpty(selectedArea)) {
            // This writes the field, so later searches keep the default city until an area is
            // picked.
            selectedArea = CityConstants.defaultCity;
        }

        // The keyword is the bank name, the category is empty and the city is the selected area.
        // With 20 per page, pageNum 3 asks for the third block of 20.
        poiQuery = new PoiSearch.Query(walletBank, "", selectedArea);
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(pageNum);
        try {
            poiSearch = new PoiSearch(mContext, poiQuery);
        } catch (AMapException e) {
            // The search service refused to start (e.g. privacy consent not given): no results.
            onPoiSearched(null, e.getErrorCode());
            // Without this return, the earlier poiSearch, still holding its old query, would run
            // again.
            return;
        }
        poiSearch.setOnPoiSearchListener(this);
        // The request is asynchronous, and its outcome arrives in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {

        // 1000 is the AMap success code
        if (rCode == 1000) {
            // Clears again on a matching first-page response so that only its items remain.
            if (pageNum == 1 && poiResult != null && poiResult.getQuery() != null
                    && poiResult.getQuery().equals(poiQuery)) {
                poiItems.clear();
            }

            if (poiResult != null && poiResult.getQuery() != null) {
                // A stale response adds nothing but still reaches the visibility and finish calls
                // below.
                if (poiResult.getQuery().equals(poiQuery)) {
                    List<PoiItem> list = poiResult.getPois();
                    // An empty page shows a toast and stops load-more. For example, after three
                    // full pages an empty fourth page ends paging.
                    if (list != null && list.size() > 0) {
                        poiItems.addAll(list);
                        // Called for every non-empty page; the adapter is built only the first
                        // time.
                        setupRecyclerView();
                    } else {
                        ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.common_no_data_found));
                        binding.inRefresh.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.common_no_data_found));
                binding.inRefresh.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.common_no_data_found));
            binding.inRefresh.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Items already loaded stay visible when a later page fails. The tip panel shows only when
        // the list is empty.
        if (poiItems.size() > 0) {
            binding.inRefresh.refreshLayout.setVisibility(View.VISIBLE);
            binding.inTips.llWayTips.setVisibility(View.GONE);
        } else {
            binding.inRefresh.refreshLayout.setVisibility(View.GONE);
            binding.inTips.llWayTips.setVisibility(View.VISIBLE);
        }
        // Both finish calls run on every path, so the refresh and load-more indicators always
        // stop.
        binding.inRefresh.refreshLayout.finishRefresh();
        binding.inRefresh.refreshLayout.finishLoadMore();
    }


    /**
     * The first call builds the adapter over poiItems and registers the refresh listener; later
     * calls only refresh the existing adapter.
     */
    public final void setupRecyclerView() {
        // If the recycler shows no adapter or a different one, a new adapter is built over the
        // same poiItems.
        if (poiAdapter != null && binding.inRefresh.recycleView.getAdapter() == poiAdapter) {
            poiAdapter.notifyDataSetChanged();
            return;
        }
        poiAdapter = new PoiAddressAdapter(poiItems, activity);
        poiAdapter.setListener(this);
        binding.inRefresh.recycleView.setLayoutManager(new LinearLayoutManager(activity));
        binding.inRefresh.recycleView.setAdapter(poiAdapter);
        binding.inRefresh.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));

        binding.inRefresh.recycleView.setNestedScrollingEnabled(false);
        // Pull-to-refresh is turned off, which leaves load-more as the way the user pages through
        // results.
        binding.inRefresh.refreshLayout.setEnableRefresh(false);
        binding.inRefresh.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Refresh: restart from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                poiItems.clear();
                pageNum = 1;
                searchPoi(binding.etInputBankName.getText().toString());
            }

            // Load more: fetch the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                // Reads the field's current text without the area and name checks, so an edited
                // name changes the keyword in the middle of paging.
                searchPoi(binding.etInputBankName.getText().toString());
            }
        });

    }
}
