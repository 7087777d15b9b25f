/*
 * Lets the user edit a waybill's load and unload addresses and submit them. initView reads the
 * address list, waybill id and mileage from the Intent, keeps only entries with holderType 0 in
 * reversed order, binds them to a RecyclerView adapter and wires the confirm button. Tapping a
 * row's area opens an area picker whose result, via onAreaSelected, overwrites province, city and
 * county and clears the point. Tapping its detail or location opens the map picker with request
 * code 101, whose result fills the point and recalculates mileage through the shared RouteManager.
 * selectedIndex, set on each row tap, tells both callbacks which row to change; confirm sends id,
 * mileage and converted addresses through LoadUnloadAddressPresenter.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import tenant.waybill.adapter.WaybillEditAddressAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import click.DebouncedClickListener;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryAddressBean;
import com.solmetix.saas.tenant.waybill.bean.TeEditWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeEditAddressBinding;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonAddressBean;
import com.ixtatro.mvpbase.bean.CommonAreaBean;
import com.ixtatro.mvpbase.bean.CommonChildAddressBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import contract.LoadUnloadAddressView;

import util.holder.StringHolder;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.mvp.BasePresenter;

import areapicker.AreaSelectPop;

import app.consignor.LoadUnloadAddressPresenter;

import route.RouteManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 修改运单地址编辑页面
 */
public class TeWaybillEditAddressActivity extends BaseNewActivity<ActivityTeEditAddressBinding, BasePresenter>
        implements AreaSelectPop.AreaSelectListener, LoadUnloadAddressView {

    /**
     * Filtered, reversed copy of the Intent list; it stays null when the extra is missing. The
     * adapter is built on this same instance, so rows change by editing its beans and notifying
     * the adapter.
     */
    public List<TeWaybillAddressBean> addressList;
    public WaybillEditAddressAdapter adapter;
    public String waybillId;
    /**
     * Starts from the Intent value. It is replaced by the route length divided by 1000 after each
     * successful route calculation, and set to 0 when routing fails or returns no paths.
     */
    public double mileage;
    /**
     * -1 until a row is tapped; written by the item child click listener and read by
     * onAreaSelected and onActivityResult.
     */
    public int selectedIndex = -1;
    /**
     * Area lists read from cache in initView and rebuilt in the row click handler if still null.
     */
    public CommonAddressBean commonAddress;

    @Override
    public void initData() {
        super.initData();

        //底部确认按钮点击监听
        binding.bottom.tvConfirm.setOnClickListener(confirmClickListener);
    }

    @Override
    public void initView() {
        setTitle(R.string.te_waybill_modify_address);

        //从Intent获取地址列表数据
        @SuppressWarnings("unchecked")
        List<TeWaybillAddressBean> waybillAddressBeans = (List<TeWaybillAddressBean>) getIntent().getSerializableExtra("address");
        //初始化地址列表（只保留holderType为0的地址）
        this.waybillId = getIntent().getStringExtra("id");
        // Defaults to 0 when the extra is absent; this value is submitted unless a route
        // recalculation replaces it.
        this.mileage = getIntent().getDoubleExtra("mileage", 0);
        // Must run before setupAdapter, which wraps addressList.
        initAddressList(waybillAddressBeans);
        //配置RecyclerView适配器
        setupAdapter();

        // initData is called here, after the adapter exists, so the confirm listener is attached
        // once the list is set up.
        initData();

        //加载常用地址数据
        loadCommonAddress();
    }

    /**
     * 修改地址成功回调
     */
    @Override
    public void onSubmitSuccess() {
        // Subscribers on the default EventBus receive a StringHolder carrying this tag before the
        // page closes.
        EventBus.getDefault().post(new StringHolder("tag_waybill_modify_address"));
        finish();
    }

    @Override
    public void onAreaSelected(String province, String city, String area) {
        // Ignores a picker result when no row has been tapped (-1) or the index no longer fits the
        // list.
        if (selectedIndex < 0 || selectedIndex >= addressList.size()) {
            return;
        }

        //更新当前选中位置的地址信息
        addressList.get(selectedIndex).setProvince(province);
        addressList.get(selectedIndex).setCity(city);
        addressList.get(selectedIndex).setCounty(area);
        //清空详细坐标,需要重新选择具体地点
        addressList.get(selectedIndex).setLocation("");
        // With location and longitude cleared, isAllAddressValid returns false, so confirm stays
        // disabled until a new map point is picked for this row.
        addressList.get(selectedIndex).setLongitude("");
        addressList.get(selectedIndex).setLatitude("");

        //通知数据已更新
        adapter.notifyItemChanged(selectedIndex);
        //更新确认按钮状态
        updateConfirmState();
    }

    /**
     * 确认按钮点击监听
     * 提交修改后的地址列表
     */
    public DebouncedClickListener confirmClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Only the confirm view triggers a submit.
            if (v.getId() == R.id.tv_confirm) {
                //检查presenter是否有效
                if (presenter == null) {
                    // Without a presenter nothing is sent.
                    return;
                }

                //构建请求参数
                HashMap<String, Object> paramMap = new HashMap<>();
                //运单ID
                paramMap.put("id", waybillId);
                //当前里程
                paramMap.put("mileage", mileage);
                //编辑后的地址列表
                paramMap.put("waybillAddresses", buildEditAddressList());
                ((LoadUnloadAddressPresenter) presenter).loadUnloadAddress(paramMap);

            }
        }
    };

    /**
     * 计算里程
     * 根据所有地址计算总里程
     */
    public final void calculateMileage() {
        //检查地址是否完整有效
        if (!isAllAddressValid()) {
            // Mileage keeps its previous value while any row lacks province, location or
            // longitude.
            return;
        }
        //构建行程点列表
        List<TeDeliveryAddressBean> journeyList = new ArrayList<>();
        for (int i = 0; i < addressList.size(); i++) {
            // Only the place name and coordinates go into the route points, in list order.
            TeDeliveryAddressBean deliveryPoint = new TeDeliveryAddressBean();
            deliveryPoint.setLocation(addressList.get(i).getLocation());
            deliveryPoint.setLongitude(addressList.get(i).getLongitude());
            deliveryPoint.setLatitude(addressList.get(i).getLatitude());
            journeyList.add(deliveryPoint);
        }

        // The loading indicator is hidden in both callbacks below.
        showLoading();

        //使用高德地图计算路线里程
        RouteManager.getInstance().setWaypoints(journeyList);
        // RouteManager is a shared instance, so its addresses must be set just before
        // calculate.
        RouteManager.getInstance().calculateRoute(new RouteManager.RouteCallback() {
            @Override
            public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
                hideLoading();
                //获取计算出的路线结果
                HashMap<Integer, AMapNaviPath> paths = AMapNavi.getInstance(BaseApplication.getContext()).getNaviPaths();
                //取第一条路线的里程
                if (paths != null && paths.size() > 0) {
                    // Takes the first value in the path map's iteration order; e.g. a length of
                    // 12345 gives 12345 / 1000 = 12.345.
                    double allRoute = MathUtils.divide(((AMapNaviPath) paths.values().toArray()[0]).getAllLength(), 1000);
                    mileage = allRoute;
                } else {
                    // A successful calculation with no paths also resets mileage to 0.
                    mileage = 0;
                }
            }

            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
                hideLoading();
                //计算失败,设置里程为0
                mileage = 0;
            }
        });
    }

    /**
     * 加载常用地址数据
     * 从缓存中读取省、市、区县列表
     *
     * @return 常用地址对象
     */
    public final CommonAddressBean loadCommonAddress() {
        //从缓存读取各级地址数据
        List<CommonChildAddressBean> provinceList = CacheUtils.getList("key_address_province", CommonChildAddressBean.class);
        // Each list is read from its own cache key on every call.
        List<CommonChildAddressBean> commonAddressCityList = CacheUtils.getList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> commonAddressAreaList = CacheUtils.getList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> fullAreaList = CacheUtils.getList("key_address_full_area", CommonAreaBean.class);

        //组装数据对象
        commonAddress = new CommonAddressBean();
        // A new bean is assigned to the field on each call, so later area pickers use the lists
        // read most recently.
        commonAddress.setProvince(provinceList);
        commonAddress.setCity(commonAddressCityList);
        commonAddress.setArea(commonAddressAreaList);
        commonAddress.setFullName(fullAreaList);
        // The same object is stored and returned, so the lazy call in the row click handler
        // assigns the field to itself.
        return commonAddress;
    }

    /**
     * 构建编辑用的地址列表
     * 将TeWaybillAddressBean转换为TeEditWaybillAddressBean
     * 用于提交的数据结构
     *
     * @return 编辑地址列表
     */
    public final List<TeEditWaybillAddressBean> buildEditAddressList() {
        // Builds new beans on each call, in the reversed display order of addressList.
        List<TeEditWaybillAddressBean> editAddressList = new ArrayList<>();
        for (int i = 0; i < addressList.size(); i++) {
            TeEditWaybillAddressBean editAddress = new TeEditWaybillAddressBean();
            // The id links each edited address back to its existing record.
            editAddress.setId(addressList.get(i).getId());

            //复制地址信息
            editAddress.setProvince(addressList.get(i).getProvince());
            editAddress.setCity(addressList.get(i).getCity());
            editAddress.setCounty(addressList.get(i).getCounty());
            editAddress.setLocation(addressList.get(i).getLocation());
            editAddress.setLongitude(addressList.get(i).getLongitude());
            editAddress.setLatitude(addressList.get(i).getLatitude());
            editAddressList.add(editAddress);

        }
        return editAddressList;
    }

    /**
     * 地图选择地点后返回结果处理
     * 更新详细地址、经度、纬度
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 返回数据，包含选中的POI信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // 101 is the request code used when the map picker is opened from a row tap.
            if (requestCode == 101) {
                //获取从地图选择页面返回的POI项目
                PoiItem currentLocation = data.getParcelableExtra("selectPoiItem");
                if (currentLocation != null) {
                    //更新位置名称
                    addressList.get(selectedIndex).setLocation(StringUtils.nullToEmpty(currentLocation.getTitle()));
                    //更新经纬度坐标
                    LatLonPoint latLonPoint = currentLocation.getLatLonPoint();
                    // The coordinates are turned into strings by concatenation; the row is then
                    // redrawn, the confirm state refreshed and mileage recalculated.
                    addressList.get(selectedIndex).setLongitude(StringUtils.nullToEmpty(latLonPoint.getLongitude() + ""));
                    addressList.get(selectedIndex).setLatitude(StringUtils.nullToEmpty(latLonPoint.getLatitude() + ""));

                    //通知数据已更新
                    adapter.notifyItemChanged(selectedIndex);
                    //更新确认按钮状态
                    updateConfirmState();
                    //重新计算里程
                    calculateMileage();

                }
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The confirm listener casts the presenter to this type.
        return new LoadUnloadAddressPresenter();
    }

    /**
     * 配置RecyclerView适配器
     * 设置事件监听：区域选择、地址详情、地址位置
     */
    public final void setupAdapter() {
        // The adapter receives the same list, so in-place edits plus notifyItemChanged refresh a
        // single row.
        adapter = new WaybillEditAddressAdapter(addressList);

        //设置需要监听点击事件的子View ID
        adapter.addChildClickViewIds(R.id.tv_area, R.id.tv_address_detail, R.id.tv_address_location);

        //设置子View点击事件监听
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // Guards against a position beyond the current list.
                if (addressList == null || addressList.size() <= position) {
                    return;
                }

                //记录当前操作的地址项位置
                selectedIndex = position;

                // Area tap: if the cached area data is missing it is reloaded before the picker
                // opens.
                if (view.getId() == R.id.tv_area) {
                    //点击区域选择:弹出省市区选择器
                    if (commonAddress == null) {
                        //懒加载常用地址数据
                        commonAddress = loadCommonAddress();
                    }

                    // The picker opens preset to the row's current province, city and county and
                    // reports back to this activity's onAreaSelected.
                    AreaSelectPop areaSelectPop = new AreaSelectPop(activity, commonAddress,
                            addressList.get(position).getProvince(), addressList.get(position).getCity(),
                            addressList.get(position).getCounty(), TeWaybillEditAddressActivity.this);
                    areaSelectPop.show();
                } else if (view.getId() == R.id.tv_address_detail || view.getId() == R.id.tv_address_location) {
                    //点击地址详情或位置:跳转地图选择页
                    //检查省市是否已选择
                    if (StringUtils.isEmpty(addressList.get(position).getProvince()) && StringUtils.isEmpty(addressList.get(position).getCity())) {
                        showToast(getResources().getString(R.string.te_choose_province_first));
                        return;
                    }

                    //应用自己的 GaodeMapSelectAddressActivity 进行地址选择
                    Intent intent = new Intent(activity, TeGaodeMapSelectAddressActivity.class);
                    // The row's current region and place name go to the map picker.
                    intent.putExtra("province", addressList.get(position).getProvince());
                    intent.putExtra("city", addressList.get(position).getCity());
                    intent.putExtra("county", addressList.get(position).getCounty());
                    intent.putExtra("location", addressList.get(position).getLocation());

                    //要开启的 Activity, 101 为 requestCode
                    startActivityForResult(intent, 101);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rlAddress.setLayoutManager(manager);
        binding.rlAddress.setAdapter(adapter);
        binding.rlAddress.setNestedScrollingEnabled(false);
    }

    /**
     * 更新确认按钮状态
     * 根据地址完整性决定按钮是否可用
     */
    public final void updateConfirmState() {
        // Confirm is enabled only when every row passes isAllAddressValid.
        binding.bottom.tvConfirm.setEnabled(isAllAddressValid());
    }

    /**
     * 检查所有地址是否填写完整
     * 要求每个地址都有省份、位置、经度
     *
     * @return true表示所有地址有效，false表示存在不完整地址
     */
    public final boolean isAllAddressValid() {
        // A row counts as complete with a province, a location and a longitude; latitude is not
        // checked. An empty list passes.
        for (int i = 0; i < addressList.size(); i++) {
            if ((StringUtils.isEmpty(addressList.get(i).getProvince()))
                    || (StringUtils.isEmpty(addressList.get(i).getLocation()))
                    || StringUtils.isEmpty(addressList.get(i).getLongitude())) {
                return false;
            }
        }

        return true;
    }

    /**
     * 初始化地址列表
     * 过滤掉holderType不为0的地址，仅保留可编辑的地址
     * 反转列表顺序
     *
     * @param indentAddressBeans 从Intent获取的原始地址列表
     */
    public final void initAddressList(List<TeWaybillAddressBean> indentAddressBeans) {
        //创建一个新的可编辑的地址列表
        if (indentAddressBeans != null) {
            //复制一份列表，避免增删元素影响原始列表
            addressList = new ArrayList<>(indentAddressBeans);
            //使用迭代器过滤地址
            Iterator<TeWaybillAddressBean> iterator = addressList.listIterator();
            // Removing through the iterator avoids a ConcurrentModificationException while
            // filtering.
            while (iterator.hasNext()) {
                //过滤掉所有holderType不为0的地址
                if (iterator.next().getHolderType() != 0) {
                    // For example, holderTypes [0, 1, 0] keep the first and third rows, which
                    // reverse to third, then first.
                    iterator.remove();
                }
            }
            //反转列表，使其按照逆序排列
            Collections.reverse(addressList);
        }
    }
}
