/*
 * Empty JCommonService subclass; it adds no behavior of its own.
 */
package com.ixtatro.mvpbase.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
