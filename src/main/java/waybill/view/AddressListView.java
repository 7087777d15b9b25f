package waybill.view;

import com.ixtatro.waybill.bean.WaybillAddressInfoBean;

import java.util.List;

import app.mvp.ViewContract;

/** The load/unload addresses of a waybill, for the load/unload entry flow. */
public interface AddressListView extends ViewContract {
    void showAddressList(List<WaybillAddressInfoBean> list);
}
