// Stands in for SimpleRatingBar (com.willy.ratingbar), which no registry serves (JCenter only): a
// row of five stars; a tap on a star sets the rating to it and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int STARS = 5;
    private static final int FILLED = 0xFFFFB400;
    private static final int EMPTY = 0xFFDDDDDD;

    private final TextView[] stars = new TextView[STARS];
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            final int value = i + 1;
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setGravity(Gravity.CENTER);
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            star.setOnClickListener(v -> setRating(value, true));
            addView(star);
            stars[i] = star;
        }
        show();
    }

    /**
     * Here the rating changes only by a tap, always to a whole star with fromUser true; in
     * SimpleRatingBar setRating is public and ratings may also be set in half or finer steps.
     */
    private void setRating(float rating, boolean fromUser) {
        this.rating = rating;
        show();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    private void show() {
        for (int i = 0; i < STARS; i++) {
            stars[i].setTextColor(i < rating ? FILLED : EMPTY);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
