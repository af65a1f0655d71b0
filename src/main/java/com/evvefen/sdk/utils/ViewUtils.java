/*
 * Helpers for Android views: id generation, a shared click throttle, dp/px/sp conversion,
 * navigation bar detection, and window-insets padding. The navigation height is worked out by
 * getNavigationBarHeightIfRoom. It first checks navigationGestureEnabled, a Settings.Global flag
 * whose key getDeviceInfo picks by brand, then falls through to getCurrentNavigationBarHeight,
 * which combines hasVirtualNavigationBar and getNavigationBarHeight. The handle*Insets methods
 * attach listeners on API 26 and up that reapply padding or margin on every insets dispatch.
 * setupNavigationBarPadding applies padding once.
 */
package com.evvefen.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ViewUtils {
    /**
     * 生成View的id
     **/
    public static int generateViewId() {
        // Delegates to the platform, whose ids do not collide with ids generated at build time by
        // aapt.
        return View.generateViewId();
    }

    /**
     * Shared by both isFastDoubleClick overloads and every caller, so a click on one view can
     * suppress a click on another view within the window.
     */
    public static long mLastClickTime;

    /**
     * 是否连续两次快速点击，默认200毫秒
     **/
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long timeDiff = now - mLastClickTime;
        // A true result leaves the timestamp unchanged, so the window counts from the last
        // accepted click. For example, after a click accepted at 1000, a click at 1150 returns
        // true, and a click at 1210 returns false and stores 1210. A difference of zero or less,
        // as after the clock moves back, counts as a new click.
        if (0 < timeDiff && timeDiff < 200) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }

    /**
     * 是否连续两次快速点击
     **/
    public static boolean isFastDoubleClick(int time) {
        long now = System.currentTimeMillis();
        long timeDiff = now - mLastClickTime;
        // Same rule, with the window in milliseconds given by time; a time of 0 or less never
        // reports a fast click.
        if (0 < timeDiff && timeDiff < time) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }

    /**
     * For 3 dp at density 2.75: 8.25 + 0.5 = 8.75, which truncates to 8.
     */
    public static int dp2px(int dp, Context context) {

        final float scale = context.getResources().getDisplayMetrics().density; //getResources()获取Resourses对象，再通过getDisplayMetrics()获取屏幕参数对象，density：屏幕密度

        return (int) (dp * scale + 0.5f);   //为什么要加0.5，因为int类型取值是去掉小数保留整数，0.5用于4舍五入

    }



    /**
     * px2sp
     */
    public static int px2sp(int pxValue, Context context) {
        // scaledDensity includes the user's font size setting. For example, 42 px at scaledDensity
        // 3.0 gives 14.0 + 0.5, which truncates to 14.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 像素转换成Dp
     *
     * @param pxValue 像素值
     * @return
     */
    public static float px2Dp(Context context, float pxValue) {
        // -1 marks a missing context; the result is not rounded, so 100 px at density 3.0 gives
        // 33.333.
        if (context == null) {
            return -1;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }

    public static int getNavigationBarHeightIfRoom(Context activity) {
        // Returns 0 when the gesture flag is set; otherwise the context must be an Activity,
        // because it is cast for getCurrentNavigationBarHeight.
        if (navigationGestureEnabled(activity)) {
            return 0;
        }
        return getCurrentNavigationBarHeight((Activity) activity);
    }

    public static boolean navigationGestureEnabled(Context context) {
        // A setting that is absent reads as the default 0, which counts as gestures off.
        return Settings.Global.getInt(context.getContentResolver(), getDeviceInfo(), 0) != 0;
    }

    public static String getDeviceInfo() {
        String brand = android.os.Build.BRAND;
        // The brand chooses which Settings.Global key is read; an empty or unlisted brand uses the
        // same key as HUAWEI.
        if (TextUtils.isEmpty(brand))
            return "navigationbar_is_min";//默认底部按钮

        if (brand.equalsIgnoreCase("HUAWEI"))
            return "navigationbar_is_min";
        else if (brand.equalsIgnoreCase("XIAOMI"))
            return "force_fsg_nav_bar";
        else if (brand.equalsIgnoreCase("VIVO"))
            return "navigation_gesture_on";
        else if (brand.equalsIgnoreCase("OPPO"))
            return "navigation_gesture_on";
        else
            return "navigationbar_is_min";
    }

    /**
     * 有虚拟导航栏则取其高度，无则返回0
     *
     * @param activity
     * @return
     */
    public static int getCurrentNavigationBarHeight(Activity activity) {
        // Returns 0 whenever hasVirtualNavigationBar says there is no bar, even if the framework
        // dimension is non-zero.
        if (hasVirtualNavigationBar(activity)) {
            return getNavigationBarHeight(activity);
        } else {
            return 0;
        }
    }

    /**
     * 获取导航栏是否显示
     *
     * @param activity
     * @return
     */
    public static boolean isNavigationBarShown(Activity activity) {
        View navigationBarView = activity.findViewById(android.R.id.navigationBarBackground);
        if (navigationBarView == null) {
            return false;
        }
        int visibility = navigationBarView.getVisibility();
        // Only VISIBLE counts as shown, and a window without this view reads as not shown.
        return visibility != View.GONE && visibility != View.INVISIBLE;
    }

    /**
     * 获取导航栏高度
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimension by name. The value is the configured bar height whether
        // or not a bar is currently shown, and 0 if the resource is absent.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取是否存在NavigationBar
     *
     * @param activity
     * @return
     */
    public static boolean hasVirtualNavigationBar(Activity activity) {
        boolean hasNavigationBar = false;
        try {
            // Starts from the framework config flag, or false if that resource does not exist.
            int id = activity.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            hasNavigationBar = false;
            if (id > 0) {
                hasNavigationBar = activity.getResources().getBoolean(id);
            }
            WindowManager wm = activity.getWindowManager();
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            // A real display height larger than the app-usable height counts as a bar, overriding
            // the config flag.
            if (realSize.y > size.y) {
                hasNavigationBar = true;
            }

            // 一些比较少见的机型添加了虚拟按键, 获取不到虚拟按键信息的补偿
            // 可手动计算按键高度并校正
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            String model = Build.MODEL.toLowerCase();

            // For the listed manufacturers, the API level overrides the earlier answer. On Android
            // 10 and up, a framework height between 1 and 99 px clears the flag, so 80 px clears
            // it while 126 px keeps the earlier result. Below Android 10 the flag is always set.
            if (manufacturer.contains("samsung") || manufacturer.contains("huawei") ||
                    manufacturer.contains("xiaomi") || manufacturer.contains("oppo") ||
                    manufacturer.contains("vivo") || manufacturer.contains("oneplus")) {
                // 国产和主流手机设备
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android Q (10) 及以上
                    int navHeight = getNavigationBarHeight(activity);
                    if (navHeight > 0 && navHeight < 100) {
                        // 手势导航模式
                        hasNavigationBar = false;
                    }
                } else {
                    // Android Q 以下，通常为虚拟按键
                    hasNavigationBar = true;
                }
            }
        } catch (Exception e) {
            // Any exception thrown during these checks makes the answer false.
            hasNavigationBar = false;
        }

        return hasNavigationBar;
    }
    /**
     * 为指定View设置底部间距，避开导航栏
     *
     * @param activity
     * @param view
     */
    public static void handleNavigationBarPaddingInsets(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            // The listener replaces any earlier one on this view; below API 26 the view is left
            // untouched.
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
                Insets navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                int bottomInset = navigationBarInsets.bottom;

                // 按导航栏样式获取导航栏高度
                int navigationBarHeight = getNavigationBarHeightIfRoom(activity);

                // Bottom padding is set, not added, so repeated dispatches do not stack. Its value
                // comes from getNavigationBarHeightIfRoom, so the gesture setting and bar
                // detection decide it.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), navigationBarHeight);
                // Returning the insets unconsumed lets child views still receive them.
                return windowInsets;
            });
        }
    }

    /**
     * 为指定View设置底部外边距，避开导航栏
     *
     * @param activity
     * @param view
     */
    public static void handleNavigationBarMarginInsets(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
                Insets navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                int bottomInset = navigationBarInsets.bottom;
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // A view whose layout params have no margins is left unchanged.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams)layoutParams;
                    // 按导航栏样式获取导航栏高度
                    int navigationBarHeight = getNavigationBarHeightIfRoom(activity);
                    layoutParams2.bottomMargin = navigationBarHeight;
                    // Setting the params again requests a layout so that the new margin takes
                    // effect.
                    v.setLayoutParams(layoutParams2);
                }
                return windowInsets;
            });
        }
    }
    /**
     * 为指定View设置系统栏insets适配
     * 功能：设置导航栏/手势区域高度的底部padding
     *
     * @param activity
     * @param view
     */
    public static void handleSystemBarInsets(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
                Insets systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                int bottomInset = systemBarInsets.bottom;
                // 设置导航栏/手势区域高度的padding
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottomInset);
                // CONSUMED stops the insets from reaching child views.
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    /**
     * 为指定View设置状态栏区域insets适配
     * 功能：设置状态栏高度的padding
     *
     * @param activity
     * @param view
     */
    public static void handleStatusBarInsets(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
                Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
                int topInset = statusBarInsets.top;
                // 设置状态栏高度的padding
                v.setPadding(v.getPaddingLeft(), topInset, v.getPaddingRight(), v.getPaddingBottom());
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    /**
     * 为指定Activity设置系统所有区域insets适配
     * 功能：设置状态栏和导航栏/手势区域的padding，实现沉浸式效果
     *
     * @param activity
     */
    public static void handleSystemBarAllInsets(Activity activity) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Placed on the decor view, so the whole window content is padded by both the top and
            // the bottom system bar insets.
            ViewCompat.setOnApplyWindowInsetsListener(activity.getWindow().getDecorView(), (view, windowInsets) -> {
                Insets systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                int topInset = systemBarInsets.top;
                int bottomInset = systemBarInsets.bottom;
                // 设置状态栏和导航栏/手势区域高度的padding，实现沉浸式效果
                view.setPadding(view.getPaddingLeft(), topInset, view.getPaddingRight(), bottomInset);
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    /**
     * 便捷方法：根据导航栏样式为指定View设置适配
     * 仅当存在虚拟导航栏且高度大于0时设置底部间距
     *
     * @param context 上下文
     * @param view 需要设置适配的视图
     */
    public static void setupNavigationBarPadding(Context context, View view) {
        // Runs once, when called, so later inset changes do not update it; a non-Activity context
        // or a version before O does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context instanceof Activity) {
            Activity activity = (Activity) context;

            // 检查导航栏样式，仅在需要显示导航栏时才添加间距
            if (hasVirtualNavigationBar(activity)) {
                int navigationBarHeight = getNavigationBarHeightIfRoom(activity);
                // A height of 0 leaves the existing padding as it is rather than setting it to 0.
                if (navigationBarHeight > 0) {
                    view.setPadding(
                            view.getPaddingLeft(),
                            view.getPaddingTop(),
                            view.getPaddingRight(),
                            navigationBarHeight
                    );
                }
                // 如果不需要显示导航栏，则不设置间距，保持原有状态
            }
            // 如果没有虚拟导航栏，也不设置间距，保持原有状态
        }
    }

}
