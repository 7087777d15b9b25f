/*
 * Runs a dictionary query: the map goes unchanged to ApiService.queryDict, whose service is
 * requested from ServiceLocator on every call, and sendRequest runs it under the tag.
 */
package model;

import app.api.ApiService;
import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import driver.contract.DictPresenter;

import java.util.HashMap;

/**
 * Asks the server for the latest app version.
 */
public class VersionModel extends BaseModel implements DictPresenter {

    @Override
    public void queryDict(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, ServiceLocator.getInstance().create(ApiService.class).queryDict(map), callback);
    }
}
