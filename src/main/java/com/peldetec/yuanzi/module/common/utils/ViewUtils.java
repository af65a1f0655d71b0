/*
 * Static view helpers: hit-testing a screen point against a view's visible area, throttling
 * repeated clicks through one shared timestamp, dp/px/sp conversions, and detecting navigation-bar
 * presence, height and gesture mode. Navigation-bar height is computed in layers: gesture mode
 * yields 0, otherwise hasVirtualNavigationBar decides whether the platform dimen from
 * getNavigationBarHeight applies. handleStatusBarInsets installs a listener that keeps a view's
 * top padding equal to the status-bar inset.
 */
package com.peldetec.yuanzi.module.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ViewUtils {
    /**
     * Shared by both isFastDoubleClick overloads and every caller, so the interval is measured
     * from the last accepted click anywhere in the app.
     */
    public static long mLastClickTime;

    /**
     * 判断屏幕上的点是否在view的可见区域内
     * 注意：：当view 还没有开始绘制，或者刚调用了 view.setVisibility(View.GONE) 方法还没有再次绘制时 ，获取的宽度都为0
     *
     * @param view  需要判断的view
     * @param right 需要判断的点，屏幕上的X坐标
     * @param bot   需要判断的点，屏幕上的Y坐标
     */
    public static boolean isTouchPointInView(View view, Float right, Float bot) {
        if (view == null) {
            return false;
        }
        Rect rect = new Rect();
        // Fills rect with the view's visible part in global coordinates; a view not yet laid out
        // or GONE gives an empty rect, as the Javadoc notes.
        view.getGlobalVisibleRect(rect);
        // The floats are truncated toward zero, so 10.9 tests as 10, and a null argument would
        // throw on unboxing; Rect.contains includes the left and top edges but excludes the right
        // and bottom ones.
        return rect.contains(right.intValue(), bot.intValue());
    }


    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * 判断是否连续重复触发操作了，可以用在按钮点击事件中
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - mLastClickTime;
        // The timestamp is not updated on a rejected click: clicks at 0, 150 and 250 ms give
        // accept, reject (150 < 200), accept (250). A difference of zero or less, from a clock
        // change or the same millisecond, counts as a new click and resets the timestamp.
        if (0 < timeD && timeD < 200) {   // 间隔小于200毫秒视为重复点击
            return true;
        }
        mLastClickTime = time;
        return false;
    }

    /**
     * Same rule as the 200 ms overload but with a caller-chosen threshold in milliseconds, sharing
     * the same mLastClickTime.
     */
    public static boolean isFastDoubleClick(int time) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - mLastClickTime;
        if (0 < timeD && timeD < time) {
            return true;
        } else {
            mLastClickTime = currentTime;
            return false;
        }
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(int dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素)的单位 转成为 sp
     */
    public static int px2sp(int pxValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Same rounding with scaledDensity, which follows the user's font scale: 31 px at 2.0
        // gives 15.5 + 0.5 = 16.0, so 16.
        return (int) (pxValue / scale + 0.5f);
    }

    //px转dp
    public static float px2Dp(Context context, float pxVal) {
        if (context == null) {
            // Returns -1 as a marker for a null context; the result is not rounded, unlike dp2px
            // and px2sp.
            return -1F;
        }
        //获取屏幕密度
        final float scale = context.getResources().getDisplayMetrics().density;
        return (pxVal / scale);
    }


    /**
     * 点击确定按钮，隐藏键盘
     */
    public static void clickSureBtnHideSoftInput(Activity activity) {
        ExpandActivityKt.hideSoftInput(activity);
    }

    public static int getNavigationBarHeightIfRoom(Context context) {
        // With gesture navigation on the result is 0; otherwise the context is cast to Activity,
        // so a non-Activity context throws ClassCastException.
        if (navigationGestureEnabled(context)) {
            return 0;
        }
        return getCurrentNavigationBarHeight((Activity) context);
    }

    public static boolean navigationGestureEnabled(Context context) {
        // Reads a brand-specific Settings.Global integer; a missing key defaults to 0, which
        // counts as gestures off.
        int val = Settings.Global.getInt(context.getContentResolver(), getDeviceInfo(), 0);
        return val != 0;
    }

    public static String getDeviceInfo() {
        String brand = android.os.Build.BRAND;
        String key;
        // Brands are matched case-insensitively; an empty brand and any unlisted brand fall back
        // to the same key as the first listed brand.
        if (TextUtils.isEmpty(brand)) {
            key = "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("HUAWEI")) {
            key = "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI")) {
            key = "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("VIVO")) {
            key = "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("OPPO")) {
            key = "navigation_gesture_on";
        } else {
            key = "navigationbar_is_min";
        }
        return key;
    }

    public static int getCurrentNavigationBarHeight(Activity activity) {
        if (hasVirtualNavigationBar(activity)) {
            return getNavigationBarHeight(activity);
        } else {
            return 0;
        }
    }

    public static boolean isNavigationBarShown(Activity activity) {
        //虚拟键的view,为空或者不可见时是隐藏状态
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            return false;
        }
        int visible = view.getVisibility();
        return visible != View.GONE && visible != View.INVISIBLE;
    }

    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        // Looks up the platform dimen by name at runtime; id 0 means it was not found and the
        // result stays 0. The value is the configured bar size, not proof that a bar is showing.
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }

    /**
     * 检查是否存在虚拟键
     *
     * @param activity Activity 实例
     */
    public static boolean hasVirtualNavigationBar(Activity activity) {
        boolean hasNavigationBar = false;
        try {
            // 方法1：通过配置判断
            int id = activity.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            // A missing platform bool resource counts as no navigation bar.
            boolean hasSoftwareNavigationBars = id > 0 ? activity.getResources().getBoolean(id) : false;

            // 方法2：比较屏幕实际高度和可用高度
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);  // 不包含虚拟导航栏
            display.getRealSize(realSize);
            
            // getSize excludes system decorations while getRealSize covers the whole display, so a
            // taller real size sets the flag even when the config resource said false; this step
            // never clears it.
            if (realSize.y > size.y) {  // 真实高度大于显示高度，说明有虚拟导航栏
                hasSoftwareNavigationBars = true;
            }

            // 方法3：针对不同厂商的特殊处理
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            Build.MODEL.toLowerCase();
            
            // For the listed manufacturers, below API 29 the result is true regardless of the
            // checks above. From API 29, a dimen between 1 and 99 px returns false, since
            // hasNavigationBar is still false here: 84 px gives false, while 126 px falls through
            // to the combined flag.
            if (manufacturer.contains("samsung") || manufacturer.contains("huawei") || manufacturer.contains("xiaomi")
                    || manufacturer.contains("oppo") || manufacturer.contains("vivo") || manufacturer.contains("oneplus")) {
                if (android.os.Build.VERSION.SDK_INT < 29) {
                    return true;
                }
                // 导航栏高度较小时视为没有虚拟按键
                int navigationBarHeight = getNavigationBarHeight(activity);
                if (navigationBarHeight > 0 && navigationBarHeight < 100) {
                    return hasNavigationBar;
                }
            }
            // Any exception above skips this assignment and leaves the result false.
            hasNavigationBar = hasSoftwareNavigationBars;
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * 处理状态栏的 insets
     * 将状态栏高度设置为视图的顶部 padding
     * 
     * @param activity Activity 实例
     * @param targetView 需要适配的视图（如 ConstraintLayout）
     */
    public static void handleStatusBarInsets(Activity activity, View targetView) {
        // Does nothing below API 26; between API 26 and 29 only the listener is installed, because
        // setDecorFitsSystemWindows exists only from API 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 1. 让内容绘制到系统栏下方
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.getWindow().setDecorFitsSystemWindows(false);
            }
            
            // 2. 设置视图padding
            ViewCompat.setOnApplyWindowInsetsListener(targetView, (v, insets) -> {
                // Only the status-bar top inset is used, and it replaces the top padding rather
                // than adding to it, so repeated inset dispatches do not stack but any original
                // top padding is lost.
                Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                v.setPadding(
                    v.getPaddingLeft(),
                    systemBarInsets.top,  // 只应用顶部padding
                    v.getPaddingRight(),
                    v.getPaddingBottom()
                );
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            });
        }
    }

    public static void handleNavigationBarInsets(Activity activity) {

    }

    public static void handleNavigationBarInsets(Activity activity, View targetView) {

    }

    public static void handleSystemBarInsets(Activity activity, View targetView) {

    }

    public static void handleSystemBarAllInsets(Activity activity) {

    }

    public static void setupNavigationBarPadding(Context context, View childView) {

    }

    public static void handleNavigationBar(Activity activity, View targetView) {

    }

    public static void handleNavigationBarMarginInsets(Activity activity, View targetView) {

    }


    public static void handleNavigationBarPaddingInsets(Activity activity, View targetView) {

    }
}
