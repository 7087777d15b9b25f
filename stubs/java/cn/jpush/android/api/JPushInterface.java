// Stand-in for the JPush SDK (not served here): a local push service with no server. init
// records state and hands out a stable generated registration id; setAlias/deleteAlias record
// the alias per sequence number and report the result (always success, error code 0), on the
// main looper, to every JPushMessageService subclass the app declares as a <service> in its
// manifest. No push ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageService;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    /** JCollectionAuth records its consent flag in the same file. */
    private static final String PREFS = "jpush_standin";
    private static final String KEY_REG_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Alias requested by each sequence number (null for a delete). */
    private static final Map<Integer, String> ALIAS_BY_SEQUENCE = new HashMap<>();

    public static synchronized void init(Context context) {
        final Context app = appContext(context);
        SharedPreferences sp = prefs(app);
        String regId = sp.getString(KEY_REG_ID, null);
        final boolean fresh = regId == null;
        if (fresh) {
            regId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString(KEY_REG_ID, regId).apply();
        }
        final String id = regId;
        deliver(app, new Delivery() {
            @Override
            public void to(JPushMessageService service) {
                if (fresh) {
                    service.onRegister(app, id);
                }
                service.onConnected(app, true);
            }
        });
    }

    /** The id made by the first init; "" until then. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REG_ID, "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        synchronized (JPushInterface.class) {
            ALIAS_BY_SEQUENCE.put(sequence, alias);
        }
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        reportAlias(appContext(context), sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        synchronized (JPushInterface.class) {
            ALIAS_BY_SEQUENCE.put(sequence, null);
        }
        prefs(context).edit().remove(KEY_ALIAS).apply();
        reportAlias(appContext(context), sequence, null);
    }

    /** With no push server there is nobody to report to; the open is only logged. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.d(TAG, "notification opened: msgId=" + msgId + ", sdk=" + whichPushSDK);
    }

    private static SharedPreferences prefs(Context context) {
        return appContext(context).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void reportAlias(final Context app, int sequence, String alias) {
        final JPushMessage message = new JPushMessage();
        message.setSequence(sequence);
        message.setAlias(alias);
        message.setErrorCode(0);
        deliver(app, new Delivery() {
            @Override
            public void to(JPushMessageService service) {
                service.onAliasOperatorResult(app, message);
            }
        });
    }

    private interface Delivery {
        void to(JPushMessageService service);
    }

    /** Runs the callback on the main looper for each declared JPushMessageService subclass. */
    private static void deliver(final Context app, final Delivery delivery) {
        final List<Class<?>> targets = messageServices(app);
        if (targets.isEmpty()) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (Class<?> cls : targets) {
                    JPushMessageService service;
                    try {
                        service = (JPushMessageService) cls.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        Log.w(TAG, "cannot create " + cls.getName(), e);
                        continue;
                    }
                    delivery.to(service);
                }
            }
        });
    }

    private static List<Class<?>> messageServices(Context app) {
        List<Class<?>> result = new ArrayList<>();
        PackageInfo info;
        try {
            info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return result;
        }
        if (info.services == null) {
            return result;
        }
        for (ServiceInfo service : info.services) {
            try {
                Class<?> cls = Class.forName(service.name, false, app.getClassLoader());
                if (JPushMessageService.class.isAssignableFrom(cls)
                        && !Modifier.isAbstract(cls.getModifiers())) {
                    result.add(cls);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // A declared service that is not in the APK: not ours to report to.
            }
        }
        return result;
    }

    private static Context appContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
