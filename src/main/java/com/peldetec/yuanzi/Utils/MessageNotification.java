package com.peldetec.yuanzi.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

/**
 * The notification of a new customer-service message (MainActivity gets "NEW_CHAT"): tapping it
 * opens the app.
 */
public class MessageNotification {

    private static final String CHANNEL_ID = "new_chat_message";
    private static final int NOTIFICATION_ID = 2;

    private static MessageNotification instance;

    public static synchronized MessageNotification getInstance() {
        if (instance == null) instance = new MessageNotification();
        return instance;
    }

    public void notifyMsg() {
        Context context = BaseApplication.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "客服消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("客服消息")
                .setContentText("您有一条新的客服消息")
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
