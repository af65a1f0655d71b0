/*
 * Shows audio materials as cards, at most six until a caller turns on the show-more flag, and
 * opens each tapped item by one of three routes. updata replaces the list and redraws.
 * getItemCount caps the visible count and records whether the list reached six items, so
 * isHasMoreData is only current after the view has asked for a count. Each bound row gets its own
 * click handler, which reads the item at its bound position from the same list.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.WebMaterialAudio;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.AudioPlayActivity;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class WebMaterialAudioAdapter extends BaseAdapter<String, WebMaterialAudioAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Held by reference from updata and not copied; null means nothing has been loaded and gives
     * zero rows.
     */
    private List<WebMaterialAudio.DataBean> list;

    private boolean isCh;
    /**
     * Set only as a side effect of getItemCount: true whenever the list holds six or more items,
     * even when exactly six are shown and none is hidden.
     */
    private boolean isHasMoreData;
    /**
     * While false the adapter shows at most six rows; the setter does not notify, so callers must
     * refresh the adapter after changing it.
     */
    private boolean isShowMoreData;

    public WebMaterialAudioAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void updata(List<WebMaterialAudio.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setLanguage(boolean isCh) {
        this.isCh = isCh;
    }


    /**
     * Example: 10 items give 6 rows while show-more is off and 10 once it is on; 4 items give 4
     * rows and clear the more-data flag.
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

        // Items of audio type 1 ignore taps. For other items the item's own link wins; if there is
        // none, an audio id of 16 plays inside the app with its file URL, title and introduction.
        // Every other item opens a web detail page built from its id.
        holder.itemView.setOnClickListener(v -> {
            if (list.get(position).getAudioType() == 1) {
                return;
            }

            if (!TextUtils.isEmpty(list.get(position).getAudioLink())){
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(list.get(position).getAudioLink());
                intent.setData(content_url);
                context.startActivity(intent);
            } else if (list.get(position).getAudioId() == 16) {
                context.startActivity(new Intent(context, AudioPlayActivity.class)
                        .putExtra("url", list.get(position).getAudioFileUrl())
                        .putExtra("name", list.get(position).getAudioTitle())
                        .putExtra("desc", list.get(position).getAudioIntroduce()));
            } else {
                // The id is appended right after the query key, so the page receives it as the
                // audioId parameter.
                String url = "https://ch.m.app.example/#/audiodetail?audioId=";
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url+list.get(position).getAudioId());
                intent.setData(content_url);
                context.startActivity(intent);
            }

        });
        holder.tvTitle.setText(list.get(position).getAudioTitle());
        // Only type 1 items show the count as a subtitle; other items clear it, which also removes
        // text left in a recycled view.
        if (list.get(position).getAudioType()==1){
            holder.tvSubTitle.setText(list.get(position).getAudioCount());
        }else {
            holder.tvSubTitle.setText("");
        }

        Glide.with(context).load(list.get(position).getReadAudioCoverMobile()).into(holder.ivCover);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvSubTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubTitle=itemView.findViewById(R.id.tv_subtitle);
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
