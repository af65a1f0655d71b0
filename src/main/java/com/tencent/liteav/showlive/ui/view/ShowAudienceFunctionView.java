/*
 * Builds the audience overlay of a live room and routes the room's IM group texts through it.
 * initAnchorInfo resets the overlay for a room and rebuilds its mute, quiz and reward helpers.
 * setGroupId hooks the message listener to the group, and initLiveDataManager starts the watch and
 * online counts once the group is joined. Each incoming group text is sorted into a close signal,
 * an administrator command or a barrage line. EventBus carries the close flow while the view is
 * attached, and detaching releases the listener, pending like requests and the data, close-timer,
 * quiz and reward helpers.
 */
package com.tencent.liteav.showlive.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.RoomInfo;
import com.lorrovia.data.live.LikeNumBean;
import com.peldetec.yuanzi.module.common.listener.ILiveMuteChangedListener;
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.model.services.LikeServiceApi;
import com.tencent.liteav.showlive.model.services.room.im.IMRoomMsgManager;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.showlive.ui.dialog.LiveShopCartDialog;
import com.tencent.liteav.showlive.ui.presenters.AskQuestionManager;
import com.tencent.liteav.showlive.ui.presenters.IAskFunctionViewListener;
import com.tencent.liteav.showlive.ui.presenters.ILiveRoomCloseTimerListener;
import com.tencent.liteav.showlive.ui.presenters.ILiveWelfareListener;
import com.tencent.liteav.showlive.ui.presenters.LiveWelfareActManager;
import com.tencent.liteav.showlive.ui.presenters.ILiveRoomDataChangedListener;
import com.tencent.liteav.showlive.ui.presenters.LiveMuteManager;
import com.tencent.liteav.showlive.ui.presenters.LiveMutePresenter;
import com.tencent.liteav.showlive.ui.presenters.LiveRoomCloseManager;
import com.tencent.liteav.showlive.ui.presenters.LiveRoomDataManager;
import com.tencent.qcloud.tuikit.basic.ImageLoader;
import com.tencent.qcloud.tuikit.tuibarrage.core.TUIBarrageExtension;
import com.tencent.qcloud.tuikit.tuibarrage.view.adapter.TUIBarrageMsgEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * What an audience member sees over a room's picture (layout showlive_show_audience_function_view):
 * the anchor, how many watch, the watch time, the barrage (the room's IM group messages: what
 * others and the user send; the anchor taps a name to mute its sender), the like button and the
 * close button. Group messages from the administrator drive the quiz and the online reward; the
 * "close_live" message tells that the anchor ended the live. Once the room has closed, a timer
 * leaves it on its own.
 */
public class ShowAudienceFunctionView extends FrameLayout implements ILiveRoomDataChangedListener,
        ILiveMuteChangedListener, ILiveRoomCloseTimerListener, IAskFunctionViewListener, ILiveWelfareListener {

    /** The group message the anchor's side sends when the live ends. */
    private static final String MSG_CLOSE_LIVE = "close_live";

    /**
     * Told when the close button is tapped; isEnd carries the isAnchor flag given to
     * initAnchorInfo, so it is true only on the anchor's side.
     */
    public interface OnFunctionListener {
        void onFunctionCloseEvent(boolean isEnd);
    }

    private final ImageView mIvAnchorHead;
    private final TextView mTvAnchorName;
    private final TextView mTvOnline;
    private final TextView mTvLiveTime;
    private final TextView mTvClosed;
    private final TextView mTvLikeCount;
    private final EditText mEtInput;
    private final View mInputView;
    private final FrameLayout mAskContainer;
    private final TextView mTvAskLittle;
    private final TextView mTvWelfareTime;
    private final RecyclerView mRvBarrage;
    private final BarrageAdapter mBarrageAdapter = new BarrageAdapter();
    /**
     * Holds the like requests; clear() in onDetachedFromWindow disposes them, so a reply that
     * arrives after the view is gone is dropped.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private OnFunctionListener mFunctionListener;
    private RoomInfo mRoomInfo;
    /**
     * Starts as "" and initAnchorInfo maps a null room id to "" as well, so the mute check, the
     * like body and the managers always get a non-null id.
     */
    private String mRoomId = "";
    private String mAnchorId = "";
    /**
     * Empty until setGroupId runs, and while it is empty the listener drops every text, because an
     * empty groupID is rejected and any other id fails equals.
     */
    private String mGroupId = "";
    private boolean mIsAnchor;
    /**
     * Set by setRoomClosedStatus and reset by initAnchorInfo; it answers isRoomClosedVisible and
     * decides whether pause and resume touch the close timer.
     */
    private boolean mRoomClosed;
    private LiveMutePresenter mMutePresenter;
    private LiveRoomDataManager mDataManager;
    private LiveRoomCloseManager mCloseManager;
    private AskQuestionManager mAskManager;
    private LiveWelfareActManager mWelfareManager;

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            // The IM client hands this listener the texts of every group, so texts from any group
            // other than this room's are ignored.
            if (TextUtils.isEmpty(groupID) || !groupID.equals(mGroupId)) {
                return;
            }
            String senderId = sender != null ? sender.getUserID() : null;
            // A close text counts only from the anchor or the administrator account; if a viewer
            // types "close_live", it falls through and shows as an ordinary barrage line.
            if (MSG_CLOSE_LIVE.equals(text) && !TextUtils.isEmpty(senderId)
                    && (senderId.equals(mAnchorId) || IMRoomMsgManager.ADMIN_USER.equals(senderId))) {
                EventBus.getDefault().post(MSG_CLOSE_LIVE);
                return;
            }
            // Any other administrator text goes to IMRoomMsgManager instead of the list. This
            // check must follow the close check, or an administrator's close text would be taken
            // as a command.
            if (sender != null && IMRoomMsgManager.ADMIN_USER.equals(sender.getUserID())) {
                IMRoomMsgManager.receiveCustomMsg(msgID, groupID, sender, text);
                return;
            }
            TUIBarrageMsgEntity entity = new TUIBarrageMsgEntity();
            // A null sender still gives a line, with empty id, name and avatar, so the list shows
            // just the separator and the text.
            entity.userId = sender != null ? sender.getUserID() : "";
            entity.userName = sender != null ? sender.getNickName() : "";
            entity.userAvatar = sender != null ? sender.getFaceUrl() : "";
            entity.content = text;
            mBarrageAdapter.add(entity);
            // Scrolls to the last index after each insert so the newest line stays in view.
            mRvBarrage.scrollToPosition(mBarrageAdapter.getItemCount() - 1);
        }
    };

    public ShowAudienceFunctionView(Context context) {
        this(context, null);
    }

    public ShowAudienceFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.showlive_show_audience_function_view, this, true);
        mIvAnchorHead = findViewById(R.id.iv_anchor_head);
        mTvAnchorName = findViewById(R.id.tv_anchor_name);
        mTvOnline = findViewById(R.id.tv_online);
        mTvLiveTime = findViewById(R.id.tv_live_time);
        mTvClosed = findViewById(R.id.tv_close);
        mTvLikeCount = findViewById(R.id.tv_live_count);
        mEtInput = findViewById(R.id.et_input_message);
        mInputView = findViewById(R.id.ll_input_view);
        mRvBarrage = findViewById(R.id.rv_msg);
        mAskContainer = findViewById(R.id.ask_container);
        mTvAskLittle = findViewById(R.id.tv_ask_text);
        mTvWelfareTime = findViewById(R.id.tv_online_time_text);
        findViewById(R.id.btn_shop_cart).setOnClickListener(v -> showShopCartDialog());
        // the quiz's small label brings back its panel once the panel's close shrank it
        mTvAskLittle.setOnClickListener(v -> {
            if (mAskManager != null) {
                mAskManager.showAskView();
            }
        });
        mRvBarrage.setLayoutManager(new LinearLayoutManager(context));
        mRvBarrage.setAdapter(mBarrageAdapter);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (mFunctionListener != null) {
                // The anchor closing the page ends the live; an audience member only leaves.
                mFunctionListener.onFunctionCloseEvent(mIsAnchor);
            }
        });
        findViewById(R.id.btn_send).setOnClickListener(v -> sendBarrage());
        // Each tap sends one like request; the count shown comes back from the server rather than
        // being counted locally.
        findViewById(R.id.btn_thumbs).setOnClickListener(v -> likeRoom());
    }

    public void setFunctionListener(OnFunctionListener listener) {
        mFunctionListener = listener;
    }

    /**
     * Resets the overlay for a room and must run before the managers are used, since it creates
     * them. Example: when ownerName is null, the room name is shown in the anchor's place.
     */
    public void initAnchorInfo(RoomInfo roomInfo, String anchorId, boolean isAnchor) {
        mRoomInfo = roomInfo;
        mRoomId = roomInfo.roomId == null ? "" : roomInfo.roomId;
        mAnchorId = anchorId;
        mIsAnchor = isAnchor;
        mTvAnchorName.setText(roomInfo.ownerName != null ? roomInfo.ownerName : roomInfo.roomName);
        ImageLoader.loadImage(getContext(), mIvAnchorHead, roomInfo.ownerAvatar, R.drawable.showlive_bg_cover);
        // Shows the room's own number at first; onUpdateOnlineNum replaces it later.
        setLiveOnlineCount(roomInfo.number);
        mBarrageAdapter.clear();
        mRoomClosed = false;
        mTvClosed.setVisibility(GONE);
        mRvBarrage.setVisibility(VISIBLE);
        mInputView.setVisibility(VISIBLE);
        // The mute presenter is created once and only re-initialised for each room, whereas the
        // quiz and reward managers are destroyed and rebuilt.
        if (mMutePresenter == null) {
            mMutePresenter = LiveMutePresenter.create(getContext());
        }
        mMutePresenter.initPresenter(isAnchor, mRoomId, this);
        if (mAskManager != null) {
            mAskManager.destroy();
        }
        // Removes the previous room's quiz views before the new manager attaches its panel to the
        // same container.
        mAskContainer.removeAllViews();
        mAskManager = AskQuestionManager.create(getContext());
        mAskManager.init(mRoomId, mAskContainer, this);
        if (mWelfareManager != null) {
            mWelfareManager.destroy();
        }
        mWelfareManager = new LiveWelfareActManager(getContext(), this);
        mWelfareManager.init(mRoomId);
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId == null ? "" : groupId;
        // Goes through TUIBarrageExtension, which keeps one listener per group id and takes a
        // different listener registered earlier for the same id off the IM client.
        TUIBarrageExtension.listen(mGroupId, mMsgListener);
    }

    /** Called once the room's IM group is joined: the watch and online numbers start counting. */
    public void initLiveDataManager() {
        // Destroys the previous manager first so two managers never count for the same view.
        if (mDataManager != null) {
            mDataManager.destroy();
        }
        mDataManager = LiveRoomDataManager.create(getContext());
        // Needs mGroupId and mRoomId already set, so it runs after setGroupId and initAnchorInfo.
        mDataManager.init(mGroupId, mRoomId, this);
        mDataManager.increaseWatchNumber(true);
        mDataManager.findOnlineNumber();
    }

    public void setLiveOnlineCount(int count) {
        // A negative count shows as 0.
        mTvOnline.setText(getContext().getString(R.string.showlive_online_number, Math.max(count, 0)));
    }

    /** The time watched, in seconds. */
    public void setLiveWatchTime(int seconds) {
        // Example: 3725 seconds gives 3725/3600 = 1, 3725/60%60 = 2 and 3725%60 = 5, so the label
        // reads 01:02:05. Hours are not capped, so 100 hours or more shows three digits.
        mTvLiveTime.setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    /**
     * Returns the closed flag, not the label's actual visibility.
     */
    public boolean isRoomClosedVisible() {
        return mRoomClosed;
    }

    /**
     * Only hides the list and input; the entries stay, and isTouchChildRecyclerView returns false
     * while the list is hidden.
     */
    public void setBarrageHide() {
        mRvBarrage.setVisibility(GONE);
        mInputView.setVisibility(GONE);
    }

    /**
     * Shows the closed label only; the auto-leave timer is started separately by
     * startRoomClosedTimer.
     */
    public void setRoomClosedStatus() {
        mRoomClosed = true;
        mTvClosed.setText(R.string.showlive_room_closed);
        mTvClosed.setVisibility(VISIBLE);
    }

    public void startRoomClosedTimer() {
        if (mCloseManager == null) {
            mCloseManager = LiveRoomCloseManager.create();
            mCloseManager.setListener(this);
        }
        // Five minutes, 5 × 60 × 1000 = 300,000 ms; later calls reuse the same manager and
        // listener.
        mCloseManager.startTimer(5 * 60 * 1000L);
    }

    public void onActivityPause() {
        if (mWelfareManager != null) {
            mWelfareManager.onPause();
        }
        // The close timer runs only while the page is in front: pause cancels it and resume
        // restarts it, and both apply only after the room has closed.
        if (mCloseManager != null && mRoomClosed) {
            mCloseManager.cancelTimer();
        }
    }

    public void onActivityResume() {
        if (mAskManager != null) {
            mAskManager.onResume();
        }
        if (mWelfareManager != null) {
            mWelfareManager.onResume();
        }
        if (mCloseManager != null && mRoomClosed) {
            mCloseManager.restartTimer();
        }
    }

    /** Whether the point (window coordinates) lies on the barrage list, which scrolls by itself. */
    public boolean isTouchChildRecyclerView(float x, float y) {
        // A hidden list cannot take the touch, so the caller handles it.
        if (mRvBarrage.getVisibility() != VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        // The rect is in window coordinates, matching x and y; the float point is truncated to int
        // before the test.
        mRvBarrage.getGlobalVisibleRect(rect);
        return rect.contains((int) x, (int) y);
    }

    @Override
    public void onAutoCloseRoom() {
        // Leaving on the timer posts the same event the anchor's close flow posts once its close
        // text is sent.
        EventBus.getDefault().post("close_live_anchor");
    }

    @Override
    public void onUpdateOnlineNum(String groupId, int number) {
        // A negative number is treated as no data and leaves the label as it is.
        if (number >= 0) {
            setLiveOnlineCount(number);
        }
    }

    @Override
    public void onUpdateRoomWatchNum(String groupId, int number) {
    }

    @Override
    public boolean isLiveAnchor() {
        return mIsAnchor;
    }

    @Override
    public void updateMuteUserStatus(String userId, boolean isMute) {
    }

    @Override
    public void onMuteUserMapChanged(Map<String, String> muteUserMap) {
    }

    @Override
    public void showShopCartDialog() {
        // moveUpToKeyboard(false) keeps the cart dialog where it is when the soft keyboard opens.
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .asCustom(new LiveShopCartDialog(getContext(), mRoomId, mIsAnchor, null))
                .show();
    }

    @Override
    public void showAliveCardView(int aliveCardNum) {
        // The quiz's small label doubles as the alive-card count, for example "3" formatted
        // through showlive_alive_card_number.
        mTvAskLittle.setText(getContext().getString(R.string.showlive_alive_card_number, aliveCardNum));
        mTvAskLittle.setVisibility(VISIBLE);
    }

    @Override
    public void showAskLittleView(String text) {
        mTvAskLittle.setText(text);
        mTvAskLittle.setVisibility(VISIBLE);
    }

    @Override
    public void hideAskLittleView() {
        mTvAskLittle.setVisibility(GONE);
    }

    @Override
    public void showWelfareTickTime(long millisUntilFinished) {
        // Example: 125,400 ms gives 125 s, shown as 02:05; anything under one second shows 00:00.
        long seconds = millisUntilFinished / 1000;
        mTvWelfareTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
        mTvWelfareTime.setVisibility(VISIBLE);
    }

    @Override
    public void showWelfareFinishTime() {
        mTvWelfareTime.setText(R.string.showlive_welfare_get);
        mTvWelfareTime.setVisibility(VISIBLE);
    }

    @Override
    public void closeWelfareIcon() {
        mTvWelfareTime.setVisibility(GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Tells the room first. The close event is posted on both success and error, so a failed
        // send never blocks the anchor from closing.
        if ("send_close_live_msg".equals(event)) {
            // The anchor ends the live: the room hears it first, then the page closes the room.
            V2TIMManager.getInstance().sendGroupTextMessage(MSG_CLOSE_LIVE, mGroupId, 0,
                    new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage message) {
                            EventBus.getDefault().post("close_live_anchor");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            EventBus.getDefault().post("close_live_anchor");
                        }
                    });
        }
    }

    private void sendBarrage() {
        // The text is trimmed, so input that is only spaces counts as empty.
        String text = mEtInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(getContext().getString(R.string.tuibarrage_warning_not_empty));
            return;
        }
        // Checks the local mute state for this room before anything is sent, so a muted user gets
        // a toast instead of a request.
        if (LiveMuteManager.Companion.getInstance().isCurrentUserMute(mRoomId)) {
            ToastUtils.showToast(getContext().getString(R.string.showlive_you_are_muted));
            return;
        }
        V2TIMManager.getInstance().sendGroupTextMessage(text, mGroupId, 0, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // The input is cleared only on success, so a text that failed to send stays and
                // can be sent again.
                mEtInput.setText("");
            }

            @Override
            public void onError(int code, String desc) {
                // Shows the IM error code and its description as they are.
                ToastUtils.showToast(code + " " + desc);
            }
        });
    }

    private void likeRoom() {
        Map<String, Object> params = new HashMap<>();
        // The body carries only the room id; the token read from preferences travels as a separate
        // argument.
        params.put("roomId", mRoomId);
        mDisposables.add(BaseRetrofitClient.getInstance().createService(LikeServiceApi.class)
                .likeRoom(PrefTool.getString("token"), NetWorkUtilsKt.mapToRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showLikeCount(response), Throwable::printStackTrace));
    }

    private void showLikeCount(BaseResponse<LikeNumBean> response) {
        // Each level may be null; in that case the label keeps its old value.
        if (response != null && response.getData() != null && response.getData().getTotalLikeNum() != null) {
            mTvLikeCount.setText(String.valueOf(response.getData().getTotalLikeNum()));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws if an object is registered twice, and the view can be attached again, so
        // it registers only when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // Takes the listener off the IM client directly; later texts no longer reach the detached
        // view.
        V2TIMManager.getInstance().removeSimpleMsgListener(mMsgListener);
        mDisposables.clear();
        if (mDataManager != null) {
            mDataManager.destroy();
            mDataManager = null;
        }
        if (mCloseManager != null) {
            mCloseManager.destroy();
        }
        if (mAskManager != null) {
            // Managers are set to null after destroy so that initAnchorInfo and the resume calls
            // do not touch destroyed instances.
            mAskManager.destroy();
            mAskManager = null;
        }
        if (mWelfareManager != null) {
            mWelfareManager.destroy();
            mWelfareManager = null;
        }
    }

    /** The barrage list: "name: text" per message; the anchor taps one to mute its sender. */
    private class BarrageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<TUIBarrageMsgEntity> mList = new ArrayList<>();

        /**
         * New entries are always appended, so only the last index is announced.
         */
        void add(TUIBarrageMsgEntity entity) {
            mList.add(entity);
            notifyItemInserted(mList.size() - 1);
        }

        void clear() {
            mList.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuibarrage_item_msg, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final TUIBarrageMsgEntity entity = mList.get(position);
            // Falls back to the user id when the nickname is empty, and the line reads as name,
            // full-width colon, then text.
            String name = TextUtils.isEmpty(entity.userName) ? entity.userId : entity.userName;
            ((TextView) holder.itemView.findViewById(R.id.tv_msg_content)).setText(name + "：" + entity.content);
            // A tap hands the whole entry to the mute presenter, which was initialised with the
            // anchor flag and decides what to show.
            holder.itemView.setOnClickListener(v -> {
                if (mMutePresenter != null) {
                    mMutePresenter.showMuteUserDialog(entity);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
