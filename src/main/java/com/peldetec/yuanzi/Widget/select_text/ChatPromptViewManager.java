/*
 * Builds the prompt bar for chat messages: a horizontal row of white text entries on a rounded,
 * partly see-through black background, one entry per string in dataArray. A tap on an entry
 * reports its index through onItemClick, which PromptViewHelper uses to close the popup and pass
 * the index on.
 */
package com.peldetec.yuanzi.Widget.select_text;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The chat message's prompt: a dark rounded bar with one entry per text ("复制", "回复" ...).
 */
public class ChatPromptViewManager extends PromptViewHelper.PromptViewManager {

    private final String[] dataArray;

    public ChatPromptViewManager(Context context, String[] dataArray, Location location) {
        // The context must be an Activity; any other Context fails this cast.
        super((Activity) context, location);
        this.dataArray = dataArray;
    }

    @Override
    public View inflateView() {
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(6));
        bar.setBackground(background);
        // position is a final copy of i for the lambda, so the second entry reports 1.
        for (int i = 0; i < dataArray.length; i++) {
            final int position = i;
            TextView item = new TextView(activity);
            item.setText(dataArray[i]);
            item.setTextColor(Color.WHITE);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER);
            item.setPadding(dp(14), dp(8), dp(14), dp(8));
            item.setOnClickListener(v -> onItemClick(position));
            bar.addView(item);
        }
        return bar;
    }

    /**
     * Converts dp to whole pixels, dropping the fraction: 6dp at density 2.75 gives 16.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
