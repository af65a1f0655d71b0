/*
 * Records an analytics event for an in-app message request, then picks a floating bar at random.
 * On some calls the Umeng bar is tried first, and if it reports failure the JPush bar is used
 * instead.
 */
package com.peldetec.yuanzi.module.common.jpush;

import android.app.Activity;
import android.content.Context;

import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.module.common.constants.Constants;

import java.util.Random;

public class JPushHelper {

    public static void pullInAppMessage(Activity context, String data) {
        MobclickAgent.onEvent(context,"jpush_inapp_request",data);
        // nextInt(100) yields 0 to 99 and the test is inclusive, so a threshold of 30 takes this
        // branch for 31 of the 100 values.
        if (new Random().nextInt(100) <= Constants.POSSIBILITY_FLOATING_BAR) {
            UmFloatBarHelper.INSTANCE.show(context, isSuc -> {
                KLog.d("", "isSuc1: " + isSuc);
                if (!isSuc) {
                    pullJPushFloatingBar(context);
                }
            });
        } else {
            pullJPushFloatingBar(context);
        }
    }

    public static void pullJPushFloatingBar(Context context) {

    }
}
