// Stands in for XPopup (com.lxj.xpopup), which no registry serves (JitPack only): the base of all
// popups. A popup inflates its layout (getImplLayoutId) into itself the first time it is shown,
// calls onCreate, and shows itself full-screen in a translucent dialog over the activity; a tap
// outside its content or the back key closes it. The XPopupCallback hears each step. As the
// library, show() may be called from any thread: off the main thread it is carried out on it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {

    protected static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private View implView;
    public Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The content's greatest height in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return implView;
    }

    /** The popup's content: its layout inflated, laid out as a child of this view. */
    protected View createImplView() {
        int layout = getImplLayoutId();
        return layout == 0 ? null : LayoutInflater.from(getContext()).inflate(layout, this, false);
    }

    /** Puts the inflated content into the popup; the kinds of popup place it their own way. */
    protected void initPopupContent(View content) {
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.gravity = Gravity.CENTER;
        addView(content, params);
    }

    protected PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing) {
            return this;
        }
        PopupInfo info = info();
        XPopupCallback callback = info.xPopupCallback;
        if (!created) {
            created = true;
            implView = createImplView();
            if (implView != null) {
                initPopupContent(implView);
            }
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    XPopupCallback cb = info().xPopupCallback;
                    if ((cb == null || !cb.onBackPressed(this)) && info().dismissOnBackPressed) {
                        dismiss();
                    }
                }
                return true;
            });
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(info.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            if (info.hasStatusBarShadow) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }
        }
        setBackgroundColor(info.hasShadowBg ? shadowColor() : Color.TRANSPARENT);
        if (callback != null) {
            callback.beforeShow(this);
        }
        showing = true;
        dialog.show();
        post(() -> {
            if (!showing) {
                return;
            }
            if (info().autoOpenSoftInput) {
                EditText input = firstEditText(this);
                if (input != null) {
                    KeyboardUtils.showSoftInput(input);
                }
            }
            onShow();
            XPopupCallback cb = info().xPopupCallback;
            if (cb != null) {
                cb.onShow(this);
            }
        });
        return this;
    }

    /** The colour the popup lays over the screen behind its content. */
    protected int shadowColor() {
        return SHADOW_COLOR;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        XPopupCallback callback = info().xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        dialog.dismiss();
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        if (implView != null && max > 0 && implView.getMeasuredHeight() > max) {
            implView.measure(MeasureSpec.makeMeasureSpec(implView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    /** True when the point (in this view's coordinates) lies on the popup's content. */
    protected boolean onContent(float x, float y) {
        if (implView == null) {
            return false;
        }
        Rect rect = new Rect();
        implView.getHitRect(rect);
        return rect.contains(Math.round(x), Math.round(y));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !onContent(event.getX(), event.getY())
                && info().dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }
}
