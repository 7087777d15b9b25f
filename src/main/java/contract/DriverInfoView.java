package contract;

import com.ixtatro.waybill.bean.WaybillTransportBean;

import app.mvp.ViewContract;

/**
 * The driver home's start-up steps.
 */
public interface DriverInfoView extends ViewContract {
    /** Driver info loaded and cached: build the tabs. */
    void setupFragments();

    /** Driver info reloaded for the first-login check. */
    void onDialogClosed();

    void onTransportLoaded(WaybillTransportBean transportBean);

    void onTenantBindSuccess();
}
