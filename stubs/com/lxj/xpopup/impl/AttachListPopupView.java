// Stands in for XPopup (com.lxj.xpopup), which no registry serves (JitPack only): a list of lines
// hung below the view given to XPopup.Builder.atView (XPopup.Builder.asAttachList); a tap on a line
// tells the OnSelectListener and closes the list.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachedPopupView {

    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    boolean fullWidth() {
        return false;
    }

    /**
     * This stub builds the list in code, with fixed colours, padding and text size. XPopup instead
     * inflates its own list layout for it, and a caller can replace that layout.
     */
    @Override
    protected View createImplView() {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setElevation(4 * density);
        int pad = Math.round(12 * density);
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            TextView line = new TextView(getContext());
            line.setText(data[i]);
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            line.setTextColor(Color.DKGRAY);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setPadding(pad, pad, pad * 2, pad);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                line.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                line.setCompoundDrawablePadding(pad / 2);
            }
            line.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                dismiss();
            });
            list.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        list.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return list;
    }
}
