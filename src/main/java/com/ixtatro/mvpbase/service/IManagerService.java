package com.ixtatro.mvpbase.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Service reached through ARouter that loads the common info (areas, settings) into the cache.
 */
public interface IManagerService extends IProvider {
    void startService();
}
