/*
 * Requests one native ad from KsAdSDK and builds its layout in the app rather than taking a view
 * rendered by the SDK. show() builds a one-ad scene and registers this object as the
 * NativeAdListener. onNativeAdLoad passes the first ad to handleImageItem, which picks a layout
 * from the material type: video, single image, image group, or a placeholder row. Each ad layout
 * is inflated, then filled by bindCommonData. That method makes the whole item clickable, forwards
 * clicks and exposures to the stored callback, and fills either the app-download block or the
 * landing-page block depending on the interaction type. Media then goes in through the SDK video
 * view or Glide. Static holder classes cache the child views of each inflated layout.
 */
package com.peldetec.yuanzi.module.ad.helper2;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.socks.library.KLog;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay;
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one request at a time: mCallback is overwritten by each show() and read by
 * every ad listener created afterwards.
 */
public class NativeKSSelfHelper implements IBaseHelper, IAdDisplay<INativeSelfListener>, KsLoadManager.NativeAdListener {
    static final int ITEM_VIEW_TYPE_AD = 1;
    static final int ITEM_VIEW_TYPE_NORMAL = 0;
    private static final String TAG = "NativeKSSelfHelper";
    private final Activity mActivity;
    private final ViewGroup showAdContain;
    private final String mPosId;
    private final int mCount;

    public NativeKSSelfHelper(Activity context, ViewGroup showView, String sceneId, int count) {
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
        // Only makes sure the SDK is initialised; the native ad is requested in show().
        AwardKSHelper.Companion.initKs();
    }

    private INativeSelfListener mCallback;
    private boolean mNeedRenderHandle = true;


    @Override
    public void show(INativeSelfListener mCallback) {
        // A null or empty position id ends the call silently, with no error and no render reported
        // to the listener.
        if (TextUtils.isEmpty(mPosId)) {
            return;
        }
        AwardKSHelper.Companion.initKs();
        // A non-numeric id throws NumberFormatException from Long.parseLong. Width example: 1440
        // px × 0.7 = 1008 px requested.
        KsScene scene = new KsScene.Builder(Long.parseLong(mPosId))
                .width((int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.7)) // 【必传参数】信息流广告期望宽度
                .adNum(1) // 【必传参数】请求广告数量
                .build();
        KLog.e(TAG, "show: " + mPosId + "; appid=" + KsAdSDK.getAppId());
        // Stored before loadNativeAd, so the listener methods the SDK calls later can forward to
        // this callback.
        this.mCallback = mCallback;
        KsAdSDK.getLoadManager().loadNativeAd(scene, this);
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
        // Clears the container so no earlier ad remains visible after a failed request.
        if (showAdContain != null) {
            showAdContain.removeAllViews();
        }
    }

    @Override
    public void vipGetAwardSuccess(String adId) {

    }

    /**
     * A null or empty list is reported to the callback as an error; only the first ad of a
     * non-empty list is shown.
     */
    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        if (list != null && list.size() != 0) {
            handleImageItem(list.get(0));
        } else if (mCallback != null) {
            mCallback.onADError("empty ad list", "广告加载失败");
        }
    }

    /**
     * The container is shown and cleared first, so the newly built ad replaces anything shown
     * before.
     */
    private void handleImageItem(KsNativeAd adItemData) {
        showAdContain.setVisibility(View.VISIBLE);
        showAdContain.removeAllViews();

        View itemView = null;
        // 素材类型：1 视频，2 单图，3 组图
        switch (adItemData.getMaterialType()) {
            case 1:
                itemView = getVideoItemView(showAdContain, adItemData);
                break;
            case 2:
                itemView = getSingleImageItemView(showAdContain, adItemData);
                break;
            case 3:
                itemView = getGroupImageItemView(showAdContain, adItemData);
                break;
            default:
                itemView = getNormalItemView(showAdContain);
                break;
        }
        if (itemView == null) {
            return;
        }
        // The builders inflate with attachToRoot false, so the view normally has no parent yet.
        // The check keeps addView from throwing if it were already attached.
        if (itemView.getParent() == null) {
            showAdContain.addView(itemView);
        }
    }

    /**
     * Inflates the video layout and binds the shared fields. It then embeds the SDK video view,
     * configured with sound enabled and dataFlowAutoStart off, into the holder's video container.
     * The play-event listener has empty handlers, so playback events are not reported to the
     * callback.
     */
    protected View getVideoItemView(ViewGroup showAdContain, KsNativeAd adItemData) {
        View retView = LayoutInflater.from(mActivity).inflate(R.layout.native_item_video, showAdContain, false);
        AdVideoViewHolder viewHolder = new AdVideoViewHolder(retView);
        bindCommonData((ViewGroup) retView, viewHolder, adItemData);
        adItemData.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayError(int i, int i1) {

            }

            @Override
            public void onVideoPlayPause() {

            }

            @Override
            public void onVideoPlayResume() {

            }

            @Override
            public void onVideoPlayComplete() {

            }

            @Override
            public void onVideoPlayReady() {

            }
        });
        KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().videoSoundEnable(true).dataFlowAutoStart(false).build();
        View adView = adItemData.getVideoView(mActivity, config);
        if (adView != null) {
            // The SDK video view is added only if it has no parent, because a View can belong to
            // one parent only.
            if (adView.getParent() == null) {
                viewHolder.mAdVideoContainer.removeAllViews();
                viewHolder.mAdVideoContainer.addView(adView);
            }
        }
        return retView;
    }

    /**
     * Binds the shared fields, then calls the SDK's video getters and play-start/play-end reports
     * directly. No video view is attached, so the layout's video container stays empty.
     */
    protected View getVideoItemView2(ViewGroup showAdContain, KsNativeAd adItemData) {
        View retView = LayoutInflater.from(mActivity).inflate(R.layout.native_item_video, showAdContain, false);
        AdVideoViewHolder viewHolder = new AdVideoViewHolder(retView);
        bindCommonData((ViewGroup) retView, viewHolder, adItemData);

        adItemData.getVideoUrl();
        adItemData.getVideoDuration();
        adItemData.getVideoCoverImage();
        adItemData.reportAdVideoPlayStart();
        adItemData.reportAdVideoPlayEnd();

        return retView;
    }

    protected View getSingleImageItemView(ViewGroup showAdContain, KsNativeAd adItemData) {
        View retView = LayoutInflater.from(mActivity).inflate(R.layout.native_item_single_image, showAdContain, false);
        AdSingleImageViewHolder viewHolder = new AdSingleImageViewHolder(retView);
        bindCommonData((ViewGroup) retView, viewHolder, adItemData);
        // Only the first image is used. With a null or empty list, or an invalid or null first
        // image, the ImageView is left unfilled.
        if (adItemData.getImageList() != null && !adItemData.getImageList().isEmpty()) {
            KsImage adImage = adItemData.getImageList().get(0);
            if (adImage != null && adImage.isValid()) {
                Glide.with(mActivity)
                        .load(adImage.getImageUrl())
                        .into(viewHolder.mAdImage);
            }
        }
        return retView;
    }

    /**
     * Image positions 0, 1 and 2 fill the left, middle and right slots; later images are ignored.
     * Example: with four images where index 1 is invalid, left and right get images, the middle
     * stays empty and the fourth is skipped.
     */
    protected View getGroupImageItemView(ViewGroup showAdContain, KsNativeAd adItemData) {
        View retView = LayoutInflater.from(mActivity).inflate(R.layout.native_item_group_image, showAdContain, false);
        AdGroupImageViewHolder viewHolder = new AdGroupImageViewHolder(retView);
        bindCommonData((ViewGroup) retView, viewHolder, adItemData);

        List<KsImage> imageList = adItemData.getImageList();
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                KsImage adImage = adItemData.getImageList().get(i);
                if (adImage == null || !adImage.isValid()) {
                    continue;
                }
                if (i == 0) {
                    Glide.with(mActivity)
                            .load(adImage.getImageUrl())
                            .into(viewHolder.mAdImageLeft);
                } else if (i == 1) {
                    Glide.with(mActivity)
                            .load(adImage.getImageUrl())
                            .into(viewHolder.mAdImageMid);
                } else if (i == 2) {
                    Glide.with(mActivity)
                            .load(adImage.getImageUrl())
                            .into(viewHolder.mAdImageRight);
                }
            }
        }
        return retView;
    }

    protected View getNormalItemView(ViewGroup showAdContain) {
        View retView = LayoutInflater.from(mActivity).inflate(R.layout.native_item_normal, showAdContain, false);

        NormalViewHolder mNormalViewHolder = new NormalViewHolder(retView);
        // Used as the layout when the material type is not recognised, so the container still
        // receives a row.
        mNormalViewHolder.textView.setText("没有广告");
        return retView;
    }

    /**
     * Shared by every ad layout. The inflated root is both the view registered with the SDK and
     * the only entry in the click list, so a tap anywhere on the item counts as an ad click and
     * reaches mCallback.onADClicked.
     */
    private void bindCommonData(ViewGroup retView, AdBaseViewHolder viewHolder, KsNativeAd adItemData) {
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(retView);
        adItemData.registerViewForInteraction(retView, clickViewList, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                mCallback.onADClicked();
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                mCallback.onADExposed();
            }

            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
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
        // 渲染广告模块 bind
        viewHolder.mAdDes.setText(adItemData.getAdDescription());
        Log.d("AppInfo", "应用名字 = " + adItemData.getAppName());
        Log.d("AppInfo", "应用包名 = " + adItemData.getAppPackageName());
        Log.d("AppInfo", "应用版本 = " + adItemData.getAppVersion());
        Log.d("AppInfo", "开发者 = " + adItemData.getCorporationName());
        Log.d("AppInfo", "包大小 = " + adItemData.getAppPackageSize());
        Log.d("AppInfo", "隐私条款链接 = " + adItemData.getAppPrivacyUrl());
        Log.d("AppInfo", "权限信息 = " + adItemData.getPermissionInfo());
        Log.d("AppInfo", "应用评分 = " + adItemData.getAppScore());
        Log.d("AppInfo", "app下载次数文案 = " + adItemData.getAppDownloadCountDes());

        // 交互类型：1 应用下载，2 落地页
        switch (adItemData.getInteractionType()) {
            case 1:
                // An empty icon URL hides the icon rather than leaving a blank image.
                if (TextUtils.isEmpty(adItemData.getAppIconUrl())) {
                    viewHolder.mAppIcon.setVisibility(View.GONE);
                } else {
                    viewHolder.mAppIcon.setVisibility(View.VISIBLE);
                    Glide.with(mActivity)
                            .load(adItemData.getAppIconUrl())
                            .into(viewHolder.mAppIcon);
                }
                viewHolder.mAppName.setText(adItemData.getAppName());
                viewHolder.mAppDesc.setText(adItemData.getAdDescription());
                viewHolder.mAppDownloadBtn.setText(adItemData.getActionDescription());
                // Attached before the block is shown, so the button text follows the download
                // state from then on.
                bindDownloadListener(viewHolder, adItemData);
                viewHolder.mAppContainer.setVisibility(View.VISIBLE);
                viewHolder.mH5Container.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.mH5Desc.setText(adItemData.getAdDescription());
                viewHolder.mH5OpenBtn.setText(adItemData.getActionDescription());
                viewHolder.mAppContainer.setVisibility(View.GONE);
                viewHolder.mH5Container.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
        viewHolder.mDislikeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Keeps the download button text in step with the download state. Idle and failure restore the
     * ad's own action text. Progress shows the raw percentage, e.g. 42 becomes "42/100".
     */
    private void bindDownloadListener(AdBaseViewHolder adBaseViewHolder, KsNativeAd ksNativeAd) {
        ksNativeAd.setDownloadListener(new KsAppDownloadListener() {
            @Override
            public void onIdle() {
                adBaseViewHolder.mAppDownloadBtn.setText(ksNativeAd.getActionDescription());
            }

            @Override
            public void onDownloadStarted() {
                adBaseViewHolder.mAppDownloadBtn.setText("开始下载");
            }

            @Override
            public void onProgressUpdate(int i) {
                adBaseViewHolder.mAppDownloadBtn.setText(String.format("%s/100", i));
            }

            @Override
            public void onDownloadFinished() {
                adBaseViewHolder.mAppDownloadBtn.setText("立即安装");
            }

            @Override
            public void onDownloadFailed() {
                adBaseViewHolder.mAppDownloadBtn.setText(ksNativeAd.getActionDescription());
            }

            @Override
            public void onInstalled() {
                adBaseViewHolder.mAppDownloadBtn.setText("立即打开");
            }
        });
    }

    /**
     * Holder for the placeholder row; the layout must contain a TextView with id tv.
     */
    private static class NormalViewHolder {
        TextView textView;

        NormalViewHolder(View convertView) {
            textView = convertView.findViewById(R.id.tv);
        }
    }

    /**
     * Adds the frame that receives the SDK video view.
     */
    private static class AdVideoViewHolder extends AdBaseViewHolder {

        FrameLayout mAdVideoContainer;

        AdVideoViewHolder(View convertView) {
            super(convertView);
            mAdVideoContainer = convertView.findViewById(R.id.video_container);
        }
    }

    private static class AdSingleImageViewHolder extends AdBaseViewHolder {

        ImageView mAdImage;

        AdSingleImageViewHolder(View convertView) {
            super(convertView);
            mAdImage = convertView.findViewById(R.id.ad_image);
        }
    }

    /**
     * Three image slots, filled in list order by getGroupImageItemView.
     */
    private static class AdGroupImageViewHolder extends AdBaseViewHolder {

        ImageView mAdImageLeft;
        ImageView mAdImageMid;
        ImageView mAdImageRight;

        AdGroupImageViewHolder(View convertView) {
            super(convertView);
            mAdImageLeft = convertView.findViewById(R.id.ad_image_left);
            mAdImageMid = convertView.findViewById(R.id.ad_image_mid);
            mAdImageRight = convertView.findViewById(R.id.ad_image_right);
        }
    }

    /**
     * Common fields looked up by id in each ad layout. Every ad layout needs all of these ids,
     * because bindCommonData uses them without null checks.
     */
    private static class AdBaseViewHolder {

        TextView mAdDes;

        // app下载类
        ViewGroup mAppContainer;
        ImageView mAppIcon;
        TextView mAppName;
        TextView mAppDesc;
        TextView mAppDownloadBtn;

        // h5
        ViewGroup mH5Container;
        TextView mH5Desc;
        TextView mH5OpenBtn;

        ImageView mDislikeBtn;

        /**
         * Each lookup is made once per inflated layout, and the holder keeps the references for
         * binding.
         */
        AdBaseViewHolder(View convertView) {
            mAdDes = convertView.findViewById(R.id.ad_desc);
            mAppContainer = convertView.findViewById(R.id.ad_download_container);
            mAppIcon = convertView.findViewById(R.id.app_icon);
            mAppName = convertView.findViewById(R.id.app_title);
            mAppDesc = convertView.findViewById(R.id.app_desc);
            mAppDownloadBtn = convertView.findViewById(R.id.app_download_btn);

            mH5Container = convertView.findViewById(R.id.ad_h5_container);
            mH5Desc = convertView.findViewById(R.id.h5_desc);
            mH5OpenBtn = convertView.findViewById(R.id.h5_open_btn);

            mDislikeBtn = convertView.findViewById(R.id.ad_dislike);
        }
    }
}
