package com.ixtatro.waybill.bean;

import com.ixtatro.mvpbase.bean.GaoDeTracksBean;
import com.ixtatro.mvpbase.bean.IotTracksBean;

import java.util.List;

/**
 * Holds the two track lists separately. Either one stays null until its setter is called, so check
 * before iterating.
 */
public class WaybillTracksData {
    private List<GaoDeTracksBean> gaoDe;
    private List<IotTracksBean> iot;

    public List<GaoDeTracksBean> getGaoDe() {
        return gaoDe;
    }

    public List<IotTracksBean> getIot() {
        return iot;
    }

    public void setGaoDe(List<GaoDeTracksBean> gaoDe) {
        this.gaoDe = gaoDe;
    }

    public void setIot(List<IotTracksBean> iot) {
        this.iot = iot;
    }
}
