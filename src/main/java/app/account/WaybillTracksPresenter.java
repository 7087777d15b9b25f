/*
 * Requests waybill track data through presenter.WaybillTracksPresenter, either by an unsigned id
 * or by a waybill id, and forwards each non-null result to the registered TracksListener.
 */
package app.account;

import android.content.Context;

import com.ixtatro.waybill.bean.WaybillTracksData;

import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;

import driver.contract.TracksView;

public class WaybillTracksPresenter extends BaseViewDelegate<BasePresenter> implements
        TracksView {
    public TracksListener listener;

    public WaybillTracksPresenter(Context context) {
        super(context);
    }

    @Override
    public BasePresenter createPresenter() {
        return new presenter.WaybillTracksPresenter();
    }



    /**
     * Both request methods do nothing when the presenter is null; this one loads consignor tracks,
     * while requestTrackDetail calls loadTracks.
     */
    public void requestTracks(String unSignId){
        if(presenter!=null){
            ((presenter.WaybillTracksPresenter)presenter).loadConsignorTracks(unSignId);
        }
    }

    public void requestTrackDetail(String waybillId){
        if (presenter!=null) {
            ((presenter.WaybillTracksPresenter) presenter).loadTracks(waybillId);
        }
    }

    @Override
    public void showTracks(WaybillTracksData data) {
        // A null result, or no listener set, is dropped without notice.
        if(data!=null){
            if(listener!=null){
                listener.onTracksResult(data);
            }
        }

    }

    @Override
    public void release() {
        super.release();
    }

    public void setListener(TracksListener listener) {
        this.listener = listener;
    }

    public interface TracksListener{
        void onTracksResult(WaybillTracksData data);
    }
}
