// Stands in for BannerViewPager (com.zhpan.bannerview), which no registry serves (JitPack only):
// the adapter of a banner: it inflates getLayoutId(viewType) for a page, has createViewHolder make
// its holder and onBind fill it, and tells the pager's OnPageClickListener of a tap on a page.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    final List<T> bannerData = new ArrayList<>();
    BannerViewPager.OnPageClickListener bannerPageClick;

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract int getLayoutId(int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBind(holder, bannerData.get(position), position, bannerData.size());
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (bannerPageClick != null && at != RecyclerView.NO_POSITION) {
                bannerPageClick.onPageClick(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bannerData.size();
    }

    void setBannerData(List<? extends T> data) {
        bannerData.clear();
        if (data != null) {
            bannerData.addAll(data);
        }
        notifyDataSetChanged();
    }
}
