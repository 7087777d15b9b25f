/*
 * View contract for the vehicle information page: showing car data and dictionary choices, and
 * reporting the results of vehicle checks.
 */
package mvp.view;

import com.ixtatro.mine.bean.DrCarInfoBean;
import com.ixtatro.mine.bean.DrCheckVehicleBean;
import com.ixtatro.mvpbase.bean.DicValueBean;

import app.mvp.ViewContract;

import java.util.List;

/**
 * 车辆由于信息补充页面
 */
public interface VehicleInfoView extends ViewContract {
    /**
     * 展示车辆信息
     */
    void showCarInfo(DrCarInfoBean bean);
    /**
     * Receives dictionary entries to display as choices.
     */
    void showDicList(List<DicValueBean> dicValueBeans);


    /**
     * 检查成功
     */
    void onCheckDone();


    /**
     * Receives the result bean of a vehicle check.
     */
    void onCheckVehicle(DrCheckVehicleBean bean);


    /**
     * 重新请求
     */
    void onRetry2();
}
