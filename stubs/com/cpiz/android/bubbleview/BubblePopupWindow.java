// Stands in for BubbleView (com.cpiz.android.bubbleview), which no registry serves (JCenter only):
// a PopupWindow holding a bubble that points its arrow at a view (showArrowTo); it closes on a
// touch inside it and/or outside it as set.
package com.cpiz.android.bubbleview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {

    private final BubbleStyle bubble;
    private boolean cancelOnTouch;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bubble = bubbleView;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView.setOnTouchListener((v, event) -> {
            if (cancelOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return false;
        });
    }

    /** Whether a touch on the bubble closes it. */
    public void setCancelOnTouch(boolean cancel) {
        cancelOnTouch = cancel;
    }

    /** Whether a touch outside the bubble closes it. */
    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    /** Shows the bubble beside the anchor, its arrow on the given side pointing at the anchor's middle. */
    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        if (isShowing()) {
            dismiss();
        }
        bubble.setArrowDirection(direction);
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getHeight(), View.MeasureSpec.AT_MOST));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int screenWidth = anchor.getRootView().getWidth();
        int anchorMiddleX = at[0] + anchor.getWidth() / 2;
        int anchorMiddleY = at[1] + anchor.getHeight() / 2;
        int x;
        int y;
        switch (direction) {
            case Down:
                x = clamp(anchorMiddleX - width / 2, screenWidth - width);
                y = at[1] - height;
                bubble.setArrowPosition(anchorMiddleX - x);
                break;
            case Left:
                x = at[0] + anchor.getWidth();
                y = anchorMiddleY - height / 2;
                bubble.setArrowPosition(height / 2f);
                break;
            case Right:
                x = at[0] - width;
                y = anchorMiddleY - height / 2;
                bubble.setArrowPosition(height / 2f);
                break;
            default:
                x = clamp(anchorMiddleX - width / 2, screenWidth - width);
                y = at[1] + anchor.getHeight();
                bubble.setArrowPosition(anchorMiddleX - x);
                break;
        }
        showAtLocation(anchor, android.view.Gravity.TOP | android.view.Gravity.START, x, y);
    }

    private static int clamp(int x, int max) {
        return Math.max(0, Math.min(x, Math.max(0, max)));
    }
}
