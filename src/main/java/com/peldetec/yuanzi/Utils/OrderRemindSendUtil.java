package com.peldetec.yuanzi.Utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialogs of the "remind the seller to ship" button on unshipped orders: the reminder was sent,
 * or it was already sent today (one reminder a day).
 */
public class OrderRemindSendUtil {

    public static void showRemindSendSuccessDialog(Context context) {
        show(context, "提醒成功", "已提醒商家尽快发货，请耐心等待");
    }

    public static void showRemindSendEndDialog(Context context) {
        show(context, "今日已提醒", "今天已经提醒过商家发货了，明天再来吧");
    }

    private static void show(Context context, String title, String message) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
