// Stand-in for the JPush SDK (not served here): the service the app subclasses to host the
// SDK's long-lived connection. With no server there is nothing to host, so it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
