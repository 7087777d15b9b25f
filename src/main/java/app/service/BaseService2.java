/*
 * A base model that creates, on construction, a DriverApi for subclasses through the
 * ServiceLocator singleton.
 */
package app.service;

import driver.api.DriverApi;
import app.mvp.BaseModel;
import app.network.ServiceLocator;

public class BaseService2 extends BaseModel {
    public DriverApi api;

    public BaseService2(){
        ServiceLocator locator = ServiceLocator.getInstance();
        api = locator.create(DriverApi.class);
    }
}
