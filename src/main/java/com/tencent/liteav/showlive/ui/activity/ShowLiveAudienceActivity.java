/*
 * Lets a viewer swipe vertically through live rooms passed in as JSON, playing one stream per
 * RecyclerView page and joining the matching IM group. onCreate reads the intent, builds the pager
 * and logs into IM; enterRoom then joins after a delay, and each swipe stops the old page, leaves
 * the old group and starts the new page. Watch time is counted by a LiveTimeHelper listener and
 * stored in preferences keyed by groupId on pause, swipe, list refresh and destroy. String events
 * on EventBus drive room-closed, anchor-close and list-replace handling. Leaving goes through exit
 * and finishPage, which destroy the room only for an anchor whose close event set isExit.
 */
package com.tencent.liteav.showlive.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.RoomInfo;
import com.lorrovia.data.live.RoomDestroyResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.liteav.showlive.model.services.room.callback.RoomDestroyCallback;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.dialog.DialogFragmentCloseLive;
import com.tencent.liteav.showlive.ui.dialog.LiveAnchorCloseDialog;
import com.tencent.liteav.showlive.ui.floatwindow.FloatWindow;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveAdapter;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveLayoutManager;
import com.tencent.liteav.showlive.ui.utils.LiveTimeHelper;
import com.tencent.liteav.showlive.ui.utils.Utils;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.basic.ImageLoader;
import com.tencent.qcloud.tuikit.basic.UserModel;
import com.tencent.qcloud.tuikit.tuibarrage.core.TUIBarrageExtension;
import com.tencent.qcloud.tuikit.tuiplayer.model.bean.login.ProfileManager;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.CommonApiHelper;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 直播间观众页，拉流播放器
 */
@Route(path = "/live/audience")
public class ShowLiveAudienceActivity extends AppCompatActivity implements ShowAudienceFunctionView.OnFunctionListener {
    /**
     * Result codes compared in onRejectJoinAnchorResponse: 1 gives the rejection toast, 2 the busy
     * toast, and any other value is shown raw.
     */
    private static final int REASON_NORMAL = 1;
    private static final int REASON_BUSY   = 2;

    private TUIPlayerView                   mTUIPlayerView;
    private ViewGroup                       mViewGroup;
    /**
     * Built as ownerId + "_" + roomId, or "0" when roomId is null. It serves as the IM group id,
     * as the preference key for this room's watch count, and is handed to the function view and
     * player.
     */
    private String                          groupId             = "";
    private String                          mAnchorId           = "";
    /**
     * Empty until the first player bind, then set to the bound room's "ownerId_roomId".
     */
    private String                          mCurrentRoomId      = "";
    /**
     * Set when the stream stops or a close_live event arrives; once true, exit finishes the page
     * without the confirmation dialog.
     */
    private boolean                         mIsAnchorLeave      = false;
    private boolean                         mIsLinkMic          = false;
    /**
     * Becomes true only after enterRoom gets code 0 and false after a successful exitRoom(String);
     * it gates exitRoom(String) and the destroy path in finishPage.
     */
    private boolean                         mIsInIMGroup        = false;
    /**
     * True when the current room's owner equals the stored userid; it disables paging and
     * pull-to-refresh and skips the exit dialog.
     */
    private boolean                         isAnchor;
    /**
     * initRecyclerView hands this same list object to the adapter, so onEvent replaces entries
     * with clear and addAll instead of assigning a new list; reassigning after that would leave
     * the adapter on the old list.
     */
    private List<RoomInfo>                  mRoomInfoList       = new ArrayList<>();
    private int                             mCurrentRoomIndex;
    private RecyclerView                    mRecycleLiveRoom;
    private ShowLiveAdapter                 mShowLiveAdapter;
    private ShowLiveLayoutManager           mLiveLayoutManager;
    private ShowAudienceFunctionView        mShowAudienceFunctionView;
    private DialogFragmentCloseLive         mDialogCloseLive;
    private String groupType = "mlvb-show-live";
    private SmartRefreshLayout refreshLayout;
    private LiveTimeHelper timeHelper;
    /**
     * Timestamp taken in initBundleData and passed to the page statistics in onDestroy.
     */
    private long startTime=0;
    private int liveOnlineCount;
    private String from="";
    // 标记定时器是否需要清零
    private boolean clearTotalTimer=false;
    /**
     * Set once the stream stops or close_live arrives; afterwards onPause no longer pauses the
     * timer and LIVE_ROOM_CONTINUE no longer resumes it.
     */
    private boolean isEnd=false;
    /**
     * True only after onFunctionCloseEvent(true); onBackPressed resets it. It selects destroyRoom
     * in finishPage and suppresses the room-closed timer in showCloseLiveView.
     */
    private boolean isExit;
    /**
     * Watch count for the current groupId: loaded from preferences by getStartTime, raised by one
     * on each timeCountDown tick and written back by saveTotalTime.
     */
    private int totalTime;
    private OnBackPressedCallback onBackPressedCallback;

    /**
     * The order matters: initBundleData can call finish on an empty or ownerless list, and the
     * isFinishing check keeps initView from indexing that list. getUserSign starts the login chain
     * that ends in enterRoom, and checkShareUser reports a share visit. When finish is called
     * inside onCreate, Android goes straight to onDestroy without onResume or onPause, so those
     * callbacks never see a null timeHelper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Utils.initStatusBar(this);
        setContentView(R.layout.showlive_audience_view);
        setupOnBackPressedCallback();
        initBundleData();
        if (isFinishing()) {
            return;
        }
        initView();
        getUserSign();
        checkShareUser();
    }

    /**
     * 注册返回键回调，交给onBackPressed处理
     */
    private void setupOnBackPressedCallback() {
        // Routes system and gesture back through the overridden onBackPressed so exit decides
        // between the dialog and finishing. That override never calls super, so this does not loop
        // back into the dispatcher.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ShowLiveAudienceActivity.this.onBackPressed();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * 启用/禁用返回键回调
     */
    public void setBackPressedEnabled(boolean enabled) {
        // The null check covers calls made before onCreate registers the callback.
        if (onBackPressedCallback != null) {
            onBackPressedCallback.setEnabled(enabled);
        }
    }

    /**
     * Only the online count is taken from the response: data.list.total is shown when it is an
     * Integer, or a Double truncated to int, e.g. 12.0 becomes 12. A missing key, another type or
     * any exception leaves the current count unchanged.
     */
    public void  getLiveGoodsList(){
        CommonApiHelper.requestLiveList(new MyObserver<Map<String, Object>>(this) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Map<String, Object> data) {
                if (data == null || mShowAudienceFunctionView == null) return;
                try {
                    Object listRaw = data.get("list");

                    if (listRaw instanceof Map) {
                        Map<?, ?> listMap = (Map<?, ?>) listRaw;
                        Object totalRaw = listMap.get("total");

                        if (totalRaw instanceof Integer) {
                            int total = (int) totalRaw;
                            mShowAudienceFunctionView.setLiveOnlineCount(total);
                        } else if (totalRaw instanceof Double) {
                            int total = ((Double) totalRaw).intValue();
                            mShowAudienceFunctionView.setLiveOnlineCount(total);
                        }
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }
    /**
     * Sets up pull-to-refresh, the pager and the float window close handler, then loads the stored
     * count for groupId before starting the timer, because startTime seeds the helper from
     * totalTime.
     */
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        setRefreshEnable();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed right after posting the event instead of waiting for any
                // reply; only the online count is reloaded here.
                EventBus.getDefault().post("send_live_refresh");
                refreshLayout.finishRefresh();
                getLiveGoodsList();

            }
        });
        initRecyclerView();
        FloatWindow.getInstance().setCloseClickListener(new FloatWindow.OnCloseClickListener() {
            @Override
            public void close() {
                // Finishing first and then destroying the float window only when it is showing
                // avoids destroying one that was never created.
                finish();
                if (FloatWindow.mIsShowing) {
                    FloatWindow.getInstance().destroy();
                }
            }
        });
        getStartTime();
        startTime();
    }

    /**
     * Anchors never get pull-to-refresh; dispatchTouchEvent calls this on touch-up to restore the
     * setting it turned off on touch-down.
     */
    private void setRefreshEnable() {
        if (isAnchor) {
            refreshLayout.setEnableRefresh(false);
        }else {
            refreshLayout.setEnableRefresh(true);
        };
    }

    /**
     * Destroying the previous helper first keeps a single timer running. Example: if preferences
     * hold 120 for "a1_77", getStartTime sets totalTime to 120 and the new helper continues from
     * there.
     */
    private void startTime() {
        if (timeHelper != null) {
            timeHelper.onDestroy();
        }
        timeHelper = new LiveTimeHelper();
        timeHelper.setLiveWatchTime(totalTime);
        timeHelper.startTime(mLiveTimeListener, groupId);
    }

    /**
     * Scrolls to the intent's index before any page is selected, and locks paging for anchors so
     * they stay on their own room.
     */
    private void initRecyclerView() {
        mRecycleLiveRoom = findViewById(R.id.recycler_live_room);
        mShowLiveAdapter = new ShowLiveAdapter(this, mRoomInfoList);
        mLiveLayoutManager = new ShowLiveLayoutManager(this, OrientationHelper.VERTICAL, false);
        mRecycleLiveRoom.setLayoutManager(mLiveLayoutManager);
        mRecycleLiveRoom.setAdapter(mShowLiveAdapter);
        mLiveLayoutManager.scrollToPosition(mCurrentRoomIndex);
        mLiveLayoutManager.setCanScroll(!isAnchor);
        mLiveLayoutManager.setOnViewPagerListener(new ShowLiveLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Saves under whatever groupId is current when the page is released, before
                // onPageSelected switches it.
                saveTotalTime();// 滑动时保存观看时长
                stopPlay(position);
            }

            @Override
            public void onPageSelected(final int pos, boolean bottom) {
                // Captured before reassignment so the previous group is the one left. When pos
                // equals the current index, groupId stays the same and that group is left and then
                // played again.
                String oldGroupId = groupId;
                if (mCurrentRoomIndex != pos) {
                    RoomInfo roomInfo = mRoomInfoList.get(pos);
                    mAnchorId = roomInfo.ownerId;
                    // 根据roomId和anchorId生成群组标识
                    groupId = roomInfo.roomId == null ? "0" : mAnchorId + "_" + roomInfo.roomId;
                    clearTotalTimer = !PrefTool.getString("tencent_im_room_id").equals(groupId);
                    getStartTime();
                }
                // startPlay waits for the leave callback, so the new page binds only after the old
                // group is left. The count is reloaded and the timer recreated for the new
                // groupId.
                RoomService.getInstance().exitRoom(oldGroupId, new CommonCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        getStartTime();
                        startPlay(pos);
                        // 开始新直播间的观看计时
                        startTime();
                    }
                });
            }
        });
    }

    /**
     * Registers EventBus before the early returns, so even a page that finishes here is
     * registered; onDestroy unregisters it. The INDEX extra must be a valid position in the parsed
     * list, since it is read without a range check.
     */
    private void initBundleData() {
        EventBus.getDefault().register(this);
        startTime= StatisticsUtil.getTimeInfo();
        from =getIntent().getStringExtra("From");
        mCurrentRoomIndex = getIntent().getIntExtra("INDEX", 0);
        mRoomInfoList = GsonToList(getIntent().getStringExtra("object"));
        if (mRoomInfoList == null || mRoomInfoList.isEmpty()) {
            finish();
            return;
        }
        RoomInfo currentRoomInfo = mRoomInfoList.get(mCurrentRoomIndex);
        if (currentRoomInfo == null || currentRoomInfo.ownerId == null) {
            finish();
            return;
        }
        mAnchorId = currentRoomInfo.ownerId;
        // Being the anchor depends only on whether the current room's owner is the logged-in user.
        isAnchor = mAnchorId.equals(PrefTool.getString("userid"));
        // 根据roomId和anchorId生成群组标识
        groupId = currentRoomInfo.roomId == null ? "0" : mAnchorId + "_" + currentRoomInfo.roomId;
        clearTotalTimer = !PrefTool.getString("tencent_im_room_id").equals(groupId);
        liveOnlineCount = getIntent().getIntExtra("live_online_count", 0);

    }

    /**
     * Looks for the first room owned by the logged-in user and moves the current index to it;
     * otherwise it resets the index to the intent's INDEX. Either way it changes
     * mCurrentRoomIndex.
     */
    private boolean isCurrentUserLivePresent() {
        String loginUserId = PrefTool.getString("userid");
        for (int i = 0; i < mRoomInfoList.size(); ++i) {
            RoomInfo roomInfo = mRoomInfoList.get(i);
            if (roomInfo != null && loginUserId.equals(roomInfo.ownerId)) {
                mCurrentRoomIndex = i;
                return true;
            }
        }
        mCurrentRoomIndex = getIntent().getIntExtra("INDEX", 0);
        return false;
    }

    /**
     * Reads the stored count for the current groupId, so it must run after groupId changes and
     * before startTime.
     */
    private void getStartTime() {
        totalTime = PrefTool.getInt(groupId);
    }

    /**
     * Clearing isExit means a back press never takes finishPage's destroy-room path.
     */
    @Override
    public void onBackPressed() {
        isExit = false;
        exit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After the stream ends the timer is already paused by onPlayStopped, so only a live room
        // is paused here. The count is saved in both cases.
        if (!isEnd){
            timeHelper.pause();
        }
        saveTotalTime();
        if (mShowAudienceFunctionView != null) {
            mShowAudienceFunctionView.onActivityPause();
        }
    }

    @Override
    protected void onResume() {
        // The live_shopping flag is cleared before restarting the timer, so each time it is set it
        // causes only one restart.
        timeHelper.resume(mLiveTimeListener, false);
        if (PrefTool.getBoolean("live_shopping", false)) {
            PrefTool.putBoolean("live_shopping", false);
            startTime();
        }
        super.onResume();
        if (mShowAudienceFunctionView != null) {
            mShowAudienceFunctionView.onActivityResume();
        }
    }

    /**
     * Detaches the current player view from its page and opens the float window for the current
     * room. The parent is cached because after removal getParent no longer returns it.
     */
    private void showFloatWindow() {
        if (mViewGroup == null) {
            mViewGroup = (ViewGroup) mTUIPlayerView.getParent();
        }
        mViewGroup.removeView(mTUIPlayerView);
        FloatWindow.getInstance().init(this, mRoomInfoList.get(mCurrentRoomIndex));
        FloatWindow.getInstance().createView();
    }

    /**
     * 释放当前播放器资源
     */
    private void releaseCurrentPlayer() {
        // Any stop error is logged, and the reference is cleared in every case so later code does
        // not reuse a stopped player.
        if (mTUIPlayerView != null) {
            try {
                mTUIPlayerView.stopPlay();
            } catch (Exception e) {
                KLog.e("releaseCurrentPlayer", "Error releasing player: " + e.getMessage());
            }
            mTUIPlayerView = null;
        }
    }

    /**
     * 释放当前可见的所有播放器
     */
    private void stopAllVisiblePlayers() {
        // Walks every attached child of the RecyclerView, which during a swipe can include pages
        // only partly on screen, and pauses audio and stops each player. A failure on one page is
        // logged and the loop goes on.
        try {
            if (mRecycleLiveRoom == null) {
                return;
            }
            for (int i = 0; i < mRecycleLiveRoom.getChildCount(); i++) {
                View child = mRecycleLiveRoom.getChildAt(i);
                if (child != null) {
                    TUIPlayerView tuiPlayerView = child.findViewById(R.id.recycler_item_player_view);
                    if (tuiPlayerView != null) {
                        try {
                            tuiPlayerView.pauseAudio();// 停止音频
                            tuiPlayerView.stopPlay();
                        } catch (Exception e) {
                            KLog.e("stopAllVisiblePlayers", "Error stopping player at position " + i + ": " + e.getMessage());
                        }
                    }
                }
            }
        } catch (Exception e) {
            KLog.e("stopAllVisiblePlayers", "Error stopping all players: " + e.getMessage());
        }
    }

    /**
     * The index is set first because every helper below reads it. The function view is bound
     * before the player because the player listener updates that view, then the count is refreshed
     * and an enter event is recorded.
     */
    private void startPlay(int dcrollIndex) {
        mCurrentRoomIndex = dcrollIndex;
        // 停止当前所有可见的播放器
        stopAllVisiblePlayers();
        initItemFunctionView(mCurrentRoomIndex);
        initItemUIPlayerView(mCurrentRoomIndex);
        getLiveGoodsList();
        traceLiveRoomTimeEvent(mCurrentRoomIndex,true);
    }

    /**
     * Returns without binding when the page view is not laid out yet; mShowAudienceFunctionView
     * then still points at the view bound before.
     */
    private void initItemFunctionView(int dcrollIndex) {
        if (mRecycleLiveRoom == null || mRecycleLiveRoom.getLayoutManager() == null) {
            return;
        }
        View layout = mRecycleLiveRoom.getLayoutManager().findViewByPosition(dcrollIndex);
        if (layout == null) {
            return;
        }
        mShowAudienceFunctionView = layout.findViewById(R.id.recycler_item_function_view);
        mShowAudienceFunctionView.initAnchorInfo(mRoomInfoList.get(dcrollIndex), mAnchorId, isAnchor);
        mShowAudienceFunctionView.setGroupId(groupId);
        mShowAudienceFunctionView.setFunctionListener(this);
        mShowAudienceFunctionView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFunctionCloseEvent(boolean isEnd) {
        isExit = isEnd;
        if (isEnd) {
            EventBus.getDefault().post("send_close_live_msg");
        } else {
            exit();
        }
    }

    /**
     * Binds the player of the page at this position: sets its group, starts the stream, attaches
     * the listener and resumes video and audio. Nothing happens if the page's view holder is not
     * attached.
     */
    private void initItemUIPlayerView(int dcrollIndex) {
        if (mRecycleLiveRoom == null) {
            return;
        }
        RecyclerView.ViewHolder holder = mRecycleLiveRoom.findViewHolderForAdapterPosition(dcrollIndex);
        if (holder == null) {
            return;
        }
        mTUIPlayerView = holder.itemView.findViewById(R.id.recycler_item_player_view);
        mTUIPlayerView.setGroupId(groupId);
        String playURL = mRoomInfoList.get(dcrollIndex).streamUrl;
        mTUIPlayerView.startPlay(playURL);
        mTUIPlayerView.pauseAudio();
        mTUIPlayerView.setTUIPlayerViewListener(new TUIPlayerViewListener() {
            @Override
            public void onPlayStarted(TUIPlayerView view, String url) {
                // A started stream clears the left-anchor flag and resumes the watch timer.
                mShowAudienceFunctionView.setVisibility(View.VISIBLE);
                mIsAnchorLeave = false;
                timeHelper.resume(mLiveTimeListener, false);
            }

            @Override
            public void onPlayStopped(TUIPlayerView view, String url) {
                // The toast is shown before the finishing check, so it appears even while the page
                // is closing.
                ToastUtil.toastShortMessage(getResources().getString(R.string.showlive_anchor_room_close));
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Marks the room ended and pauses the timer so no more watch time is counted for
                // it.
                showCloseLiveView(view, dcrollIndex);
                mIsAnchorLeave = true;
                isEnd = true;
                timeHelper.setTimePause(true);
                EventBus.getDefault().post("LIVE_ROOM_CLOSE");
            }

            @Override
            public void onPlayEvent(TUIPlayerView view, TUIPlayerViewListener.TUIPlayerEvent event, String msg) {
                // Only three events change state here; all others are ignored.
                if (event == TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_START) {
                    mIsLinkMic = true;
                } else if (event == TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_STOP) {
                    mIsLinkMic = false;
                } else if (event == TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_SUCCESS) {
                    mIsAnchorLeave = false;
                }
            }

            @Override
            public void onRejectJoinAnchorResponse(TUIPlayerView view, int result) {
                if (result == REASON_NORMAL) {
                    ToastUtil.toastShortMessage(getResources().getString(R.string.showlive_anchor_reject_request));
                } else if (result == REASON_BUSY) {
                    ToastUtil.toastShortMessage(getResources().getString(R.string.showlive_anchor_busy));
                } else {
                    ToastUtil.toastShortMessage("error -> reason:" + result);
                }
                mIsLinkMic = false;
            }
        });
        mTUIPlayerView.resumeVideo();
        mTUIPlayerView.resumeAudio();
        // On the first bind mCurrentRoomId is empty, so only the id is recorded. The first group
        // entry comes from loginIM and enterRoom. Every later bind rejoins, even for the same room,
        // because the swipe and the list refresh leave the group before they rebind.
        if (!TextUtils.isEmpty(mCurrentRoomId) && !mCurrentRoomId.equals(mRoomInfoList.get(dcrollIndex).roomId)) {
            exitRoom(mCurrentRoomId);
            mCurrentRoomId = mRoomInfoList.get(dcrollIndex).ownerId + "_" + mRoomInfoList.get(dcrollIndex).roomId;
            enterRoom();
        } else {
            mCurrentRoomId = mRoomInfoList.get(dcrollIndex).ownerId + "_" + mRoomInfoList.get(dcrollIndex).roomId;
        }
        // Cached so showFloatWindow can later detach the player from this parent.
        mViewGroup = (ViewGroup) mTUIPlayerView.getParent();
    }

    /**
     * Each guard leaves quietly: a closing page, a null player or an index outside the list. The
     * overlay is added only when the room-closed view is not already visible, so repeated stop and
     * close events do not stack overlays.
     */
    private void showCloseLiveView(TUIPlayerView playerView, int dcrollIndex) {
        if (isFinishing() || isDestroyed() || playerView == null || mRoomInfoList == null || dcrollIndex < 0 || dcrollIndex >= mRoomInfoList.size()) {
            return;
        }
        if (mShowAudienceFunctionView.isRoomClosedVisible()) {
            return;
        }
        // Inflated with no parent, then added to the player view so it covers the stream.
        View closeView = LayoutInflater.from(this).inflate(R.layout.showlive_anchor_leave, null);
        ImageLoader.loadImage(this, (ImageView) closeView.findViewById(R.id.iv_anchor_leave),
                mRoomInfoList.get(dcrollIndex).coverUrl, R.drawable.showlive_bg_cover);
        playerView.addView(closeView);
        mShowAudienceFunctionView.setBarrageHide();
        mShowAudienceFunctionView.setRoomClosedStatus();
        // The room-closed timer is started only when the page is not already leaving through an
        // end-live close.
        if (!isExit) {
            mShowAudienceFunctionView.startRoomClosedTimer();
        }
        traceLiveRoomTimeEvent(dcrollIndex, false);
    }

    /**
     * The join runs 500 ms later on the Handler of the calling thread and reads groupId then, not
     * when posted. The room id is stored first, which is what clearTotalTimer is compared against.
     * On success, startPlay runs only when no function view is bound yet, as on first entry; codes
     * 6014 and 6206 restart sign-in, which calls enterRoom again on success.
     */
    private void enterRoom() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PrefTool.putString("tencent_im_room_id", groupId);
                RoomService.getInstance().enterRoom(groupId, groupType, new CommonCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        if (code == 0) {
                            mIsInIMGroup = true;
                            if (mShowAudienceFunctionView != null) {
                                mShowAudienceFunctionView.initLiveDataManager();
                            } else {
                                startPlay(mCurrentRoomIndex);
                            }
                        } else if (code == 6014 || code == 6206) {
                            getUserSign(); // 重新获取userSig并登录
                        }else {
                            ToastUtil.toastShortMessage(code + msg);
                        }
                    }
                });
            }
        }, 500);
    }

    private void exitRoom() {
        exitRoom(groupId);
    }

    private void exitRoom(String roomGroupId) {
        // Leaving is skipped while not in a group; the flag is cleared only when the leave returns
        // code 0.
        if (!mIsInIMGroup) {
            return;
        }
        RoomService.getInstance().exitRoom(roomGroupId, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0) {
                    mIsInIMGroup = false;
                }
            }
        });
    }

    /**
     * Leaves the current groupId without checking or changing mIsInIMGroup, records an exit event
     * and stops the player of the released position. mTUIPlayerView is dropped only when it is the
     * player of the current page, so a player bound to another page stays referenced. Errors are
     * logged.
     */
    private void stopPlay(int dcrollIndex) {
        try {
            RoomService.getInstance().exitRoom(groupId, null);
            traceLiveRoomTimeEvent(dcrollIndex,false);
            RecyclerView.ViewHolder holder = mRecycleLiveRoom.findViewHolderForAdapterPosition(dcrollIndex);
            if (holder != null) {
                TUIPlayerView tuiPlayerView = holder.itemView.findViewById(R.id.recycler_item_player_view);
                if (tuiPlayerView != null) {
                    tuiPlayerView.pauseAudio();// 停止音频
                    tuiPlayerView.stopPlay();
                }
            }
            if (mTUIPlayerView != null) {
                RecyclerView.ViewHolder currentHolder = mRecycleLiveRoom.findViewHolderForAdapterPosition(mCurrentRoomIndex);
                if (currentHolder != null) {
                    TUIPlayerView currentTUIPlayerView = currentHolder.itemView.findViewById(R.id.recycler_item_player_view);
                    if (currentTUIPlayerView == mTUIPlayerView) {
                        mTUIPlayerView = null;
                    }
                }
            }
        } catch (Exception e) {
            KLog.e("stopPlay", e.getMessage());
        }
    }

    /**
     * Only an anchor who is in the group and whose close event set isExit goes to destroyRoom,
     * which finishes later; every other case releases the player and finishes now. The barrage
     * extension is destroyed in every case, even while destroyRoom is still pending.
     */
    public void finishPage() {
        if (mIsInIMGroup) {
            RoomService.getInstance().exitRoom(groupId, null);
            if (isAnchor && isExit) {
                destroyRoom();
            } else {
                releaseCurrentPlayer();
                finish();
            }
        } else {
            releaseCurrentPlayer();
            finish();
        }
        TUIBarrageExtension.destroy();
    }

    private void destroyRoom() {
        // The overlay is shown before the player is released because it needs mTUIPlayerView. On
        // failure the player is released and the page stays open with a toast.
        RoomService.getInstance().destroyRoom(this, mRoomInfoList.get(mCurrentRoomIndex).roomId, groupType, new RoomDestroyCallback() {
            @Override
            public void onSuccess(RoomDestroyResultBean roomDestroyResultBean) {
                showCloseLiveView(mTUIPlayerView, mCurrentRoomIndex);
                releaseCurrentPlayer();
                showAnchorDataDialog(roomDestroyResultBean);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                releaseCurrentPlayer();
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    /**
     * A null bean or result skips the dialog and finishes at once. Otherwise the refresh event and
     * finish both wait until the dialog is dismissed.
     */
    private void showAnchorDataDialog(RoomDestroyResultBean roomDestroyResultBean) {
        if (roomDestroyResultBean == null || roomDestroyResultBean.getResult() == null) {
            EventBus.getDefault().post("send_close_live_refresh");
            finish();
            return;
        }
        LiveAnchorCloseDialog closeDialog = new LiveAnchorCloseDialog(this);
        closeDialog.setRoomData(roomDestroyResultBean.getResult());
       closeDialog.setOnDismissListener(dialog -> {
          EventBus.getDefault().post("send_close_live_refresh");
           finish();
       });
        closeDialog.show();
    }

    /**
     * Anchors and viewers of a room that already ended leave at once; a viewer of a live room is
     * asked to confirm first.
     */
    private void exit() {
        if (mIsAnchorLeave || isAnchor) {
            finishPage();
        } else {
            showCloseLiveDialog();
        }
    }

    /**
     * A touch-down inside the function view's nested list locks paging and pull-to-refresh so that
     * list can scroll; touch-up restores both for the current role.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mLiveLayoutManager == null || mShowAudienceFunctionView == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mShowAudienceFunctionView.isTouchChildRecyclerView(ev.getX(),
                    ev.getY())) {
                mLiveLayoutManager.setCanScroll(false);
                refreshLayout.setEnableRefresh(false);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            mLiveLayoutManager.setCanScroll(!isAnchor);
            setRefreshEnable();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The dialog is built once and reused; the isShowing check stops a second show on repeated
     * back presses. Confirming runs finishPage.
     */
    private void showCloseLiveDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDialogCloseLive == null) {
            mDialogCloseLive = new DialogFragmentCloseLive(this);
            mDialogCloseLive.setMessage(getString(R.string.showlive_dialog_tip));
            mDialogCloseLive.setNegativeText(getString(R.string.showlive_dialog_cancel));
            mDialogCloseLive.setNegativeClickListener(new DialogFragmentCloseLive.NegativeClickListener() {
                @Override
                public void onClick() {
                    mDialogCloseLive.dismiss();
                }
            });
            mDialogCloseLive.setPositiveText(getString(R.string.showlive_dialog_confirm));
            mDialogCloseLive.setPositiveClickListener(new DialogFragmentCloseLive.PositiveClickListener() {
                @Override
                public void onClick() {
                    mDialogCloseLive.dismiss();
                    finishPage();
                }
            });
        }
        if (mDialogCloseLive.isShowing()) {
            return;
        }
        mDialogCloseLive.show();
    }


  /**
   * Builds the user from stored preferences. When no signature is stored it is fetched first; a
   * failed fetch is only logged, so no login or enterRoom follows.
   */
  private void getUserSign() {
      final UserModel userModel = new UserModel();
   userModel.userId = PrefTool.getString("userid");
   userModel.userName = PrefTool.getString("nickname");
   userModel.userAvatar = PrefTool.getString("headImage");
   userModel.userSig = PrefTool.getString("tencent_im_user_sign");
     if(userModel.userSig == null || userModel.userSig.isEmpty()){
         ProfileManager.getInstance().getUserSig(new ProfileManager.GetUserInfoCallback() {
             @Override
             public void onSuccess(UserModel data) {
                 userModel.userSig=data.userSig;
                 loginIM(userModel);
             }

             @Override
             public void onFailed(int code, String msg) {
                                 KLog.e("loginIM", "code = " + code + ", msg = " + msg);

             }
         });

      }else {
          loginIM(userModel);
      }
    }


    /**
     * When IM is already logged in as this user the login is skipped and the group is joined
     * directly. A failed login is only logged and the group is not joined.
     */
    private void loginIM(UserModel userModel) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser != null && loginUser.equals(userModel.userId)) {
            enterRoom();
            return;
        }

        ProfileManager.getInstance().initContext(this);
        ProfileManager.getInstance().loginIM(userModel, new ProfileManager.ActionCallback() {
            @Override
            public void onSuccess() {
                enterRoom();
            }

            @Override
            public void onFailed(int code, String msg) {
                KLog.e("loginIM", "code = " + code + ", msg = " + msg);
            }
        });
    }

    /**
     * Reports 15 * 60 = 900 as time, boxed as Long for type 2 and as Integer otherwise. Type 1
     * comes from checkShareUser with the sharer id, type 2 from awardListener with 0. roomId is
     * always taken from the first list entry, not the current one.
     */
    private void commitTime(int type, long uid) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("reportType", type);
        if (type == 2) {
            hashMap.put("time", 15 * 60L);
        } else {
            hashMap.put("time", 15 * 60);
        }
        hashMap.put("shareUserId", uid);
        hashMap.put("roomId", mRoomInfoList.get(0).roomId);
        ApiCommonClient.INSTANCE.getApiService().commitTime(NetWorkUtilsKt.mapToRequestBody(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<Empty>(this) {
                    @Override
                    public void onSuccess(Empty data) {
                    }
                });
    }

    /**
     * Example: share_id 5 is reported unless the stored userid is "5"; a missing extra reads as 0
     * and sends nothing.
     */
    private void checkShareUser() {
        Intent intent = getIntent();
        long uid = intent.getLongExtra("share_id", 0);
        if (uid != 0 && !String.valueOf(uid).equals(PrefTool.getString("userid"))) {
            commitTime(1, uid);
        }
    }

    /**
     * A null or empty string gives a new empty list, and a parse error gives null, so callers must
     * handle both.
     */
    private ArrayList<RoomInfo> GsonToList(String gsonString) {
        KLog.e("gsonString------>", gsonString);
        ArrayList<RoomInfo> list = null;
        Gson gson = new Gson();
if (TextUtils.isEmpty(gsonString)) return new ArrayList<>();
        try {
            list = gson.fromJson(gsonString, new TypeToken<ArrayList<RoomInfo>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str) {
        // Both subscribers take String, so each posted string reaches this method and onEvent,
        // including the strings this activity posts itself, which match no branch here. The first
        // check is separate from the chain below it. close_live is ignored for anchors; for
        // viewers it marks the room ended and shows the closed overlay.
        if (str.equals("LIVE_ROOM_CONTINUE")) {
            if (!isEnd) {
                timeHelper.resume(mLiveTimeListener,true);
            }
        } if (str.equals("close_live_anchor")) {
           exit();
        }else if (str.equals("close_live")) {
            if (isAnchor) return;
            mIsAnchorLeave = true;
            isEnd = true;
            EventBus.getDefault().post("send_close_live_refresh");
            if (mRoomInfoList.isEmpty()) {
                finish();
                return;
            }
            showCloseLiveView(mTUIPlayerView, mCurrentRoomIndex);
        }

    }

    /**
     * Created as a field initializer, so it exists before onCreate and startTime can pass it in.
     * Each timeCountDown tick ignores its argument and adds one to totalTime; the award callback
     * reports type 2.
     */
    private LiveTimeHelper.TimeListener mLiveTimeListener = new LiveTimeHelper.TimeListener() {
        @Override
        public void hintToast() {
            ToastUtils.showToast("您已停留15分钟未有操作，快同主播进行互动吧");
        }

     @Override
     public void timeCountDown(int i) {
         totalTime = totalTime + 1;
         if (mShowAudienceFunctionView != null) {
             mShowAudienceFunctionView.setLiveWatchTime(totalTime);
         }
     }

      @Override
     public void awardListener() {
        commitTime(2, 0);
     }
    };

    private void removeMemberChangeListener() {
        // Clearing the singleton's context keeps it from holding this activity after destroy.
        IMRoomManager.getInstance().mContext = null;
        IMRoomManager.getInstance().removeMemberChangeListener();
    }

    /**
     * Records the exit event and stops every player before listeners are removed and statistics
     * saved; a null from falls into the default branch. The count is saved before the timer is
     * destroyed because saveTotalTime reads from timeHelper, and both steps are skipped when
     * initView never ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        traceLiveRoomTimeEvent(mCurrentRoomIndex,false);
        stopAllVisiblePlayers();
        releaseCurrentPlayer();
        removeMemberChangeListener();
        FloatWindow.getInstance().setCloseClickListener(null);
        if(onBackPressedCallback != null){
            onBackPressedCallback.remove();
        }
        switch (from != null ? from : "") {
            case "原子链直播列表":
                StatisticsUtil.savePageInfo("原子链直播页面",from,"原子链直播间", "",null,null,startTime);
                break;
            default:
                StatisticsUtil.savePageInfo("原子链首页", from, "原子链直播间", "", null, null, startTime);
        }

        if (timeHelper != null) {
            saveTotalTime();
        }
        EventBus.getDefault().unregister(this);
        if (timeHelper != null) {
            timeHelper.onDestroy();
        }
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        // Any string that is not a JSON object throws and is dropped silently. The expected shape
        // is {"roomList": <room array as text>, "index": n}. Nothing happens unless the size or
        // some roomId at the same position differs; e.g. [r1, r2] to [r1, r3] counts as a change.
        // Then the count is saved, the current page stopped and the list replaced in place. After
        // leaving the old group, playback starts in a post after scrolling so the new page's view
        // holder exists. The index is used without a range check.
        try {
            JSONObject jsonObject = new JSONObject(str);
            String roomList = jsonObject.getString("roomList");
            if (roomList.isEmpty()) {
                finish();
                return;
            }
            List<RoomInfo> roomInfoList = GsonToList(jsonObject.getString("roomList"));

            int currentRoomIndex = jsonObject.getInt("index");
            boolean isListChanged = roomInfoList.size() != mRoomInfoList.size();

            if (!isListChanged) {
                for (int i = 0; i < roomInfoList.size(); i++) {
                    if (!Objects.equals(roomInfoList.get(i).roomId, mRoomInfoList.get(i).roomId)) {
                        isListChanged = true;
                        break;
                    }
                }
            }

            if (isListChanged) {
                if (roomInfoList == null || roomInfoList.isEmpty()) {
                    finish();
                    return;
                }
                String oldGroupId = groupId;
                saveTotalTime();
                stopPlay(mCurrentRoomIndex);
                mCurrentRoomIndex = currentRoomIndex;
                mRoomInfoList.clear();
                mRoomInfoList.addAll(roomInfoList);
                mShowLiveAdapter.notifyDataSetChanged();

                RoomInfo currentRoomInfo = mRoomInfoList.get(mCurrentRoomIndex);
                if (currentRoomInfo == null || currentRoomInfo.ownerId == null) {
                    finish();
                    return;
                }

                mAnchorId = currentRoomInfo.ownerId;
                isAnchor = mAnchorId.equals(PrefTool.getString("userid"));
                // 根据roomId和anchorId生成群组标识
                groupId = currentRoomInfo.roomId == null ? "0" : mAnchorId + "_" + currentRoomInfo.roomId;
                mLiveLayoutManager.setCanScroll(!isAnchor);

                RoomService.getInstance().exitRoom(oldGroupId, new CommonCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        runOnUiThread(() -> {
                            mRecycleLiveRoom.scrollToPosition(mCurrentRoomIndex);
                            mRecycleLiveRoom.post(() -> {
                                getStartTime();
                                startPlay(mCurrentRoomIndex);
                                startTime();
                            });

                        });
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes three values: the per-room count under groupId, the overall watch time under a fixed
     * key, and the award time under groupId plus a suffix. It reads timeHelper, so it needs
     * initView to have run.
     */
    private void saveTotalTime() {
        PrefTool.putInt(groupId, totalTime); // 房间的直播间观看时长
        PrefTool.putLong("live_watcher_live_time_2", timeHelper.getLiveWatchTime());// 记录直播时长，
        PrefTool.putLong(groupId + "live_award_watcher_live_time_2", timeHelper.getAwardTime());// 领取奖励时长
    }

    /**
     * 记录进入/退出直播间的时间事件
     */
    private void traceLiveRoomTimeEvent(int mCurrentRoomIndex, Boolean isEnter) {

        //获房间id
        RoomInfo roomInfo = findRoomInfoByPosition(mCurrentRoomIndex);
        // The parameter hides the field of the same name. An index outside the list records
        // nothing. An enter record fills startTime and an exit record fills endTime, leaving the
        // other empty.
        if (roomInfo == null) {
            return;
        }

        String roomId = roomInfo.roomId;
        // 获用户id
        String userId = PrefTool.getString("userid");

        ArrayList<HashMap<String, Object>> eventInfoList = new ArrayList<>();
        HashMap<String, Object> eventInfo = new HashMap<>();

        // 添加必要的参数
        eventInfo.put("roomId", roomId);
        eventInfo.put("userId", userId);

        if (isEnter) {
            eventInfo.put("eventId", "EVENT_LIVE_ROOM_ENTER_TIME");
            eventInfo.put("startTime",""+ StatisticsUtil.getTimeInfo());
            eventInfo.put("endTime", "");
        }
        else
        {
            eventInfo.put("eventId", "EVENT_LIVE_ROOM_EXIT_TIME");
            eventInfo.put("startTime", "");
            eventInfo.put("endTime",StatisticsUtil.getTimeInfo()+"");
        }

        // 将事件信息添加到列表中
        eventInfoList.add(eventInfo);

        StatisticsUtil.savePageInfo("", "", "原子链直播间", "", eventInfoList, null,StatisticsUtil.getTimeInfo());
    }

    /**
     根据 position 查找对应的直播间信息
     @param position 视频的位置（主要为 currentIndex ）
     @return 对应位置的直播间信息，如果没有找到则返回 null
     */
    private RoomInfo findRoomInfoByPosition(int position) {
        if (mRoomInfoList == null) return null;
        int count = mRoomInfoList.size();
        if (position >= 0 && position < count) { // 如果当前位置有效
            return  mRoomInfoList.get(position); // 返回对应位置的直播间信息
        }
        return null; // 如果没有找到匹配的位置，则返回 null
    }

}
