/*
 * Shows a vertical pager of short videos in which one shared list player and its TextureView
 * container move from item to item. PagerLayoutManager callbacks decide which position is current.
 * Selecting a page attaches the container to that holder, looks up the item's key in the position
 * table and switches the player to it. Releasing the current page stops the player and shows the
 * cover again. Player callbacks update the holder's seek bar, hide the cover on the first frame
 * and send view events to the server. The host supplies data through setData and addMoreData and
 * the position table through setCorrelationTable, answers refresh and load-more requests through
 * OnRefreshDataListener, and calls destroy to release the player.
 */
package com.evvefen.sdk.weiget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;
import com.evvefen.sdk.R;
import com.evvefen.sdk.adapter.AliyunRecyclerViewAdapter;
import com.evvefen.sdk.bean.VideoListBean;
import com.evvefen.sdk.bean.VideoPlayConfig;
import com.evvefen.sdk.expand.ExpandKt;
import com.evvefen.sdk.interfaces.IAliyunListPlayerVideoListener;
import com.evvefen.sdk.net.EvveFenRetrofitClient;
import com.evvefen.sdk.net.EvveFenRxExceptionUtil;
import com.evvefen.sdk.net.EvveFenRxHelper;
import com.evvefen.sdk.net.entity.EvveFenEmpty;
import com.evvefen.sdk.net.entity.EvveFenMyObserver;
import com.evvefen.sdk.refresh.AlivcSwipeRefreshLayout;
import com.evvefen.sdk.utils.DateUtils;
import com.evvefen.sdk.utils.EvveFenKLogUtil;
import com.evvefen.sdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * startPlay reads the list stored by setData and the table from setCorrelationTable, so both must
 * be set before the pager reports its first page.
 */
public class AliyunListPlayerView extends FrameLayout {

    /**
     * One player is reused for every item. It is created first in initVideoView because
     * setPlayListener and the surface callbacks use it.
     */
    private AliListPlayer mAliListPlayer;
    private TextureView mListPlayerTextureView;
    /**
     * Wraps the current SurfaceTexture. It is replaced and the old one released each time a new
     * texture becomes available, and it is released in destroy.
     */
    private Surface mSurface;
    public PagerLayoutManager mPagerLayoutManager;
    private GestureDetector mGestureDetector;
    private ImageView mPlayIconImageView;
    /**
     * Maps adapter position to the key passed to moveTo. startPlay looks it up with the selected
     * position, so a position with no entry passes null to moveTo.
     */
    private SparseArray<String> mSparseArray;
    /**
     * Inflated once and moved between holders. It holds the TextureView and the play icon and
     * receives all taps through the gesture detector.
     */
    private View mListPlayerContainer;
    /**
     * Position of the item that owns the player. The cover, progress, like and report code all
     * look up their holder or item with it.
     */
    private int mCurrentPosition;
    /**
     * -1 means no page is stopped. onPageRelease sets it to the stopped position, so that
     * onPageSelected restarts that same position when it is selected again.
     */
    public int mLastStopPosition = -1;
    private AliyunRecyclerViewAdapter mRecyclerViewAdapter;
    private RecyclerViewEmptySupport mListPlayerRecyclerView;
    private AlivcSwipeRefreshLayout mRefreshView;
    private TextView mRefreshTextView;
    private OnRefreshDataListener onRefreshDataListener;

    // 是否加载数据中
    private boolean mIsLoadingData;
    /**
     * True after a pause by tap or by going to the background. onPrepared checks it, so a newly
     * prepared item stays still. startPlay and resumePlay reset it.
     */
    private boolean mIsPause;
    private static VideoPlayConfig videoPlayConfig = new VideoPlayConfig(5L, "1");
    /**
     * Serves both as the player's preload count and as the load-more threshold: fewer than this
     * many items from the current page onward triggers onLoadMore.
     */
    private static final int DEFAULT_PRELOAD_NUMBER = 5;
    // 是否处于后台
    private boolean mIsOnBackground;
    // 最后一次请求时间
    private Long mPreRequestTime = 0L;

    /**
     * Set by addMoreData from the host and cleared by setData. While true, no more pages are
     * requested, and reaching the last item shows a toast.
     */
    public boolean isEnd;

    private StsInfo mStsInfo;

    private EffectivePlaybackListener effectivePlaybackListener;

    /**
     * Reference to this view. It owns the tag that queues the running like animations.
     */
    private AliyunListPlayerView aliyunListPlayerView = this;

    /**
     * List last passed to setData. startPlay checks positions against its size.
     */
    private List<VideoListBean.ShortVideoPageInfoBean.ListBean> mVideoListBean;
    /**
     * Seek bar height saved before the first drag enlarges it. It stays 0 until saved, and then
     * releasing a drag falls back to 100.
     */
    private int progressHeight = 0;
    /**
     * True between the start and the stop of a user drag. Only then do progress changes seek the
     * player.
     */
    private boolean drag = false;

    //视频总时长
    private long mCurrentTotalDuration = 0;
    //当前播放位置
    private long mCurrentPlayTime = 0;
    //当前上报的视频行为
    private String mCurrentVideoAction;
    //频道判别
    public String videoChannel = "other";
    public TextView mTvNoData;

    /**
     * Every constructor runs the same setup, so a view inflated from XML also gets its player and
     * pager.
     */
    public AliyunListPlayerView(Context context) {
        super(context);
        initVideoView();
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    /**
     * Order matters here. The player must exist before setPlayListener registers on it, and the
     * layout manager must exist before initRecyclerView gives it to the RecyclerView.
     */
    private void initVideoView() {
        initListPlayer();
        // 初始化播放容器
        initListPlayerView();
        // 初始化布局管理器
        initPagerLayoutManager();
        // 初始化RecyclerView
        initRecyclerView();
        // 播放器播放监听
        setPlayListener(null);
    }

    /**
     * 初始化播放器
     */
    private void initListPlayer() {
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(getContext());
        mAliListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // Looping restarts each video and emits LoopingStart, which the info listener reports as a
        // finished play.
        mAliListPlayer.setLoop(true);
        mAliListPlayer.setPreloadCount(DEFAULT_PRELOAD_NUMBER);

        PlayerConfig config = mAliListPlayer.getConfig();
        // Clears the last frame on stop, so the next item does not briefly show the previous
        // video's picture.
        config.mClearFrameWhenStop = true;
        mAliListPlayer.setConfig(config);
        mAliListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The width/height ratio picks the scale mode. 0.75 (for example 720x960) and 1
                // (square) are fitted whole. Any other ratio, such as 1080x1920 = 0.5625, fills
                // the view and is cropped. The comparison is exact, so 721x960 also falls into
                // fill.
                float result = (float) mAliListPlayer.getVideoWidth() / mAliListPlayer.getVideoHeight();
                if (result == (float) 0.75) {
                    mAliListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                } else if (result == 1f) {
                    mAliListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                } else {
                    mAliListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                }
                // Starts only when neither paused nor in the background. Otherwise the item stays
                // prepared until resumePlay starts it.
                if (!mIsPause && !mIsOnBackground) {
                    // pause标记是否在后台
                    mAliListPlayer.start();
                }
            }
        });

        // 添加cover隐藏
        mAliListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // Runs on the first rendered frame and hides the current holder's cover so the
                // video shows through. onPageRelease makes the cover visible again.
                if (mListPlayerRecyclerView != null) {
                    AliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder)
                            mListPlayerRecyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
                    if (myViewHolder != null) {
                        myViewHolder.getCoverView().setVisibility(GONE);
                    }
                }
            }
        });
        mAliListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                InfoCode code = infoBean.getCode();
                // Position updates drive the progress bar and the values that get reported. A
                // looping restart is reported to the server as a finished play; the video plays on,
                // so the listener is not told it completed.
                if (code == InfoCode.CurrentPosition) {
                    setVideoProgress(infoBean);
                    // Gives the listener the current item's id and its position in milliseconds on
                    // every position update. The size check keeps a position beyond the adapter
                    // data from being read.
                    if (effectivePlaybackListener != null && mRecyclerViewAdapter.getData() != null && mRecyclerViewAdapter.getData().size() > mCurrentPosition) {
                        effectivePlaybackListener.effectivePlay(mRecyclerViewAdapter.getData().get(mCurrentPosition).id, (int) infoBean.getExtraValue());
                    }
                }

                if (code == InfoCode.LoopingStart) {
                    mCurrentVideoAction = "play_finish";
                    uploadRecommendVideoInfo();
                }

                switch (code) {
                    default:
                        break;
                }
            }
        });
        mAliListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Every player error is shown to the user as code and message. Playback state is
                // not changed here.
                String message = errorInfo.getCode() + " --- " + errorInfo.getMsg();
                ToastUtils.showToast(message);
            }
        });
    }

    //设置播放进度条
    private void setVideoProgress(InfoBean infoBean) {
        // Runs on each position update. It finds the current holder's seek bar and labels, updates
        // them, and stores the play time and duration that uploadRecommendVideoInfo later sends.
        // Any exception goes to the exception handler instead of escaping into the player
        // callback.
        try {
            AliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder)
                    mListPlayerRecyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
            if (myViewHolder != null) {
                SeekBar progressBar = myViewHolder.getContainerView().findViewById(R.id.progressBar);
                ViewGroup consView = myViewHolder.getContainerView().findViewById(R.id.cons_view);
                TextView tvCurrentTime = myViewHolder.getContainerView().findViewById(R.id.tv_current_time);
                TextView tvTotalTime = myViewHolder.getContainerView().findViewById(R.id.tv_total_time);
                TextView tvTimeSplit = myViewHolder.getContainerView().findViewById(R.id.tv_progress_time_split);

                ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) tvTimeSplit.getLayoutParams();
                // Fixed pixel margin, applied again on every update.
                constraintLayoutParams.bottomMargin = 330;
                tvTimeSplit.setLayoutParams(constraintLayoutParams);

                if (progressBar == null) return;
                int duration = (int) mAliListPlayer.getDuration();
                // The seek bar shows only for videos longer than 15000 ms: a 12 s clip hides it
                // and a 20 s clip shows it.
                if (duration > 15000) {
                    progressBar.setVisibility(VISIBLE);
                } else {
                    progressBar.setVisibility(GONE);
                }
                // The extra value of a CurrentPosition event is the play position in ms, the same
                // unit as getDuration and stringForTimeMs.
                int playTime = (int) infoBean.getExtraValue();
                mCurrentPlayTime = playTime;
                mCurrentTotalDuration = duration;
                progressBar.setMax(duration);
                progressBar.setProgress(playTime);
                tvTotalTime.setText(DateUtils.stringForTimeMs(mCurrentTotalDuration));
                // Returning false leaves every touch to the SeekBar's own handling.
                progressBar.setOnTouchListener((view, motionEvent) -> false);
                // The listener is replaced on every update. Its closures hold this holder's views.
                progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    // 触发操作，拖动
                    public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
                        // setProgress from the position updates also calls this, with fromuser
                        // false. The drag flag keeps those calls from seeking, so only a user drag
                        // seeks and updates the time label.
                        if (AliyunListPlayerView.this.drag) {
                            mAliListPlayer.seekTo(progress, IPlayer.SeekMode.Accurate);
                            tvCurrentTime.setText(DateUtils.stringForTimeMs(progress));
                        }
                    }

                    // 表示进度条刚开始拖动，开始拖动时候触发的操作
                    public void onStartTrackingTouch(SeekBar bar) {
                        consView.setVisibility(INVISIBLE);
                        tvCurrentTime.setVisibility(VISIBLE);
                        tvTotalTime.setVisibility(VISIBLE);
                        tvTimeSplit.setVisibility(VISIBLE);
                        progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ls_video_sdk_seek_bar_progress_press));
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) progressBar.getLayoutParams();
                        // Saves the normal height only once, before the first enlargement, so a
                        // later drag never saves the enlarged 500.
                        if (progressHeight == 0) {
                            AliyunListPlayerView.this.progressHeight = layoutParams.height;
                        }
                        layoutParams.height = 500;
                        progressBar.setLayoutParams(layoutParams);
                        AliyunListPlayerView.this.drag = true;
                        EvveFenKLogUtil.d("AliyunListPlayerView", "开始触摸--------" + bar.getProgress());
                    }

                    // 停止拖动时
                    public void onStopTrackingTouch(SeekBar bar) {
                        consView.setVisibility(VISIBLE);
                        tvCurrentTime.setVisibility(GONE);
                        tvTotalTime.setVisibility(GONE);
                        tvTimeSplit.setVisibility(GONE);
                        progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ls_video_sdk_seek_bar_progress_normal));
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) progressBar.getLayoutParams();
                        if (progressHeight == 0) {
                            layoutParams.height = 100;
                        } else {
                            layoutParams.height = progressHeight;
                        }
                        progressBar.setLayoutParams(layoutParams);
                        AliyunListPlayerView.this.drag = false;
                        int progress = bar.getProgress();
                        // Seeks once more, in accurate mode, to the position where the drag was
                        // released.
                        mAliListPlayer.seekTo(progress, IPlayer.SeekMode.Accurate);
                        EvveFenKLogUtil.d("AliyunListPlayerView", "抬起进度--------" + progress);
                    }
                });
            }
        } catch (Throwable throwable) {
            EvveFenRxExceptionUtil.exceptionHandler(throwable);
        }
    }

    public long getDuration() {
        // Returns 0 once destroy has released the player.
        return mAliListPlayer != null ? mAliListPlayer.getDuration() : 0;
    }

    /**
     * 初始化播放容器
     */
    private void initListPlayerView() {
        // Inflated with no parent. startPlay inserts it at index 0 of a holder's container, so the
        // holder's other children draw over it.
        mListPlayerContainer = View.inflate(getContext(), R.layout.ls_video_sdk_layout_list_player_view, null);
        mPlayIconImageView = mListPlayerContainer.findViewById(R.id.iv_play_icon);
        mListPlayerTextureView = mListPlayerContainer.findViewById(R.id.list_player_textureview);
        mListPlayerTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                // A new texture arrives each time the container is attached again after stopPlay
                // removed it. The previous Surface is released, and the player is pointed at one
                // built on the new texture.
                if (mSurface != null) {
                    mSurface.release();
                }
                Surface surface = new Surface(surfaceTexture);
                mSurface = surface;
                if (mAliListPlayer != null) {
                    mAliListPlayer.setSurface(surface);
                    // 复用播放器时必须调用redraw
                    mAliListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mAliListPlayer != null) {
                    // 复用播放器时必须调用redraw
                    mAliListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Returning true lets the TextureView release the texture when it is detached. The
                // next attach then calls onSurfaceTextureAvailable with a fresh one.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only a confirmed single tap, not the first tap of a double tap, toggles pause.
                onPauseClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 双击出现点赞动画
                handleLikeView(e);
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // The detector must claim the down event to receive the rest of the gesture, so
                // double taps can be recognised.
                return true;
            }
        });
        mListPlayerContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every touch on the container goes to the detector. Its result decides whether
                // the touch is consumed.
                return mGestureDetector.onTouchEvent(motionEvent);
            }
        });
    }

    //双击
    private void handleLikeView(MotionEvent e) {
        // The like is made through the current item's own like button, unless isPraise is "2". The
        // burst animation then plays centred on the tap in both cases. Exceptions are printed and
        // passed to the exception handler.
        try {
            float clickX = e.getRawX();
            float clickY = e.getRawY();

            if (!"2".equals(mRecyclerViewAdapter.getData().get(getCurrentPosition()).isPraise)) {
                //添加点赞模块
                AliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder)
                        mListPlayerRecyclerView.findViewHolderForLayoutPosition(getCurrentPosition());
                if (myViewHolder != null && myViewHolder.getContainerView() != null) {
                    View topView = myViewHolder.getContainerView().findViewById(R.id.cons_like);
                    // Goes through the button's click handling, so a double-tap like follows the
                    // same path as a tap on the button.
                    topView.performClick();
                }

            }

            final LottieAnimationView lottieAnimationView;

            // The tag holds a queue of running animation views. Each double tap appends one, so
            // several bursts can overlap.
            if (aliyunListPlayerView.getTag(R.id.ls_video_hot_video_key) == null) {
                aliyunListPlayerView.setTag(R.id.ls_video_hot_video_key, new LinkedList<LottieAnimationView>());
            }
            Object tag = aliyunListPlayerView.getTag(R.id.ls_video_hot_video_key);
            if (tag instanceof LinkedList) {
                lottieAnimationView = new LottieAnimationView(getContext());
                aliyunListPlayerView.addView(lottieAnimationView);
                ((LinkedList) tag).add(lottieAnimationView);
            } else {
                return;
            }

            // Posted so the view has been laid out and its width and height are known before it is
            // centred.
            lottieAnimationView.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = lottieAnimationView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        // Raw coordinates minus half the size. A view 200 px wide, tapped at
                        // x=540, gets leftMargin 440.
                        marginLayoutParams.leftMargin = (int) clickX - lottieAnimationView.getWidth() / 2;
                        marginLayoutParams.topMargin = (int) clickY - lottieAnimationView.getHeight() / 2;
                    }
                    lottieAnimationView.setLayoutParams(layoutParams);
                    //创建点赞动画
                    lottieAnimationView.setAnimation("like_burst.json");
                    lottieAnimationView.loop(false);
                    // Every burst uses the same file at speed 1.7, so all bursts last equally
                    // long.
                    lottieAnimationView.setSpeed(1.7f);
                    lottieAnimationView.playAnimation();
                    lottieAnimationView.setFailureListener(new LottieListener<Throwable>() {
                        @Override
                        public void onResult(Throwable result) {
                            EvveFenKLogUtil.d("aa", Log.getStackTraceString(result));
                        }
                    });
                    lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            EvveFenKLogUtil.d("aa", "动画结束");
                            Object tag = aliyunListPlayerView.getTag(R.id.ls_video_hot_video_key);
                            //动画按加入顺序结束，所以使用removeFirst方法
                            if (tag instanceof LinkedList) {
                                Object o = ((LinkedList<?>) tag).removeFirst();
                                if (o instanceof LottieAnimationView) {
                                    // Removing the finished view keeps spent bursts from piling up
                                    // in this layout.
                                    aliyunListPlayerView.removeView((LottieAnimationView) o);
                                }
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            EvveFenKLogUtil.d("aa", "动画取消");
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            EvveFenKLogUtil.d("aa", "动画每一次调用执行属性动画");
                        }
                    });

                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
            EvveFenRxExceptionUtil.exceptionHandler(e1);
        }

    }


    /**
     * Acts like a tap on the refresh text: it shows the spinner and asks the listener for fresh
     * data.
     */
    public void refreshList() {
        if (mRefreshTextView != null) {
            mRefreshTextView.performClick();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // 当数据源为null时，调用setEmptyView方法并传入一个空布局, 就可以实现在RecyclerView为空时，显示相应的空布局
        View alivcListPlayer = LayoutInflater.from(getContext()).inflate(R.layout.ls_video_sdk_layout_list_player_recyclerview1, this, true);
        mListPlayerRecyclerView = alivcListPlayer.findViewById(R.id.list_player_recyclerview);
        mRefreshView = alivcListPlayer.findViewById(R.id.refresh_view);
        mRefreshTextView = alivcListPlayer.findViewById(R.id.tv_refresh);
        mTvNoData = alivcListPlayer.findViewById(R.id.tv_no_data);
        mRefreshView.setColorSchemeColors(Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED);
        // Marks loading only when a listener exists to fetch data. setData, addMoreData or
        // hideRefresh clears the mark again.
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshDataListener != null) {
                    mIsLoadingData = true;
                    onRefreshDataListener.onRefresh();
                }
            }
        });
        mRefreshTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRefreshView != null) {
                    mRefreshView.setRefreshing(true);
                }
                if (onRefreshDataListener != null) {
                    mIsLoadingData = true;
                    onRefreshDataListener.onRefresh();
                }
            }
        });
        // 如果Item的改变，不会导致RecyclerView的Width和Height改变，可以也做个调用setHasFixedSize(true)，这会有助于提升 性能。
        mListPlayerRecyclerView.setHasFixedSize(true);
        // 把PagerLayoutManager设置到RecyclerView中
        mListPlayerRecyclerView.setLayoutManager(mPagerLayoutManager);
        // The empty view is shown while the adapter has no items.
        mListPlayerRecyclerView.setEmptyView(alivcListPlayer.findViewById(R.id.rl_empty_view));

        // 设置适配器
        mRecyclerViewAdapter = new AliyunRecyclerViewAdapter(getContext());
        mListPlayerRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    /**
     * 初始化布局管理器
     */
    private void initPagerLayoutManager() {
        // 初始化PagerLayoutManager管理器
        if (mPagerLayoutManager == null) {
            mPagerLayoutManager = new PagerLayoutManager(getContext());
            mPagerLayoutManager.setItemPrefetchEnabled(true);
        }
        // Registers the pager callbacks only once, even if this runs again with an existing
        // manager.
        if (mPagerLayoutManager.viewPagerListenerIsNull()) {
            // 设置滑动监听
            mPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    // 第一次播放，RecyclerView初始化完成
                    int firstVisibleItemPosition = mPagerLayoutManager.findFirstVisibleItemPosition();
                    // -1 when no item is visible. In that case the earlier current position is
                    // kept.
                    if (firstVisibleItemPosition != -1) {
                        mCurrentPosition = firstVisibleItemPosition;
                    }
                    // Counts the items from the first visible one to the end. With 8 items and
                    // item 4 visible this gives 4, below 5, so more are requested unless a load is
                    // running or the end was reached.
                    int dataSize = mRecyclerViewAdapter.getItemCount() - firstVisibleItemPosition;
                    if (dataSize < DEFAULT_PRELOAD_NUMBER) {
                        // 当不足5条的时候加载更多,
                        if (!mIsLoadingData && !isEnd) {
                            mIsLoadingData = true;
                            loadMore();
                        }
                    }
                    // Plays the current position and clears the stop marker, since nothing has
                    // been stopped yet.
                    startPlay(mCurrentPosition);
                    mLastStopPosition = -1;
                }

                @Override
                public void onPageRelease(boolean isVisible, int position, View itemView) {
                    // Only the page holding the player is stopped. Releases of other pages are
                    // ignored.
                    if (mCurrentPosition == position) {
                        // The -2 marker is never assigned in this class (the field is public).
                        // While it is set, a release of page 0 is skipped and playback continues.
                        if (mCurrentPosition == 0 && mLastStopPosition == -2) {
                            // 当首个为0的时候,还需要判断是不是短暂的回调
                            return;
                        }
                        mLastStopPosition = position;
                        stopPlay();
                        AliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder)
                                mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
                        if (myViewHolder != null) {
                            // Shows the cover again, so the page looks like a still until its next
                            // first frame hides it.
                            myViewHolder.getCoverView().setVisibility(VISIBLE);
                        }
                    }
                }

                @Override
                public void onPageSelected(int position, boolean bottom, View itemView) {
                    // A repeat selection of the page already playing is ignored. If onPageRelease
                    // stopped it, mLastStopPosition equals the position and the page starts again.
                    if (mCurrentPosition == position && mLastStopPosition != position) {
                        return;
                    }

                    // 最后一条播放结束,进行提示用户
                    int itemCount = mRecyclerViewAdapter.getItemCount();
                    int dataSize = itemCount - position;
                    // On the last item (index itemCount-1), with no more pages to come, the user
                    // is told.
                    if (itemCount == position + 1 && isEnd) {
                        ExpandKt.toast(ExpandKt.getString(R.string.home_this_is_last_video));
                    }

                    // 滑动之后需要进行状态判断。
                    // 滑动 -> mIsLoadingData = false, 但是网络请求还未返回.
                    // 距上次超过10s则重置加载状态
                    long currentTimeMillis = System.currentTimeMillis();
                    // Measures the time since the previous page selection. Selections at 0 s and
                    // 12 s count a still-marked load as stale: the flag is cleared and the spinner
                    // hidden. Selections at 0 s and 5 s change nothing.
                    if (currentTimeMillis - mPreRequestTime >= 10000) {
                        mPreRequestTime = currentTimeMillis;
                        //停止加载
                        mIsLoadingData = false;
                        hideRefresh();
                    }

                    // 记录的前一个播放时间发生改变
                    mPreRequestTime = currentTimeMillis;
                    // Uses the same threshold as onInitComplete. With 10 items, selecting index 6
                    // leaves 4 items and triggers onLoadMore.
                    if (dataSize < DEFAULT_PRELOAD_NUMBER) {
                        // 当不足5条的时候加载更多,
                        if (!mIsLoadingData && !isEnd) {
                            mIsLoadingData = true;
                            loadMore();
                        }
                    }
                    startPlay(position);
                    // Updated after startPlay, which does not read it. The position-based
                    // callbacks then refer to the new page.
                    mCurrentPosition = position;
                }
            });
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Without a listener nothing is requested, and mIsLoadingData stays set until a later
        // reset clears it.
        if (onRefreshDataListener != null) {
            onRefreshDataListener.onLoadMore();
        }
    }

    /**
     * 开始播放
     */
    private void startPlay(int position) {
        // Negative positions are ignored. The list from setData must be set, because its size is
        // read here.
        if (position < 0 || position > mVideoListBean.size()) {
            return;
        }

        // 每次开始播放的时候确定一下当前是否处于暂停状态.
        mIsPause = false;
        mPlayIconImageView.setVisibility(GONE);

        AliyunRecyclerViewAdapter.MyViewHolder holder = (AliyunRecyclerViewAdapter.MyViewHolder)
                mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
        // A view can have only one parent, so the shared player container is detached before it is
        // added to the new holder.
        ViewParent viewParent = mListPlayerContainer.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(mListPlayerContainer);
        }
        // If the holder is not laid out yet, the container stays detached, yet the player still
        // switches source below.
        if (holder != null) {
            holder.getContainerView().addView(mListPlayerContainer, 0);
        }
        // In the background the container still moves, but the player keeps its current source.
        if (!mIsOnBackground) {
            String vid = mSparseArray.get(position);
            moveTo(vid);
        }
    }

    public void onPauseClick() {
        // mIsPause decides the direction, so the same tap alternately pauses and resumes.
        if (mIsPause) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    /**
     * Only stores the value. startPlay switches sources with moveTo(vid) without it.
     */
    public void setStsInfo(StsInfo stsInfo) {
        this.mStsInfo = stsInfo;
    }

    /**
     * 配合UrlSource、VidAuth
     *
     * @param vid Vid
     */
    public void moveTo(String vid) {
        if (mAliListPlayer != null) {
            // Switches the list player to the source it knows under this key. The player keeps no
            // reference to this view's data.
            mAliListPlayer.moveTo(vid);
        }
    }

    /**
     * 配合VidSts
     *
     * @param vidStsConfig vidStsConfig
     */
    public void moveTo(String vid, StsInfo vidStsConfig) {
        if (mAliListPlayer != null) {
            mAliListPlayer.moveTo(vid, vidStsConfig);
        }
    }

    public void addUrl(String vid, String quality) {
        if (mAliListPlayer != null) {
            // Passes both strings to the list player, which keeps the source so moveTo can select
            // it later.
            mAliListPlayer.addUrl(vid, quality);
        }
    }

    /**
     * 参数数据源
     *
     * @param videoModelList videoModelList
     */
    public void setData(List<VideoListBean.ShortVideoPageInfoBean.ListBean> videoModelList) {
        // Replaces the whole list. It clears the end and loading flags and stops the spinner
        // before the adapter shows the new items.
        clearNotShowVideo(videoModelList);
        // 每次初始化数据之前确定不在是最后一条,底部的数据
        isEnd = false;
        // 设置初次加载结束
        mIsLoadingData = false;
        if (mRefreshView != null && mRefreshView.isRefreshing()) {
            mRefreshView.setRefreshing(false);
        }
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setData(videoModelList);
            // 刷新页面数据
            mRecyclerViewAdapter.notifyDataSetChanged();

            // Kept for the bounds check in startPlay. It is only stored while the adapter exists.
            this.mVideoListBean = videoModelList;
        }
    }

    private void clearNotShowVideo(List<VideoListBean.ShortVideoPageInfoBean.ListBean> videoModelList) {

    }

    /**
     * 增加更多数据
     *
     * @param noVideoModelList noVideoModelList
     */
    public void addMoreData(List<VideoListBean.ShortVideoPageInfoBean.ListBean> noVideoModelList, boolean end) {
        // The host's end flag decides whether later selections may ask for more.
        this.isEnd = end;
        clearNotShowVideo(noVideoModelList);
        // 设置加载结束
        mIsLoadingData = false;
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.addMoreData(noVideoModelList);
        }
        // Hiding the refresh view also clears mIsLoadingData.
        hideRefresh();
    }

    /**
     * 开始刷新
     */
    public void showRefresh() {
        if (mRefreshView != null) {
            mRefreshView.setRefreshing(true);
        }
    }

    /**
     * 完成刷新
     */
    public void hideRefresh() {
        if (mRefreshView != null) {
            mRefreshView.setRefreshing(false);
            //停止加载
            mIsLoadingData = false;
        }
    }

    /**
     * 是否可以刷新
     *
     * @param enable enable
     */
    public void setRefreshEnable(boolean enable) {
        if (mRefreshView != null) {
            mRefreshView.setEnabled(enable);
        }
    }

    /**
     * 视频位置索引和视频Vid的对应关系
     *
     * @param sparseArray sparseArray
     */
    public void setCorrelationTable(SparseArray<String> sparseArray) {
        // Replaces the previous table. It is read on every startPlay, so it must cover newly added
        // items before they are selected.
        mSparseArray = sparseArray;
    }

    public SparseArray<String> getCorrelationTable() {
        return mSparseArray;
    }

    private void stopPlay() {
        try {
            mRecyclerViewAdapter.getData();

            // Marks the stopped item while the current position is still within the data.
            if (mRecyclerViewAdapter.getData() != null && mCurrentPosition >= 0
                    && mCurrentPosition < mRecyclerViewAdapter.getData().size()) {
                mRecyclerViewAdapter.getData().get(mCurrentPosition).flagStop = true;
            }
            // Detaches the container only when its parent is a FrameLayout, while startPlay
            // detaches it from any ViewGroup.
            ViewParent viewParent = mListPlayerContainer.getParent();
            if (viewParent instanceof FrameLayout) {
                ((FrameLayout) viewParent).removeView(mListPlayerContainer);
            }
            mAliListPlayer.stop();
            // Unbinding the surface leaves the player free to be bound to the next texture in
            // onSurfaceTextureAvailable.
            mAliListPlayer.setSurface(null);
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a failed stop does not escape the pager
            // callback.
            e.printStackTrace();
        }

    }

    /**
     * 设置是否处于后台,处于后台时暂停播放,回到前台时恢复播放
     *
     * @param onBackground onBackground
     */
    public void setOnBackground(boolean onBackground) {
        // While this is true, onPrepared does not start playback and startPlay does not switch
        // source.
        this.mIsOnBackground = onBackground;
        if (onBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    private void pausePlay() {
        // Also set when the background pauses playback, so coming back calls resumePlay, which
        // clears it.
        mIsPause = true;
        mPlayIconImageView.setVisibility(VISIBLE);
        mAliListPlayer.pause();
    }

    private void resumePlay() {
        // mIsPause is cleared even after destroy, when the null checks skip the rest.
        mIsPause = false;
        if (mPlayIconImageView == null || mAliListPlayer == null) return;
        mPlayIconImageView.setVisibility(GONE);
        mAliListPlayer.start();
    }

    public void destroy() {
        // Returns without work once the player has been released, so a second call does nothing.
        if (mAliListPlayer != null) {
            mAliListPlayer.stop();
            mAliListPlayer.release();
            mAliListPlayer = null;
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            mListPlayerContainer = null;
            mPlayIconImageView = null;
            mListPlayerTextureView = null;
            mListPlayerRecyclerView = null;
            mRecyclerViewAdapter = null;
            mPagerLayoutManager = null;
            mGestureDetector = null;
            mRefreshTextView = null;
            mRefreshView = null;
            onRefreshDataListener = null;
        }
    }

    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    public void setEffectivePlaybackListener(EffectivePlaybackListener effectivePlaybackListener) {
        this.effectivePlaybackListener = effectivePlaybackListener;
    }

    public interface EffectivePlaybackListener {
        /**
         * Receives the current item's id and its play position in ms on every CurrentPosition
         * event.
         */
        void effectivePlay(String vid, int progress);
    }


    /**
     * 刷新和加载更多的接口回调，当Adapter加载更多时，网络请求调取更多数据，
     */
    public interface OnRefreshDataListener {
        /**
         * Called by pull-to-refresh and by the refresh text. setData is the matching answer, and
         * it clears the loading state.
         */
        void onRefresh();

        /**
         * Called when fewer than 5 items remain from the current page. addMoreData is the matching
         * answer and also passes the end flag.
         */
        void onLoadMore();

        /**
         * This class never calls it.
         */
        void onLoadEnd();
    }

    public void scrollTop() {
        // Moves both the RecyclerView and the pager manager to the top with no offset.
        mListPlayerRecyclerView.scrollToPosition(0);
        mPagerLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    public void setPlayListener(IAliyunListPlayerVideoListener listener) {
        // State 2 (prepared) is reported as "exposure" and state 3 (playing) as "play".
        // onVideoError is called for the error state 7 and for codes outside -1 to 7.
        mAliListPlayer.setOnStateChangedListener(state -> {
            if (state==-1){
                //未知状态
                EvveFenKLogUtil.d("","未知状态。");
            }else if (state==0){
                //空状态
                EvveFenKLogUtil.d("","空状态。");
            }else if (state==1){
                //初始化了的状态，设置播放源之后的状态
                EvveFenKLogUtil.d("", "初始化了的状态，设置播放源之后的状态。");
            }else if (state==2){
                //准备成功的状态
                EvveFenKLogUtil.d("","准备成功的状态。");
                // Exposure is sent as soon as an item is prepared, using the play time and
                // duration stored last.
                mCurrentVideoAction = "exposure";
                uploadRecommendVideoInfo();
                if (listener != null) listener.onVideoStart();
            }else if (state==3){
                //正在播放的状态
                EvveFenKLogUtil.d("","正在播放的状态。");
                // Sent each time playback enters the playing state, including after every resume.
                mCurrentVideoAction = "play";
                uploadRecommendVideoInfo();
                if (listener != null) listener.onVideoResume();
            }else if (state==4){
                //播放已暂停的状态
                EvveFenKLogUtil.d("","播放已暂停的状态。");
                if (listener != null) listener.onVideoPause();
            }else if (state==5){
                //播放已停止的状态
                EvveFenKLogUtil.d("","播放已停止的状态。");
            }else if (state==6){
                //播放完成状态
                EvveFenKLogUtil.d("","播放完成状态。");
            }else if (state==7){
                //出错状态
                EvveFenKLogUtil.d("","出错状态。");
                if (listener != null) listener.onVideoError();
            }else {
                //出错状态
                EvveFenKLogUtil.d("","出错状态else。");
                if (listener != null) listener.onVideoError();
            }
        });
    }

    public AliyunRecyclerViewAdapter getAdapter() {
        return mRecyclerViewAdapter;
    }
    public RecyclerView getRecyclerView() {
        return mListPlayerRecyclerView;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    /**
     * Sends one event for the item at mCurrentPosition with mCurrentVideoAction. playTime and
     * videoTime are the values setVideoProgress stored last and are not reset between items.
     */
    private void uploadRecommendVideoInfo() {
        //上报当前视频的事件：视频id shortVideoId，频道 channel，行为 action，播放时长 playTime，视频时长 videoTime，
        //分类id列表 categoryIds，以及可选的 queryVersion、subQuery
        if (mRecyclerViewAdapter.getData() == null || mRecyclerViewAdapter.getData().size() == 0) return;
        // Skips the report when the position is past the data or the item has no id.
        if (mRecyclerViewAdapter.getData().size() <= mCurrentPosition) return;
        if (TextUtils.isEmpty(mRecyclerViewAdapter.getData().get(mCurrentPosition).id)) return;
        // An empty channel falls back to "other" and is stored that way.
        if (TextUtils.isEmpty(videoChannel)) videoChannel = "other";
        HashMap<String, Object> map = new HashMap<>();
        map.put("shortVideoId", mRecyclerViewAdapter.getData().get(mCurrentPosition).id);
        map.put("channel", videoChannel);
        map.put("action", mCurrentVideoAction);
        map.put("playTime", mCurrentPlayTime);
        map.put("videoTime", mCurrentTotalDuration);
        // queryVersion and subQuery are sent only when not empty.
        if (!TextUtils.isEmpty(mRecyclerViewAdapter.getData().get(mCurrentPosition).queryVersion)) {
            map.put("queryVersion", mRecyclerViewAdapter.getData().get(mCurrentPosition).queryVersion);
        }
        if (!TextUtils.isEmpty(mRecyclerViewAdapter.getData().get(mCurrentPosition).subQuery)) {
            map.put("subQuery", mRecyclerViewAdapter.getData().get(mCurrentPosition).subQuery);
        }
        ArrayList<String> ids = new ArrayList<>();
        // Every category id of the item goes into the list. An empty category list sends an empty
        // array.
        for (int i = 0 ;i< mRecyclerViewAdapter.getData().get(mCurrentPosition).categoryList.size();i++) {
            ids.add(mRecyclerViewAdapter.getData().get(mCurrentPosition).categoryList.get(i).id);
        }
        map.put("categoryIds", ids);

        EvveFenKLogUtil.d("AliyunListPlayer", "开始上报上个视频状态-----${mPlayerView?.mPreVideoAction}====上个视频播放时长---${mPlayerView?.mPreVideoPlayTime}=====视频总时长=${mPlayerView?.mPreTotalDuration}");

        // The response is ignored. Only errors go on to the base observer's onError.
        EvveFenRetrofitClient.INSTANCE.getApiService().addShortVideoEvent(map)
                .compose(EvveFenRxHelper.observableIO2Main())
                .subscribe(new EvveFenMyObserver<EvveFenEmpty>(null) {
                    @Override
                    public void onSuccess(EvveFenEmpty evveFenEmpty) {
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                });
    }


}
