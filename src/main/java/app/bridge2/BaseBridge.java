package app.bridge2;

import app.mvp.BaseModel;

import driver.scanpay.DrScanPayApi;

import app.network.ServiceLocator;

/**
 * Base bridge holding the ScanPay API service.
 */
public class BaseBridge extends BaseModel {

    /**
     * Each bridge instance gets its service from ServiceLocator when it is constructed.
     */
    public DrScanPayApi apiService =
            ServiceLocator.getInstance().create(DrScanPayApi.class);

}
