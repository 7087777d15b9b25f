package mvp.view;

import com.ixtatro.mine.bean.DrCarInfoBean;

import app.mvp.ViewContract;

/**
 * 车辆信息
 */
public interface CarInfoView extends ViewContract {

    /**
     * 车辆信息
     */
    void showCarInfo(DrCarInfoBean bean);

}
