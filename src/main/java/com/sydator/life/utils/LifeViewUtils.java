/*
 * Helpers for screen geometry and system bars: unit conversion, a click debounce, navigation-bar
 * detection from framework resources, display sizes and vendor settings, and inset listeners that
 * pad or offset views once the window draws behind the system bars on API 30 and above. The
 * debounce keeps one static timestamp, so both overloads and all callers share it. The bar height
 * the inset listeners use comes from getNavigationBarHeightIfRoom, which reads a brand-specific
 * global setting to decide whether gesture navigation is on.
 */
package com.sydator.life.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class LifeViewUtils {
    /**
     * Holds the last click accepted by either isFastDoubleClick overload; it is written only when
     * a click is not treated as a double click.
     */
    public static long mLastClickTime;

    public static int generateViewId() {
        return View.generateViewId();
    }

    public static boolean isNavigationBarShown(Activity activity) {
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            return false;
        }
        int visibility = view.getVisibility();
        return !(visibility == View.GONE || visibility == View.INVISIBLE);
    }

    public static int getCurrentNavigationBarHeight(Activity activity) {
        return hasVirtualNavigationBar(activity) ? getNavigationBarHeight(activity) : 0;
    }


    public static int getNavigationBarHeightIfRoom(Context context) {
        // The context must be an Activity, because it is cast. Returns 0 when the gesture setting
        // is on, and the framework bar height otherwise.
        return navigationGestureEnabled(context) ? 0 : getNavigationBarHeight((Activity) context);
    }

    public static boolean navigationGestureEnabled(Context context) {
        String deviceInfo = getDeviceInfo();
        // The setting name comes from getDeviceInfo; a missing setting reads as 0 and counts as
        // gestures off.
        int val = Settings.Global.getInt(context.getContentResolver(), deviceInfo, 0);
        return val != 0;
    }

    /**
     * Maps Build.BRAND, ignoring case, to the global setting name checked for gesture navigation;
     * vivo and OPPO share a key, and empty or unlisted brands fall back to the HUAWEI key.
     */
    public static String getDeviceInfo() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) return "navigationbar_is_min";
        if (brand.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("OPPO")) {
            return "navigation_gesture_on";
        } else {
            return "navigationbar_is_min";
        }
    }

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - mLastClickTime;
        // Example: the last accepted click at 1000 ms and now 1150 ms give 150, inside the 200 ms
        // window, so it returns true and the stored time stays 1000; at 1250 ms the click is
        // accepted and stored. A difference of 0, or a clock that moved backward, is not treated
        // as a double click.
        if (0 < timeD && timeD < 200) {
            return true;
        }
        mLastClickTime = time;
        return false;
    }

    public static boolean isFastDoubleClick(int delayTime) {
        long time = System.currentTimeMillis();
        long timeD = time - mLastClickTime;
        // Same rule with a caller-chosen window; a delayTime of 0 or less never reports a double
        // click.
        if (0 < timeD && timeD < delayTime) {
            return true;
        }
        mLastClickTime = time;
        return false;
    }

    public static int dp2px(int dpValue, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive values: 3 dp at density 1.5
        // is 4.5, plus 0.5 gives 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2sp(int pxValue, Context context) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Dividing by scaledDensity takes the user's font scale into account, with the same
        // rounding: 45 px at 2.0 is 22.5, plus 0.5 gives 23.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 隐藏键盘
     */
    public static void clickSureBtnHideSoftInput(Activity activity) {
        LifeExpandKt.hideSoftInput(activity);
    }


    /**
     * 获取导航栏高度
     *
     * @param context 上下文
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimen by name; when the platform has none, the id is 0 and the
        // height stays 0.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 检查是否存在虚拟导航栏
     *
     * @param activity context
     * @return true 表示存在
     */
    public static boolean hasVirtualNavigationBar(Activity activity) {
        boolean hasNavigationBar = false;
        try {
            boolean showNavigationBar = false;
            int id = activity.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                showNavigationBar = activity.getResources().getBoolean(id);
            }
            // 通过判断屏幕像素来判断底部是否存在导航按钮
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();

            display.getSize(size);
            display.getRealSize(realSize);

            // The real size includes system decorations and getSize excludes them, so a taller
            // real height points to a bottom bar.
            boolean test = (realSize.y > size.y);
            if (test) // 如果通过获取的屏幕分辨率与实际计算出的分辨率不同，说明存在底部导航栏
                showNavigationBar = true;

            //或者通过获取设备的类型和版本号判断
            //根据不同的厂商
            //根据版本号
            String deviceInfo = Build.MANUFACTURER.toLowerCase();
            String modelInfo = Build.MODEL.toLowerCase();
            // For these manufacturers the checks above are overridden. Below API 29 the method
            // returns true. From API 29 on, a framework height of 1 to 99 px returns false, since
            // hasNavigationBar is still false at that point. Other heights fall through to the
            // resource and size result, and any exception leaves the result false.
            if (deviceInfo.contains("samsung")
                    || deviceInfo.contains("huawei")
                    || deviceInfo.contains("xiaomi")
                    || deviceInfo.contains("oppo")
                    || deviceInfo.contains("vivo")
                    || deviceInfo.contains("oneplus")) {
                int version = Build.VERSION.SDK_INT;
                if (version < 29) {
                    return true;
                }
                int dimension = getNavigationBarHeight(activity);
                // 导航栏高度在 0~100 之间时视为不存在虚拟导航栏
                if (dimension > 0 && dimension < 100) {
                    return hasNavigationBar;
                }
            }
            hasNavigationBar = showNavigationBar;
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * 处理手势区域 view padding
     */
    public static void handleNavigationBarPaddingInsets(Activity activity, View view) {
        // Runs only on API 30 and above. The window stops fitting system windows so content
        // extends behind the bars, and the listener restores room at the bottom. The insets are
        // passed on rather than consumed, so child views still receive them.
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = activity.getWindow();
            window.setDecorFitsSystemWindows(false);
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                Insets navigation = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), getNavigationBarHeightIfRoom(activity));
                return insets;
            });
        }
    }

    public static void handleNavigationBarMarginInsets(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = activity.getWindow();
            window.setDecorFitsSystemWindows(false);
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                Insets navigation = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // Only margin-capable layout params are adjusted; with other params the view is
                // left unchanged.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                    params.bottomMargin = getNavigationBarHeightIfRoom(activity);
                    v.setLayoutParams(params);
                }
                return insets;
            });
        }
    }

    /**
     * 处理系统栏区域 view 底部 padding
     */
    public static void handleSystemBarInsets(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = activity.getWindow();
            window.setDecorFitsSystemWindows(false);
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bars.bottom);
                // Consuming the insets keeps them from reaching child views, unlike the two
                // navigation-bar handlers above.
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    /**
     * 处理状态栏区域 view 顶部 padding
     */
    public static void handleStatusBarInsets(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = activity.getWindow();
            window.setDecorFitsSystemWindows(false);
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), v.getPaddingBottom());
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    /**
     * 处理手势区域 view padding，适用于全屏
     */
    public static void handleSystemBarAllInsets(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = activity.getWindow();
            window.setDecorFitsSystemWindows(false);
            // Pads the decor view itself with both the top and the bottom system bar sizes, so the
            // whole window content sits between the bars.
            View view = window.getDecorView();
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), bars.bottom);
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

}
