/*
 * Loads native ads for one placement id and shows the first ad returned at the top of a vertical
 * RecyclerView inside an inflated container. The constructor inflates that container and its
 * adapter. show() stores the callback, creates an ad manager that reports back to this object, and
 * requests mCount ads. onADLoaded then inserts the ad on the UI thread and places the container in
 * one of three ways: in the host view, through the callback, or over the activity content. The
 * adapter binds the ad's views and forwards the SDK's exposure, click, status and video events to
 * the callback stored by show(), while mMuteMap keeps each video ad's mute choice across rebinds.
 */
package com.peldetec.yuanzi.module.ad.helper2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.socks.library.KLog;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay;
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.WeakHashMap;

/**
 * Implements both the display interface and the SDK's load listener, so the manager created in
 * show() reports its results back to the same object that draws them.
 */
public class NativeSelfYLHHelper2 implements IAdDisplay<INativeSelfListener>, NativeADUnifiedListener {
    private static final String TAG = "NativeSelfYLHHelper2";
    private AQuery mAQuery;
    private final Activity mActivity;
    /**
     * Optional host view; when non-null it wins over both other placement modes in
     * handleContainer, and the close button empties and hides it.
     */
    private final ViewGroup showAdContain;
    private RecyclerView recyclerView;
    private CustomAdapter mAdapter;
    private ViewGroup viewContainer;
    private final String mPosId;
    private NativeUnifiedAD mAdManager;
    /**
     * When true, the download button is registered as a creative view; otherwise it is registered
     * as a plain clickable view.
     */
    private boolean mBindToCustomView;
    private INativeSelfListener mCallback;
    /**
     * Number of ads passed to loadData; onADLoaded displays only the first one in the returned
     * list.
     */
    private int mCount = 1;
    /**
     * Read when a load completes and again when close is clicked. With no host view, true hands
     * the container to onRenderView instead of adding it to the activity content, and close then
     * removes nothing itself.
     */
    private boolean mNeedRenderHandle = false;
    /**
     * Default mute state for a video ad that has no entry in mMuteMap yet.
     */
    private boolean mPlayMute = true;
    /**
     * Weak keys let an entry vanish once its ad object is no longer referenced elsewhere; the
     * value is the last mute choice, reapplied to the checkbox when the row is bound again.
     */
    private WeakHashMap<NativeUnifiedADData, Boolean> mMuteMap = new WeakHashMap<>();
    private static final int TYPE_DATA = 0;
    private static final int TYPE_AD = 1;
    /**
     * View type for the row directly before an ad row; see getItemViewType.
     */
    private static final int TYPE_SHOW_SDK_VERSION = 2;

    /**
     * Builds the views at once, so the container and adapter exist before show() can deliver a
     * load result into them.
     */
    public NativeSelfYLHHelper2(Activity activity, ViewGroup showAdContain, String posId, int count) {
        mActivity = activity;
        this.showAdContain = showAdContain;
        mPosId = posId;
        mCount = count;
        mAQuery = new AQuery(activity);
        initView();
    }

    public String getPosId() {
        return mPosId;
    }

    private void initView() {
        KLog.d("","");
        // Inflated with a null parent, so the XML root's layout params are dropped; overlay mode
        // in handleContainer sets MATCH_PARENT params explicitly for that reason.
        viewContainer = (ViewGroup) mActivity.getLayoutInflater().inflate(R.layout.native_bd_ad_ylh_layout, null);
        recyclerView = viewContainer.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new CustomAdapter(mActivity);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Chooses one placement, in priority order: the host view, the callback's onRenderView, or an
     * overlay on android.R.id.content. It also wires the close button if the layout has one. It
     * runs on the UI thread after each successful load.
     */
    private void handleContainer(View viewContainer) {
        View rlCloseBtn = viewContainer.findViewById(R.id.iv_native_close);
        if(rlCloseBtn!=null){
            // The close action undoes the placement mode chosen below. In callback-render mode
            // nothing is detached here; only onClosed is sent, and the callback's owner must
            // remove the view.
            rlCloseBtn.setOnClickListener(v -> {
                if (showAdContain != null) {
                    showAdContain.removeAllViews();
                    showAdContain.setVisibility(View.GONE);
                } else if (!mNeedRenderHandle) {
                    ViewGroup rootHolder = mActivity.findViewById(android.R.id.content);
                    rootHolder.removeView(viewContainer);
                }
                if (mCallback != null) {
                    mCallback.onClosed();
                }
            });
        }
        if (showAdContain != null) {
            // Clearing first drops any earlier ad, and also detaches viewContainer if a previous
            // load already added it here, so addView does not throw.
            showAdContain.removeAllViews();
            showAdContain.setVisibility(View.VISIBLE);
            showAdContain.addView(viewContainer);
            showAdContain.requestLayout();
        } else {
            if (mNeedRenderHandle) {
                if (mCallback != null) {
                    mCallback.onRenderView(viewContainer);
                }
            } else {
                if(rlCloseBtn!=null){
                    // The close button is forced visible only in overlay mode; the other modes
                    // keep the visibility set in the layout.
                    rlCloseBtn.setVisibility(View.VISIBLE);
                }
                viewContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ViewGroup rootHolder = mActivity.findViewById(android.R.id.content);
                // A copy still attached from an earlier load is detached first, so addView does
                // not throw IllegalStateException.
                if (viewContainer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) viewContainer.getParent()).removeView(viewContainer);
                }
                rootHolder.addView(viewContainer);
            }

        }

    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        if (mCallback != null) {
            mCallback.onVideoLoaded();
        }
        if (list != null && list.size() > 0) {
            KLog.d("","" + list.size());
            // Adapter notifications and view attachment must run on the main thread. Each load
            // inserts at position 0, so repeated show() calls stack ads with the newest on top.
            mActivity.runOnUiThread(() -> {
                mAdapter.addAdToPosition(list.get(0), 0);

                handleContainer(viewContainer);
            });
        }
    }

    @Override
    public void onNoAD(com.qq.e.comm.util.AdError adError) {
        Log.d(TAG, "onNoAd error code: " + adError.getErrorCode() + ", error msg: " + adError.getErrorMsg());
        if (mCallback != null) {
            // The numeric error code becomes a string by concatenation, matching the other error
            // paths in this file.
            mCallback.onADError("" + adError.getErrorCode(), adError.getErrorMsg());
        }
    }

    @Override
    public void show(INativeSelfListener callback) {
        KLog.d("",mPosId);
        mCallback = callback;
        mAdManager = new NativeUnifiedAD(mActivity, mPosId, this);
        //设置视频的最小时长
        mAdManager.setMinVideoDuration(0);
        //设置视频的最大时长，单位为秒
        mAdManager.setMaxVideoDuration(57);
        // mCount here sets how many ads are requested; the display logic in onADLoaded still uses
        // only the first.
        mAdManager.loadData(mCount);
    }

    @Override
    public void load() {

    }

    @Override
    public boolean isLoadable() {
        return false;
    }

    @Override
    public String platform() {
        // Fixed platform label reported to the display interface; it does not depend on the
        // placement id.
        return "优量汇插屏";
    }

    @Override
    public String postId() {
        return mPosId;
    }

    @Override
    public void vipGetAwardSuccess(String message) {

    }

    /**
     * Holds NormalItem rows and ad data in one list. mADSet marks which indices are ad rows, and
     * getItemViewType is derived from that set rather than from the objects themselves.
     */
    class CustomAdapter extends RecyclerView.Adapter<CustomHolder> {
        private Context mContext;
        private List<Object> mData = new ArrayList<>();
        /**
         * Raw set of Integer positions, compared by natural order. Positions are shifted when an
         * ad is inserted before them, but not when a normal item is.
         */
        private TreeSet mADSet = new TreeSet();

        public CustomAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * @param nativeADDataRef
         * @param position        0<= position <= mData.size()
         */
        public void addAdToPosition(NativeUnifiedADData nativeADDataRef, int position) {
            // The upper bound is not checked here; a position above mData.size() makes List.add
            // throw IndexOutOfBoundsException after mADSet has already been shifted.
            if (position < 0 || mData == null) {
                return;
            }
            KLog.d("",mData.size() + ", " + position + ", " + nativeADDataRef);
            //mADSet用来区分普通ListItem和自渲染广告Item
            TreeSet shifted = new TreeSet();
            for (Object p : mADSet) {
                int i = (Integer) p;
                shifted.add(i >= position ? i + 1 : i);
            }
            mADSet = shifted;
            mADSet.add(position);
            mData.add(position, nativeADDataRef);
            // A full notify rebinds every row, which is needed because all indices from the insert
            // point onward have moved.
            notifyDataSetChanged();
            KLog.d("",Thread.currentThread().getName() + ", " + mData.size());
        }

        public void addNormalItem(NormalItem item, int position) {
            if (position < 0) {
                return;
            }
            if (mData != null) {
                mData.add(position, item);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (mADSet.contains(position)) {
                return TYPE_AD;
            } else if (mADSet.contains(position + 1)) {
                return TYPE_SHOW_SDK_VERSION;
            } else {
                return TYPE_DATA;
            }
        }

        @Override
        public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            KLog.d("","viewType: " + viewType);
            View holderView = null;
            switch (viewType) {
                case TYPE_DATA:
                    holderView = LayoutInflater.from(mContext).inflate(R.layout.item_data, null);
                    break;
                case TYPE_AD:
                    holderView = LayoutInflater.from(mContext).inflate(R.layout.item_ad_unified, null);
                    break;
                case TYPE_SHOW_SDK_VERSION:
                    holderView = LayoutInflater.from(mContext).inflate(R.layout.item_data, null);
                    break;
            }
            return new CustomHolder(holderView, viewType);
        }

        @Override
        public void onBindViewHolder(CustomHolder holder, int position) {
            KLog.d("","" + position);
            int viewType = getItemViewType(position);
            switch (viewType) {
                case TYPE_DATA:
                    Object object = mData.get(position);
                    if (object instanceof NormalItem) {
                        holder.title.setText(((NormalItem) object).getTitle());
                    }
                    break;
                case TYPE_AD:
                    initItemView(position, holder);
                    break;
                case TYPE_SHOW_SDK_VERSION:
                    holder.title.setText("show SDK version");
                    break;
            }

        }

        /**
         * Fills one ad row from the ad data. Calls run in the order the SDK needs: bind the
         * container and click views, then images, then the event listener and media view, then the
         * CTA views. A non-ad object returns early and leaves the holder unchanged.
         */
        private void initItemView(int position, CustomHolder holder) {
            KLog.d("","" + position);
            Object object = mData.get(position);
            if (!(object instanceof NativeUnifiedADData)) {
                return;
            }
            final NativeUnifiedADData ad = (NativeUnifiedADData) object;
            AQuery viewQuery = holder.logoAQ;
            String iconUrl = ad.getIconUrl();
            if (TextUtils.isEmpty(iconUrl)) {
                holder.logo.setVisibility(View.GONE);
            } else {
                holder.logo.setVisibility(View.VISIBLE);
                viewQuery.id(R.id.img_logo).image(iconUrl, false, true);
            }
            holder.name.setText(ad.getTitle());
            // Records which ad this holder now shows, so a status event from an ad previously
            // bound to a recycled holder can detect the mismatch and skip relabeling.
            holder.hash = ad.hashCode();
            holder.desc.setText(ad.getDesc());

            // All optional areas are hidden first, so a recycled holder shows no leftovers. Each
            // pattern type below, and the video branch in setAdListener, turns its own area back
            // on.
            holder.poster.setVisibility(View.GONE);
            holder.mediaView.setVisibility(View.GONE);
            holder.btnsContainer.setVisibility(View.GONE);
            holder.threeImageContainer.setVisibility(View.GONE);

            List<View> clickableViews = new ArrayList<>();//增加可点击View
            List<View> creativeViews = new ArrayList<>();
            if (mBindToCustomView) {
                // 如果需要点击Button发起下载，可以把Button设置为可点击，不建议text也可以点击，避免误操作的情况。
                creativeViews.add(holder.download);
            } else {
                clickableViews.add(holder.download);
            }

            List<ImageView> imageViews = new ArrayList<>();
            // Pattern types 1 and 4 use the single poster, and type 3 uses the three image slots.
            // Any other type registers no image views, so bindImageViews is skipped.
            if (ad.getAdPatternType() == 1 || ad.getAdPatternType() == 4) {
                holder.poster.setVisibility(View.VISIBLE);
                clickableViews.add(holder.poster);
                imageViews.add(holder.poster);
            } else if (ad.getAdPatternType() == 3) {
                holder.threeImageContainer.setVisibility(View.VISIBLE);
                clickableViews.add(holder.threeImageContainer);
                imageViews.add((ImageView) holder.container.findViewById(R.id.img_1));
                imageViews.add((ImageView) holder.container.findViewById(R.id.img_2));
                imageViews.add((ImageView) holder.container.findViewById(R.id.img_3));
            }

            //此方法在setNativeAdEventListener之前调用
            ad.bindAdToView(mContext, holder.container, null, clickableViews, creativeViews);

            if (!imageViews.isEmpty()) {
                ad.bindImageViews(imageViews, 0);
            }

            // The poster is always requested, but the callback sets the bitmap only while the view
            // is visible; rows whose pattern hid the poster never get the image.
            viewQuery.id(R.id.img_poster).image(ad.getImgUrl(), false, true, 0, 0, new BitmapAjaxCallback() {
                @Override
                protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                    if (iv.getVisibility() == View.VISIBLE) {
                        iv.setImageBitmap(bm);
                    }
                }
            });

            setAdListener(holder, ad);
            // Sets the initial action label; later label changes come only through
            // onADStatusChanged.
            updateAdAction(holder.download, ad);

            List<View> cctaButtons = new ArrayList<>();
            //查询adData cta文案，并显示相应文案。
            cctaButtons.add(holder.ctaButton);
            ad.bindCTAViews(cctaButtons);

            // When SDK text is present, the CTA button replaces the download button. INVISIBLE
            // rather than GONE keeps the hidden button's space in the layout, so the row does not
            // reflow.
            String ctaText = ad.getCTAText();
            if (!TextUtils.isEmpty(ctaText)) {
                holder.ctaButton.setText(ctaText);
                holder.ctaButton.setVisibility(View.VISIBLE);
                holder.download.setVisibility(View.INVISIBLE);
            } else {
                holder.ctaButton.setVisibility(View.INVISIBLE);
                holder.download.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Forwards the ad's events to mCallback, so show() must have stored a callback before any
         * row is bound. Only pattern type 2 also gets the media view, the play controls and mute
         * handling.
         */
        private void setAdListener(CustomHolder holder, final NativeUnifiedADData ad) {
            ad.setNativeAdEventListener(new NativeADEventListenerWithClickInfo() {
                @Override
                public void onADExposed() {
                    Log.d(TAG, "onADExposed: " + ad.getTitle());
                    mCallback.onADExposed();
                }

                @Override
                public void onADClicked(View view) {
                    Log.d(TAG, "onADClicked: " + ad.getTitle());
                    mCallback.onADClicked();
                }

                @Override
                public void onADError(AdError error) {
                    Log.d(TAG, "onADError error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
                    mCallback.onADError("" + error.getErrorCode(), error.getErrorMsg());
                }

                @Override
                public void onADStatusChanged() {
                    // A status change for an ad that is no longer in this holder is ignored, so
                    // the recycled row's label is not overwritten.
                    if (holder.hash == ad.hashCode()) {
                        updateAdAction(holder.download, ad);
                    }
                }
            });
            if (ad.getAdPatternType() == 2) {
                VideoOption videoOption = getVideoOption();
                holder.mediaView.setVisibility(View.VISIBLE);
                holder.btnsContainer.setVisibility(View.VISIBLE);
                // Each media event maps one-to-one onto the callback. onVideoClicked is reported
                // as onADClicked and onVideoError as onADError, so the callback sees them as
                // ordinary click and error events.
                ad.bindMediaView(holder.mediaView, videoOption, new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                        Log.d(TAG, "onVideoInit: ");
                        mCallback.onVideoInit();
                    }

                    @Override
                    public void onVideoLoading() {
                        Log.d(TAG, "onVideoLoading: ");
                        mCallback.onVideoLoading();
                    }

                    @Override
                    public void onVideoReady() {
                        Log.d(TAG, "onVideoReady");
                        mCallback.onVideoReady();
                    }

                    @Override
                    public void onVideoLoaded(int videoDuration) {
                        Log.d(TAG, "onVideoLoaded: ");
                        mCallback.onVideoLoaded();
                    }

                    @Override
                    public void onVideoStart() {
                        Log.d(TAG, "onVideoStart");
                        mCallback.onVideoStart();
                    }

                    @Override
                    public void onVideoPause() {
                        Log.d(TAG, "onVideoPause: ");
                        mCallback.onVideoPause();
                    }

                    @Override
                    public void onVideoResume() {
                        Log.d(TAG, "onVideoResume: ");
                        mCallback.onVideoResume();
                    }

                    @Override
                    public void onVideoCompleted() {
                        Log.d(TAG, "onVideoCompleted: ");
                        mCallback.onVideoCompleted();
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        Log.d(TAG, "onVideoError: ");
                        mCallback.onADError("" + adError.getErrorCode(), adError.getErrorMsg());
                    }

                    @Override
                    public void onVideoStop() {
                        Log.d(TAG, "onVideoStop");
                        mCallback.onVideoStop();
                    }

                    @Override
                    public void onVideoClicked() {
                        Log.d(TAG, "onVideoClicked");
                        mCallback.onADClicked();
                    }
                });

                // One listener serves all three buttons and picks the action by comparing the
                // clicked view's identity.
                View.OnClickListener itemListener = view -> {
                    if (view == holder.btnPlay) {
                        ad.startVideo();
                    } else if (view == holder.btnPause) {
                        ad.pauseVideo();
                    } else if (view == holder.btnStop) {
                        ad.stopVideo();
                    }
                };
                holder.btnPlay.setOnClickListener(itemListener);
                holder.btnPause.setOnClickListener(itemListener);
                holder.btnStop.setOnClickListener(itemListener);
                //设置播放时的静音状态
                boolean isMute;
                // A stored choice beats the default. Example: the default is true; the user
                // unchecks, so the map holds false; after scrolling away and back, the checkbox is
                // bound unchecked. On bind only the checkbox is set; setVideoMute is issued from
                // clicks.
                if (mMuteMap.containsKey(ad)) {
                    isMute = mMuteMap.get(ad);
                } else {
                    isMute = mPlayMute;
                }
                holder.btnMute.setChecked(isMute);
                // Storing the value on first bind fixes it for this ad, so later changes to
                // mPlayMute no longer affect an ad that was already shown.
                mMuteMap.put(ad, isMute);
                holder.btnMute.setOnClickListener(view -> {
                    boolean checked = holder.btnMute.isChecked();
                    ad.setVideoMute(checked);
                    mMuteMap.put(ad, checked);
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from the mixed list, so ad rows and normal rows are both counted.
            return mData.size();
        }
    }

    /**
     * Looks up only the views of its own view type; fields for the other types stay null, so code
     * must read only the fields of the holder's type.
     */
    class CustomHolder extends RecyclerView.ViewHolder {
        public NativeAdContainer container;
        public TextView title;
        public ImageView logo;
        public TextView name;
        public TextView desc;
        public ImageView poster;
        public Button download;
        public Button ctaButton;
        private View btnsContainer;
        public View threeImageContainer;
        // 视频广告容器
        public MediaView mediaView;

        private Button btnPlay;
        private Button btnPause;
        private Button btnStop;
        public CheckBox btnMute;
        public int hash;
        public AQuery logoAQ;

        public CustomHolder(View itemView, int viewType) {
            super(itemView);

            switch (viewType) {
                case TYPE_DATA:
                    title = itemView.findViewById(R.id.title);
                    break;
                case TYPE_AD:
                    mediaView = itemView.findViewById(R.id.gdt_media_view);
                    logo = itemView.findViewById(R.id.img_logo);
                    poster = itemView.findViewById(R.id.img_poster);
                    name = itemView.findViewById(R.id.text_title);
                    desc = itemView.findViewById(R.id.text_desc);
                    download = itemView.findViewById(R.id.btn_download);
                    ctaButton = itemView.findViewById(R.id.btn_cta);
                    container = itemView.findViewById(R.id.native_ad_container);
                    btnsContainer = itemView.findViewById(R.id.video_btns_container);
                    btnPlay = itemView.findViewById(R.id.btn_play);
                    btnPause = itemView.findViewById(R.id.btn_pause);
                    btnStop = itemView.findViewById(R.id.btn_stop);
                    btnMute = itemView.findViewById(R.id.btn_mute);
                    threeImageContainer = itemView.findViewById(R.id.native_3img_ad_container);
                    // AQuery is scoped to this row's view, so id lookups in initItemView find the
                    // image views inside this row only.
                    logoAQ = new AQuery(itemView);
                    title = itemView.findViewById(R.id.title);
                    break;
                case TYPE_SHOW_SDK_VERSION:
                    title = itemView.findViewById(R.id.title);
                    break;
            }
        }
    }


    /**
     * Plain title holder for TYPE_DATA rows.
     */
    class NormalItem {
        private String mTitle;

        public NormalItem(String title) {
            mTitle = title;
        }

        public String getTitle() {
            return mTitle;
        }
    }

    /**
     * 更新行为区域
     */
    public static void updateAdAction(Button button, NativeUnifiedADData adData) {
        // Non-app ads get the fixed browse label. App ads get one label per status value; status 4
        // shows the progress, e.g. 35 becomes "35%". Any unlisted status falls back to the same
        // label as a non-app ad.
        if (!adData.isAppAd()) {
            button.setText("浏览");
            return;
        }
        switch (adData.getAppStatus()) {
            case 0:
                button.setText("下载");
                break;
            case 1:
                button.setText("启动");
                break;
            case 2:
                button.setText("更新");
                break;
            case 4:
                button.setText(adData.getProgress() + "%");
                break;
            case 8:
                button.setText("安装");
                break;
            case 16:
                button.setText("下载失败，重新下载");
                break;
            default:
                button.setText("浏览");
                break;
        }
    }

    /**
     * Builds a new option set on each call: autoplay muted in the list, sound on in the detail
     * page, the detail page enabled, and user control off.
     */
    public static VideoOption getVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1).setAutoPlayMuted(true).setDetailPageMuted(false)
                .setNeedCoverImage(true)
                .setNeedProgressBar(true)
                .setEnableDetailPage(true)
                .setEnableUserControl(false);
        return builder.build();
    }

    /**
     * Fluent setter returning this; it must be called before a load result arrives, because
     * handleContainer reads the flag only at that moment.
     */
    public NativeSelfYLHHelper2 needRenderHandle(boolean isNeed) {
        mNeedRenderHandle = isNeed;
        return this;
    }
}
