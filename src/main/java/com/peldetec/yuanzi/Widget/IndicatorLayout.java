/*
 * Shows a centered horizontal row of dot images, one per item, with the current dot blue and the
 * rest gray.
 */
package com.peldetec.yuanzi.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peldetec.yuanzi.Utils.ScreenUtils;
import com.peldetec.yuanzi.module.common.R;

public class IndicatorLayout extends LinearLayout {
    public IndicatorLayout(Context context) {
        this(context, null);
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

    }

    /**
     * Appends count dots with 3 dp of side padding and marks the first as current. Existing
     * children are not removed, so calling it twice doubles the row.
     */
    public void create(int count) {
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) ScreenUtils.dp2Px(getContext(), 3f);
            imageView.setPadding(padding, 0, padding, 0);
            imageView.setImageResource(i == 0 ? R.drawable.ic_dot_blue : com.lorrovia.inter.R.drawable.ic_dot_gray);
            addView(imageView);
        }


    }

    /**
     * 设置轮播指针
     */
    public void setCurrent(int position) {
        // Every child is cast to ImageView, so only views added by create may live here. A
        // position outside the range leaves all dots gray.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView child = (ImageView) getChildAt(i);
            if (i == position) {
                child.setImageResource(R.drawable.ic_dot_blue);

            } else {
                child.setImageResource(com.lorrovia.inter.R.drawable.ic_dot_gray);

            }
        }


    }
}
