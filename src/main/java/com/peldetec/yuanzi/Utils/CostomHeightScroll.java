package com.peldetec.yuanzi.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 限制最大高度的ScrollView：内容不超过最大高度时按内容高度显示，超过时固定为最大高度并可滚动
 *
 * The notice dialogs put their text in it. The largest height is half the screen unless
 * setMaxHeight gives another.
 */
public class CostomHeightScroll extends ScrollView {

    private int maxHeight;

    public CostomHeightScroll(Context context) {
        this(context, null);
    }

    public CostomHeightScroll(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CostomHeightScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
