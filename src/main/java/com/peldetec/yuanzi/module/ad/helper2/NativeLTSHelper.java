/*
 * Requests native ads from an external SDK, builds a view for each returned item, and relays each
 * item's events to one INativeSelfListener. A caller calls show, which stores the listener,
 * rebuilds the NativeAd and starts loading; the SDK then answers through onADLoaded, onNoAD or
 * onADError. onADLoaded sends each item to a builder chosen by its native type, and every builder
 * inflates a layout and hands it to handleContainer. handleContainer places the view in
 * showAdContain, passes it to the listener, or adds it to the activity's content area. Whether
 * showAdContain is null, together with the needRenderHandle flag, picks both the placement and how
 * close and error handling later remove the view.
 */
package com.peldetec.yuanzi.module.ad.helper2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.galtedor.adsdk.nativ.NativeAd;
import com.galtedor.adsdk.nativ.NativeAdData;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay;
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener;

import java.util.List;

public class NativeLTSHelper implements IBaseHelper, IAdDisplay<INativeSelfListener>, NativeAd.NativeAdListener {
  private static final String TAG = "NativeLTSHelper";
  private final Activity mActivity;
  /**
   * Optional host for ad views; when null, placement falls back to the listener or the activity
   * content area, as decided in handleContainer.
   */
  private final ViewGroup showAdContain;
  /**
   * Set by show and read by every SDK and item callback; each use is null-checked, so a null
   * listener just drops the events.
   */
  private INativeSelfListener mCallback;
  /**
   * Only matters when showAdContain is null: true hands views to onRenderView, false attaches them
   * to android.R.id.content.
   */
  private boolean mNeedRenderHandle = false;
  private final String mPosId;
  /**
   * Passed unchanged to the NativeAd constructor.
   */
  private final int mCount;
  private NativeAd mNative;

  public NativeLTSHelper(Activity context, ViewGroup showAdContain, String id, int count) {
    mActivity = context;
    this.showAdContain = showAdContain;
    mPosId = id;
    mCount = count;
  }

  @Override
  public void initSDK() {
    // Drops any earlier NativeAd so each show works with a new SDK instance.
    if (mNative != null) {
      mNative = null;
    }
    // This helper is the NativeAd listener, so load results come back to onADLoaded, onNoAD and
    // onADError below.
    mNative = new NativeAd(this.mActivity, "YOUR_APP_ID", this.mPosId,  -1, -2, mCount, this);
  }

  @Override
  public void load() {

  }

  @Override
  public String postId() {
    return mPosId;
  }

  @Override
  public String platform() {
    return "洛塔斯图文";
  }

  @Override
  public void vipGetAwardSuccess(String adPostId) {
  }

  @Override
  public boolean isLoadable() {
    return false;
  }

  @Override
  public void show(INativeSelfListener callback) {
    Log.d(TAG, "show: " + this.mPosId);
    // Order matters: the listener is stored before loading so results can reach it, and initSDK
    // must run before setMute and loadAd because it creates mNative.
    mCallback = callback;
    initSDK();
    mNative.setMute(true); //视频静音
    mNative.loadAd();
  }

  @Override
  public void onADLoaded(List<NativeAdData> tmpList) {
    Log.d(TAG, "onADLoaded: ");
    // A null list counts as no fill and is reported as error code 0; an empty list passes this
    // check, loops zero times and reports nothing.
    if (null == tmpList) {
      onNoAD();
      return;
    }
    // Every item is built and placed in turn; with showAdContain set, handleContainer clears it
    // each time, so only the last item stays visible, while in activity mode each item is added on
    // top of the previous one.
    for (int i = 0; i < tmpList.size(); i++) {
      NativeAdData tmpAdData = tmpList.get(i);
      // Type 0 goes to the image builder, 1 to the video builder and 2 to the express builder; any
      // other type is skipped with no callback.
      if (tmpAdData.getNativeType() == 0) {
        // 图片类型
        handleImageItem(tmpAdData);
      } else if (tmpAdData.getNativeType() == 1) {
        // 视频类型
        handleVideoItem(tmpAdData);
      } else if (tmpAdData.getNativeType() == 2) {
        handleExpressItem(tmpAdData);
      }
    }
  }

  @Override
  public void onNoAD() {
    Log.d(TAG, "onNoAD: ");
    // Reuses the error path with code 0, so the listener sees no fill as an ordinary failure.
    onADError(0);
  }

  @Override
  public void onADError(int error) {
    Log.d(TAG, "onADError: " + error);
    if (null != mCallback) {
      // The numeric code is sent as a string with a fixed message; for example, error 5 arrives as
      // "5".
      mCallback.onADError(error + "", "广告加载失败");
    }
    // Clears every view in the container, including ads placed by earlier items.
    if (showAdContain != null) {
      showAdContain.removeAllViews();
    }
  }

  /**
   * Fills the image layout: the interact type picks which of two info panels is shown, the large
   * image is loaded by URL, and the item's events are tied to this view. Interact types other than
   * 0 and 1 leave both panels as the layout defines them.
   */
  private void handleImageItem(final NativeAdData tmpData) {
    Log.i(TAG, "xxx handleImageItem");
    final View viewContainer = mActivity.getLayoutInflater().inflate(R.layout.native_ad_layout,
        null);
    // The view is placed before its fields are filled, so it is already attached or handed to the
    // listener while text and images are set.
    handleContainer(viewContainer);

    View clickLayout = viewContainer.findViewById(R.id.click_ll);

    final TextView title = viewContainer.findViewById(R.id.ad_desc);
    title.setText(tmpData.getDesc());
    ViewGroup adDownloadContainer = viewContainer.findViewById(R.id.ad_download_container);
    ImageView appIcon = viewContainer.findViewById(R.id.app_icon);
    TextView appTitle = viewContainer.findViewById(R.id.app_title);
    TextView appDesc = viewContainer.findViewById(R.id.app_desc);
    TextView appDownloadButton = viewContainer.findViewById(R.id.app_download_btn);
    ImageView adImage = viewContainer.findViewById(R.id.ad_image);
    ViewGroup adH5Container = viewContainer.findViewById(R.id.ad_h5_container);
    ImageView h5Icon = viewContainer.findViewById(R.id.h5_icon);
    TextView h5Title = viewContainer.findViewById(R.id.h5_title);
    TextView h5Desc = viewContainer.findViewById(R.id.h5_desc);
    TextView h5ActionButton = viewContainer.findViewById(R.id.h5_open_btn);

    // Interact type 0 fills and shows the h5 panel, and type 1 fills and shows the app panel with
    // its download button; each branch hides the other panel.
    if (tmpData.getInteractType() == 0) {
      // h5 广告
      if (TextUtils.isEmpty(tmpData.getIconUrl())) {
        h5Icon.setVisibility(View.GONE);
      } else {
        h5Icon.setVisibility(View.VISIBLE);
        Glide.with(mActivity.getApplicationContext()).load(tmpData.getIconUrl()).into(h5Icon);
      }
      h5Title.setText(tmpData.getTitle());
      h5Desc.setText(tmpData.getDesc());
      h5ActionButton.setText(tmpData.getActionDescription());

      adDownloadContainer.setVisibility(View.GONE);
      adH5Container.setVisibility(View.VISIBLE);
    } else if (tmpData.getInteractType() == 1) {
      // 应用广告
      if (TextUtils.isEmpty(tmpData.getIconUrl())) {
        appIcon.setVisibility(View.GONE);
      } else {
        appIcon.setVisibility(View.VISIBLE);
        Glide.with(mActivity.getApplicationContext()).load(tmpData.getIconUrl()).into(appIcon);
      }
      appTitle.setText(tmpData.getTitle());
      appDesc.setText(tmpData.getDesc());
      appDownloadButton.setText(tmpData.getActionDescription());

      adDownloadContainer.setVisibility(View.VISIBLE);
      adH5Container.setVisibility(View.GONE);
    }

    String imgUrl = tmpData.getImgUrl();
    // The large image is loaded only on the main thread; off it, adImage stays empty, while the
    // icon loads above have no such guard.
    if (Util.isOnMainThread()) {
      // 大图
      Glide.with(mActivity.getApplicationContext()).load(imgUrl)
          .diskCacheStrategy(DiskCacheStrategy.DATA).into(adImage);
    }
    // 注册Item事件监听器
    tmpData.registerNativeItemListener(new NativeAdData.NativeAdItemListener() {
      @Override
      public void onADExposed() {
        Log.i(TAG, "xxx onADExposed");
        if (mCallback != null) {
          mCallback.onADExposed();
        }
      }

      @Override
      public void onADClicked() {
        Log.i(TAG, "xxx onADClicked");
        if (mCallback != null) {
          mCallback.onADClicked();
        }
      }

      @Override
      public void onADClosed() {
        Log.i(TAG, "xxx onADClosed");
        if (mCallback != null) {
          mCallback.onClosed();
        }
      }

      @Override
      public void onIdle() {
        Log.i(TAG, "xxx onIdle");
        // Idle resets the button to the SDK's action text, replacing any progress text.
        appDownloadButton.setText(tmpData.getActionDescription());
      }

      @Override
      public void onProgressUpdate(int i) {
        Log.i(TAG, "xxx onProgressUpdate, progress: " + i);
        // Progress is shown out of 100; for example, 42 becomes "42/100".
        appDownloadButton.setText(String.format("%s/100", i));
      }

      @Override
      public void onDownloadFinished() {
        Log.i(TAG, "xxx onDownloadFinished");
        // A fixed install label replaces the progress text once the download ends.
        appDownloadButton.setText("立即安装");
      }

      @Override
      public void onInstalled() {
        Log.i(TAG, "xxx onInstalled");
        appDownloadButton.setText("立即打开");
      }

      @Override
      public void onDownloadFailed() {
        // A failed download only logs, so the button keeps the last text it showed.
        Log.i(TAG, "xxx onDownloadFailed");
      }

      @Override
      public void onVideoPlayStart() {
        Log.i(TAG, "xxx onVideoPlayStart");
        if (mCallback != null) {
          mCallback.onVideoStart();
        }
      }

      @Override
      public void onVideoPlayComplete() {
        Log.i(TAG, "xxx onVideoPlayComplete");
        if (mCallback != null) {
          mCallback.onVideoCompleted();
        }
      }

      @Override
      public void onVideoPlayError(int i) {
        Log.i(TAG, "xxx onVideoPlayError");
        // Removes this item's view and reports the code to the listener as a load failure.
        handleContainerError(viewContainer, i);
      }
    });
    // A tap anywhere on the root is forwarded to the SDK along with the tapped view.
    viewContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Log.i(TAG, "click native ad");
        if (tmpData != null) {
          tmpData.onClicked(view);
        }
      }
    });
    // 大图或者小图曝光
    tmpData.onExposed(viewContainer, clickLayout, R.id.gdt_media_view, R.id.ad_image);
  }

  /**
   * Follows the same flow as the image builder, but the media area holds the SDK's video view, and
   * the h5 panel shows only the description and button text.
   */
  private void handleVideoItem(final NativeAdData tmpData) {
    Log.i(TAG, "xxx handleVideoItem");
    View itemView = LayoutInflater.from(this.mActivity).inflate(R.layout.native_item_video, null,
        false);
    handleContainer(itemView);
    TextView title = itemView.findViewById(R.id.ad_desc);
    title.setText(tmpData.getDesc());
    FrameLayout videoContainer = itemView.findViewById(R.id.video_container);

    // Direction type 1 narrows the video box to 112 dp; at density 2.0 that is 112 * 2 + 0.5 =
    // 224.5, cast to 224 px.
    if (tmpData.getDirectionType() == 1) {
      ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
      layoutParams.width = dip2px(mActivity, 112);
      videoContainer.setLayoutParams(layoutParams);
    }

    // Cleared first so that the box holds only the SDK video view.
    videoContainer.removeAllViews();
    View videoView = tmpData.getVideoView(this.mActivity);
    videoContainer.addView(videoView);

    ViewGroup adDownloadContainer = itemView.findViewById(R.id.ad_download_container);
    ImageView appIcon = itemView.findViewById(R.id.app_icon);
    TextView appTitle = itemView.findViewById(R.id.app_title);
    TextView appDesc = itemView.findViewById(R.id.app_desc);
    TextView appDownloadButton = itemView.findViewById(R.id.app_download_btn);
    ViewGroup adH5Container = itemView.findViewById(R.id.ad_h5_container);
    TextView h5Desc = itemView.findViewById(R.id.h5_desc);
    TextView h5ActionButton = itemView.findViewById(R.id.h5_open_btn);

    Log.i(TAG, "xxx title:" + tmpData.getTitle());
    Log.i(TAG, "xxx desc:" + tmpData.getDesc());
    Log.i(TAG, "xxx icon url:" + tmpData.getIconUrl());
    Log.i(TAG, "xxx interact type:" + tmpData.getInteractType());
    if (tmpData.getInteractType() == 0) {
      // h5 广告
      h5Desc.setText(tmpData.getDesc());
      h5ActionButton.setText(tmpData.getActionDescription());

      adDownloadContainer.setVisibility(View.GONE);
      adH5Container.setVisibility(View.VISIBLE);
    } else if (tmpData.getInteractType() == 1) {
      // 应用广告
      if (TextUtils.isEmpty(tmpData.getIconUrl())) {
        appIcon.setVisibility(View.GONE);
      } else {
        appIcon.setVisibility(View.VISIBLE);
        Glide.with(mActivity.getApplicationContext()).load(tmpData.getIconUrl()).into(appIcon);
      }
      appTitle.setText(tmpData.getTitle());
      appDesc.setText(tmpData.getDesc());
      appDownloadButton.setText(tmpData.getActionDescription());

      adDownloadContainer.setVisibility(View.VISIBLE);
      adH5Container.setVisibility(View.GONE);
    }

    tmpData.registerNativeItemListener(new NativeAdData.NativeAdItemListener() {
      @Override
      public void onADExposed() {
        Log.i(TAG, "xxx onADExposed");
        if (mCallback != null) {
          mCallback.onADExposed();
        }
      }

      @Override
      public void onADClicked() {
        Log.i(TAG, "xxx onADClicked");
        if (mCallback != null) {
          mCallback.onADClicked();
        }
      }

      @Override
      public void onADClosed() {
        Log.i(TAG, "xxx onADClosed");
        if (mCallback != null) {
          mCallback.onClosed();
        }
      }

      @Override
      public void onIdle() {
        Log.i(TAG, "xxx onIdle");
        appDownloadButton.setText(tmpData.getActionDescription());
      }

      @Override
      public void onProgressUpdate(int i) {
        Log.i(TAG, "xxx onProgressUpdate, progress: " + i);
        appDownloadButton.setText(String.format("%s/100", i));
      }

      @Override
      public void onDownloadFinished() {
        Log.i(TAG, "xxx onDownloadFinished");
        appDownloadButton.setText("立即安装");
      }

      @Override
      public void onInstalled() {
        Log.i(TAG, "xxx onInstalled");
        appDownloadButton.setText("立即打开");
      }

      @Override
      public void onDownloadFailed() {
        Log.i(TAG, "xxx onDownloadFailed");
      }

      @Override
      public void onVideoPlayStart() {
        Log.i(TAG, "xxx onVideoPlayStart");
        if (mCallback != null) {
          mCallback.onVideoStart();
        }
      }

      @Override
      public void onVideoPlayComplete() {
        Log.i(TAG, "xxx onVideoPlayComplete");
        if (mCallback != null) {
          mCallback.onVideoCompleted();
        }
      }

      @Override
      public void onVideoPlayError(int i) {
        // itemView is the view handleContainer added, so the error handler removes the whole ad.
        Log.i(TAG, "xxx onVideoPlayComplete");
        handleContainerError(itemView, i);
      }
    });
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Log.i(TAG, "click native ad");
        if (tmpData != null) {
          tmpData.onClicked(view);
        }
      }
    });
    // 视频曝光, 直接调用这个方法
    tmpData.onExposed(itemView, itemView, 0, 0);
  }

  /**
   * Shows the SDK's ready-made express view inside the layout; the download callbacks only log,
   * because nothing here tracks a button.
   */
  private void handleExpressItem(final NativeAdData data) {
    Log.i(TAG, "xxx handleExpressItem");
    View viewContainer = LayoutInflater.from(this.mActivity).inflate(R.layout.native_item_express,
        null, false);
    handleContainer(viewContainer);
    FrameLayout videoContainer = viewContainer.findViewById(R.id.video_container);
    videoContainer.removeAllViews();
    View videoView = data.getExpressView();
    videoContainer.addView(videoView);
    data.registerNativeItemListener(new NativeAdData.NativeAdItemListener() {
      @Override
      public void onADExposed() {
        if (mCallback != null) {
          mCallback.onADExposed();
        }
      }

      @Override
      public void onADClicked() {
        if (mCallback != null) {
          mCallback.onADClicked();
        }
      }

      @Override
      public void onADClosed() {
        if (mCallback != null) {
          mCallback.onClosed();
        }
      }

      @Override
      public void onIdle() {
        Log.i(TAG, "xxx onIdle");
      }

      @Override
      public void onProgressUpdate(int i) {
        Log.i(TAG, "xxx onProgressUpdate, progress: " + i);
      }

      @Override
      public void onDownloadFinished() {
        Log.i(TAG, "xxx onDownloadFinished");
      }

      @Override
      public void onInstalled() {
        Log.i(TAG, "xxx onInstalled");
      }

      @Override
      public void onDownloadFailed() {
        Log.i(TAG, "xxx onDownloadFailed");
      }

      @Override
      public void onVideoPlayStart() {
        if (mCallback != null) {
          mCallback.onVideoStart();
        }
      }

      @Override
      public void onVideoPlayComplete() {
        if (mCallback != null) {
          mCallback.onVideoCompleted();
        }
      }

      @Override
      public void onVideoPlayError(int i) {
        handleContainerError(viewContainer, i);
      }
    });
    viewContainer.setOnClickListener(view -> {
      if (data != null) {
        data.onClicked(view);
      }
    });
    // The root serves as both the exposure view and the click view, and both id arguments are 0,
    // as in the video path.
    data.onExposed(viewContainer, viewContainer, 0, 0);
  }

  /**
   * Wires the close icon first, then places the view. With showAdContain, the container is
   * cleared, shown and given this one view. Otherwise, in render-handle mode the listener receives
   * the view, and in activity mode the close icon is made visible and the view is added to
   * android.R.id.content.
   */
  private void handleContainer(final View viewContainer) {
    View cancelIv = viewContainer.findViewById(R.id.iv_close);
    // Closing mirrors placement: the whole container is emptied and hidden, or only this view
    // leaves the content area, or in render-handle mode nothing is removed and the listener, which
    // holds the view, must take it down. onClosed fires in every case.
    cancelIv.setOnClickListener(view -> {
      if (showAdContain != null) {
        showAdContain.removeAllViews();
        showAdContain.setVisibility(View.GONE);
      } else {
        if (!mNeedRenderHandle) {
          ViewGroup parent = mActivity.findViewById(android.R.id.content);
          parent.removeView(viewContainer);
        }
      }
      if (mCallback != null) {
        mCallback.onClosed();
      }
    });
    if (showAdContain != null) {
      showAdContain.removeAllViews();
      showAdContain.setVisibility(View.VISIBLE);
      showAdContain.addView(viewContainer);
      showAdContain.requestLayout();
    } else {
      // 无容器时交给回调渲染，或直接添加到Activity的内容区
      if (mNeedRenderHandle) {
        if (mCallback != null) {
          mCallback.onRenderView(viewContainer);
        }
      } else {
        cancelIv.setVisibility(View.VISIBLE);
        // -1 is MATCH_PARENT, so the ad covers the content area in both directions.
        viewContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ViewGroup parent = mActivity.findViewById(android.R.id.content);
        parent.addView(viewContainer);
      }
    }
  }

  /**
   * Unlike close, this removes only the given view from showAdContain but still hides the whole
   * container; in render-handle mode the view is left to the listener. The listener then gets the
   * code as a string with a fixed message.
   */
  private void handleContainerError(final View viewContainer, int errorCode) {
    if (showAdContain != null) {
      showAdContain.removeView(viewContainer);
      showAdContain.setVisibility(View.GONE);
    } else {
      if (!mNeedRenderHandle) {
        ViewGroup parent = mActivity.findViewById(android.R.id.content);
        parent.removeView(viewContainer);
      }
    }
    if (mCallback != null) {
      mCallback.onADError(errorCode + "", "广告加载失败");
    }
  }

  /**
   * Adds 0.5 before the int cast so positive values round to the nearest pixel; for example, 3 dp
   * at density 1.5 is 4.5, and 4.5 + 0.5 gives 5.
   */
  public static int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * Returns this for chaining. The flag is read when each item is placed and again on close or
   * error, so changing it after placement makes removal follow a different mode than placement
   * did.
   */
  public NativeLTSHelper needRenderHandle(boolean yesOrNo) {
    mNeedRenderHandle = yesOrNo;
    return this;
  }
}
