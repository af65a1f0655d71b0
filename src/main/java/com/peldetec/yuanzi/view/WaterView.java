/*
 * Scatters floating coin and shortcut bubbles across the layout, bobs them up and down on a
 * repeating handler tick, and collects ripe coins through a network call. setWaters resets the
 * view and rebuilds every child from a list of Water entries, while addWaters appends more without
 * a reset. Each child gets a random slot from fractional x/y grids, plus a speed, a direction and
 * a base y stored as view tags, and setOffSet reads these on every tick while isCancelAnimtion is
 * false. A click on a ripe coin runs getCoin, whose success path plays a sound, adds to the shared
 * AtosNumber, animates the view out, may swap in a new coin and may query a reward dialog before
 * posting a GETCOIN event. Unripe coins count down with CountDownTimerUtil instances kept in
 * timers, which reset and detaching cancel.
 */
package com.peldetec.yuanzi.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lorrovia.data.app.AtosNumber;
import com.lorrovia.data.app.CommonCoupon;
import com.lorrovia.data.app.Water;
import com.lorrovia.data.app.WaterCoin;
import com.lorrovia.data.common.EventMessage;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.Utils.CountDownTimerUtil;
import com.peldetec.yuanzi.module.ad.helper.GDTHelperKt;
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener;
import com.peldetec.yuanzi.module.ad.model.WelfwareModel;
import com.peldetec.yuanzi.module.common.global.GlobalContextKt;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.CheckLogin;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Every child is placed with setX/setY and tagged with its Water, a speed, a direction flag and
 * its base y; the tick and removal code read these back by key.
 */
public class WaterView extends FrameLayout {

    /**
     * Taken from the constructor; addWaterView swaps in the global context if it is null, and
     * Glide, toasts, font assets and dialogs all use it.
     */
    private Context context;
    /**
     * getCoin adds to this total on every successful collect, so setAtosNumber has to be called
     * before the first coin is collected.
     */
    private AtosNumber atosNumber;
    /**
     * Optional background that is paused while a reward dialog's ad loads and resumed when it
     * closes or fails; when null, both steps are skipped.
     */
    public KenBurnsView attenuationBg;


    public void setExternalAnimation(KenBurnsView attenuationBg) {
        this.attenuationBg = attenuationBg;
    }

    /**
     * Shortcut bubble clicks map to these callbacks by water type: 2 starts a game, 3 opens the
     * game center, 4 a red packet, 5 news and 6 the custom screen; each handler returns quietly
     * when its listener is unset.
     */
    public interface OnStartGameListener {
        void startGame(Water water);
    }

    public interface OnOpenRedPacketListner {
        void openRedPacket();
    }

    public interface OnOpenNewsMadeListner {
        void openNewsMade();
    }

    public interface OnOpenGameCenterListener {
        void openGameCenter();
    }

    public interface OnCustomListener {
        void goCustom(Water water);
    }

    private OnCustomListener customListener;

    private OnStartGameListener startGameListener;

    private OnOpenGameCenterListener openGameCenterListener;

    private OnOpenRedPacketListner onOpenRedPacketListner;

    private OnOpenNewsMadeListner onOpenNewsMadeListner;

    /**
     * Diagonal of the view, used to scale removal duration; for example 1080x1920 gives
     * sqrt(1166400 + 3686400) ≈ 2202.9 px.
     */
    private float mMaxSpace;
    /**
     * Only the distance to this point is measured; the removal motion itself runs the translations
     * down to zero.
     */
    private Point mDestroyPoint;

    /**
     * Pixels moved per tick; at one tick roughly every 12 ms, 0.6 is about 50 px/s and 0.1 about 8
     * px/s.
     */
    private List<Float> mSpds = Arrays.asList(0.6f, 0.5f, 0.4f, 0.3f, 0.2f, 0.1f);
    /**
     * 当前准备填充到水位的X轴坐标
     */
    private List<Float> mXCurrentCanShoseRandoms = new ArrayList<>();
    /**
     * 当前准备填充到水位的Y轴坐标
     */
    private List<Float> mYCurrentCanShoseRandoms = new ArrayList<>();

    private Random mRandom = new Random();

    /**
     * 动画开启标志位
     */
    private boolean isOpenAnimtion;
    /**
     * When true, the next tick returns without re-posting, and running removal animators skip
     * their updates while their end listener still removes the view.
     */
    private boolean isCancelAnimtion;
    /**
     * 最大变换范围
     */
    private static final int CHANGE_RANGE = 10;

    /**
     * 已在动画中的view
     */
    private List<View> mViews = new ArrayList<>();
    /**
     * Used for every coin and bubble; children are inflated with attachToRoot false and then added
     * through addShowViewAnimation.
     */
    private LayoutInflater mInflater;

    /**
     * Layout for collectable coins (type 1) and for the coins replenish builds.
     */
    private int atosWaterViewRes = R.layout.item_water;

    /**
     * 过了多少毫秒
     */
    public static final int PROGRESS_DELAY_MILLIS = 12;

    /**
     * 过了多少毫秒后移除
     */
    public static final int REMOVE_DELAY_MILLIS = 2000;
    /**
     * origin_y出现的动画，透明度动画时长
     */
    public static final int ANIMATION_SHOW_VIEW_DURATION = 500;

    /**
     * Read only in getCoin: it gates the type 3 daily dialog and, through skipAd, whether the
     * reward query runs.
     */
    public boolean haveCard;

    private final static int WHAT_ADD_PROGRESS = 1;

    /**
     * Defaults used until onSizeChanged reports a nonzero size; slot fractions are multiplied by
     * these, so 0.47 on a width of 1200 gives x = 564.
     */
    private int maxX = 1200, maxY = 600;

    /**
     * Every entry since the last setWaters, whether shown or already collected; replenish scans it
     * for unshown entries, and setYList pairs it with mViews by index.
     */
    private List<Water> mWaterList = new ArrayList<>();

    /**
     * Nine columns from 7% to 87% in steps of 10%; getXRandom draws them without repeats until the
     * pool is empty.
     */
    private static final List<Float> X_MAX_CHOSE_RANDOMS = Arrays.asList(7 / 100f, 17 / 100f, 27 / 100f, 37 / 100f, 47 / 100f, 57 / 100f, 67 / 100f, 77 / 100f, 87 / 100f);

    /**
     * Eight rows from 7% to 70% in steps of 9%.
     */
    private static final List<Float> Y_MAX_CHOSE_RANDOMS = Arrays.asList(7 / 100f, 16 / 100f, 25 / 100f, 34 / 100f, 43 / 100f, 52 / 100f, 61 / 100f, 70 / 100f);

    /**
     * Each message runs one setOffSet and re-posts itself, so a single self-sustaining chain of
     * ticks exists between startAnimation and cancellation.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Returning without sending another message ends the chain, and only startAnimation
            // sends a fresh one.
            if (isCancelAnimtion) {
                KLog.d("", "动画是否关闭: " + isCancelAnimtion);
                return;
            }
            setOffSet();
            mHandler.sendEmptyMessageDelayed(WHAT_ADD_PROGRESS, PROGRESS_DELAY_MILLIS);
        }
    };


    public WaterView(Context context) {
        this(context, null);
    }

    public WaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The inflater comes from getContext(), which is the same context passed in here.
     */
    public WaterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mInflater = LayoutInflater.from(getContext());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both squares are computed as ints before the square root; for example 1080x600 gives
        // sqrt(1526400) ≈ 1235.5.
        mMaxSpace = (float) Math.sqrt(w * w + h * h);
        mDestroyPoint = new Point((int) getX(), h);
        // A zero size keeps the earlier bounds or the 1200x600 defaults; children already placed
        // keep their positions, and only later placements use the new bounds.
        if (w > 0) {
            maxX = w;
        }
        if (h > 0) {
            maxY = h;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the tick loop and cancels every countdown timer.
        onDestroy();
    }


    /**
     * Empties the view for a rebuild: it flags the tick loop off, drops queued messages, removes
     * children, empties both slot pools and cancels countdowns. mWaterList is left as it is.
     */
    private void reset() {
        isCancelAnimtion = true;
        isOpenAnimtion = false;
        removeAllViews();
        mViews.clear();
        mXCurrentCanShoseRandoms.clear();
        mYCurrentCanShoseRandoms.clear();
        // A null token removes every queued message and callback on this handler.
        mHandler.removeCallbacksAndMessages(null);
        cancelTimers();
    }

    /**
     * Cancels each countdown started by addWaterView or replenish and then drops the references.
     */
    private void cancelTimers() {
        for (CountDownTimerUtil t : timers) {
            t.cancle();
        }
        timers.clear();
    }

    public synchronized void setWaters(List<Water> waters) {
        // A null or empty list clears the coins, and the entries added after them, too.
        mWaterList.clear();
        if (waters != null) mWaterList.addAll(waters);
        // setDatas then resets, rebuilds every child from the list, restarts the tick and reloads
        // the coin sound.
        setDatas(mWaterList);
    }

    public synchronized void addWater(Water water) {
        // An entry already shown (赚钱中心, 游戏中心) is not added twice.
        if (water == null || mWaterList.contains(water)) return;
        // Wrapped in a one-element list so addWaters' append and crowding check apply the same
        // way.
        List<Water> waters = new ArrayList<>();
        waters.add(water);
        addWaters(waters);
    }

    /**
     * 添加
     *
     * @param waters
     */
    public synchronized void addWaters(List<Water> waters) {
        // Null or empty input skips the append but still runs the crowding check below, and
        // existing children keep their positions, timers and motion.
        if (waters != null && waters.size() > 0) {
            mWaterList.addAll(waters);
            addWaterView(waters);
        }
        // Below ten live views the crowding check is skipped entirely.
        if (mViews.size() < 10) {
            return;
        }

        // Counts children whose x and y are both under 150 px; for example, children at (100, 80),
        // (20, 140) and (149, 0) bring len to 3 on the third, which triggers the rebuild.
        int len = 0;
        for (int i = 0; i < mViews.size(); i++) {
            View child = mViews.get(i);
            if (child.getX() < 150 && child.getY() < 150) {
                len++;
                if (len > 2) {
                    // The rebuild inflates a fresh view for every entry in mWaterList and re-marks
                    // each as shown; countdowns already in timers keep running.
                    mViews.clear();
                    removeAllViews();
                    addWaterView(mWaterList);
                    break;
                }
            }
        }
    }

    private void setDatas(List<Water> waters) {
        reset();
        isCancelAnimtion = false;
        // The pools are refilled after reset emptied them and before the first child takes a slot,
        // since the setter appends rather than replaces.
        setCurrentCanChoseRandoms();
        addWaterView(waters);
        // reset cleared isOpenAnimtion, so the guard in startAnimation passes and exactly one new
        // tick chain starts.
        startAnimation();
        // Releases any previous pool and loads the coin sound again on every setDatas.
        initSound();

    }

    /**
     * playSound uses this without a null check, so setWaters must have run at least once before a
     * coin can be collected.
     */
    private SoundPool soundPool;

    /**
     * SoundPool loads asynchronously, so a play issued before loading finishes makes no sound.
     */
    private int soundID;

    /**
     * Appends rather than replaces, which is why reset clears both pools first.
     */
    private void setCurrentCanChoseRandoms() {
        mXCurrentCanShoseRandoms.addAll(X_MAX_CHOSE_RANDOMS);
        mYCurrentCanShoseRandoms.addAll(Y_MAX_CHOSE_RANDOMS);
    }

    /**
     * Grows by amount × 100 for each ripe coin shown while showSleep holds; for example, two ripe
     * coins of 0.5 give 100.0. getCoin's sleep branch adds it to atosNumber and zeroes it, and the
     * daily-dialog branches overwrite it.
     */
    public double totalAdd = 0;
    /**
     * getCoin overwrites this with the response's total × 100 on each sleep-mode collect.
     */
    public double sleepTotalAmount = 0;
    /**
     * Read when views are built and on each collect: it picks the sleeping coin images, makes ripe
     * coins count toward totalAdd, makes one collect sweep all ripe coins, and blocks replacement
     * coins.
     */
    public boolean showSleep;

    /**
     * Points only at the most recently created countdown; every countdown is also held in timers.
     */
    private CountDownTimerUtil timer;

    /**
     * Holds every countdown started since the last reset, so cancelTimers can stop them.
     */
    private List<CountDownTimerUtil> timers = new ArrayList<>();

    private void addWaterView(List<Water> waters) {
        if (context == null) {
            context = GlobalContextKt.globalContext();
        }
        // A finishing or destroyed activity gets no new children, which also keeps Glide.with from
        // being called on a destroyed activity.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))
            return;
        for (int i = 0; i < waters.size(); i++) {
            Water water = waters.get(i);
            View child;

            // Type 5 shows a local icon and opens news; every other non-1 type uses the shortcut
            // layout; type 1 is a collectable coin.
            if (water.getWaterType() == 5) {
                child = mInflater.inflate(R.layout.item_game, WaterView.this, false);
                ImageView iv = child.findViewById(R.id.iv_game);
                Glide.with(context).load(water.getLocalIcon()).into(iv);
                TextView tvGameTitle = child.findViewById(R.id.tv_name);
                tvGameTitle.setText(water.getGameName());
                child.setOnClickListener(view -> {
                    if (water.getWaterType() == 5) {
                        if (onOpenNewsMadeListner == null) return;
                        onOpenNewsMadeListner.openNewsMade();
                    }
                });
            } else if (water.getWaterType() != 1) {
                child = mInflater.inflate(R.layout.item_game, WaterView.this, false);
                TextView tvGameTitle = child.findViewById(R.id.tv_name);

                ImageView imageView = child.findViewById(R.id.iv_game);
                // A non-empty remote icon takes priority; an exception while starting the load is
                // printed, and the bubble still gets its title and click listener.
                try {
                    if (water.getRemoteIcon() != null && !water.getRemoteIcon().isEmpty()) {
                        Glide.with(context).load(water.getRemoteIcon()).into(imageView);
                    } else {
                        Glide.with(context).load(water.getLocalIcon()).into(imageView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvGameTitle.setText(water.getGameName());

                // Types with no branch here, such as 7, get a listener that does nothing.
                child.setOnClickListener(view -> {
                    // 玩游戏时长
                    if (water.getWaterType() == 2) {
                        if (startGameListener == null) return;
                        startGameListener.startGame(water);
                        // 红包
                    } else if (water.getWaterType() == 4) {
                        if (onOpenRedPacketListner == null) return;
                        onOpenRedPacketListner.openRedPacket();
                        // 游戏中心
                    } else if (water.getWaterType() == 3) {
                        if (openGameCenterListener == null) return;
                        openGameCenterListener.openGameCenter();
                    } else if (water.getWaterType() == 6) {
                        if (customListener == null) return;
                        customListener.goCustom(water);
                    }
                });
            } else {
                child = mInflater.inflate(atosWaterViewRes, this, false);
                TextView tvTotalIncome = child.findViewById(R.id.tv_name);
                // The font asset is loaded again for each coin view that is built.
                tvTotalIncome.setTypeface(Typeface.createFromAsset(context.getAssets(), "waterview.ttf"));
                ImageView ivCoin = child.findViewById(R.id.iv_coin);
                if (water.isRipe()) {
                    if (showSleep) {
                        totalAdd = totalAdd + water.getNumber() * 100;
                        ivCoin.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_coin_ripe_zzz));
                    } else {
                        ivCoin.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_coin_on));
                    }
                    // A logged-out user with a zero amount sees a fixed label instead of the
                    // number.
                    if (!CheckLogin.isLogined() && water.getNumber() == 0) {
                        tvTotalIncome.setText("积分");
                    } else {
                        tvTotalIncome.setText(BigDecimalUtilsKt.toMultipliedString(water.getNumber()));
                    }
                } else {
                    if (showSleep) {
                        ivCoin.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_coin_zzz));
                    } else {
                        ivCoin.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_coin_off));
                    }
                    // The countdown writes into the amount label, which is why the toast below can
                    // quote its current text. When it finishes, the entry is marked ripe and the
                    // amount, the ripe image and a direct handViewClick listener replace the
                    // waiting state.
                    timer = new CountDownTimerUtil(tvTotalIncome, water.getTime(), 1000);
                    timers.add(timer);
                    timer.start();
                    timer.setOnFinish(() -> {
                        water.setRipe(true);
                        tvTotalIncome.setText(BigDecimalUtilsKt.toMultipliedString(water.getNumber()));
                        // 是否睡眠
                        if (showSleep) {
                            ivCoin.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_coin_ripe_zzz));
                        } else {
                            ivCoin.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_coin_on));
                        }
                        child.setOnClickListener(this::handViewClick);
                    });
                }
                // Ripe coins need CheckLogin.isLogined(context) to pass before collecting; unripe
                // coins show the label's current text with a fixed suffix in a toast.
                child.setOnClickListener(view -> {
                    if (water.isRipe()) {
                        if (CheckLogin.isLogined(context)) {
                            handViewClick(view);
                        }
                    } else {
                        Toast.makeText(context, tvTotalIncome.getText().toString() + "后可领取", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // Marking the entry as shown keeps replenish from building a second view for it.
            water.setShowed(true);
            // handViewClick uses this Water tag to choose between a network collect and a plain
            // removal.
            child.setTag(water);
            // A random starting direction: true moves the child up (y decreases) on each tick.
            child.setTag(R.string.isUp, mRandom.nextBoolean());
            // The position is chosen before the child joins mViews, so setYList compares it only
            // against children already live.
            setChildViewLocation(child, water);
            setSpd(child);
            mViews.add(child);
            addShowViewAnimation(child);
        }


    }

    /**
     * 添加显示view动画。
     * 设置透明度从0到1，缩放从0到1.
     * 时长为{@link #ANIMATION_SHOW_VIEW_DURATION}
     */
    private void addShowViewAnimation(View child) {
        // The view is added and its alpha and scale are zeroed in the same UI-thread pass, so it
        // is first drawn invisible and then grows over 500 ms.
        addView(child);
        child.setAlpha(0);
        child.setScaleX(0);
        child.setScaleY(0);
        child.animate().alpha(1).scaleX(1).scaleY(1).setDuration(ANIMATION_SHOW_VIEW_DURATION).start();
    }

    /**
     * Children from addWaterView and replenish all carry a Water tag and go to getCoin, which
     * removes the view only on success; the else branch serves views tagged any other way.
     */
    private void handViewClick(View child) {
        Object tag = child.getTag();
        if (tag instanceof Water) {
            Water water = (Water) tag;
            getCoin(water.getGameCoinRecordId(), water, child);
        } else {
            mViews.remove(child);
            child.setOnClickListener(null);
            animRemoveView(child);
        }
    }

    /**
     * Builds a view for the first entry in mWaterList not yet shown and places it exactly at (x,
     * y), bypassing the slot pools; the break limits it to one view per call.
     */
    private void replenish(float x, float y) {
        for (int position = 0; position < mWaterList.size(); position++) {
            if (mWaterList.get(position).isShowed()) {
                continue;
            } else {
                Water water = mWaterList.get(position);
                View child = mInflater.inflate(atosWaterViewRes, WaterView.this, false);
                TextView tvTotalIncome = child.findViewById(R.id.tv_name);
                tvTotalIncome.setTypeface(Typeface.createFromAsset(context.getAssets(), "waterview.ttf"));
                ImageView ivCoin = child.findViewById(R.id.iv_coin);
                if (water.isRipe()) {
                    tvTotalIncome.setText(String.valueOf(water.getNumber()));
                    child.setOnClickListener(this::handViewClick);
                } else {
                    ivCoin.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_coin_off));
                    child.setOnClickListener(view -> Toast.makeText(context, tvTotalIncome.getText().toString() + "后可领取", Toast.LENGTH_SHORT).show());
                    timer = null;
                    timer = new CountDownTimerUtil(tvTotalIncome, water.getTime(), 1000);
                    timers.add(timer);
                    timer.start();
                    timer.setOnFinish(() -> {
                        water.setRipe(true);
                        tvTotalIncome.setText(String.valueOf(water.getNumber()));
                        child.setOnClickListener(this::handViewClick);
                    });
                }
                water.setShowed(true);
                child.setTag(water);
                child.setTag(R.string.isUp, mRandom.nextBoolean());
                child.setX(x);
                child.setY(y);
                // The base y is the spot passed in, so the new child bobs within 10 px of the coin
                // it replaced.
                child.setTag(R.string.original_y, y);
                mViews.add(child);
                addShowViewAnimation(child);
                // The speed tag is set in the same UI-thread pass as addView, so it exists before
                // the next tick reads it.
                setSpd(child);
                break;
            }
        }
    }


    /**
     * Sends the record id with the stored token, and the MyObserver callbacks touch views, so they
     * must arrive on the main thread.
     */
    private void getCoin(String gameCoinRecordId, Water water, View view) {
        // Built by concatenation; for example, id abc gives the body {"gameCoinRecordId":"abc"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"gameCoinRecordId\":\"" + gameCoinRecordId + "\"}");
        ApiAppClient.INSTANCE.getApiService().getGameCoin(PrefTool.getString("token"), body).compose(RxHelper.observableIO2Main(context)).subscribe(new MyObserver<WaterCoin>(context) {
            @Override
            public void onSuccess(WaterCoin waterCoin) {
                // Once collected, the coin no longer responds to taps.
                view.setOnClickListener(null);
                playSound();
                // Both day markers are read before the branches below can overwrite them, so the
                // skipAd test still sees the earlier date on the first collect of a day.
                String last_day = PrefTool.getString("last_day");
                boolean isToast = false;
                String point_2_last_day = PrefTool.getString("point_2_last_day");
                if (showSleep) {
                    sleepTotalAmount = waterCoin.getTotalAmount() * 100;
                    // Walks mViews with an iterator so entries can be removed during the loop;
                    // every child whose tag is not an unripe Water is animated out.
                    Iterator<View> iterator = mViews.iterator();
                    while (iterator.hasNext()) {
                        View next = iterator.next();
                        Object tag = next.getTag();
                        if (tag instanceof Water) {
                            if (!((Water) tag).isRipe()) {
                                continue;
                            }
                        }
                        animRemoveView(next);
                        iterator.remove();
                    }
                    atosNumber.setNumber(atosNumber.getNumber() + totalAdd);
                    totalAdd = 0.0;
                } else {
                    // For type 3 without haveCard, the first collect of a day stores today's date,
                    // sets totalAdd to amount × 100 and posts DIALOG5; later collects that day do
                    // none of this.
                    if (water.type == 3 && !haveCard) {
                        if (!Objects.equals(last_day, DateUtils.getTodayDate())) {
                            PrefTool.putString("last_day", DateUtils.getTodayDate());
                            totalAdd = water.getNumber() * 100;
                            EventBus.getDefault().post("DIALOG5");
                        }

                    } else if (water.type == 2 && !Objects.equals(point_2_last_day,
                            DateUtils.getTodayDate())) {
                        // For type 2, the first collect of a day stores the date and sets totalAdd
                        // to amount × 100; non-members instead get DIALOG6, a zeroed totalAdd and
                        // isToast set to true.
                        PrefTool.putString("point_2_last_day", DateUtils.getTodayDate());
                        totalAdd = water.getNumber() * 100;
                        if (!PrefTool.getBoolean("IS_VIP")) {
                            EventBus.getDefault().post("DIALOG6");
                            totalAdd = 0;
                            isToast = true;
                        }

                    }
                    // A new coin in the response replaces the collected view at the same spot;
                    // without one, the collected view stays where it is, inert.
                    if (waterCoin.getNewCoin() != null) {
                        getOneCoin(view, waterCoin.getNewCoin());
                    }
                    // Outside sleep mode the raw amount is added, not the × 100 value.
                    atosNumber.setNumber(atosNumber.getNumber() + water.getNumber());
                }
                boolean finalIsToast = isToast;
                boolean adChecked = false;
                try {
                    WaterCoin.NewCoinBean newCoinBeans = waterCoin.getNewCoin();
                    if (newCoinBeans != null && waterCoin.getCoin() != null) {
                        // Remaining seconds become milliseconds, then rounded hours; for example,
                        // 5400 s gives 5,400,000 / 3,600,000 = 1.5, which rounds to 2, and that
                        // value is sent as the query type.
                        long time = newCoinBeans.getRemainBallTime() * 1000L;
                        int offset = (int) Math.round((time) / (1.0 * 60 * 60 * 1000));
                        // 今日首次领取、非会员且无透视卡（或已弹出会员提示）时不查询广告
                        boolean skipAd = (water.type == 3 || water.type == 2)
                                && (water.type != 3 || !Objects.equals(last_day, DateUtils.getTodayDate()))
                                && (water.type != 2 || !Objects.equals(point_2_last_day, DateUtils.getTodayDate()))
                                && (water.type != 2 || !PrefTool.getBoolean("IS_VIP"))
                                && (!haveCard || finalIsToast);
                        // On the first type 2 or 3 collect of a day the stored date differs from
                        // today, so the matching condition holds and the query can be skipped.
                        if (!skipAd) {
                            adChecked = true;
                            checkAdForType(offset, "" + waterCoin.getCoin().getCoinAmount(), water.getNumber());
                            // The return still runs finally, where adChecked stops a second
                            // GETCOIN post, since checkAdForType sends its own.
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Any exception here is logged, and finally still posts GETCOIN for a positive
                    // amount.
                    Log.e("--->>>", "getCoin exception: " + e.getMessage());
                } finally {
                    // 已交给广告查询处理时，由其负责发送领取事件
                    if (!adChecked) {
                        // Zero or negative amounts post no GETCOIN event.
                        if (water != null) {
                            if (water.getNumber() > 0) {
                                EventBus.getDefault().post(new EventMessage<>("GETCOIN", water.getNumber()));
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // This one code opens the reward dialog with type 100 and an empty amount instead
                // of the default failure handling.
                if (code == 1003) {
                    showRealDialog(100, "");
                } else {
                    super.onFailure(code, msg);
                }
            }
        });
    }

    /**
     * The old view is animated out first. replenish then builds the first unshown entry, which is
     * the new coin only if no earlier entry was left unshown. In sleep mode no replacement is
     * made.
     */
    private void getOneCoin(View currentView, WaterCoin.NewCoinBean newCoin) {
        animRemoveView(currentView);
        mViews.remove(currentView);
        if (!showSleep) {
            long time = newCoin.getRemainBallTime() * 1000L;
            // Remaining seconds become milliseconds for the new entry; for example, 90 s gives
            // 90000.
            mWaterList.add(new Water(newCoin.getCoinAmount(), time, false, newCoin.getGameCoinRecordId()));
            replenish(currentView.getX(), currentView.getY());
        }
    }

    /**
     * type carries the rounded hours from getCoin, and coinId carries the response coin's amount
     * as text, not an id.
     */
    private void checkAdForType(int type, String coinId, double waterNumber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"type\":\"" + type + "\"}");
        ApiAppClient.INSTANCE.getApiService().queryByType(PrefTool.getString("token"), body).compose(RxHelper.observableIO2Main(context)).subscribe(new MyObserver<CommonCoupon>(context) {
            @Override
            public void onSuccess(CommonCoupon coupon) {
                // With flag false, GETCOIN is posted directly. Non-members get the dialog at type
                // + 10 and a GETCOIN post; members go through vipGetAward, whose callback does the
                // posting.
                if (coupon.flag) {
                    if (!PrefTool.getBoolean("IS_VIP")) {
                        showWaterAdDialog(type + 10, BigDecimalUtilsKt.toMultipliedString(coinId));
                        EventBus.getDefault().post(new EventMessage<>("GETCOIN", waterNumber));
                    } else {
                        vipGetAward(waterNumber, type, coinId);
                    }
                } else {
                    EventBus.getDefault().post(new EventMessage<>("GETCOIN", waterNumber));
                }
            }
        });
    }

    /**
     * The display's load and show do nothing and it always reports itself loadable; only
     * vipGetAwardSuccess acts, posting GETCOIN.
     */
    private void vipGetAward(double waterNumber, int type, String coinId) {
        IAdDisplay iAdDisplay = new IAdDisplay() {
            @Override
            public void load() {

            }

            @Override
            public boolean isLoadable() {
                return true;
            }

            @Override
            public void show(Object showListener) {

            }

            @Override
            public void vipGetAwardSuccess(String msg) {
                if ("".equals(msg)) {
                    // An empty message falls back to the coin amount text; otherwise the message
                    // itself is parsed as the amount.
                    EventBus.getDefault().post(new EventMessage<>("GETCOIN", Double.parseDouble(coinId)));
                } else {
                    EventBus.getDefault().post(new EventMessage<>("GETCOIN", Double.parseDouble(msg)));
                }
            }

            @Override
            public String postId() {
                return "";
            }

            @Override
            public String platform() {
                return "";
            }
        };

        // context is cast to Activity, so this path needs the view to live in an Activity; a type
        // of 2 is sent as 12.
        AwardHelper.INSTANCE.getAwardWelfware((Activity) context, iAdDisplay,
                type + 10, 46,
                BigDecimalUtilsKt.toMultipliedString(coinId), waterNumber, false);
    }

    /**
     * The analytics event records type minus 10, which recovers the rounded hours, before the
     * dialog opens.
     */
    private void showWaterAdDialog(int type, String coinAmount) {
        MobclickAgent.onEvent(context, "GG_shoub1", type - 10 + "");
        showRealDialog(type, coinAmount);
    }

    private WelfwareModel welfwareModel;

    public void setAtosNumber(AtosNumber atosNumber) {
        this.atosNumber = atosNumber;
    }

    /**
     * x comes from the no-repeat column pool and y from a row pool rebuilt for each child; for
     * example, 0.37 and 0.25 on 1200x600 give (444, 150).
     */
    private void setChildViewLocation(View child, Water water) {
        final float x = getXRandom(mXCurrentCanShoseRandoms, water);
        child.setX(maxX * x);
        float y = getYRandom(water);
        child.setY(maxY * y);
        Log.e("cccccccc", "x=" + water.x + "y=" + water.y);
        Log.e("cccccccc", "value=" + child.getX() + "value=" + child.getY());
        // The final y becomes the centre of this child's vertical bob.
        child.setTag(R.string.original_y, child.getY());
    }

    /**
     * Any previous pool is released before a new one is built, so repeated setWaters calls keep a
     * single pool.
     */
    private void initSound() {
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = new SoundPool.Builder().build();
        soundID = soundPool.load(context, R.raw.coin, 1);
    }

    /**
     * Plays at half volume on both channels, priority 0, no loop, normal rate.
     */
    private void playSound() {
        soundPool.play(soundID, 0.5f, 0.5f, 0, 0, 1);
    }

    /**
     * 获取随机x坐标.
     * 从当前可选列表中随机获取一个，然后从列表中移除实现不重复。
     *
     * @return 新的x坐标
     */
    private float getXRandom(List<Float> xList, Water water) {
        // When the pool is empty, the refill goes to the field while the draw uses xList; the only
        // caller passes that field, so both are the same list. The tenth draw after nine refills
        // the pool.
        if (xList.size() <= 0) {
            mXCurrentCanShoseRandoms.addAll(X_MAX_CHOSE_RANDOMS);
        }
        Float x = xList.get(mRandom.nextInt(xList.size()));
        // x is a boxed Float, so remove(Object) drops that value rather than an index.
        xList.remove(x);
        // Saved on the entry so setYList can later find children in the same column.
        water.x = x;
        return x;
    }

    /**
     * 获取随机y坐标.
     */
    private float getYRandom(Water water) {
        // Unlike x, the drawn row stays in the pool; setYList rebuilds the pool for every child
        // anyway.
        setYList(water);
        int nextInt = mRandom.nextInt(mYCurrentCanShoseRandoms.size());
        Float y = mYCurrentCanShoseRandoms.get(nextInt);
        water.y = y;
        return y;
    }

    /**
     * Starts from all eight rows and, for each live child in the same column as the new entry,
     * removes rows around the row recorded on the mWaterList entry at the same index.
     */
    private void setYList(Water water) {
        mYCurrentCanShoseRandoms.clear();
        mYCurrentCanShoseRandoms.addAll(Y_MAX_CHOSE_RANDOMS);
        // Pairs mViews[i] with mWaterList[i] by position and matches the column by exact float
        // equality of x × maxX with the child's current x.
        for (int i = 0; i < mViews.size() && i < mWaterList.size(); i++) {
            if (i > mWaterList.size()) {
                return;
            }
            if (water.x * maxX != mViews.get(i).getX()) continue;
            Water waterTemp = mWaterList.get(i);
            removeRepeat(waterTemp);
            // If removals empty the pool, it is refilled and the same rows are removed again; at
            // most five of eight go, so getYRandom never draws from an empty list.
            if (mYCurrentCanShoseRandoms.size() <= 0) {
                mYCurrentCanShoseRandoms.addAll(Y_MAX_CHOSE_RANDOMS);
                removeRepeat(waterTemp);
                continue;
            }
        }
    }

    private void removeRepeat(Water waterTemp) {
        mYCurrentCanShoseRandoms.remove(waterTemp.y);
        mYCurrentCanShoseRandoms.remove(waterTemp.y - 0.1f);
        mYCurrentCanShoseRandoms.remove(waterTemp.y - 0.2f);
        mYCurrentCanShoseRandoms.remove(waterTemp.y + 0.1f);
        mYCurrentCanShoseRandoms.remove(waterTemp.y + 0.2f);
    }

    /**
     * Picks one of six speeds at random and stores it as a float tag under the spd key, which
     * setOffSet unboxes.
     */
    private void setSpd(View child) {
        Float speed = mSpds.get(mRandom.nextInt(mSpds.size()));
        float v = speed.floatValue();
        child.setTag(R.string.spd, v);
    }

    /**
     * 设置每个view的随机偏移量。
     * 先计算偏移值，偏移值超出{@link #CHANGE_RANGE}则向相反方向移动。
     * 当偏移值小于-{@link #CHANGE_RANGE}时，重新随机设置速度。
     */
    private void setOffSet() {
        // Each tick moves every live child by its speed; the spd, original_y and isUp tags must
        // exist on each child in mViews, or unboxing them fails.
        for (int i = 0; i < mViews.size(); i++) {
            View child = mViews.get(i);
            float spd = (float) child.getTag(R.string.spd);
            float y = (float) child.getTag(R.string.original_y);
            boolean isUp = (boolean) child.getTag(R.string.isUp);
            float dstY;
            if (isUp) {
                dstY = child.getY() - spd;
            } else {
                dstY = child.getY() + spd;
            }
            // Offset of the new position from the base y; the two bounds keep it within ±10 px.
            float value = dstY - y;
            // For example, base 150 moving down at 0.5 reaches 160.5, which clamps to 160 and
            // turns the child upward.
            if (value > CHANGE_RANGE) {
                dstY = y + CHANGE_RANGE;
                child.setTag(R.string.isUp, true);
            } else if (value < -CHANGE_RANGE) {
                dstY = y - CHANGE_RANGE;
                setSpd(child);
                child.setTag(R.string.isUp, false);
            }
            child.setY(dstY);
        }
    }

    /**
     * Straight-line distance between the points; for example, (300, 400) to (0, 0) gives 500.
     */
    public float getDistance(Point startPoint, Point endPoint) {
        float differenceValueX = Math.abs(endPoint.x - startPoint.x);//相差像素X
        float differenceValueY = Math.abs(endPoint.y - startPoint.y);//相差像素Y
        return (float) Math.sqrt(differenceValueX * differenceValueX + differenceValueY * differenceValueY);
    }


    /**
     * 视图移除动画。
     * 此处我的做法使用{@link ValueAnimator}来表示移动的距离。
     * 移动距离较远因此就需要更快的速度，速度计算方法为two-dimensional <br>
     * 然后通过{@link ValueAnimator#addUpdateListener(ValueAnimator.AnimatorUpdateListener)}
     * 来设置透明度、缩放值、当前高度。透明度和缩放值基于移动的距离<br>
     * 因为使用{@link ValueAnimator}，所以移动的x轴也会有对应的变化。
     *
     * @param child 待移除的view
     */
    private void animRemoveView(View child) {
        float x = child.getX();
        float y = child.getY();
        // The distance to mDestroyPoint sets the duration only; the path itself runs to zero
        // translation.
        float distance = getDistance(new Point((int) x, (int) y), mDestroyPoint);
        // A child at x 0 or exactly on the destroy point is removed at once; x 0 also keeps the
        // y/x slope below from dividing by zero.
        if (distance <= 0 || x == 0) {
            removeView(child);
        } else {
            // Animates the x translation from the child's current x down to 0.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(x, 0);
            // Duration grows linearly with distance, 2000 ms for the full diagonal; for example,
            // 1100 px on a 2200 px diagonal gives 1000 ms.
            valueAnimator.setDuration((long) (REMOVE_DELAY_MILLIS / mMaxSpace * distance));
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(animation -> {
                // While the tick loop is cancelled the child freezes, but the end listener still
                // removes it.
                if (isCancelAnimtion) return;
                float f = (float) animation.getAnimatedValue();
                // Alpha and scale track the remaining fraction of x, so halfway (f = x / 2) gives
                // 0.5.
                float scale = Math.max(0, Math.min(1.0f, f / x));
                float t = y;
                if (x != 0) {
                    // t follows the straight line from (x, y) to (0, 0); at f = x / 2 it is y / 2.
                    t = y - (x - f) * (y / x);
                }
                if (!Float.isNaN(scale)) {
                    setViewProperty(child, scale, t, f);
                } else {
                    setViewProperty(child, 1.0f, t, f);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only removes the view from the layout; callers take it out of mViews
                    // themselves.
                    removeView(child);
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * 设置view的移动等动画
     *
     * @param child 待移除的view
     * @param scale 缩放值
     * @param t     平移y轴
     * @param f     平移x轴
     */
    private void setViewProperty(View child, float scale, float t, float f) {
        // Any NaN or infinite value drops the whole frame rather than applying some properties and
        // not others.
        if (Float.isNaN(t) || Float.isInfinite(t)) return;
        if (Float.isNaN(f) || Float.isInfinite(f)) return;
        if (Float.isNaN(scale) || Float.isInfinite(scale)) return;
        child.setTranslationY(t);
        child.setTranslationX(f);
        child.setAlpha(scale);
        child.setScaleY(scale);
        child.setScaleX(scale);
    }

    /**
     * The isOpenAnimtion guard keeps a second call from starting a parallel chain of ticks.
     */
    public void startAnimation() {
        if (isOpenAnimtion) return;
        isOpenAnimtion = true;
        isCancelAnimtion = false;
        mHandler.sendEmptyMessage(WHAT_ADD_PROGRESS);
    }

    /**
     * Clears both flags; the loop ends when the next queued tick reads isCancelAnimtion and
     * returns without re-posting.
     */
    public void stopAnimation() {
        isOpenAnimtion = false;
        isCancelAnimtion = true;
        mHandler.removeCallbacksAndMessages(this);
    }

    /**
     * Stops the bobbing and pauses the background while the ad loads, and restarts both on close
     * or error; context must be an Activity for the cast.
     */
    private void showRealDialog(int type, String coinAmount) {
        GDTHelperKt.showInfoAdDialogForWater((Activity) context, type, coinAmount, new AwardHelper.AwardListener() {
            @Override
            public void onLoad(IAdDisplay<IAwardListener> iAdDisplay) {
                super.onLoad(iAdDisplay);
                stopAnimation();
                if (attenuationBg != null) {
                    attenuationBg.pause();
                }
            }

            @Override
            public void onClose(IAdDisplay<IAwardListener> iAdDisplay, boolean isEnd) {
                super.onClose(iAdDisplay, isEnd);
                startAnimation();
                if (attenuationBg != null) {
                    attenuationBg.resume();
                }
            }

            @Override
            public void onError(IAdDisplay<IAwardListener> iAdDisplay, String code, String message) {
                super.onError(iAdDisplay, code, message);
                startAnimation();
                if (attenuationBg != null) {
                    attenuationBg.resume();
                }
            }
        });
    }


    private void onDestroy() {
        // Does the same flag and message clearing as reset but keeps the children, so a view
        // reattached later keeps its coins and can be restarted with startAnimation.
        isCancelAnimtion = true;
        isOpenAnimtion = false;
        mHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            // The timer stored last is cancelled here, and every other coin's countdown through
            // cancelTimers.
            timer.cancle();
            timer = null;
        }
        cancelTimers();
    }


    /**
     * The click handlers read these fields when tapped, so a listener may be set before or after
     * setWaters.
     */
    public void setCustomListener(OnCustomListener customListener) {
        this.customListener = customListener;
    }

    public void setStartGameListener(OnStartGameListener startGameListener) {
        this.startGameListener = startGameListener;
    }

    public void setOpenGameCenterListener(OnOpenGameCenterListener openGameCenterListener) {
        this.openGameCenterListener = openGameCenterListener;
    }

    public void setOnOpenRedPacketListner(OnOpenRedPacketListner onOpenRedPacketListner) {
        this.onOpenRedPacketListner = onOpenRedPacketListner;
    }

    public void setOnNewsMadeListner(OnOpenNewsMadeListner onOpenNewsMadeListner) {
        this.onOpenNewsMadeListner = onOpenNewsMadeListner;
    }
}
