/*
 * Wires a long-press prompt to views: addPrompt makes a long press show a PopupWindow holding the
 * manager's view, placed by its Location. The manager's entry taps are routed through this helper,
 * which dismisses the popup and then calls its own listener. setPromptViewManager must be called
 * before a long press, or nothing shows.
 */
package com.peldetec.yuanzi.Widget.select_text;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Shows a prompt bar (built by a {@link PromptViewManager}) over a view when it is long-pressed,
 * and hands the index of the tapped entry to the listener.
 */
public class PromptViewHelper {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** Builds the prompt's view and tells where it stands. */
    public abstract static class PromptViewManager {
        protected final Activity activity;
        protected final Location location;
        private OnItemClickListener onItemClickListener;

        protected PromptViewManager(Activity activity, Location location) {
            this.activity = activity;
            this.location = location;
        }

        public abstract View inflateView();

        /** The subclass calls this when entry {@code position} is tapped. */
        protected void onItemClick(int position) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        }

        void setOnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
        }
    }

    private final Activity activity;
    private PromptViewManager promptViewManager;
    private OnItemClickListener onItemClickListener;
    private PopupWindow popupWindow;

    public PromptViewHelper(Activity activity) {
        this.activity = activity;
    }

    public void setPromptViewManager(PromptViewManager promptViewManager) {
        this.promptViewManager = promptViewManager;
        // The listener field is read at tap time, so setOnItemClickListener may be called before
        // or after this.
        promptViewManager.setOnItemClickListener(position -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addPrompt(View view) {
        view.setOnLongClickListener(v -> {
            show(v);
            // Returning true consumes the long press, so the view's normal click does not also
            // fire.
            return true;
        });
    }

    private void show(View anchor) {
        if (promptViewManager == null || activity.isFinishing()) {
            return;
        }
        // Each long press builds a fresh view and popup; the field keeps only the latest, which is
        // the one an entry tap dismisses.
        View content = promptViewManager.inflateView();
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A transparent background together with outside touch lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Measured before showing, since the offsets below need the popup's size.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x;
        switch (promptViewManager.location) {
            case TOP_LEFT:
            case BOTTOM_LEFT:
                x = 0;
                break;
            case TOP_RIGHT:
            case BOTTOM_RIGHT:
                x = anchor.getWidth() - width;
                break;
            default:
                x = (anchor.getWidth() - width) / 2;
                break;
        }
        boolean top = promptViewManager.location == Location.TOP_LEFT
                || promptViewManager.location == Location.TOP_CENTER
                || promptViewManager.location == Location.TOP_RIGHT;
        // showAsDropDown places the popup under the anchor's bottom-left corner; for the TOP
        // placements it moves up by the anchor's and its own height so its bottom meets the
        // anchor's top. Example: anchor 200×80, popup 120×40, TOP_CENTER gives x 40, y −120.
        int y = top ? -(anchor.getHeight() + height) : 0;
        popupWindow.showAsDropDown(anchor, x, y);
    }
}
