/*
 * Shows an AMap map above a paged keyword search list so the user can pick a point of interest,
 * which is returned to the caller under "selectPoiItem" with RESULT_OK. initView reads the
 * province, city, county and location extras, builds the map, search box and list, then searches
 * for the location or, if that is empty, the county. Each text change resets pageNum to 1 and
 * calls searchPoi, which sends an async query; onPoiSearched appends the results only if they
 * answer the latest poiQuery. Picking a list item sets selectedPoiItem, which enables the confirm
 * button, and any edit to the search text clears it again.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import click.DebouncedClickListener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeSelectAddressMapBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;

import app.mvp.BasePresenter;

import adapter.PoiAdapter;

import waybill.api.CityConstants;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * description（高德地图选择地址）
 */
public class TeGaodeMapSelectAddressActivity extends BaseNewActivity<ActivityTeSelectAddressMapBinding, BasePresenter> implements SearchView.OnQueryTextListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, PoiAdapter.OnPoiItemClickListener, PoiSearch.OnPoiSearchListener {

    /**
     * Taken from the MapView in initView; every marker and camera call goes through it, so
     * initView must run before searchPoi or showPoiMarker.
     */
    private AMap aMap;
    /**
     * Filled from intent extras, with an empty string when an extra is missing; searchPoi
     * overwrites an empty city with CityConstants.defaultCity, and later searches keep that value.
     */
    private String province,city,county,location;
    /**
     * 1-based page index: set to 1 for each new keyword and raised by load-more before the request
     * is sent.
     */
    private int pageNum = 1;
    private PoiSearch poiSearch;
    private PoiResult poiResult;
    /**
     * Latest query sent; onPoiSearched compares each result's query with it, so if typing "ab"
     * then "abc" fires two requests, only the "abc" response is appended.
     */
    private PoiSearch.Query poiQuery;
    /**
     * Set only by a list click and cleared by any search-text edit; updateConfirmButton enables
     * confirm only while it is non-null.
     */
    private PoiItem selectedPoiItem;
    private BitmapDescriptor markerIcon;
    private PoiAdapter poiAdapter;
    /**
     * Backing list shared with poiAdapter; it is changed in place and then notifyDataSetChanged is
     * called.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Panel heights computed in initSearchView: collapsed while browsing the map, expanded while
     * typing.
     */
    private int collapsedSearchHeight, expandedSearchHeight;

    /**
     * 显示地址Marker
     */
    private Marker poiMarker;
    /**
     * Adds a fresh marker each call; earlier markers go only when aMap.clear() runs in a page-1
     * search or a list click. Without a LatLonPoint the camera is not moved and the marker keeps
     * its default position.
     */
    private void showPoiMarker(PoiItem poiItem) {
        if(poiItem == null){
            return;
        }
        poiMarker = aMap.addMarker(new MarkerOptions().icon(markerIcon));
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        if (latLonPoint != null){
            LatLng latLng = new LatLng(latLonPoint.getLatitude(),latLonPoint.getLongitude());
            poiMarker.setPosition(latLng);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        }
        poiMarker.setTitle(poiItem.getAdName());
        poiMarker.setSnippet(poiItem.getSnippet());
        updateConfirmButton();
    }


    /**
     * 开始搜索
     */
    public void searchPoi(String keyWord) {
        // Page 1 starts over: it empties the list, removes all markers and drops the adapter's
        // highlighted row, while later pages append to what is already shown.
        if (pageNum == 1) {
            poiItems.clear();
            poiAdapter.notifyDataSetChanged();
            aMap.clear();
            poiAdapter.setSelectedPosition(-1);
        }
        if (StringUtils.isEmpty(city)) {
            city = CityConstants.defaultCity;
        }
        // An empty type string with the city as the limit; 20 items per page, so page 3 covers
        // items 41 to 60.
        poiQuery = new PoiSearch.Query(keyWord, "", city);
        poiQuery.setPageSize(20);
        //设置查询页码
        poiQuery.setPageNum(pageNum);
        //构造 PoiSearch 对象，并设置监听
        try {
            // If the constructor throws, the method returns without sending a request, so
            // onPoiSearched is not called for this keyword.
            poiSearch = new PoiSearch(this, poiQuery);
        } catch (AMapException e) {
            return;
        }
        poiSearch.setOnPoiSearchListener(this);
        //调用 PoiSearch 的 searchPOIAsyn() 方法发送请求
        poiSearch.searchPOIAsyn();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!StringUtils.isEmpty(newText)) {
            pageNum = 1;
            searchPoi(newText);
        } else {
            if (poiAdapter != null) {
                poiItems.clear();
                poiAdapter.notifyDataSetChanged();
            }
            selectedPoiItem = null;
            updateConfirmButton();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    //数据返回后的回调
    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // A failed call, a null result or a result with no query each show the no-data toast and
        // tell the list there is nothing more to load.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(poiQuery)) {
                    poiResult = result;
                    List<PoiItem> poiList = poiResult.getPois(); //返回搜索结果
                    poiResult.getSearchSuggestionCitys();
                    // Adds the new page and puts the marker on poiItems.get(0), the first item
                    // overall, so after a load-more for page 2 the camera still goes to page 1's
                    // first result.
                    if (poiList != null && poiList.size() > 0) {
                        poiItems.addAll(poiList);
                        showPoiMarker(poiItems.get(0));
                        poiAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.common_no_data_found));
                        binding.inList.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.common_no_data_found));
                binding.inList.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.common_no_data_found));
            binding.inList.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Runs on every path, including a stale response that was ignored, so the refresh and
        // load-more spinners always stop.
        binding.inList.refreshLayout.finishRefresh();
        binding.inList.refreshLayout.finishLoadMore();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * Binds the adapter to poiItems; pull-to-refresh is disabled, so in practice only load-more
     * reaches the listener. Both callbacks read the keyword from etSearchKey.
     */
    private void initPoiList() {
        poiAdapter = new PoiAdapter(poiItems, activity);
        poiAdapter.setOnPoiItemClickListener(this);
        binding.inList.recycleView.setLayoutManager(new LinearLayoutManager(activity));
        binding.inList.recycleView.setAdapter(poiAdapter);
        binding.inList.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));
        binding.inList.recycleView.setNestedScrollingEnabled(false);
        binding.inList.refreshLayout.setEnableRefresh(false);
        binding.inList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(!StringUtils.isEmpty(binding.etSearchKey.getText().toString())){
                    pageNum = 1;
                    searchPoi(binding.etSearchKey.getText().toString());
                }else {
                    ToastUtils.showCustomToast(activity,getString(R.string.common_input_keywords));
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(!StringUtils.isEmpty(binding.etSearchKey.getText().toString())){
                    // Raise the page before searching: with page 1 shown, load-more requests page
                    // 2 and searchPoi appends it without clearing.
                    pageNum++;
                    searchPoi(binding.etSearchKey.getText().toString());
                }else {
                    // Without a keyword no request is sent, so both indicators are finished here.
                    ToastUtils.showCustomToast(activity,getString(R.string.common_input_keywords));
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initSearchView() {
        // Example: on a 2000 px screen at density 3 with a 150 px confirm bar, collapsed is 1000
        // px and expanded is 2000 − 450 − 150 = 1400 px.
        int screenHeight = DensityUtils.getScreenHeight(this);
        collapsedSearchHeight = screenHeight / 2;
        expandedSearchHeight = (int) (screenHeight - DensityUtils.dp2px(this, 150) - (binding.layoutConfirm.getLayoutParams().height));
        setViewHeight(binding.layoutSearch, collapsedSearchHeight);
        binding.etSearchKey.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_UP the panel is expanded and the keyboard shown in a posted Runnable,
                // after the touch is handled; setFocusable(true) undoes the setFocusable(false)
                // from initView. Returning false lets the EditText still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.etSearchKey.post(new Runnable() {
                        @Override
                        public void run() {
                            setViewHeight(binding.layoutSearch, expandedSearchHeight);
                            binding.tvCancel.setVisibility(View.VISIBLE);
                            binding.etSearchKey.setFocusable(true);
                            KeyboardUtils.showKeyboard(activity, binding.etSearchKey, 0);
                        }
                    });
                }
                return false;
            }
        });

        binding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit drops the current selection; non-empty text starts a page-1 search and
                // shows the delete icon, while empty text clears the list and hides it.
                if (s != null) {
                    selectedPoiItem = null;
                    updateConfirmButton();
                    if (!StringUtils.isEmpty(s.toString())) {
                        pageNum = 1;
                        searchPoi(s.toString());
                        binding.ivDelete.setVisibility(View.VISIBLE);
                    } else {
                        if (poiAdapter != null) {
                            poiItems.clear();
                            poiAdapter.notifyDataSetChanged();
                        }
                        binding.ivDelete.setVisibility(View.GONE);
                        updateConfirmButton();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void updateConfirmButton() {
        if (selectedPoiItem != null) {
            binding.tvConfirm.setEnabled(true);
        } else {
            binding.tvConfirm.setEnabled(false);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker-click handling.
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Builds a new view on each call, filled with the marker's title (the POI's area name) and
        // snippet set in showPoiMarker.
        View view = getLayoutInflater().inflate(R.layout.poikeywordsearch_uri, null);

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(marker.getTitle());

        TextView snippet = (TextView) view.findViewById(R.id.snippet);
        snippet.setText(marker.getSnippet());

        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private void initMapListeners() {
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        UiSettings uiSettings = aMap.getUiSettings();
        // Rotation is turned off; other gestures keep their defaults.
        uiSettings.setRotateGesturesEnabled(false);
    }

    public void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Skips setLayoutParams when the height is already right, which avoids a needless layout
        // pass.
        if (params.height == height) return;
        params.height = height;
        view.setLayoutParams(params);
    }


    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void initData() {
        super.initData();

        binding.ivCancel.setOnClickListener(clickListener);
        binding.tvConfirm.setOnClickListener(clickListener);
        binding.ivDelete.setOnClickListener(clickListener);
        binding.tvCancel.setOnClickListener(clickListener);
    }


    /**
     * Debounced so fast repeat taps do not run twice. Confirm returns selectedPoiItem, which is
     * never null here because the button is disabled without a selection. Setting the text to ""
     * triggers the TextWatcher, which empties the list.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_cancel) {
                finish();
            } else if (id == R.id.tv_confirm) {
                Intent intent = new Intent();
                intent.putExtra("selectPoiItem", selectedPoiItem);
                setResult(RESULT_OK, intent);
                finish();
            } else if(id == R.id.iv_delete){
                binding.etSearchKey.setText("");
            }else if(id == R.id.tv_cancel){
                // Collapse the panel and hide the keyboard, as a list click does.
                setViewHeight(binding.layoutSearch, collapsedSearchHeight);
                KeyboardUtils.hideSoftInputFromView(activity, binding.etSearchKey);
                binding.tvCancel.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void initView() {
        // Order matters: the map must exist before initMapListeners, and initPoiList must create
        // poiAdapter before the first searchPoi. The starting keyword is location, or county if
        // location is empty.
        titleLayout.setVisibility(View.GONE);
        markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.img_location_address);
        binding.mapViewAddress.onCreate(savedState);
        aMap = binding.mapViewAddress.getMap();
        initMapListeners();
        initSearchView();
        Intent intent = getIntent();
        initPoiList();
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        county = intent.getStringExtra("county");
        location  = intent .getStringExtra("location");
        if(StringUtils.isEmpty(province)){
            province = "";
        }
        if(StringUtils.isEmpty(city)){
            city = "";
        }
        if(StringUtils.isEmpty(county)){
            county = "";
        }
        if(StringUtils.isEmpty(location)){
            searchPoi(county);
        }else {
            searchPoi(location);
        }
        // Makes the field unfocusable so the keyboard does not open at start; the touch listener
        // restores focus on the first tap.
        binding.etSearchKey.clearFocus();
        binding.etSearchKey.setFocusable(false);
        KeyboardUtils.hideSoftInputFromView(activity,binding.etSearchKey);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs these lifecycle calls forwarded; onDestroy releases the map before the
        // activity's own teardown.
        binding.mapViewAddress.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapViewAddress.onPause();
    }

    @Override
    public void onDestroy() {
        binding.mapViewAddress.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPoiItemClick(PoiItem poiItem) {
        // Clears all markers, stores the pick, then showPoiMarker marks it, moves the camera and
        // enables confirm; the panel collapses so the map is visible.
        aMap.clear();
        selectedPoiItem = poiItem;
        showPoiMarker(poiItem);
        setViewHeight(binding.layoutSearch, collapsedSearchHeight);
        KeyboardUtils.hideSoftInputFromView(activity, binding.etSearchKey);
        binding.tvCancel.setVisibility(View.GONE);
    }
}
