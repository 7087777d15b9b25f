package contract;

import java.util.List;

import app.mvp.ViewContract;

/** A paged waybill list; T is the row bean. */
public interface WaybillListView<T> extends ViewContract {
    void showWaybills(List<T> waybills);

    /** A waybill was cancelled. */
    default void postCancelWaybillEvent() {
    }
}
