/*
 * Background Service that, on each start, creates one ConfigPresenter attached to itself and asks
 * it for three sets of shared data. Results come back through its ConfigCallback methods and are
 * written to CacheUtils under fixed keys: the image base URL and service phone, the common config
 * bean, and a province/city/area tree flattened into four lists. The flattening runs off the main
 * thread in cacheAddressList. The ViewContract loading, toast and error hooks are empty, so this
 * class shows nothing and caches nothing when a request fails.
 */
package com.ixtatro.module_login.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.account2.ConfigPresenter;
import app.callback.ConfigCallback;
import app.mvp.BasePresenter;
import app.mvp.ViewContract;

import com.ixtatro.mvpbase.bean.CommonAreaBean;
import com.ixtatro.mvpbase.bean.CommonBaseUrlBean;
import com.ixtatro.mvpbase.bean.CommonChildAddressBean;
import com.ixtatro.mvpbase.bean.CommonConfigBean;
import com.ixtatro.mvpbase.bean.CommonOnlineAreaBean;
import com.ixtatro.mvpbase.bean.CommonOnlineCityBean;
import com.ixtatro.mvpbase.bean.CommonOnlineProvinceBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import error.ApiError;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class InitCommonInfoService <P extends BasePresenter> extends Service implements ViewContract, ConfigCallback {
    /**
     * Created lazily by initPresenter; each of the three fetch methods does nothing while it is
     * still null.
     */
    public ConfigPresenter presenter ;


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it is only ever started.
        return null;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog(String tag) {

    }

    @Override
    public void onDataReceived(String tag) {

    }

    @Override
    public void onRequestError(String tag, ApiError error) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBaseUrlLoaded(String tag, CommonBaseUrlBean model) {
        Log.i("dev 的service 初始化公共信息", "初始化公共信息 图片baseUrl");
        // Both keys are written only when the model and its CDN URL are non-null; the service
        // phone has no check of its own and is stored alongside the URL.
        if(model != null){
            if(model.getCdnUrl() != null){
                CacheUtils.putString("image_base_url",model.getCdnUrl());
                CacheUtils.putString("cache_service_phone",model.getServicePhone());
            }
        }
    }

    /**
     * 缓存省市区信息
     * @param model
     */
    public void cacheAddressList(final List<CommonOnlineProvinceBean> model) {
        // The work runs inside Observable.create, subscribed on Schedulers.io(), so the nested
        // loops and cache writes stay off the main thread. The emitter is never called, so the
        // main-thread observer receives nothing.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Each list holds one level of the tree as CommonChildAddressBean, with both id
                // and area_id set to the source id.
                List<CommonChildAddressBean> provinceList = new ArrayList<>();
                List<CommonChildAddressBean> cityList = new ArrayList<>();
                List<CommonChildAddressBean> areaList = new ArrayList<>();
                long enter = System.currentTimeMillis();
                LogUtils.print("com.ixtatro.saas.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 时间enter= "+enter);
                // Holds one entry per area with its province, city and area names, used as the
                // searchable full-address list.
                List<CommonAreaBean> areaBeans = new ArrayList<>();
                for (CommonOnlineProvinceBean provinceBean : model) {

                    CommonChildAddressBean addressBean = new CommonChildAddressBean();
                    addressBean.setId(provinceBean.getId());
                    addressBean.setArea_id(provinceBean.getId());
                    addressBean.setParent_id(provinceBean.getParentId());
                    addressBean.setArea_name(provinceBean.getAreaName());
                    addressBean.setShort_name(provinceBean.getShortName());
                    addressBean.setLevel(provinceBean.getLevel());
                    // Duplicates are filtered with contains, which is a linear scan, so each
                    // insert costs time in proportion to the list size.
                    if (!provinceList.contains(addressBean)) {
                        provinceList.add(addressBean);
                    }

                    for (CommonOnlineCityBean cityBean : provinceBean.getChildren()) {
                        CommonChildAddressBean addressBean1 = new CommonChildAddressBean();
                        addressBean1.setId(cityBean.getId());
                        addressBean1.setArea_id(cityBean.getId());
                        addressBean1.setParent_id(cityBean.getParentId());
                        addressBean1.setArea_name(cityBean.getAreaName());
                        addressBean1.setShort_name(cityBean.getShortName());
                        addressBean1.setLevel(cityBean.getLevel());
                        if (!cityList.contains(addressBean1)) {
                            cityList.add(addressBean1);
                        }
                        // Areas are collected only when the city's parent id matches this
                        // province, and each area's parent id must match the city. Children filed
                        // under the wrong parent are left out of areaList and areaBeans, although
                        // the city itself was already added to cityList above.
                        if (provinceBean.getId() == cityBean.getParentId()) {
                            for (CommonOnlineAreaBean areaBean : cityBean.getChildren()) {
                                if (cityBean.getId() == areaBean.getParentId()) {
                                    CommonChildAddressBean addressBean2 = new CommonChildAddressBean();
                                    addressBean2.setId(areaBean.getId());
                                    addressBean2.setArea_id(areaBean.getId());
                                    addressBean2.setParent_id(areaBean.getParentId());
                                    addressBean2.setArea_name(areaBean.getAreaName());
                                    addressBean2.setShort_name(areaBean.getShortName());
                                    addressBean2.setLevel(areaBean.getLevel());
                                    if (!areaList.contains(addressBean2)) {
                                        areaList.add(addressBean2);
                                    }
                                    CommonAreaBean areaBean1 = new CommonAreaBean();
                                    areaBean1.setArea(areaBean.getAreaName());
                                    areaBean1.setCity(cityBean.getAreaName());
                                    areaBean1.setProvince(provinceBean.getAreaName());
                                    // The names are joined with no separator; for example,
                                    // province "P", city "C" and area "A" give "PCA".
                                    areaBean1.setFullName(areaBean1.getProvince()+areaBean1.getCity()+areaBean1.getArea());
                                    if (!areaBeans.contains(areaBean1)) {
                                        areaBeans.add(areaBean1);
                                    }

                                }
                            }
                        }

                    }
                }
                long out = System.currentTimeMillis();
                LogUtils.print("com.ixtatro.saas.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean areaBeans.size "+areaBeans.size());
                LogUtils.print("com.ixtatro.saas.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 时间out= "+out);
                LogUtils.print("com.ixtatro.saas.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 时间差= "+(out-enter));
                // The cache is written only after the whole traversal; if the loop throws, none of
                // the four keys is updated.
                CacheUtils.putObject("key_address_province",provinceList);
                CacheUtils.putObject("key_address_city",cityList);
                CacheUtils.putObject("key_address_area",areaList);
                CacheUtils.putObject("key_address_full_area",areaBeans);
                // These timestamps bracket the cache writes, so the logs report flatten time, save
                // time and total time separately.
                long enter1 = System.currentTimeMillis();
                LogUtils.print("com.ixtatro.saas.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 保存时间out= "+enter1);
                LogUtils.print("com.ixtatro.saas.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 保存所花费的时间差= "+(enter1-out));
                LogUtils.print("com.ixtatro.saas.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 最后全部花费的全部时间= "+(enter1-enter));
            }
        })
                .subscribeOn(Schedulers.io())               // 在 IO 线程执行，发射数据
                .observeOn(AndroidSchedulers.mainThread())  // 在主线程观察，处理结果
                .subscribe();

    }

    /**
     * Requests the area list from the presenter.
     */
    public final void stopPresenter(){
        if (presenter !=null){
            presenter.fetchAreas();
        }
    }

    /**
     * Requests the vehicle waybill setting.
     */
    public final void pausePresenter(){
        if (presenter !=null){
            presenter.fetchVehicleWaybillSetting();
        }
    }

    /**
     * Requests the system setting.
     */
    public final void resumePresenter(){
        if (presenter !=null){
            presenter.fetchSystemSetting();
        }
    }

    /**
     * 初始化  presenter
     */
    public final void initPresenter(){
        // Only the first call creates and attaches the presenter, so repeated starts reuse the
        // same instance instead of attaching a new one each time.
        if (presenter == null){
            presenter = new ConfigPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //获取公共信息数据
        initPresenter();
        //获取基础信息并缓存
        stopPresenter();
        // initPresenter above must run before these fetch calls. Every start re-requests the areas
        // (through stopPresenter), then the system setting, then the waybill setting.
        resumePresenter();
        pausePresenter();
        // Returns the superclass's default Service start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onProvincesLoaded(String tag, List<CommonOnlineProvinceBean> model) {
        Log.i("dev 的service 初始化公共信息", "初始化公共信息 获取区域接口成功");
        // Hands the raw tree to the background flattener; this callback returns before caching
        // finishes.
        cacheAddressList(model);
        Log.i("dev 的service 初始化公共信息", "初始化公共信息 获取区域接口成功");
    }


    /**
     * The config bean is stored as received, with no null check.
     */
    @Override
    public void onConfigLoaded(String tag, CommonConfigBean model) {
        //保存基础信息
        CacheUtils.putObject("common_config",model);
    }
}
