package com.peldetec.yuanzi.Utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of a row of overlapping cards (InviteFriendActivity keeps a field of this
 * type for its poster row); the cards lie side by side in one horizontal row.
 */
public class OverFlyingLayoutManager extends LinearLayoutManager {

    public OverFlyingLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
