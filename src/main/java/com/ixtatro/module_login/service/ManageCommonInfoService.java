/*
 * Router-registered IManagerService that keeps the Context given to init and uses it to start
 * InitCommonInfoService.
 */
package com.ixtatro.module_login.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mvpbase.service.IManagerService;

/**
 * 获取公共信息的服务
 */
@Route(path = "/app/common/login/service/ManageCommonInfoService")
public class ManageCommonInfoService implements IManagerService {
    public Context context;
    @Override
    public void startService() {
        // startService does nothing until init has supplied a non-null context.
        if(context != null) {
            Intent service = new Intent(context, InitCommonInfoService.class);
            context.startService(service);
        }

    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
