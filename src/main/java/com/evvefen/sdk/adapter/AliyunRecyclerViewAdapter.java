/*
 * Binds a list of short-video beans into RecyclerView pages, each showing a cover image, the
 * author's avatar and nickname, a collapsible description, like, comment, reward and play
 * counters, and an audit marker. Callers supply the list with setData or extend it with
 * addMoreData. They register clickable child view ids with addChildClickViewIds and set a
 * listener, and the adapter wires those ids on every full bind. Partial rebinds with a string
 * payload refresh only the play count or the like state, and covers are sized in a loader callback
 * against the screen size recorded at construction.
 */
package com.evvefen.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvefen.sdk.R;
import com.evvefen.sdk.aliyun.utils.image.ImageLoaderImpl;
import com.evvefen.sdk.aliyun.utils.image.ImageLoaderOptions;
import com.evvefen.sdk.aliyun.utils.image.ImageLoaderRequestListener;
import com.evvefen.sdk.bean.VideoListBean;
import com.evvefen.sdk.expand.ExpandKt;
import com.evvefen.sdk.utils.GlideUtilsKt;
import com.evvefen.sdk.utils.TextViewSpanUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 阿里云视频播放器专有RecyclerView.Adapter
 */

public class AliyunRecyclerViewAdapter
        extends RecyclerView.Adapter<AliyunRecyclerViewAdapter.MyViewHolder> {

    /**
     * Screen width and height in pixels, read once in the constructor and used by loadPicture to
     * size each cover.
     */
    private Point mScreenPoint = new Point();
    private Context mContext;
    /**
     * Backing list, null until setData is called; getItemCount reports zero in that case. The
     * adapter keeps the caller's list reference, and addMoreData appends to that same list.
     */
    private List<VideoListBean.ShortVideoPageInfoBean.ListBean> mVideoListBeanItems;
    private OnItemChildClickListener mOnItemChildClickListener;
    /**
     * Collapsed line count for the description; the toggle switches the description between this
     * value and Integer.MAX_VALUE.
     */
    private int minLines = 4;

    public AliyunRecyclerViewAdapter(Context context) {
        mContext = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenPoint.x = dm.widthPixels;
        mScreenPoint.y = dm.heightPixels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.ls_video_sdk_layout_list_player_recyclerview_item, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Ids of child views whose clicks are forwarded to mOnItemChildClickListener; the
     * LinkedHashSet drops repeated ids and keeps registration order.
     */
    private LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final VideoListBean.ShortVideoPageInfoBean.ListBean item = mVideoListBeanItems.get(position);
        String coverUrl = item.img;
        ImageView imageView = holder.getCoverView();
        // The cover is requested only when the context is an Activity that is neither finishing
        // nor destroyed; with any other context no cover load is started here.
        if(mContext instanceof Activity){
            Activity activity = (Activity) mContext;
            if(!activity.isFinishing() && !activity.isDestroyed()){
                loadPicture(holder,coverUrl,imageView);
            }
        }
        // The default avatar is set first, so a recycled holder does not keep showing the previous
        // author's head while the user head loads.
        GlideUtilsKt.glideImage2(R.mipmap.ls_video_sdk_default_head,holder.mIvHead);
        if (mContext instanceof Activity){
            GlideUtilsKt.glideImage((Activity) mContext, item.userHead, holder.mIvHead);
        }else {
            GlideUtilsKt.glideImage2(item.userHead, holder.mIvHead);
        }
        // The description is laid out from descriptionUnfold stored on the bean, so an expanded
        // description stays expanded when the page is scrolled away and bound again.
        TextViewSpanUtil.toggleEllipsize(holder.mTvDesc, minLines, item.description, 2, holder.tv_show_describe, item.descriptionUnfold);
        TextViewSpanUtil.showDescribeStatus(item.descriptionUnfold, holder.mTvDesc, holder.tv_show_describe);

        Drawable background = TextViewSpanUtil.getShowDescribeColor();
        holder.tv_show_describe.setBackground(background);
        holder.tv_show_describe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the bean, not the holder, then changes the line limit and
                // redraws the toggle text and ellipsis using the new flag value.
                if (item.descriptionUnfold) {
                    item.descriptionUnfold = false;
                    holder.mTvDesc.setMaxLines(minLines);
                } else {
                    item.descriptionUnfold = true;
                    holder.mTvDesc.setMaxLines(Integer.MAX_VALUE);
                }
                TextViewSpanUtil.showDescribeStatus(item.descriptionUnfold, holder.mTvDesc,holder.tv_show_describe);
                TextViewSpanUtil.toggleEllipsize(holder.mTvDesc, minLines, item.description, 2, holder.tv_show_describe, item.descriptionUnfold);

            }
        });

        // An empty or "0" comment count shows the write-comment prompt; any other value goes
        // through ExpandKt.formatVideoCount.
        if (TextUtils.isEmpty(item.commentNum) || "0".equals(item.commentNum)){
            holder.mTvCommentCount.setText(R.string.write_comment);
        }else {
            holder.mTvCommentCount.setText(ExpandKt.formatVideoCount(item.commentNum));
        }

        // With no rewards, the video's owner (getUserId equals userNum) sees reward_info while
        // every other viewer sees the go_reward prompt.
        if (TextUtils.isEmpty(item.reward) || "0".equals(item.reward)){
            if (ExpandKt.getUserId().equals(item.userNum)) {
                holder.mTvRewardCount.setText(R.string.reward_info);
            } else {
                holder.mTvRewardCount.setText(R.string.go_reward);
            }
        }else {
            holder.mTvRewardCount.setText(ExpandKt.formatVideoCount(item.reward));
        }
        // Status "2" shows the audit overlay; any other status hides it, which also clears an
        // overlay left visible on a recycled holder.
        if (item.status.equals("2")) {
            holder.mViewAudit.setVisibility(View.VISIBLE);
        }else {
            holder.mViewAudit.setVisibility(View.GONE);
        }
        handVideoLike(holder,item);
        handPlayNum(holder,item);
        holder.mTvNickName.setText(String.format(ExpandKt.getString(R.string.video_nick_name),item.userName));
        // Child listeners are attached only if a listener is already set when the item binds, so
        // ids or a listener registered later reach only holders bound afterwards. Each click
        // reports the position captured at this bind.
        if (mOnItemChildClickListener != null){
            Iterator<Integer> iterator = childClickViewIds.iterator();
            while (iterator.hasNext()) {
                int next = iterator.next();
                View childView = holder.itemView.findViewById(next);
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemChildClickListener.onItemChildClick(AliyunRecyclerViewAdapter.this,v,position);
                    }
                });
            }
        }
        // Progress is hidden and reset to 0 so a recycled page does not show the previous item's
        // progress.
        holder.mProgress.setVisibility(View.GONE);
        holder.mProgress.setProgress(0);
    }

    private void handPlayNum(MyViewHolder holder,VideoListBean.ShortVideoPageInfoBean.ListBean bean) {
        holder.tv_show_play_volume1.setText(ExpandKt.formatVideoCount(bean.virtualPlayNum));

        // The result of ExpandKt.compareNumberIsDouble chooses between the play and
        // play_odd_number suffixes; the leading space separates the suffix from the number.
        if (ExpandKt.compareNumberIsDouble(bean.virtualPlayNum)) {
            holder.tv_show_play_volume2.setText(" " + ExpandKt.getString(R.string.play));
        } else {
            holder.tv_show_play_volume2.setText(" " + ExpandKt.getString(R.string.play_odd_number));
        }
    }

    private void handVideoLike(MyViewHolder holder,VideoListBean.ShortVideoPageInfoBean.ListBean bean) {
        // Same rule as comments: an empty or "0" count shows the praise label instead of a number.
        if (TextUtils.isEmpty(bean.praiseNum) || "0".equals(bean.praiseNum)){
            holder.mTvLikeCount.setText(R.string.praise);
        }else {
            holder.mTvLikeCount.setText(ExpandKt.formatVideoCount(bean.praiseNum));
        }
        // Only isPraise "2" shows the liked icon; any other value, null included, shows the
        // not-liked icon.
        if ("2".equals(bean.isPraise)) {
            holder.mIvLike.setImageResource(R.mipmap.ls_video_sdk_video_home_like);
        } else {
            holder.mIvLike.setImageResource(R.mipmap.ls_video_sdk_video_home_no_like);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is inspected. A known string redraws just that part, an unknown
        // string changes nothing, and an empty list or a non-String first payload falls back to a
        // full bind.
        if (payloads.size() > 0 && payloads.get(0) != null && payloads.get(0) instanceof String){
            String payload = (String) payloads.get(0);
            final VideoListBean.ShortVideoPageInfoBean.ListBean item = mVideoListBeanItems.get(position);
            switch (payload){
                case "payload_video_playback":
                    handPlayNum(holder,item);
                    break;
                case "payload_video_like":
                    handVideoLike(holder,item);
                    break;
                default:
                    break;
            }
        }else {
            onBindViewHolder(holder,position);
        }
    }

    private void loadPicture(MyViewHolder holder,
                             String url,
                             ImageView imageView) {
        ImageLoaderImpl imageLoader = new ImageLoaderImpl();
        imageLoader.loadImage(
                mContext,
                url,
                new ImageLoaderOptions.Builder()
                        .asBitmap()
                        .placeholder(android.R.color.black)
                        .thumbnail(0.1f)
                        .build())
                .listener(new ImageLoaderRequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, boolean isFirstResource) {
                        // Image aspect ratio as width over height; for example, a 1080x1920 image
                        // gives 0.5625, which lies inside the 0.5525–0.5725 band.
                        float divide = (float) resource.getWidth() / (float) resource
                                .getHeight();
                        float viewDivide = (float) mScreenPoint.x / (float) mScreenPoint.y;
                        // The first branch needs the image ratio inside the band and a screen
                        // narrower than the band's lower bound. For example, on a 1080x2340 screen
                        // (ratio about 0.4615) that 1080x1920 image is stretched to screen width
                        // and to the root container's current height.
                        if (divide <= 0.5725 && divide >= 0.5525 && viewDivide < 0.5525) {
                            float h = holder.getContainerView().getHeight();
                            float w = resource.getWidth();
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            params.width = mScreenPoint.x;
                            params.height = (int) h;
                            imageView.setLayoutParams(params);
                        } else {
                            // Otherwise the cover takes screen width and a proportional height.
                            // For example, a 1280x720 image on a 1080-wide screen gets
                            // 1080*720/1280 = 607.5, cast to 607.
                            float w = mScreenPoint.x;
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            float s = w * resource.getHeight() / resource.getWidth();
                            params.width = (int) w;
                            params.height = (int) s;
                            imageView.setLayoutParams(params);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(String e, boolean isFirstResource) {
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before setData.
        return mVideoListBeanItems == null ? 0 : mVideoListBeanItems.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView mThumb;
        private CircleImageView mIvHead;
        private TextView mTvNickName;
        private TextView mTvDesc;
        private ViewGroup cons_like;
        private TextView mTvLikeCount;
        private TextView mTvCommentCount;
        private TextView mTvRewardCount;
        private ImageView mIvLike;
        private ImageView mIvComment;
        private TextView tv_show_describe;
        private TextView tv_show_play_volume1;
        private TextView tv_show_play_volume2;
        private LinearLayout ll_show_play_volume;
        private ProgressBar mProgress;
        private ViewGroup mRootView;
        private final View mViewAudit;

        /**
         * Child views are looked up once per inflated item layout, so binds reuse these references
         * instead of searching again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.img_thumb);
            mRootView = itemView.findViewById(R.id.root_view);
            mIvHead = itemView.findViewById(R.id.iv_head);
            mTvNickName = itemView.findViewById(R.id.tv_nick_name);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            tv_show_describe = itemView.findViewById(R.id.tv_show_describe);
            mTvLikeCount = itemView.findViewById(R.id.tv_like_count);
            cons_like = itemView.findViewById(R.id.cons_like);
            mTvCommentCount = itemView.findViewById(R.id.tv_comment_count);
            mTvRewardCount = itemView.findViewById(R.id.tv_reward_count);
            mIvLike = itemView.findViewById(R.id.iv_like);
            mIvComment = itemView.findViewById(R.id.iv_comment);
            mViewAudit = itemView.findViewById(R.id.cons_group_audit_ing);
            tv_show_play_volume1 = itemView.findViewById(R.id.tv_show_play_volume1);
            tv_show_play_volume2 = itemView.findViewById(R.id.tv_show_play_volume2);
            mProgress = itemView.findViewById(R.id.progressBar);
            ll_show_play_volume = itemView.findViewById(R.id.ll_show_play_volume);
        }

        public ImageView getCoverView() {
            return mThumb;
        }

        /**
         * Root view whose current height loadPicture uses as the cover height in the narrow-screen
         * case.
         */
        public ViewGroup getContainerView() {
            return mRootView;
        }
    }

    /**
     * Stores the reference without any notify call, so the caller must refresh the adapter itself.
     */
    public void setData(List<VideoListBean.ShortVideoPageInfoBean.ListBean> datas) {
        this.mVideoListBeanItems = datas;
    }

    public List<VideoListBean.ShortVideoPageInfoBean.ListBean> getData(){
        return this.mVideoListBeanItems;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Each id is added to the set; repeats are ignored. The ids take effect at the next full bind
     * of each holder.
     */
    public void addChildClickViewIds(int... viewIds){
        for (int i = 0;i < viewIds.length; i++){
            childClickViewIds.add(viewIds[i]);
        }
    }

    /**
     * Appends to the list given to setData, so that list must already be set and accept additions.
     * The inserted range begins at the old size: with 10 items and 5 added, the size becomes 15
     * and the notification covers positions 10 to 14.
     */
    public void addMoreData(List<VideoListBean.ShortVideoPageInfoBean.ListBean> list) {
        mVideoListBeanItems.addAll(list);
        notifyItemRangeInserted(mVideoListBeanItems.size() - list.size(), list.size());
    }

    /**
     * Receives this adapter, the clicked child view and the item position recorded when the holder
     * was bound.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(AliyunRecyclerViewAdapter aliyunRecyclerViewAdapter, View v, int position);
    }
}
