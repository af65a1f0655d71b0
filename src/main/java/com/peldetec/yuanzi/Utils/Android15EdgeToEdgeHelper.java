/*
 * Adjusts an Activity's window around the system bars. setupNonFullscreenMode acts only on API 35
 * and above. There it asks the window to fit its decor to the system bars, and if that call
 * throws, it pads the content view's top by the bar and cutout insets instead. setSystemBarsOpaque
 * works on its own and makes both bars solid black on any API level.
 */
package com.peldetec.yuanzi.Utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class Android15EdgeToEdgeHelper {
    
    /**
     * 为非全面屏界面设置 Android 15 及以上版本的适配
     * @param activity 目标Activity
     */
    public static void setupNonFullscreenMode(Activity activity) {
        // 只有在 Android 15 (API 35) 及以上版本才需要处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setupForAndroid15AndAbove(activity);
        }
    }
    
    /**
     * Android 15 及以上版本的适配处理
     * 采用 window.setDecorFitsSystemWindows(true)
     */
    private static void setupForAndroid15AndAbove(Activity activity) {
        // Any exception from setDecorFitsSystemWindows switches to the insets listener, so only
        // one of the two approaches takes effect.
        Window window = activity.getWindow();
        
        // true = 系统自动处理窗口适配（状态栏、导航栏占位等）
        try {
            // API 30+ (Android 11+) 才有 setDecorFitsSystemWindows 方法
            window.setDecorFitsSystemWindows(true);
        } catch (Exception e) {
            // 失败时使用 WindowInsets 处理方案作为回退
            setupWindowInsetsHandling(activity);
        }
    }
    
    /**
     * 设置窗口保护区域处理
     */
    private static void setupWindowInsetsHandling(Activity activity) {
        Window window = activity.getWindow();
        View rootView = window.getDecorView();
        
        // 获取根视图（通常是content view）
        View contentView = activity.findViewById(android.R.id.content);
        // Without an android.R.id.content view the fallback registers nothing.
        if (contentView != null) {
            // 监听窗口保护区域变化
            ViewCompat.setOnApplyWindowInsetsListener(contentView, (view, windowInsets) -> {
                // 获取系统栏和刘海区域的保护区域
                Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | 
                                                          WindowInsetsCompat.Type.displayCutout());
                
                // 为顶部添加保护区域，避免被系统UI遮挡
                view.setPadding(view.getPaddingLeft(), 
                              systemBars.top,           // 顶部保护（状态栏）
                              view.getPaddingRight(), 
                              view.getPaddingBottom()); // 底部保持原有内边距
                
                // The top padding is replaced, not added to: padding (16, 0, 16, 8) with a 24px
                // top inset becomes (16, 24, 16, 8), and a later dispatch with the same inset
                // leaves it there. The insets are returned unconsumed so child views still receive
                // them.
                return windowInsets;
            });
        }
    }

    public static void setSystemBarsOpaque(Activity activity) {
        Window window = activity.getWindow();

        // 清除半透明状态栏、导航栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The translucent flags must be off and the draws-background flag on for the colours set
        // below to be used.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // 添加绘制系统栏背景标志
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 设置状态栏和导航栏为不透明黑色
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.black));
        window.setNavigationBarColor(activity.getResources().getColor(android.R.color.black));
    }
}
