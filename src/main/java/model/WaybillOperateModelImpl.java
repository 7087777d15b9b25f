/*
 * Load, unload and edit operations on a waybill, plus the goods of an address. The four write
 * calls turn the parameter map into a request body with the inherited toRequestBody, while
 * getAddressGoods passes the map as it is. Every call then runs through sendRequest under the
 * caller's tag and callback.
 */
package model;

import java.util.HashMap;

import callback.ResponseCallback;
import contract.WaybillOperateModel;

public class WaybillOperateModelImpl extends DriverWaybillModel implements WaybillOperateModel {
    @Override
    public void loadWaybill(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(tag, api.loadWaybill(toRequestBody(params)), callback);
    }

    @Override
    public void unloadWaybill(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(tag, api.unloadWaybill(toRequestBody(params)), callback);
    }

    @Override
    public void getAddressGoods(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(tag, api.getAddressGoods(params), callback);
    }

    @Override
    public void editLoad(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(tag, api.editLoad(toRequestBody(params)), callback);
    }

    @Override
    public void editUnload(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(tag, api.editUnload(toRequestBody(params)), callback);
    }
}
