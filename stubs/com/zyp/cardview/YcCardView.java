// Stands in for YcCardView (com.zyp.cardview), which no registry serves: a card with rounded
// corners and a shadow; AndroidX's CardView (served) does that work.
package com.zyp.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class YcCardView extends CardView {

    public YcCardView(Context context) {
        super(context);
    }

    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
