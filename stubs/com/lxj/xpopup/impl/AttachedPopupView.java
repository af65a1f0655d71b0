// Stands in for XPopup (com.lxj.xpopup), which no registry serves (JitPack only): the common part
// of the popups shown at a view (XPopup.Builder.atView): the content hangs just below that view,
// and the shadow, if any, covers only the screen below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

abstract class AttachedPopupView extends BasePopupView {

    private final Paint shadow = new Paint();
    private int top;

    AttachedPopupView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** Whether the content keeps the screen's width or starts at the view's left edge. */
    abstract boolean fullWidth();

    @Override
    protected void initPopupContent(View content) {
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        addView(content, params);
    }

    @Override
    protected int shadowColor() {
        // the shadow is drawn below the anchor only (see onDraw)
        return Color.TRANSPARENT;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = info().atView;
        View content = getPopupImplView();
        if (anchor == null || content == null) {
            return;
        }
        int[] at = new int[2];
        int[] me = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(me);
        this.top = at[1] - me[1] + anchor.getHeight();
        int x = fullWidth() ? 0 : Math.max(0, Math.min(at[0] - me[0], getWidth() - content.getMeasuredWidth()));
        content.layout(x, this.top, x + content.getMeasuredWidth(), this.top + content.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (info().hasShadowBg) {
            shadow.setColor(SHADOW_COLOR);
            canvas.drawRect(0, top, getWidth(), getHeight(), shadow);
        }
    }
}
