package com.peldetec.yuanzi.module.common.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetec.yuanzi.module.common.helper.ItemClickHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Subclasses create and bind their rows through
 * onCreateDataViewHolder / onBindDataViewHolder; those that keep their own list override
 * getItemCount.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> data = new ArrayList<>();

    private ItemClickHelper.OnItemClickListener onItemClick;

    public abstract VH onCreateDataViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDataViewHolder(VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (onItemClick != null) {
            holder.itemView.setOnClickListener(v -> onItemClick.onItemClick(v, holder.getAdapterPosition()));
        }
        onBindDataViewHolder(holder, position);
    }

    /**
     * A tap on a row gives the listener the row's view and position (rows bound from now on).
     */
    public void setOnItemClick(ItemClickHelper.OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Keeps the given list itself (null counts as empty); call notifyDataSetChanged to redraw.
     */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public List<T> getData() {
        return data;
    }

    public void addData(List<T> more) {
        if (more == null) return;
        data.addAll(more);
    }

    public T getItem(int position) {
        return data.get(position);
    }
}
