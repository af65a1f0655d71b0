/*
 * Shows a fixed set of three invite posters in a RecyclerView. Each poster is inflated from its
 * own layout and filled with the same name, avatar, invite code and a QR code of a URL. The layout
 * resource id doubles as the view type, so getItemViewType hands onCreateDataViewHolder the exact
 * id to inflate. setData or updata must run before binding, because onBindDataViewHolder reads the
 * four stored strings on every bind.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendPosterAdapter extends BaseAdapter<String, InviteFriendPosterAdapter.ViewHolder> {

    /**
     * Layout ids in display order. Its size is the item count, so the three adds in the
     * constructor fix the list at three posters.
     */
    private List<Integer> layoutRes;

    private String head;
    private String name;
    private String code;
    private String url;
    private boolean isFirst = true;
    private int mPosition;
    /**
     * Only the starting capacity of layoutRes. The item count comes from the entries actually
     * added, not from this number.
     */
    private int posterNum = 13;
    private Context mContext;

    public InviteFriendPosterAdapter(Context context,int position) {
        mContext = context;
        mPosition = position;
        layoutRes = new ArrayList<>(posterNum);
        layoutRes.add(R.layout.poster_one);
        layoutRes.add(R.layout.poster_two);
        layoutRes.add(R.layout.poster_three);
    }


    public void setData(String head, String name, String code, String url) {
        this.head = head;
        this.name = name;
        this.code = code;
        this.url = url;

    }

    public void updata(String head, String name, String code, String url) {
        this.head = head;
        this.name = name;
        this.code = code;
        this.url = url;
    }


    @Override
    public int getItemViewType(int position) {


        // Every call returns the layout at position, so the view type stays the same for a
        // position.
        if (isFirst) {
            isFirst = false;
            return layoutRes.get(position);
        } else {
            return layoutRes.get(position);
        }

    }

    @Override
    public int getItemCount() {
        return layoutRes.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it goes straight to
        // inflate. attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(name);
        // Glide loads the avatar asynchronously into this holder, replacing whatever image a
        // recycled holder still showed.
        Glide.with(mContext).load(head).into(holder.ivHead);
        holder.tvCode.setText(code);
        // A new 400x400 QR bitmap is built from url on every bind, so scrolling back to a poster
        // encodes it again.
        Bitmap qrCode = CodeCreator.createQRCode(url, 400, 400, null);
        holder.ivAddress.setImageBitmap(qrCode);

    }

    class ViewHolder extends RecyclerView.ViewHolder {


        ImageView ivHead;
        TextView tvName;
        TextView tvDesc;
        TextView tvCode;
        ImageView ivAddress;

        public ViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvDesc = view.findViewById(R.id.tv_desc);
            tvCode = view.findViewById(R.id.tv_code);
            ivAddress = view.findViewById(R.id.iv_address);
        }
    }
}
