// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: the look of the SDK's feed view.
package com.baidu.mobads.sdk.api;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class StyleParams {
    int titleFontColor;
    int brandFontColor;
    Drawable imageBackground;
    int titleFontSizeSp;
    Typeface titleFontTypeFace;
    int brandLeftDp;
    Typeface brandFontTypeFace;

    public static class Builder {
        private final StyleParams params = new StyleParams();

        public Builder setTitleFontColor(int color) {
            params.titleFontColor = color;
            return this;
        }

        public Builder setBrandFontColor(int color) {
            params.brandFontColor = color;
            return this;
        }

        public Builder setImageBackground(Drawable drawable) {
            params.imageBackground = drawable;
            return this;
        }

        public Builder setTitleFontSizeSp(int sizeSp) {
            params.titleFontSizeSp = sizeSp;
            return this;
        }

        public Builder setTitleFontTypeFace(Typeface typeface) {
            params.titleFontTypeFace = typeface;
            return this;
        }

        public Builder setBrandLeftDp(int leftDp) {
            params.brandLeftDp = leftDp;
            return this;
        }

        public Builder setBrandFontTypeFace(Typeface typeface) {
            params.brandFontTypeFace = typeface;
            return this;
        }

        public StyleParams build() {
            return params;
        }
    }
}
