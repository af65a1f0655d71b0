/*
 * Thin static wrappers that build notification builders and channels, start a foreground service
 * and register a receiver from the chat screen, each forwarding its arguments unchanged.
 */
package com.peldetec.yuanzi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.m7.imkfsdk.chat.ChatActivity;

public final class MainActivityApiHelper {
    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static NotificationChannel newNotificationChannel(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(channelId, name, importance);
    }

    public static ComponentName startForegroundService(ChatActivity activity, Intent intent) {
        return activity.startForegroundService(intent);
    }

    /**
     * Uses the three-argument registerReceiver, passing flags through as given.
     */
    public static Intent registerReceiver(ChatActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

}
