package com.peldetec.yuanzi.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a {@link ListTreeAdapter}: the row's own views, with the expand arrow in front of them.
 * {@link #initView(int)} runs once the row is made, with the layout it shows.
 */
public abstract class ListTreeViewHolder extends RecyclerView.ViewHolder {

    protected ImageView arrowIcon;

    public ListTreeViewHolder(@NonNull View itemView) {
        super(itemView);
        arrowIcon = itemView.findViewWithTag(ListTreeAdapter.ARROW_TAG);
    }

    public abstract void initView(int layoutId);
}
