/*
 * One window is kept through a singleton. init stores the room and the application context,
 * createView adds the window and starts the room's stream, and destroy stops the player and
 * removes the window. The static mIsShowing is set only after the window is added, and it stops a
 * second createView from adding another window.
 */
package com.tencent.liteav.showlive.ui.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lorrovia.data.common.RoomInfo;
import com.tencent.liteav.showlive.R;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

/**
 * A small window over other apps that keeps playing the room the user left (layout
 * showlive_view_flaotwindow: the player and a close button). It needs the "draw over other apps"
 * permission; without it no window is shown. Closing it tells the close listener.
 */
public class FloatWindow {
    private static final String TAG = "FloatWindow";

    public static boolean mIsShowing = false;

    private static FloatWindow sInstance;

    public interface OnCloseClickListener {
        void close();
    }

    private Context mContext;
    private RoomInfo mRoomInfo;
    private WindowManager mWindowManager;
    private View mRootView;
    private TUIPlayerView mPlayerView;
    private OnCloseClickListener mCloseClickListener;

    public static synchronized FloatWindow getInstance() {
        if (sInstance == null) {
            sInstance = new FloatWindow();
        }
        return sInstance;
    }

    public void setCloseClickListener(OnCloseClickListener listener) {
        mCloseClickListener = listener;
    }

    public void init(Context context, RoomInfo roomInfo) {
        // The application context lets the window outlive the activity that opened it.
        mContext = context.getApplicationContext();
        mRoomInfo = roomInfo;
    }

    public void createView() {
        if (mContext == null || mIsShowing) {
            return;
        }
        // Before Android 6 the overlay permission is granted at install, so only newer versions
        // are checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mContext)) {
            Log.w(TAG, "no permission to draw over other apps");
            return;
        }
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.showlive_view_flaotwindow, null);
        ViewGroup container = mRootView.findViewById(R.id.live_view);
        mPlayerView = new TUIPlayerView(mContext);
        container.addView(mPlayerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // destroy runs before the listener, so the listener sees the window already gone.
        mRootView.findViewById(R.id.iv_close_float_window).setOnClickListener(v -> {
            destroy();
            if (mCloseClickListener != null) {
                mCloseClickListener.close();
            }
        });
        // The sizes are given in dp. At density 3, 120 * 3 + 0.5 = 360.5 gives 360 px wide, and
        // 213 * 3 + 0.5 = 639.5 gives 639 px high.
        float density = mContext.getResources().getDisplayMetrics().density;
        // The window is not focusable, so keys and the keyboard go to the app behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                (int) (120 * density + 0.5f), (int) (213 * density + 0.5f),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // END follows the layout direction, so the window sits bottom right in left-to-right
        // layouts.
        params.gravity = Gravity.END | Gravity.BOTTOM;
        mWindowManager.addView(mRootView, params);
        mIsShowing = true;
        // Without a room the window is shown but plays nothing.
        if (mRoomInfo != null) {
            mPlayerView.startPlay(mRoomInfo.streamUrl);
        }
    }

    public void destroy() {
        if (mPlayerView != null) {
            mPlayerView.stopPlay();
            mPlayerView = null;
        }
        // removeView runs only for a window that was added, since the window manager throws for a
        // view it does not hold.
        if (mWindowManager != null && mRootView != null && mIsShowing) {
            mWindowManager.removeView(mRootView);
        }
        // mContext and mRoomInfo are kept, so createView can show the same room again without a
        // new init.
        mRootView = null;
        mIsShowing = false;
    }
}
