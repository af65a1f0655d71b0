package com.peldetec.yuanzi.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.lorrovia.data.mall.ShopProductBean;
import com.lorrovia.inter.databinding.ItemRecommendGridBinding;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;

import java.util.List;

/**
 * The shop's recommended products under a product's detail, one grid cell each: cover, name
 * and price.
 */
public class RecommendAdapter extends BaseAdapter {

    private final List<ShopProductBean.ProductMapListBean> list;

    public RecommendAdapter(List<ShopProductBean.ProductMapListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ShopProductBean.ProductMapListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemRecommendGridBinding binding;
        if (convertView == null) {
            binding = ItemRecommendGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemRecommendGridBinding) convertView.getTag();
        }
        ShopProductBean.ProductMapListBean item = list.get(position);
        Glide.with(parent.getContext()).load(item.getProductImg()).into(binding.ivCover);
        binding.tvTitle.setText(item.getProductName());
        binding.tvPriceTag.setText("¥");
        binding.tvPrice.setText(FormatUtilsKt.formatMoney(item.getProductPrice()));
        return convertView;
    }
}
