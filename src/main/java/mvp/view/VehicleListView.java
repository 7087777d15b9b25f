package mvp.view;

import com.ixtatro.mine.bean.DrVehicleDetailBean;

import app.mvp.ViewContract;

import java.util.List;

/**
 * 车辆列表
 */
public interface VehicleListView extends ViewContract {
    /**
     * 展示车辆列表
     */
    void showVehicleList(List<DrVehicleDetailBean> lists);

    /**
     * 无车辆列表
     */
    void onEmpty();
}
