/*
 * Lets code recolor a TextView's icons at run time: setDrawableColor tints every drawable in the
 * relative and absolute compound sets, then redraws the view.
 */
package com.peldetec.yuanzi.module.common.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose compound drawables (left, top, right, bottom) can be tinted with one color.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Tints every compound drawable with the color.
     */
    public void setDrawableColor(int color) {
        // Both sets are walked so icons are reached whichever way they were assigned; one met
        // twice just gets the same filter again.
        for (Drawable drawable : getCompoundDrawablesRelative()) {
            if (drawable != null) {
                // mutate() gives this drawable its own state so other users of the same resource
                // keep their color; SRC_IN keeps the icon's alpha shape and fills it with the
                // color.
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
        invalidate();
    }
}
