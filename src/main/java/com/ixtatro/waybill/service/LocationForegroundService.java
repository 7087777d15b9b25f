/*
 * Keeps the app in the foreground while location tracking is needed: onCreate posts the
 * notification from createNotification through startForeground, and onDestroy removes it. The
 * service offers no binding. The static isRunning flag reports whether a start command has arrived
 * since the last destroy.
 */
package com.ixtatro.waybill.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.ui.activity.WaybillMainActivity;

/**
 * 位置定位的前台service
 */
public class LocationForegroundService extends Service {
    public static final String TAG = LocationForegroundService.class.getSimpleName();

    /**
     * Set true in onStartCommand and false in onDestroy, not in onCreate, so it stays false until
     * the first start command arrives.
     */
    public static boolean isRunning = false;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final Notification createNotification() {
        Notification.Builder builder = null;
        // From API 26 a notification must name a channel, so the channel is created first;
        // creating an existing channel id again does not fail.
        if (Build.VERSION.SDK_INT >= 26) {
            //创建NotificationChannel
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("solmetix_logistics_location", "logistics location service", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            // This channel id has to match the one just created.
            builder = new Notification.Builder(BaseApplication.getContext(), "solmetix_logistics_location");
        } else {
            builder = new Notification.Builder(BaseApplication.getContext());
        }
        Intent nfIntent = new Intent(LocationForegroundService.this, WaybillMainActivity.class);
        // Tapping the notification reuses an existing main activity at the top of the stack
        // instead of stacking a new one.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Newer Android versions require an explicit mutability flag on a PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(BaseApplication.getContext(), 0, nfIntent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent)// 设置PendingIntent
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(getResources().getString(R.string.notificaiton_title))
                .setContentText(getResources().getString(R.string.notificaiton_content));
        Notification notification = builder.build();
        return notification;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.log(TAG, "onCreate");
        // Id 1000 identifies the ongoing notification; startForeground needs a non-zero id.
        startForeground(1000, createNotification());
    }

    @Override
    public void onDestroy() {
        LogUtils.log(TAG, "onDestroy");
        isRunning = false;
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.log(TAG, "onStartCommand");
        isRunning = true;
        return super.onStartCommand(intent, flags, startId);
    }
}
