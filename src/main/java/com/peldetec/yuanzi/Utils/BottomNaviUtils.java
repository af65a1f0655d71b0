package com.peldetec.yuanzi.Utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;

/**
 * 底部虚拟导航栏工具：是否显示、系统给的高度、实际占用的高度
 */
public class BottomNaviUtils {

    /**
     * 底部导航栏是否显示：屏幕的实际高度大于应用可用的高度时，差值被导航栏占着
     */
    public static boolean isNavigationBarShow(Activity activity) {
        return getNavHeight(activity) > 0;
    }

    /**
     * 系统资源里导航栏的高度（px），无此资源时为0
     */
    public static int getBottomNavigatorHeight(Activity activity) {
        if (activity == null) return 0;
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 导航栏实际占用的高度（px）：屏幕实际高度减去应用可用高度
     */
    public static int getNavHeight(Activity activity) {
        if (activity == null) return 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return Math.max(realSize.y - size.y, 0);
    }
}
