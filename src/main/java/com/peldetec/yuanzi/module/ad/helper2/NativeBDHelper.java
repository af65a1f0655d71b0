/*
 * Loads a Baidu feed native ad for one placement id when show() is called, and draws it inside a
 * host container through a one-row ListView. show() stores the listener, builds a fresh
 * BaiduNativeManager and requests ads with this object as the SDK listener. A non-empty result is
 * copied into nrAdList, a wrapper layout is inflated and placed in the container (and passed to
 * onRenderView), and NativeAdAdapter builds the row for the pattern in mAdPatternType. Each row is
 * registered with its NativeResponse so clicks, exposure and exposure failures reach the listener,
 * and a download ad's progress button follows status changes. Load failure or no fill reports
 * onADError and empties the container.
 */
package com.peldetec.yuanzi.module.ad.helper2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay;
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener;
import com.peldetec.yuanzi.module.ad.widget.CustomProgressButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ad helper, as the display entry point driven by an INativeSelfListener, and as the
 * SDK's own feed listener, so every load callback lands on this instance.
 */
public class NativeBDHelper implements IBaseHelper, IAdDisplay<INativeSelfListener>, BaiduNativeManager.FeedAdListener {

    private static final String TAG = "NativeBDHelper";

    /**
     * Pattern ids double as view tags in getView, where a recycled row is reused only when its tag
     * matches the current pattern.
     */
    private static final int NATIVE_BIG_PIC = 1;
    private static final int NATIVE_SANTU = 2;
    private static final int NATIVE_SMART_OPT = 5;
    private final Activity mActivity;
    private final String mPosId;
    private final int mCount;
    private final ViewGroup showAdContain;
    private BaiduNativeManager baiduNativeManager;
    private INativeSelfListener mCallback;
    /**
     * Selects the row layout getView builds; it starts at the big-picture pattern.
     */
    private int mAdPatternType = NATIVE_BIG_PIC;

    /**
     * The container may be null; the render and failure paths check for that before touching it.
     */
    public NativeBDHelper(Activity activity, ViewGroup viewGroup, String postId, int count) {
        this.mActivity = activity;
        this.showAdContain = viewGroup;
        this.mPosId = postId;
        this.mCount = count;
    }

    /**
     * A new manager is created on every call, and show() calls this each time, so each request
     * runs on a fresh manager.
     */
    @Override
    public void initSDK() {
        // 创建原生模版广告管理类
        baiduNativeManager = new BaiduNativeManager(mActivity, mPosId, true, 60 * 1000);
        // 设置appsid
        baiduNativeManager.setAppSid("YOUR_BAIDU_APP_SID");
    }

    @Override
    public void load() {

    }

    @Override
    public boolean isLoadable() {
        return false;
    }

    /**
     * The listener must be set before the request, because later SDK callbacks use mCallback, and
     * several of them do so without a null check.
     */
    @Override
    public void show(INativeSelfListener callback) {
        this.mCallback = callback;
        initSDK();
        //可设置广告请求参数
        RequestParameters requestParameters = new RequestParameters.Builder().build();
        // 加载feed模板广告，设置监听器
        baiduNativeManager.loadFeedAd(requestParameters, this);
    }

    @Override
    public String platform() {
        return "百度图文";
    }

    @Override
    public String postId() {
        return mPosId;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation, e.g. 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private boolean mNeedRenderHandle = false;

    /**
     * Returns this so the setting can be chained after the constructor.
     */
    public NativeBDHelper needRenderHandle(boolean isNeed) {
        this.mNeedRenderHandle = isNeed;
        return this;
    }

    /**
     * A null or empty batch is ignored: no callback fires and the container keeps whatever it
     * showed before.
     */
    @Override
    public void onNativeLoad(List<NativeResponse> nrAds) {
        if (nrAds != null && nrAds.size() != 0) {
            handleImageItem(nrAds);
        }
    }

    /**
     * The SDK reason code is passed as a string with a fixed message; the container is emptied so
     * no earlier ad stays on screen after a failed request.
     */
    @Override
    public void onNativeFail(int reason, String msg, NativeResponse nativeResponse) {
        Log.e(TAG, ":onADError " + msg);
        if (mCallback != null) {
            mCallback.onADError("" + reason, "广告加载失败");
        }
        if (showAdContain != null) {
            showAdContain.removeAllViews();
        }
    }

    /**
     * Reports like a load failure, told apart only by its message; the container is cleared the
     * same way.
     */
    @Override
    public void onNoAd(int reason, String msg, NativeResponse nativeResponse) {
        Log.e(TAG, ":onNoAd " + msg);
        if (mCallback != null) {
            mCallback.onADError("" + reason, "无广告数据返回");
        }
        if (showAdContain != null) {
            showAdContain.removeAllViews();
        }
    }

    /**
     * Calls mCallback without a null check, so it depends on show() having set it.
     */
    @Override
    public void onVideoDownloadSuccess() {
        mCallback.onVideoLoaded();
    }

    @Override
    public void onVideoDownloadFailed() {
        mCallback.onVideoStop();
    }

    @Override
    public void onLpClosed() {
        mCallback.onClosed();
    }

    /**
     * Shows the download block, fills version and publisher, and forwards privacy and permission
     * taps to the response. It returns the bound button so getView can keep a reference for status
     * updates.
     */
    private CustomProgressButton addDownloadInfo(View convertView, AQuery aq, final NativeResponse nrAd) {
        convertView.findViewById(R.id.app_download_container).setVisibility(View.VISIBLE);
        aq.id(R.id.native_version).text("版本 " + nrAd.getAppVersion());
        aq.id(R.id.native_publisher).text(nrAd.getPublisher());

        convertView.findViewById(R.id.native_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nrAd.privacyClick();
            }
        });
        convertView.findViewById(R.id.native_permission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nrAd.permissionClick();
            }
        });
        CustomProgressButton downloadButton = (CustomProgressButton) convertView.findViewById(R.id.native_download_button);
        initProgressButton(downloadButton, nrAd);
        return downloadButton;
    }

    /**
     * Tapping the given logo view forwards to the response's union-logo handler; getView uses this
     * for both the ad logo and the Baidu logo.
     */
    private void setUnionLogoClick(View convertView, int resId, final NativeResponse nrAd) {
        convertView.findViewById(resId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nrAd.unionLogoClick();
            }
        });
    }

    private void hideDownloadInfo(View convertView) {
        convertView.findViewById(R.id.app_download_container).setVisibility(View.GONE);
    }

    /**
     * Counts as a download ad only when version, publisher, privacy link and permission link are
     * all non-empty; any empty one makes it a plain ad.
     */
    private boolean isDownloadAd(NativeResponse nrAd) {
        return !(
                TextUtils.isEmpty(nrAd.getAppVersion())
                        || TextUtils.isEmpty(nrAd.getPublisher())
                        || TextUtils.isEmpty(nrAd.getAppPrivacyLink())
                        || TextUtils.isEmpty(nrAd.getAppPermissionLink())
        );
    }

    /**
     * Binds the button to the response first; the colour, size and typeface calls after it only
     * style the button.
     */
    public void initProgressButton(final CustomProgressButton downloadButton, NativeResponse nrAd) {
        // 每一个进度按钮都需要调用这个方法，来与AdResponse绑定
        downloadButton.initWithResponse(nrAd);

        // 可选：可以自行设置进度按钮的字体颜色
        downloadButton.setTextColor(Color.parseColor("#FFFFFF"));

        // 可选：可以自行设置进度按钮的字体大小
        final float scale = mActivity.getResources().getDisplayMetrics().scaledDensity;
        // Converts 12 by the font scale and rounds, e.g. scaledDensity 3.0 gives 12 × 3 + 0.5 =
        // 36.5, truncated to 36.
        int textSize = (int) (12 * scale + 0.5f);
        downloadButton.setTextSize(textSize);

        // 可选：可以自行设置进度按钮的字体类型
        downloadButton.setTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC));

        // 可选：可以自行设置进度按钮的前景颜色
        downloadButton.setForegroundColor(Color.parseColor("#3388FF"));

        // 可选：可以自行设置进度按钮的背景颜色
        downloadButton.setBackgroundColor(Color.parseColor("#D7E6FF"));
    }

    /**
     * For download ads, statuses 0 to 100 are shown as a percentage (45 gives "下载中：45%"), 101 to
     * 104 map to install, resume, launch and retry, and any other value falls back to a download
     * prompt. Non-download ads get a details label, and null gives an empty string.
     */
    private String getBtnText(NativeResponse nativeResponse) {
        if (nativeResponse == null) {
            return "";
        }
        if (nativeResponse.isNeedDownloadApp()) {
            int currentStatus = nativeResponse.getDownloadStatus();
            if (currentStatus >= 0 && currentStatus <= 100) {
                return "下载中：" + currentStatus + "%";
            } else if (currentStatus == 101) {
                return "点击安装";
            } else if (currentStatus == 102) {
                return "继续下载";
            } else if (currentStatus == 103) {
                return "点击启动";
            } else if (currentStatus == 104) {
                return "重新下载";
            } else {
                return "点击下载";
            }
        } else {
            return "查看详情";
        }
    }

    /**
     * Old children are removed first so the container holds only the newest ad; the listener
     * receives the same view that was added.
     */
    private void handleContainer(View adView) {
        if (showAdContain != null) {
            showAdContain.removeAllViews();
            showAdContain.setVisibility(View.VISIBLE);
            showAdContain.addView(adView);
            showAdContain.requestLayout();
        }
        if (mCallback != null) {
            mCallback.onRenderView(adView);
        }
    }


    /**
     * Package-private and shared with NativeAdAdapter, whose getItem and getView read it by
     * position.
     */
    List<NativeResponse> nrAdList = new ArrayList<>();
    private ListView listView;
    private NativeAdAdapter mAdapter;

    /**
     * A new adapter is built for every batch, and the wrapper view is placed in the container
     * before the ListView inside it is found and given that adapter.
     */
    private void handleImageItem(List<NativeResponse> nrAds) {
        Log.e(TAG, "xxx handleImageItem" + nrAds.size());
        // The list is replaced on each load, so index 0 is the first ad of the latest batch.
        nrAdList.clear();
        nrAdList.addAll(nrAds);

        mAdapter = new NativeAdAdapter(mActivity);

        View adView = mActivity.getLayoutInflater().inflate(R.layout.native_bd_ad_layout, null);
        // 处理自渲染
        handleContainer(adView);
        listView = adView.findViewById(R.id.listView);

        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The ListView position is used directly as the index into nrAdList, and the size
                // check keeps it within the current batch.
                int actIndex = position;
                if (actIndex < nrAdList.size()) {
                    NativeResponse nrAd = nrAdList.get(actIndex);
                }
            }
        });
    }

    @Override
    public void vipGetAwardSuccess(String orderId) {

    }

    /**
     * Inner class, so it reads the enclosing nrAdList, mAdPatternType, mActivity and mCallback
     * rather than holding its own copies.
     */
    class NativeAdAdapter extends BaseAdapter {
        LayoutInflater inflater; // 布局装载器对象

        public NativeAdAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // A fixed count of one means the ListView only asks for position 0, so the row is
            // built from the first response of the latest batch.
            return 1;
        }


        @Override
        public NativeResponse getItem(int position) {
            // Index 0 is present whenever the adapter is attached, because handleImageItem only
            // runs for non-empty batches.
            return nrAdList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * Builds or reuses a row for the current pattern, fills it from the response, then
         * registers the row with the response for interaction tracking.
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            NativeResponse nrAd = getItem(position);
            CustomProgressButton downloadButton = null;
            switch (mAdPatternType) {
                case NATIVE_BIG_PIC:
                    // 大图广告
                    //获取布局文件
                    // 可复用的view要setTag
                    if (convertView == null || ((Integer) convertView.getTag()).intValue() != NATIVE_BIG_PIC) {
                        convertView = inflater.inflate(R.layout.feed_native_listview_ad_row, null);
                        convertView.setTag(Integer.valueOf(NATIVE_BIG_PIC));

                    }
                        /*
                          adInfo 转成View的方法，
                         */
                    AQuery aq = new AQuery(convertView);
                    // In AQuery's image(url, memCache, fileCache), these flags skip the memory
                    // cache but keep the file cache.
                    aq.id(R.id.native_icon_image).image(nrAd.getIconUrl(), false, true);
                    aq.id(R.id.native_main_image).image(nrAd.getImageUrl(), false, true);
                    aq.id(R.id.native_text).text(nrAd.getDesc());
                    aq.id(R.id.native_title).text(nrAd.getTitle());
                    // Both branches set brand and download visibility explicitly, because a
                    // recycled row may still show the other state. For download ads the brand name
                    // moves into the download block.
                    if (isDownloadAd(nrAd)) {
                        aq.id(R.id.app_name).text(nrAd.getBrandName());
                        downloadButton = addDownloadInfo(convertView, aq, nrAd);
                        convertView.findViewById(R.id.native_brand_name).setVisibility(View.GONE);
                    } else {
                        aq.id(R.id.native_brand_name).text(nrAd.getBrandName());
                        hideDownloadInfo(convertView);
                        convertView.findViewById(R.id.native_brand_name).setVisibility(View.VISIBLE);
                    }

                    aq.id(R.id.native_adlogo).image(nrAd.getAdLogoUrl(), false, true);
                    setUnionLogoClick(convertView, R.id.native_adlogo, nrAd);
                    aq.id(R.id.native_baidulogo).image(nrAd.getBaiduLogoUrl(), false, true);
                    setUnionLogoClick(convertView, R.id.native_baidulogo, nrAd);
                    // The button text is only logged here; the progress button draws its own
                    // state.
                    Log.i(TAG, "AD button [" + getBtnText(nrAd) + "]: " + nrAd.getTitle());
                    break;
                // The three-picture layout, reused under the same tag rule as the big-picture row.
                case NATIVE_SANTU:
                    if (convertView == null || ((Integer) convertView.getTag()).intValue() != NATIVE_SANTU) {
                        convertView = inflater.inflate(R.layout.feed_native_santu_item, null);
                        convertView.setTag(Integer.valueOf(NATIVE_SANTU));

                    }
                    aq = new AQuery(convertView);
                    aq.id(R.id.iv_title).text(nrAd.getTitle());
                    aq.id(R.id.iv_icon).image(nrAd.getIconUrl());
                    List<String> imagelist = nrAd.getMultiPicUrls();
                    // The three image slots are filled only when more than two URLs exist; with
                    // fewer, the slots are left as they were.
                    if (imagelist != null && imagelist.size() > 2) {
                        aq.id(R.id.iv_main1).image(imagelist.get(0));
                        aq.id(R.id.iv_main2).image(imagelist.get(1));
                        aq.id(R.id.iv_main3).image(imagelist.get(2));
                    }
                    aq.id(R.id.iv_desc).text(nrAd.getDesc());
                    aq.id(R.id.iv_baidulogo).image(nrAd.getBaiduLogoUrl());
                    setUnionLogoClick(convertView, R.id.iv_baidulogo, nrAd);
                    aq.id(R.id.iv_adlogo).image(nrAd.getAdLogoUrl());
                    setUnionLogoClick(convertView, R.id.iv_adlogo, nrAd);
                    if (isDownloadAd(nrAd)) {
                        aq.id(R.id.app_name).text(nrAd.getBrandName());
                        downloadButton = addDownloadInfo(convertView, aq, nrAd);
                        convertView.findViewById(R.id.iv_brandname).setVisibility(View.GONE);
                    } else {
                        aq.id(R.id.iv_brandname).text(nrAd.getBrandName());
                        hideDownloadInfo(convertView);
                        convertView.findViewById(R.id.iv_brandname).setVisibility(View.VISIBLE);
                    }

                    break;
                case NATIVE_SMART_OPT:
                    // A reused smart-template row is emptied, and a new FeedNativeView is added on
                    // every call, so the row never holds two template views.
                    if (convertView != null && ((Integer) convertView.getTag()).intValue() == NATIVE_SMART_OPT) {
                        ((ViewGroup) convertView).removeAllViews();
                    } else {
                        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_native_listview_item, null);
                        convertView.setTag(Integer.valueOf(NATIVE_SMART_OPT));

                    }
                    FeedNativeView mFeedNativeView = new FeedNativeView(mActivity);
                    // 把FeedNativeView加到你的容器中
                    if (mFeedNativeView.getParent() != null) {
                        ((ViewGroup) mFeedNativeView.getParent()).removeView(mFeedNativeView);
                    }
                    // setAdData takes an XAdNativeResponse, so this cast requires the SDK to have
                    // returned that subtype.
                    mFeedNativeView.setAdData((XAdNativeResponse) nrAdList.get(position));
                    if (position == 2) {
                        // 改变mFeedNativeView中部分控件的样式
                        // 必须先setAdData后，再changeViewLayoutParams
                        mFeedNativeView.changeViewLayoutParams(new StyleParams.Builder()
                                // 标题字体颜色
                                .setTitleFontColor(mActivity.getResources().getColor(com.lorrovia.resource.R.color.color_3F51B5))
                                // 标题字体大小(sp)
                                .setTitleFontSizeSp(16)
                                // 标题字体风格
                                .setTitleFontTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC))
                                // 动态渲染的背景图（推荐设置！）
                                .setImageBackground(mActivity.getResources().getDrawable(R.drawable.no_ad_icon))
                                // 推广（推荐）距离左边的距离
                                .setBrandLeftDp(0)
                                // 推广（推荐）字体颜色
                                .setBrandFontColor(mActivity.getResources().getColor(com.lorrovia.resource.R.color.color_ff0000))
                                // 推广（推荐）字体风格
                                .setBrandFontTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC))
                                .build());
                    }
                    ((ViewGroup) convertView).addView(mFeedNativeView);
                    break;
                default:
                    break;
            }
            // The weak reference stops the interaction listener from keeping the button alive. It
            // holds null when no download button was bound, and status changes then do nothing.
            final WeakReference<CustomProgressButton> finalDownloadButton = new WeakReference<>(downloadButton);
            // The whole row is registered as the ad view with empty extra view lists. Click and
            // exposure go to the listener unguarded, and an exposure failure passes its reason as
            // both code and message.
            nrAd.registerViewForInteraction(convertView,
                    new ArrayList<View>(), new ArrayList<View>(), new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onAdClick() {
                            mCallback.onADClicked();
                        }

                        @Override
                        public void adActReward(int i) {

                        }

                        @Override
                        public void adActRewardSuccess() {

                        }

                        @Override
                        public void onADExposed() {
                            mCallback.onADExposed();
                        }

                        @Override
                        public void onAdUnionClick() {

                        }

                        @Override
                        public void onADExposureFailed(int reason) {
                            mCallback.onADError(String.valueOf(reason), String.valueOf(reason));
                        }

                        @Override
                        public void onADStatusChanged() {
                            if (finalDownloadButton.get() != null) {
                                finalDownloadButton.get().updateStatus(nrAd);
                            }
                        }
                    });

            // Privacy, function and permission events are accepted with empty handlers, so none of
            // them reaches the listener.
            nrAd.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
                @Override
                public void onADPrivacyClick() {

                }

                @Override
                public void onADFunctionClick() {

                }

                @Override
                public void onADPermissionClose() {

                }

                @Override
                public void onADPermissionShow() {

                }
            });
            // The returned row is the same view that was registered, which keeps tracking tied to
            // what the ListView shows.
            return convertView;
        }

    }

}
