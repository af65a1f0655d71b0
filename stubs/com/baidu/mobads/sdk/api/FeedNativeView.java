// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: the SDK's ready-made feed view; the stand-in shows the ad's title.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FeedNativeView extends FrameLayout {
    private final TextView title;
    private XAdNativeResponse data;

    public FeedNativeView(Context context) {
        this(context, null);
    }

    public FeedNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        addView(title);
    }

    public void setAdData(XAdNativeResponse data) {
        this.data = data;
        title.setText(data == null ? "" : data.getTitle());
    }

    /**
     * Only the title settings are applied; brand colour, brand offset, brand typeface and image
     * background are ignored, though the SDK's view uses them.
     */
    public void changeViewLayoutParams(StyleParams params) {
        if (params != null && params.titleFontColor != 0) title.setTextColor(params.titleFontColor);
        if (params != null && params.titleFontSizeSp > 0) title.setTextSize(params.titleFontSizeSp);
        if (params != null && params.titleFontTypeFace != null) title.setTypeface(params.titleFontTypeFace);
    }
}
