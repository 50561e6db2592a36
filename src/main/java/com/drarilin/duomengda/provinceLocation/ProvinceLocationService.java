/*
 * Keeps the app running in the foreground with a silent notification. While it runs, it broadcasts
 * a fixed action to this app's own package every four minutes. onStartCommand creates the channel,
 * posts the notification, promotes the service to the foreground and then starts one
 * self-rescheduling Runnable on a Handler. onDestroy cancels that Runnable and removes the
 * notification, so the broadcasts last only as long as the service.
 */
package com.drarilin.duomengda.provinceLocation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.Logger;

public class ProvinceLocationService extends Service {

    private static final String TAG = ProvinceLocationService.class.getSimpleName();
    /**
     * 1000 ms × 60 × 4 = 240000 ms, which is four minutes between broadcasts.
     */
    private static final long INTERVAL = 1000 * 60 * 4L;
    /**
     * Bound to the Looper of the thread that constructs the service, which is the main thread, so
     * the Runnable runs there.
     */
    private final Handler handler = new Handler();
    /**
     * Shared by notify and startForeground so both calls address one notification; startForeground
     * does not accept an id of 0.
     */
    private static final int SERVICE_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d(TAG, "onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d(TAG, "onStartCommand");
        Context context = this.getApplicationContext();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel id is the package name, and the builder below uses the same id so the
        // notification is posted to this channel at the lowest importance.
        NotificationChannel channel = new NotificationChannel(context.getPackageName(), getString(R.string.app_name), NotificationManager.IMPORTANCE_NONE);
        manager.createNotificationChannel(channel);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, context.getPackageName());
        notification.setContentTitle(getString(R.string.app_name));
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine("应国家交通运输部要求，货物拉运过");
        inboxStyle.addLine("程中需要实时监控位置信息，请勿将");
        inboxStyle.addLine("应用进程终止，以免影响运费结算。");
        notification.setStyle(inboxStyle);//设置样式
        notification.setSmallIcon(R.mipmap.ic_launcher);
        Notification notify = notification.build();
        manager.notify(SERVICE_ID, notify);
        this.startForeground(SERVICE_ID, notify);
        // Removing pending callbacks first means a repeated start command restarts a single chain
        // rather than adding a parallel broadcast loop.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
        return super.onStartCommand(intent, flags, startId);
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Logger.d(TAG, "sendBroadcast");
            Intent intent = new Intent("com.drarilin.duomengda.provinceLocation.ProvinceLocationReceiver");
            // Setting the package limits delivery to receivers inside this app that listen for
            // this action.
            intent.setPackage("com.drarilin.duomengda");
            sendBroadcast(intent);
            // The Runnable reposts itself, so one post keeps broadcasting every INTERVAL until
            // removeCallbacks stops it.
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(TAG, "onDestroy");
        // Ends the broadcast chain; passing true to stopForeground also removes the notification.
        handler.removeCallbacks(runnable);
        stopForeground(true);
    }
}
