/*
 * Loads waybill tracks through either of two path prefixes and shows the WaybillTracksData from
 * both on the same view.
 */
package presenter;

import app.mvp.BasePresenter;

import com.ixtatro.waybill.bean.WaybillTracksData;

import driver.contract.PairQueryPresenter;
import driver.contract.TracksView;

import mvp.presenter.StringPairPresenter;

public class WaybillTracksPresenter extends BasePresenter<TracksView, PairQueryPresenter> {
    @Override
    public PairQueryPresenter createModel() {
        return new StringPairPresenter();
    }

    /**
     * Uses submitPair with the consignor prefix; the waybill id goes as a separate argument and is
     * not appended here.
     */
    public void loadConsignorTracks(String waybillId) {
        if (model != null) {
            showLoading();
            model.submitPair("order/app/consignor/vehicle_waybill/", waybillId, this);
        }
    }

    /**
     * Same as loadConsignorTracks, but sent through queryPair with the plain waybill prefix.
     */
    public void loadTracks(String waybillId) {
        if (model != null) {
            showLoading();
            model.queryPair("order/vehicle_waybill/", waybillId, this);
        }
    }

    @Override
    public void handleResult(String url, Object obj) {
        // Both prefixes share one branch and are matched without the id. A null result is skipped,
        // so showTracks never receives null.
        if (url.equals("order/vehicle_waybill/") || url.equals("order/app/consignor/vehicle_waybill/")) {
            WaybillTracksData trackList = (WaybillTracksData) obj;
            if (trackList != null) {
                getView().showTracks(trackList);
            }
        }
    }
}
