/*
 * Pairs two track lists, gaoDe of GaoDeTracksBean and iot of WbDriverTracksBean; both are null
 * until set, and each setter stores the given list itself, not a copy.
 */
package com.ixtatro.waybill.bean;

import com.ixtatro.mvpbase.bean.GaoDeTracksBean;
import com.ixtatro.mvpbase.bean.WbDriverTracksBean;

import java.util.List;

public class WaybillTracksData {
    private List<GaoDeTracksBean> gaoDe;
    private List<WbDriverTracksBean> iot;

    public List<GaoDeTracksBean> getGaoDe() {
        return gaoDe;
    }

    public List<WbDriverTracksBean> getIot() {
        return iot;
    }

    public void setGaoDe(List<GaoDeTracksBean> gaoDe) {
        this.gaoDe = gaoDe;
    }

    public void setIot(List<WbDriverTracksBean> iot) {
        this.iot = iot;
    }
}
