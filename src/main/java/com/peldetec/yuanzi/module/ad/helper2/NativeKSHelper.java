/*
 * Requests one feed ad from KsAdSDK for the position id given to the constructor and shows the
 * view the SDK renders for it inside the supplied container. show() stores the listener, builds a
 * scene asking for one ad at 70% of the screen width, and registers this object as the SDK's
 * FeedAdListener, so the result arrives later in onError or onFeedAdLoad. On success the first ad
 * gets an interaction listener that forwards clicks and exposures to the stored callback. Its view
 * then replaces the container's children and is passed to onRenderView. On error the container is
 * emptied. An inner BaseAdapter can also list feed ads as ListView rows.
 */
package com.peldetec.yuanzi.module.ad.helper2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.socks.library.KLog;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay;
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener;

import java.util.List;

/**
 * One instance serves one request at a time, because it is both the caller of the SDK and its load
 * listener and keeps a single mCallback that each show() overwrites.
 */
public class NativeKSHelper implements IBaseHelper, IAdDisplay<INativeSelfListener>, KsLoadManager.FeedAdListener {
    static final int ITEM_VIEW_TYPE_AD = 1;
    static final int ITEM_VIEW_TYPE_NORMAL = 0;
    private static final String TAG = "NativeKSHelper";
    private final Activity mActivity;
    /**
     * Optional target for the ad view; every use below checks it for null first.
     */
    private final ViewGroup showAdContain;
    /**
     * Must be a decimal number string, since show() parses it with Long.parseLong.
     */
    private final String mPosId;
    private final int mCount;

    public NativeKSHelper(Activity context, ViewGroup showView, String sceneId, int count) {
        mActivity = context;
        showAdContain = showView;
        mPosId = sceneId;
        mCount = count;
    }

    @Override
    public void initSDK() {

    }

    @Override
    public boolean isLoadable() {
        return false;
    }

    @Override
    public void load() {
        // Only makes sure the SDK is initialised; the ad itself is requested in show().
        AwardKSHelper.Companion.initKs();
    }

    private INativeSelfListener mCallback;
    private boolean mNeedRenderHandle = true;


    @Override
    public void show(INativeSelfListener mCallback) {
        // A null or empty position id ends the call silently: the listener receives neither an
        // error nor a rendered view.
        if (TextUtils.isEmpty(mPosId)) {
            return;
        }
        AwardKSHelper.Companion.initKs();
        // A non-numeric id makes Long.parseLong throw NumberFormatException before the callback is
        // stored. Width example: on a 1080-pixel-wide screen, 1080 × 0.7 = 756 is requested.
        KsScene scene = new KsScene.Builder(Long.parseLong(mPosId))
                .width((int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.7)) // 【必传参数】信息流广告期望宽度
                .adNum(1) // 【必传参数】请求广告数量
                .build();
        KLog.e(TAG, "show: " + mPosId + "; appid=" + KsAdSDK.getAppId());
        // Stored before the load call, so the listener methods the SDK calls later forward to this
        // callback.
        this.mCallback = mCallback;
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, this);
    }

    @Override
    public String platform() {
        return "快手图文";
    }

    @Override
    public String postId() {
        return mPosId;
    }

    @Override
    public void onError(int i, String s) {
        KLog.e(TAG, ":onADError " + s);
        if (mCallback != null) {
            mCallback.onADError("" + s, "广告加载失败");
        }
        // Clears whatever the container held, so no earlier ad stays on screen after a failed
        // load.
        if (showAdContain != null) {
            showAdContain.removeAllViews();
        }
    }

    @Override
    public void vipGetAwardSuccess(String adId) {

    }


    /**
     * A null or empty list is reported to the callback as an error.
     */
    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        if (list != null && list.size() != 0) {
            handleImageItem(list);
        } else if (mCallback != null) {
            mCallback.onADError("empty ad list", "广告加载失败");
        }
    }

    /**
     * Adapter over a caller-owned list. A dislike removes that ad from the same list object and
     * refreshes the rows.
     */
    private class FeedListAdapter extends BaseAdapter {
        private List<KsFeedAd> mFeedList; // 信息流数据集合
        private Context mContext;

        FeedListAdapter(Context context, List<KsFeedAd> feedList) {
            mContext = context;
            mFeedList = feedList;
        }

        @Override
        public int getCount() {
            return mFeedList.size();
        }

        @Override
        public KsFeedAd getItem(int position) {
            return mFeedList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // 普通的Item和广告Item
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // A non-null entry is drawn as an ad row; a null entry falls back to a plain text row.
            if (getItem(position) != null) {
                return ITEM_VIEW_TYPE_AD;
            } else {
                return ITEM_VIEW_TYPE_NORMAL;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            KsFeedAd ksFeedAd = getItem(position);
            int viewType = getItemViewType(position);
            View view = null;
            switch (viewType) {
                case ITEM_VIEW_TYPE_NORMAL:
                    view = getNormalItemView(convertView, parent, position);
                    break;
                case ITEM_VIEW_TYPE_AD:
                    view = getAdItemView(convertView, parent, ksFeedAd);
                    break;
                default:
                    break;
            }
            return view;
        }

        private View getAdItemView(View convertView, ViewGroup parent, final KsFeedAd ksFeedAd) {
            AdViewHolder adViewHolder;
            // View-holder pattern: inflate and cache the container on first use, and reuse the
            // cached holder when the ListView recycles the row.
            if (convertView == null) {
                adViewHolder = new AdViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.config_feed_list_item_ad_container, parent, false);
                adViewHolder.mAdContainer = convertView.findViewById(R.id.feed_container);
                convertView.setTag(adViewHolder);
            } else {
                adViewHolder = (AdViewHolder) convertView.getTag();
            }

            // 关闭视频声音
            ksFeedAd.setVideoSoundEnable(false);
            // Set again on every bind, so the listener is attached to the ad currently shown in
            // this row.
            ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    mCallback.onADClicked();
                }

                @Override
                public void onAdShow() {
                    mCallback.onADExposed();
                }

                @Override
                public void onDislikeClicked() {
                    mFeedList.remove(ksFeedAd);
                    notifyDataSetChanged();
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    KLog.d("", "下载类⼴告展示下载合规弹窗");
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    KLog.d("", "下载类⼴告关闭下载合规弹窗");
                }
            });
            // 获取广告视图并添加
            View feedView = ksFeedAd.getFeedView(mContext);
            if (feedView != null) {
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise. An ad view already attached elsewhere is therefore not moved, and the
                // recycled container keeps its old content.
                if (feedView.getParent() == null) {
                    adViewHolder.mAdContainer.removeAllViews();
                    adViewHolder.mAdContainer.addView(feedView);
                }
            }
            return convertView;
        }

        private View getNormalItemView(View convertView, ViewGroup parent, int position) {
            NormalViewHolder mNormalViewHolder;
            if (convertView == null) {
                mNormalViewHolder = new NormalViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.native_item_normal, parent, false);
                mNormalViewHolder.textView = convertView.findViewById(R.id.tv);
                convertView.setTag(mNormalViewHolder);
            } else {
                mNormalViewHolder = (NormalViewHolder) convertView.getTag();
            }
            mNormalViewHolder.textView.setText(String.format("ListView item %d", position));
            return convertView;
        }

        private class AdViewHolder {
            FrameLayout mAdContainer;
        }

        private class NormalViewHolder {
            TextView textView;
        }
    }

    private void handleImageItem(List<KsFeedAd> list) {
        if (list == null) {
            return;
        }
        // Only the first ad is shown. The caller has already ruled out an empty list, so get(0)
        // cannot fail here.
        KsFeedAd ksFeedAd = list.get(0);
        // 关闭视频声音
        ksFeedAd.setVideoSoundEnable(false);
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                mCallback.onADClicked();
            }

            @Override
            public void onAdShow() {
                mCallback.onADExposed();
            }

            @Override
            public void onDislikeClicked() {

            }

            @Override
            public void onDownloadTipsDialogShow() {
                KLog.d("", "下载类⼴告展示下载合规弹窗");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                KLog.d("", "下载类⼴告关闭下载合规弹窗");
            }
        });
        // 获取广告视图并添加
        View feedView = ksFeedAd.getFeedView(mActivity);
        handleContainer(feedView);
    }

    /**
     * Makes the container visible before adding the view, in case it was hidden.
     */
    private void handleContainer(View feedView) {
        if (showAdContain != null) {
            // The container is cleared first, so only this ad view is shown.
            showAdContain.removeAllViews();
            showAdContain.setVisibility(View.VISIBLE);
            showAdContain.addView(feedView);
        }
        // Runs whether or not a container exists. When there is one, the view handed over is
        // already attached to it.
        if (mCallback != null) {
            mCallback.onRenderView(feedView);
        }
    }
}
