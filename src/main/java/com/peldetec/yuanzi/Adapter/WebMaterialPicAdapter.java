/*
 * Shows culture-folder albums as cards with cover, name and picture count, at most six until the
 * show-more flag is set, and opens the tapped album's detail screen. updata takes the list and a
 * language flag together, so the count label and the flag passed to the detail screen match the
 * latest load. getItemCount applies the six-row cap and refreshes isHasMoreData as a side effect.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.WebPicMaterial;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.website.ui.WebAlbumDetailActivity;

import java.util.List;

public class WebMaterialPicAdapter extends BaseAdapter<String, WebMaterialPicAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;

    private List<WebPicMaterial.CultureFoldersBean> list;

    private boolean isHasMoreData;
    private boolean isShowMoreData;
    /**
     * Chooses the picture-count suffix and is passed to the detail screen as isChinese.
     */
    private boolean isChinese;

    public WebMaterialPicAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void updata(List<WebPicMaterial.CultureFoldersBean> list, boolean isChinese) {
        this.list = list;
        this.isChinese = isChinese;
        notifyDataSetChanged();
    }


    /**
     * Twelve folders with show-more off give six rows and set the more-data flag; three folders
     * give three rows and clear it.
     */
    @Override
    public int getItemCount() {
        if (list == null) {
            isHasMoreData = false;
            return 0;
        } else if (list.size() >= 6) {
            isHasMoreData = true;
            if (isShowMoreData) {
                return list.size();
            } else {
                return 6;
            }
        } else {
            isHasMoreData = false;
            return list.size();
        }
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_web_material_pic, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder,  final int position) {

        // Sends only the folder id and the language flag, not the folder object.
        holder.itemView.setOnClickListener(v -> {
            context.startActivity(new Intent(context, WebAlbumDetailActivity.class).putExtra("id",list.get(position).getCultureFolderId())
            .putExtra("isChinese",isChinese));
        });
        holder.tvTitle.setText(list.get(position).getFolderName());
        Glide.with(context).load(list.get(position).getFolderImgUrl()).into(holder.ivCover);
        // The count is joined to a Chinese suffix or to " Pictures", so 8 images read as "8
        // Pictures" in English.
        if(isChinese)
            holder.tvSubtitle.setText(list.get(position).getImgNumber()+"张图片");
        else
            holder.tvSubtitle.setText(list.get(position).getImgNumber()+" Pictures");
    }

    /**
     * An inner class, so its constructor can reach the adapter's context to set the background.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle,tvSubtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            // The placeholder background is set once per holder; the cover that Glide loads is the
            // image content, drawn on top of it.
            ivCover.setBackground(context.getResources().getDrawable(R.drawable.ic_web_pic_bg));
        }

    }

    public boolean isHasMoreData() {
        return isHasMoreData;
    }

    public void setHasMoreData(boolean hasMoreData) {
        isHasMoreData = hasMoreData;
    }

    public boolean isShowMoreData() {
        return isShowMoreData;
    }

    public void setShowMoreData(boolean showMoreData) {
        isShowMoreData = showMoreData;
    }
}
