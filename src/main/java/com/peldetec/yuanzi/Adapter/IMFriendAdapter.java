/*
 * Shows a friend list in which each row has a head image loaded by Glide and a display name;
 * updata swaps in a new list and redraws every row.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.FriendList;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class IMFriendAdapter extends BaseAdapter<String, IMFriendAdapter.ViewHolder> {
    private List<FriendList.RongFriendshipListBean> friendList;
    private LayoutInflater inflater;
    public IMFriendAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
    /**
     * Keeps the caller's list reference rather than a copy, then refreshes all rows.
     */
    public void updata(List<FriendList.RongFriendshipListBean> friendList) {



        this.friendList = friendList;
        notifyDataSetChanged();
    }

    private Context context;
    @Override
    public int getItemCount() {
        // The list is null until the first updata call, so it counts as empty.
        return friendList == null ? 0 : friendList.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_im_friend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {


        // Loads the friend's head image through Glide, using the context given to the constructor.
        Glide.with(context).load(friendList.get(position).getFriendHead()).into(holder.ivHead);

        holder.tvName.setText(friendList.get(position).getDisplayName());
    }





    /**
     * Holds the head image and name views found in item_im_friend.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);

        }
    }
}
