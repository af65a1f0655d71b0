/*
 * Shows one poster per PosterIndex, using each entry's layout id as the view type and inflating it
 * directly. Every poster gets the same name, avatar, code text and a QR image encoded from url.
 * Until upData supplies the list, the count is 0 and nothing is bound.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.PosterIndex;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.List;

public class PosterPreviewAdapter extends BaseAdapter<Integer,PosterPreviewAdapter.ViewHolder> {
    private Context mContext;
    /**
     * url, code, name and head are shared by all posters and replaced together by upData.
     */
    private String url;
    private String code;
    private String name;
    private String head;
    /**
     * Position of the most recently bound poster, overwritten on every bind.
     */
    private int position;
    private List<PosterIndex> layoutRes;

    public PosterPreviewAdapter(Context context) {
        mContext = context;
    }

    public void upData(List<PosterIndex> layoutRes, String url, String code, String name, String head) {
        this.layoutRes = layoutRes;
        this.url = url;
        this.code = code;
        this.name = name;
        this.head = head;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout resource id, so posters sharing a layout share recycled
        // holders.
        return layoutRes.get(position).getLayoutId();
    }

    @Override
    public int getItemCount() {
        if (layoutRes == null) {
            return 0;
        }
        return layoutRes.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, inflated as is.
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        this.position = position;
        holder.tvName.setText(name);
        // Glide loads the avatar asynchronously into the view.
        Glide.with(mContext).load(head).into(holder.ivHead);
        holder.tvCode.setText(code);
        // A 400 by 400 QR bitmap is encoded from url again on every bind.
        holder.ivAddress.setImageBitmap(CodeCreator.createQRCode(url, 400, 400, null));
    }


    /**
     * Each poster layout must contain these four ids, or the lookups give null and binding fails.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvCode;
        ImageView ivAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCode = itemView.findViewById(R.id.tv_code);
            ivAddress = itemView.findViewById(R.id.iv_address);
        }
    }
}
