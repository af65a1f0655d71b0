/*
 * Shows theme thumbnails from a Theme list given through updata. Item count and binding read
 * themeList and ignore the base adapter's String data. In custom mode there are at most two cells:
 * the first custom theme followed by an upload placeholder, or the placeholder alone when there is
 * no custom theme. Otherwise there is one cell per theme, with its name, its image loaded from a
 * resource id, and a selection mark when isUsing is true. setLabel and updata both refresh the
 * whole list.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.Theme;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class ThemeAdapter extends BaseAdapter<String, ThemeAdapter.Holder> {
    /**
     * Chooses between the two-cell custom layout and the full built-in list.
     */
    private boolean isCustom;
    private LayoutInflater inflater;
    private Context context;
    private List<Theme> themeList;
    private boolean isUsingCustom;//使用的是否是自定义主题
    private int usingIndex; // 使用的是第几个自定义主题

    public ThemeAdapter(Context context, boolean isCustom) {
        inflater = LayoutInflater.from(context);
        this.isCustom = isCustom;
        this.context = context;
    }

    public void updata(List<Theme> themeList) {
        this.themeList = themeList;
        notifyDataSetChanged();
    }

    public void setLabel(boolean isUsingCustom, int usingIndex) {
        this.isUsingCustom = isUsingCustom;
        this.usingIndex = usingIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // In custom mode the count ignores list size beyond emptiness: five custom themes still
        // give 2 cells (themeList[0] and the upload cell), and none gives 1.
        if (isCustom) {
            if (themeList == null || themeList.size() == 0) {
                return 1;

            } else {
                return 2;
            }
        } else {
            // A null list counts as 0 items, so binding is never reached before updata.
            return themeList==null?0:themeList.size();
        }

    }

    @Override
    public Holder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_theme2, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindDataViewHolder(Holder holder, int position) {

        if (isCustom) {
            if (themeList == null || themeList.size() == 0) {

                // With no custom theme, the only cell (position 0) is the upload placeholder.
                holder.theme.setImageResource(R.mipmap.shangchuan);
                holder.ivSelect.setVisibility(View.GONE);
            } else if (position == 1) {
                // When custom themes exist, position 1 is always the upload cell, whatever the
                // list size.
                holder.theme.setImageResource(R.mipmap.shangchuan);
                holder.ivSelect.setVisibility(View.GONE);
            } else {

                // Only position 0 reaches here, so only the first custom theme is shown, loaded
                // from its file path.
                Glide.with(context).load(themeList.get(position).getFilePath()).into(holder.theme);

                // The check mark follows the theme's own isUsing flag.
                if (themeList.get(position).isUsing()) {
                    holder.ivSelect.setVisibility(View.VISIBLE);
                } else {
                    holder.ivSelect.setVisibility(View.GONE);
                }
            }
        } else {

            // The name is set only in this mode; custom cells leave tvName as it was.
            holder.tvName.setText(themeList.get(position).getName());

            Glide.with(context).load(themeList.get(position).getResouseId()).into(holder.theme);

            if (themeList.get(position).isUsing()) {
                holder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelect.setVisibility(View.GONE);
            }
        }


    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView theme;
        TextView tvName;
        ImageView ivSelect;

        public Holder(View view) {
            super(view);
            theme = view.findViewById(R.id.theme_pic);
            tvName = view.findViewById(R.id.tv_theme_name);
            ivSelect = view.findViewById(R.id.iv_selct);
        }
    }
}
