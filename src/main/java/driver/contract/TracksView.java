/*
 * View contract with one callback that displays waybill track data.
 */
package driver.contract;

import com.ixtatro.waybill.bean.WaybillTracksData;

import app.mvp.ViewContract;

public interface TracksView extends ViewContract {

    void showTracks(WaybillTracksData data);


}
