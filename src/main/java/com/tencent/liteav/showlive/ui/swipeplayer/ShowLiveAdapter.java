package com.tencent.liteav.showlive.ui.swipeplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.common.RoomInfo;
import com.tencent.liteav.showlive.R;

import java.util.List;

/**
 * One full-screen page per live room (layout showlive_recycler_item: the room's player view with
 * its function view over it). The pages are bound empty: the screen starts the player and binds
 * the function view of the page the user settles on.
 */
public class ShowLiveAdapter extends RecyclerView.Adapter<ShowLiveAdapter.ViewHolder> {

    private final Context mContext;
    private final List<RoomInfo> mRoomInfoList;

    public ShowLiveAdapter(Context context, List<RoomInfo> roomInfoList) {
        mContext = context;
        mRoomInfoList = roomInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.showlive_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A page may have shown another room's end overlay: show the room's own player only.
        ViewGroup playerView = holder.itemView.findViewById(R.id.recycler_item_player_view);
        View leaveView = playerView.findViewById(R.id.iv_anchor_leave);
        if (leaveView != null && leaveView.getParent() != playerView) {
            playerView.removeView((View) leaveView.getParent());
        }
        holder.itemView.findViewById(R.id.recycler_item_function_view).setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return mRoomInfoList == null ? 0 : mRoomInfoList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
