package contract;

import com.ixtatro.waybill.bean.WaybillGoodsList;

import java.util.List;

import app.mvp.ViewContract;

/** The load/unload screen. */
public interface LoadUnloadView extends ViewContract {
    void showGoodsList(List<WaybillGoodsList> goodsLists);

    void onSubmitSuccess();

    /** Photos uploaded for the tag: their comma-joined keys. */
    void setPhotos(String tag, String urls);
}
