/*
 * Plays a video at a chosen quality with screen rotation, and overlays share, product and close
 * buttons on the player. onCreate reads the URLs, title and product fields from the launching
 * intent before the base onCreate runs. initView then hands the four quality entries to the
 * player, wires rotation and back handling, and starts playback. Sharing can start a download of
 * the base URL, and its helper is kept so onDestroy can cancel it. Tapping the product image
 * routes to one of two product detail screens, chosen by the source type, and pause, resume and
 * destroy are forwarded to the player.
 */
package com.peldetec.yuanzi;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.common.ShareContent;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.peldetec.yuanzi.Dialog.ShareDialog;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.helper.FileDownloadHelper;
import com.peldetec.yuanzi.module.common.helper.MallTypeHelper;
import com.peldetec.yuanzi.module.common.utils.FileUtils;
import com.peldetec.yuanzi.view.SampleVideo;
import com.peldetec.yuanzi.view.SwitchVideoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/multimedia/video")
public class VideoPlayActivity extends BaseActivity {
    SampleVideo videoPlayer;
    // 分享
    ImageView ivShare;
    // 关闭
    ImageView ivClose;
    // 商品
    ImageView ivProduct;
    // 视频的链接
    private String url;
    private String videoUrl480;
    private String videoUrl720;
    private String videoUrl1080;
    /**
     * Created in initView and used by the fullscreen button and onBackPressed to rotate the
     * screen; its listener is released in onDestroy.
     */
    private OrientationUtils orientationUtils;
    // 标题
    private String title;
    // 视频广告图片
    private String videoImageUrl;
    /**
     * Read with getLong, so it is 0 when the extra is missing; it is sent to the product screens,
     * and productSourceType picks which route is used.
     */
    private Long productId;
    private int productSourceType;
    /**
     * Stays null until a save is requested from the share dialog; onDestroy cancels it only if it
     * was created.
     */
    private FileDownloadHelper helper;

    @Override
    protected void setStatusBar() {
        transparentStatusBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        url = getIntent().getExtras().getString("url", "");
        // Each quality URL falls back to the base url when its extra is absent, so with only "url"
        // given all four quality entries play the same stream.
        videoUrl480 = getIntent().getExtras().getString("url480", url);
        videoUrl720 = getIntent().getExtras().getString("url720", url);
        videoUrl1080 = getIntent().getExtras().getString("url1080", url);
        title = getIntent().getExtras().getString("title", "");
        videoImageUrl = getIntent().getExtras().getString("videoImageUrl", "");
        productId = getIntent().getExtras().getLong("productId");
        productSourceType = getIntent().getExtras().getInt("productSourceType");
        Logger.i("播放视频的地址" + url);
        // The extras are read into fields before the base onCreate runs, so they are already set
        // when the view setup starts.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView() {
        videoPlayer = findViewById(R.id.player);
        ivShare = findViewById(R.id.iv_share);
        ivClose = findViewById(R.id.iv_close);
        ivProduct = findViewById(R.id.iv_product);
        ivShare.setOnClickListener(this::onViewClicked);
        ivClose.setOnClickListener(this::onViewClicked);
        ivProduct.setOnClickListener(this::onViewClicked);
        // 清晰度列表
        List<SwitchVideoModel> urlList = new ArrayList<>();
        // Entries are added from lowest to highest quality, and the first one carries the base url
        // under the smooth label.
        urlList.add(new SwitchVideoModel("流畅", url));
        urlList.add(new SwitchVideoModel("480P", videoUrl480));
        urlList.add(new SwitchVideoModel("720P", videoUrl720));
        urlList.add(new SwitchVideoModel("1080P", videoUrl1080));
        videoPlayer.setUp(urlList, true, title);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //处理视频的商品链接
        if (!TextUtils.isEmpty(videoImageUrl)) {
            // The product image and its close button are shown only when an ad image URL was
            // passed; otherwise both keep their layout visibility.
            ivProduct.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
            Glide.with(this).load(videoImageUrl).into(ivProduct);
        }

        //设置返回键
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setImageResource(com.peldetec.yuanzi.module.common.R.drawable.ic_back);
        // The first helper's listener is released before a second instance replaces it, so only
        // the latest one is used by the click, back and destroy handlers.
        orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so that a landscape screen is rotated back before
                // the activity closes.
                onBackPressed();
            }
        });
        //开始播放
        videoPlayer.startPlayLogic();
    }

    private void downloadVideo() {
        // Downloads the base url, not any chosen quality, into the video folder under the title's
        // name; with an empty title the file is just ".mp4". The helper is kept in a field so
        // onDestroy can cancel the download.
        helper = new FileDownloadHelper(getApplicationContext(), url, title + ".mp4", FileUtils.getVideoPath());
        helper.startDownloadNew();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels a download started from the share dialog; helper is null if none was requested.
        if (helper != null) {
            helper.cancel();
        }
        // Releases the player and the orientation listener before the base teardown.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            // Closing hides both the product image and the close button itself, and nothing on
            // this screen shows them again.
            ivClose.setVisibility(View.GONE);
            ivProduct.setVisibility(View.GONE);
        } else if (id == R.id.iv_share) {
            // Shares the base url and title; the dialog's callback runs downloadVideo when the
            // user chooses to save the video.
            ShareContent shareContent = new ShareContent();
            shareContent.setUrl(url);
            shareContent.setTitle(title);
            ShareDialog dialog = new ShareDialog(this, shareContent, 1, () -> {
                Logger.i("保存视频");
                downloadVideo();
            });
            new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(dialog).show();
        } else if (id == R.id.iv_product) {
            // 跳转到商品的详情
            if (Arrays.asList(MallTypeHelper.INSTANCE.getATOSHI_TYPES()).contains(productSourceType)) {
                // Source types in the first list open the mall commodity screen with the id
                // narrowed to int. Types in the second list open the union detail screen with the
                // id as a string. A type in neither list does nothing on tap.
                ARouter.getInstance()
                        .build("/mall/commodity")
                        .withInt("id", productId.intValue())
                        .withInt("channel", 5)
                        .withInt("type", MallTypeHelper.INSTANCE.coverType(productSourceType))
                        .navigation();
            } else if (Arrays.asList(MallTypeHelper.INSTANCE.getTHIRD_TYPES()).contains(productSourceType)) {
                ARouter.getInstance()
                        .build("/mall/union/detail")
                        .withString("INTENT_MALL_ID", productId.toString())
                        .withInt("INTENT_MALL_TYPE", MallTypeHelper.INSTANCE.coverUnionType(productSourceType))
                        .withInt("type", MallTypeHelper.INSTANCE.coverType(productSourceType))
                        .withInt("channel", 5)
                        .navigation();
            }
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Clicking the fullscreen button calls resolveByClick, which rotates back out of
            // landscape; returning here keeps the activity open, so leaving takes a second back
            // press.
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Player callbacks are cleared before the base back handling closes the screen.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
