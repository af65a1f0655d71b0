/*
 * Lays out floating coin and game bubbles inside a frame, one per Water item, and keeps them
 * bobbing up and down through a Handler that reschedules itself. Once the view has a size,
 * setWaters posts setDatas. setDatas clears the old children and timers, places each bubble at a
 * random slot, gives it a speed, starts the bob loop and loads the click sound. Clicking a ripe
 * coin calls the harvest API; on success the shared count grows and the bubble flies to the
 * top-left corner while fading. A new bubble built from the reply then appears where it was, and
 * unripe coins run countdowns that turn them ripe.
 */
package com.peldetec.yuanzi.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lorrovia.data.app.AtosNumber;
import com.lorrovia.data.app.Water;
import com.lorrovia.data.game.GameWater;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.Utils.CountDownTimerUtil;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.game.net.RetrofitClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class WaterGameView extends FrameLayout {

    /**
     * 进度增减一次的时间
     */
    public static final int PROGRESS_DELAY_MILLIS = 12;

    /**
     * 上下变化范围
     */
    private static final int CHANGE_RANGE = 10;

    /**
     * 移除View的时间，毫秒
     */
    public static final int REMOVE_DELAY_MILLIS = 2000;

    /**
     * View出现动画的时长
     */
    public static final int ANIMATION_SHOW_VIEW_DURATION = 500;

    private Context context;
    /**
     * Holds the most recently inflated bubble; each pass of the loop in addWaterView overwrites
     * it, so its value only means something inside that pass.
     */
    private View view;

    /**
     * Only this constructor stores the context and creates the inflater; the other two delegate to
     * it, so both fields are set whichever one is used.
     */
    public WaterGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mInflater = LayoutInflater.from(getContext());
    }

    public WaterGameView(Context context) {
        this(context, null);
    }

    public WaterGameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 起始的x轴率
     * X_MAX_CHOSE_RANDOMS
     */
    private static final List<Float> X_MAX_CHOSE_RANDOMS = Arrays.asList(0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f,
            0.9f);

    /**
     * 初始的y轴率
     * Y_MAX_CHOSE_RANDOMS
     */
    private static final List<Float> Y_MAX_CHOSE_RANDOMS = Arrays.asList(0.07f, 0.17f, 0.27f, 0.37f, 0.47f, 0.57f, 0.67f, 0.77f);

    /**
     * 飘的速度
     * mSpds
     */
    private List<Float> mSpds = Arrays.asList(0.6f, 0.5f, 0.4f, 0.3f, 0.2f, 0.1f);

    /**
     * 可选的X比例
     * mXCurrentCanShoseRandoms
     */
    private List<Float> mXCurrentCanShoseRandoms = new ArrayList<>();

    /**
     * 可选的Y比例
     * mYCurrentCanShoseRandoms
     */
    private List<Float> mYCurrentCanShoseRandoms = new ArrayList<>();

    /**
     * Source for slot choice, float speed and the starting direction of each bubble.
     */
    private Random mRandom = new Random();

    /**
     * Bubbles that are currently floating. setOffSet moves only these, so a view taken out of this
     * list stops bobbing even while its exit animation still runs.
     */
    private List<View> mViews = new ArrayList<>();

    private LayoutInflater mInflater;

    /**
     * view的左边坐标的最大值
     */
    private int maxX;

    /**
     * view的上部坐标的最大值
     */
    private int maxY;

    /**
     * 宽高对角线的最大距离
     */
    private float mMaxSpace;

    /**
     * 最后的动画目标点
     */
    private Point mDestroyPoint;

    /**
     * 是否取消动画
     */
    private boolean isCancelAnimtion;

    /**
     * 是否已经开启动画
     */
    private boolean isOpenAnimtion;

    /**
     * Layout used for type-1 coins and for every bubble that replenish adds.
     */
    private int atosWaterViewRes = R.layout.item_game_water_coin;

    /**
     * 金币数量
     */
    private AtosNumber atosNumber;

    /**
     * Id returned by load; it is valid only for the pool that produced it, which initSound
     * replaces.
     */
    private int soundID;
    private SoundPool soundPool;

    /**
     * The object is changed in place on each successful harvest, so the caller sees the new number
     * without being handed a new object.
     */
    public void setAtosNumber(AtosNumber atosNumber) {
        this.atosNumber = atosNumber;
    }

    /**
     * Placement depends on the size, so the layout is rebuilt from the last stored list whenever
     * the size changes. For example, 1080x1920 gives maxX 1030, maxY 1820 and mMaxSpace of about
     * 2202.9.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 求出最大值
        mMaxSpace = (float) Math.sqrt(w * w + h * h);

        // 设置最后的点
        mDestroyPoint = new Point((int) getX(), h);

        // Positions are ratios of these maxima; the 50 and 100 pixel margins keep a bubble's left
        // and top edges away from the right and bottom borders.
        maxX = w - 50;

        maxY = h - 100;

        // Before any data has arrived the list is empty and setWaters does nothing.
        setWaters(waters);
    }

    /**
     * Last list passed to setWaters. Harvested items are removed and their server replacements
     * appended, so it holds what is on screen plus any items replenish has not shown yet.
     */
    private List<Water> waters = new ArrayList<>();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop, the countdowns and the sound once the view leaves the window.
        onDestroy();
    }

    /**
     * Undoes what a previous setDatas built: the loop is flagged to stop, bubbles and X slots are
     * removed, and countdowns cancelled. The Y list is not cleared here because setYList rebuilds
     * it for every placement.
     */
    private void reset() {
        isCancelAnimtion = true;
        // Cleared so that startAnimation can start the loop again after the rebuild.
        isOpenAnimtion = false;

        for (int i = 0; i < mViews.size(); i++) {
            removeView(mViews.get(i));
        }

        mViews.clear();
        mXCurrentCanShoseRandoms.clear();
        cancelTimers();

        // A null token removes every pending message and callback, so no stale tick runs against
        // the new views.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Null or empty input is ignored and the previous list is kept. Posting defers the build to
     * the main queue; if the view has no size yet, onSizeChanged calls this again once it does.
     */
    public void setWaters(List<Water> waters) {
        if (waters != null && waters.size() > 0) {
            this.waters = waters;
            post(() -> setDatas(waters));
        }
    }

    /**
     * The order matters. reset runs before the cancel flag is cleared, the slot lists are filled
     * before views are placed, and speeds are tagged before the first tick reads them; setOffSet
     * unboxes the spd tag and would throw on a missing one.
     */
    private void setDatas(List<Water> waters) {
        reset();
        isCancelAnimtion = false;

        setCurrentCanChoseRandoms();
        addWaterView(waters);
        setViewsSpd();
        startAnimation();
        // Releases any earlier pool before creating the new one.
        initSound();
    }

    /**
     * Most recently created countdown; that same timer is also held in timers.
     */
    private CountDownTimerUtil timer;
    private List<CountDownTimerUtil> timers = new ArrayList<>();

    /**
     * 设置可随机取值的X、Y比例列表
     */
    private void setCurrentCanChoseRandoms() {
        // X slots are used up without replacement by getXRandom, while the Y slots are rebuilt for
        // each bubble.
        mXCurrentCanShoseRandoms.addAll(X_MAX_CHOSE_RANDOMS);
        mYCurrentCanShoseRandoms.addAll(Y_MAX_CHOSE_RANDOMS);
    }

    /**
     * Builds one bubble per item by type. Type 1 is a coin with a countdown and harvest on click,
     * 7 is a coin that only notifies the listener, and 8 is a game icon. Any other type gets the
     * game layout with just its name and no click handler. Every item is then marked shown,
     * tagged, placed and faded in.
     */
    private void addWaterView(List<Water> waters) {
        for (int i = 0; i < waters.size(); i++) {
            Water water = waters.get(i);

            if (water.getWaterType() == 1) {
                view = mInflater.inflate(atosWaterViewRes, this, false);
                TextView textView = view.findViewById(R.id.tv_name);
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "waterview.ttf"));

                ImageView imageView = view.findViewById(R.id.iv_coin);

                if (water.isRipe()) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_coin_on));
                    textView.setText(BigDecimalUtilsKt.toMultipliedString(water.getNumber(), 2, 100));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_coin_off));

                    // Every countdown is kept in timers so reset and onDestroy cancel them all.
                    timer = new CountDownTimerUtil(textView, water.getTime(), 1000);
                    timer.start();
                    timers.add(timer);
                    // Marking the item ripe here is enough to switch the click handler below from
                    // the toast to harvesting, without binding the handler again.
                    timer.setOnFinish(() -> {
                        water.setRipe(true);
                        textView.setText(BigDecimalUtilsKt.toMultipliedString(water.getNumber(), 2, 100));
                        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_coin_on));
                    });

                }
                // A ripe coin notifies the listener first and then harvests through handViewClick;
                // an unripe one shows a toast that reuses the countdown text currently displayed.
                view.setOnClickListener(v13 -> {
                    if (water.isRipe()) {
                        if (mTaskListener != null) {
                            mTaskListener.onCoinClick(water);
                        }
                        handViewClick(v13);
                    } else {
                        Toast.makeText(getContext(), textView.getText().toString() + "后可领取", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                view = mInflater.inflate(R.layout.item_game_water, this, false);
                TextView textView = view.findViewById(R.id.tv_name);
                TextView tv_coin = view.findViewById(R.id.tv_coin);
                ImageView imageView = view.findViewById(R.id.iv_game);

                textView.setText(water.getGameName());

                if (water.getWaterType() == 7) {
                    tv_coin.setText("" + water.getNumber());
                    // The icon reflects ripeness only at build time; unlike type 1, no timer
                    // updates it.
                    Glide.with(getContext()).load(water.isRipe() ? R.mipmap.icon_coin_on : R.mipmap.icon_coin_off).into(imageView);

                    view.setOnClickListener(v12 -> {
                        if (water.isRipe()) {
                            // The Water tag is dropped from a ripe bubble, but the listener still
                            // receives the item captured by the lambda.
                            v12.setTag(null);
                        }
                        if (mTaskListener != null) {
                            mTaskListener.onCoinClick(water);
                        }
                    });
                } else if (water.getWaterType() == 8) {//游戏
                    // Uses the remote icon and falls back to the local one when the remote is null
                    // or empty; any exception is swallowed so that one bad icon does not stop the
                    // rest from being built.
                    try {
                        Glide.with(getContext())
                                .load(water.getRemoteIcon() == null || water.getRemoteIcon().isEmpty() ? water.getLocalIcon() : water.getRemoteIcon())
                                .into(imageView);
                    } catch (Exception ignored) {
                    }

                    view.setOnClickListener(v1 -> {
                        if (mTaskListener != null) {
                            mTaskListener.onGameClick(water);
                        }
                    });
                }
            }

            // Marked shown so that replenish skips this item.
            water.setShowed(true);
            view.setTag(water);
            // The random boolean sets the first bob direction: true moves up, false moves down.
            view.setTag(R.string.isUp, mRandom.nextBoolean());
            setChildViewLocation(view, water);
            mViews.add(view);

            addShowViewAnimation(view);
        }
    }

    /**
     * 给Item View添加显示动画
     *
     * @param view 向ViewGroup当中添加一个View
     */
    private void addShowViewAnimation(View view) {
        // The view is added first and then set fully transparent at zero scale, so it grows to
        // full size over 500 ms.
        addView(view);
        view.setAlpha(0);
        view.setScaleX(0.0f);
        view.setScaleY(0.0f);
        view.animate().alpha(1).scaleX(1.0f).scaleY(1.0f).setDuration(ANIMATION_SHOW_VIEW_DURATION).start();
    }

    /**
     * A bubble tagged with a Water is removed only after the harvest call succeeds. The callback
     * drops it from mViews and waters and detaches its click listener before the exit animation
     * runs. Without a Water tag the bubble is removed at once.
     */
    private void handViewClick(View view) {
        Object obj = view.getTag();
        if (obj instanceof Water) {
            Water water = (Water) obj;
            // The current position is passed on so that the replacement bubble appears in the same
            // spot.
            getCoin(water, view.getX(), view.getY(), () -> {
                mViews.remove(view);
                waters.remove(water);
                view.setOnClickListener(null);
                animRemoveView(view);
            });
        } else {
            mViews.remove(view);
            view.setOnClickListener(null);
            animRemoveView(view);
        }
    }

    /**
     * Shows at most one bubble: the first item in waters not yet shown, placed at the given
     * position. It always uses the coin layout and gets its speed directly, because it joins a bob
     * loop that is already running.
     */
    private void replenish(float x, float y) {
        View v;
        for (int i = 0; i < waters.size(); i++) {
            if (waters.get(i).isShowed()) {
                continue;
            }

            Water water = waters.get(i);

            v = mInflater.inflate(atosWaterViewRes, this, false);
            TextView textView = v.findViewById(R.id.tv_name);
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "waterview.ttf"));

            ImageView imageView = v.findViewById(R.id.iv_coin);

            if (water.isRipe()) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_coin_on));
                // A ripe value is shown scaled, as in addWaterView.
                textView.setText(BigDecimalUtilsKt.toMultipliedString(water.getNumber(), 2, 100));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_coin_off));
                v.setOnClickListener(v12 -> Toast.makeText(getContext(), textView.getText().toString() + "后可领取", Toast.LENGTH_SHORT).show());

                timer = new CountDownTimerUtil(textView, water.getTime(), 1000);
                timer.start();
                timers.add(timer);
                timer.setOnFinish(() -> {
                    water.setRipe(true);
                    textView.setText(BigDecimalUtilsKt.toMultipliedString(water.getNumber(), 2, 100));
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_coin_on));
                });
            }

            water.setShowed(true);
            v.setTag(water);
            // v is reassigned on each pass of the loop, so the lambda captures this fixed copy
            // instead.
            View clickedView = v;
            v.setOnClickListener(v1 -> {
                if (water.isRipe()) {
                    if (mTaskListener != null) {
                        mTaskListener.onCoinClick(water);
                    }
                    handViewClick(clickedView);
                } else {
                    Toast.makeText(getContext(), textView.getText().toString() + "后可领取", Toast.LENGTH_SHORT).show();
                }
            });
            v.setTag(R.string.isUp, mRandom.nextBoolean());
            v.setX(x);
            v.setY(y);
            // The bob range is centred on this Y, the spot the harvested bubble left.
            v.setTag(R.string.original_y, y);
            mViews.add(v);
            addShowViewAnimation(v);
            setSpd(v);
            // Returning after the first match adds one replacement per harvest.
            return;
        }
    }

    /**
     * Plays the sound at once, then sends the item's mining id to the harvest endpoint. On success
     * it runs the caller's removal, raises the shared count and notifies the listener. It then
     * turns the reply into a new Water, which replenish shows at x,y. Nothing here runs on
     * failure, so the bubble stays where it is.
     */
    private void getCoin(Water water, float x, float y, OnGetCoinResultListener listener) {
        playSound();

        HashMap<String, String> params = new HashMap<>();
        params.put("miningId", water.getGameCoinRecordId());

        RetrofitClient.INSTANCE.getApiService().miningHarvest(params).compose(RxHelper.observableIO2Main(getContext())).subscribe(new MyObserver<GameWater.Coin>(getContext()) {
            @Override
            public void onSuccess(GameWater.Coin result) {
                if (listener != null) {
                    listener.onGetCoinSuccess();
                }
                // The count the screen handed over (setAtosNumber) rises by the coin's activity.
                if (atosNumber != null) {
                    atosNumber.setNumber(atosNumber.getNumber() + result.activity);
                }
                if (mTaskListener != null) {
                    mTaskListener.onCoinHarvested();
                }

                long endTimeStamp = result.endTimeStamp;
                long currentTime = DateUtils.getTime(DateUtils.getTodayDateTime());
                long timeLong = endTimeStamp - currentTime;
                // An end time 5 units after now gives timeLong 5 and an unripe item; an end at or
                // before now gives zero or less and a ripe one.
                boolean isRipe = timeLong <= 0;

                Water newWater = new Water(result.awardNum, timeLong, isRipe, result.miningId);
                newWater.isRain = result.isRain;
                waters.add(newWater);
                replenish(x, y);
            }
        });
    }

    /**
     * SoundPool loads asynchronously, so a click made right after this may play nothing until the
     * load completes.
     */
    private void initSound() {
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = new SoundPool.Builder().build();
        soundID = soundPool.load(this.getContext(), R.raw.coin, 1);
    }

    private void playSound() {
        if (soundPool != null) {
            // Plays at half volume on both channels, with priority 0, no loop and normal rate.
            soundPool.play(soundID, 0.5f, 0.5f, 0, 0, 1);
        }
    }

    /**
     * 设置View1的位置
     *
     * @param view1 View
     */
    private void setChildViewLocation(View view1, Water water) {
        // X轴坐标
        view1.setX(maxX * getXRandom(mXCurrentCanShoseRandoms, water));
        // Y轴
        view1.setY(maxY * getYRandom(water));
        // 设置原始Y坐标
        view1.setTag(R.string.original_y, view1.getY());
    }

    /**
     * @return x的位置
     */
    private float getXRandom(List<Float> mXCurrentCanShoseRandoms, Water water) {
        // Picks an X ratio without replacement so that bubbles in one batch land in different
        // columns. When all nine are taken the pool refills, so a tenth bubble can share a column.
        // The chosen ratio is stored on the item for the Y check.
        if (mXCurrentCanShoseRandoms.size() <= 0) {
            this.mXCurrentCanShoseRandoms.addAll(X_MAX_CHOSE_RANDOMS);
        }
        Float value = mXCurrentCanShoseRandoms.get(mRandom.nextInt(mXCurrentCanShoseRandoms.size()));
        mXCurrentCanShoseRandoms.remove(value);
        water.x = value;
        return value;
    }

    /**
     * @return y的位置,这里要进行重置比例了
     */
    private float getYRandom(Water water) {
        setYList(water);

        // Draws from the ratios that setYList left available.
        float y = mYCurrentCanShoseRandoms.get(mRandom.nextInt(mYCurrentCanShoseRandoms.size()));
        water.y = y;
        return y;
    }

    /**
     * 排除y轴重叠
     */
    private void setYList(Water wa) {
        // Starts from all eight Y ratios. For each existing bubble in the same column, it drops
        // that bubble's Y and the ratios up to 0.2 either side. If that empties the pool, it
        // refills and drops only that bubble's neighbours. mViews and waters are paired by index,
        // and the loop stops at the end of waters.
        mYCurrentCanShoseRandoms.clear();
        mYCurrentCanShoseRandoms.addAll(Y_MAX_CHOSE_RANDOMS);
        for (int i = 0; i < mViews.size(); i++) {
            if (i >= waters.size()) return;
            if (wa.x * maxX == mViews.get(i).getX() && i <= waters.size()) {
                Water water = waters.get(i);
                removeRepeat(water);
                if (mYCurrentCanShoseRandoms.size() <= 0) {
                    mYCurrentCanShoseRandoms.addAll(Y_MAX_CHOSE_RANDOMS);
                    removeRepeat(water);
                }
            }
        }
    }

    /**
     * 移除重叠
     */
    private void removeRepeat(Water water) {
        // The argument is a Float, so List.remove(Object) removes by value rather than by index,
        // and each call deletes at most one matching entry.
        mYCurrentCanShoseRandoms.remove(water.y);
        mYCurrentCanShoseRandoms.remove(water.y - 0.1f);
        mYCurrentCanShoseRandoms.remove(water.y - 0.2f);
        mYCurrentCanShoseRandoms.remove(water.y + 0.1f);
        mYCurrentCanShoseRandoms.remove(water.y + 0.2f);
    }

    /**
     * 给View列表中的View设置浮动的速度
     */
    private void setViewsSpd() {
        for (int i = 0; i < mViews.size(); i++) {
            View view = mViews.get(i);
            setSpd(view);
        }
    }

    private void setSpd(View view) {
        // Speed is the number of pixels moved per tick, drawn from 0.1 to 0.6.
        Float value = mSpds.get(mRandom.nextInt(mSpds.size()));
        view.setTag(R.string.spd, value);
    }

    /**
     * 设置y坐标的上下浮动偏移
     */
    private void setOffSet() {
        // Moves each bubble by its speed on every tick and keeps it within CHANGE_RANGE pixels of
        // its original Y by clamping it and reversing direction. For example, with original Y 500
        // and speed 0.5, a bubble moving down from 509.8 reaches 510.3. That is an offset of 10.3,
        // so Y is clamped to 510 and the bubble turns upward.
        for (int i = 0; i < mViews.size(); i++) {
            View view = mViews.get(i);
            float spd = (float) view.getTag(R.string.spd);

            float originalY = (float) view.getTag(R.string.original_y);

            float toY;
            if ((boolean) view.getTag(R.string.isUp)) {
                toY = view.getY() - spd;
            } else {
                toY = view.getY() + spd;
            }

            float value = toY - originalY;

            // 超出下方范围时让它向上运动，超出上方范围时让它向下运动
            if (value > CHANGE_RANGE) {
                toY = originalY + CHANGE_RANGE;
                view.setTag(R.string.isUp, true);
            } else if (value < -CHANGE_RANGE) {
                toY = originalY - CHANGE_RANGE;
                // A fresh speed is drawn only at the upper turn, so the pace can change once per
                // cycle.
                setSpd(view);
                view.setTag(R.string.isUp, false);
            }

            view.setY(toY);
        }
    }

    /**
     * 浮动动画的刷新Handler
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick schedules the next one 12 ms later; returning without sending again is
            // what ends the loop.
            if (isCancelAnimtion) {
                return;
            }
            setOffSet();
            mHandler.sendEmptyMessageDelayed(WHAT_ADD_PROGRESS, PROGRESS_DELAY_MILLIS);
        }
    };

    private static final int WHAT_ADD_PROGRESS = 1;

    /**
     * 获取两点之间的距离
     *
     * @param p1 p1
     * @param p2 p2
     * @return p1, p2之间的距离
     */
    public float getDistance(Point p1, Point p2) {
        // Straight-line distance; for example, (3,4) to (0,0) gives 5.
        float x = Math.abs(p2.x - p1.x);
        float y = Math.abs(p2.y - p1.y);

        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 移除View
     * 规则：
     * 1）得到最大的距离（宽高对角线）
     * 2）求出当前位置到目标点的距离
     * 3）动画时间与距离成正比，x轴移动到0，y轴按比例同步移动
     *
     * @param view 要移除的View
     */
    private void animRemoveView(View view) {
        // Duration is 2000 ms scaled by the distance to the top-left corner over the diagonal. In
        // a 1080x1920 view, a bubble at (300,400) is 500 away, which gives about 453 ms. The
        // bubble slides straight to the corner while shrinking and fading, and is removed when the
        // animator ends.
        final float startX = view.getX();
        final float startY = view.getY();
        // 求得当前位置到终点位置的距离
        float nowDistance = getDistance(new Point((int) startX, (int) startY), new Point(0, 0));

        ValueAnimator va = ValueAnimator.ofFloat(startX, 0);
        // 时长，应该与距离相关，这里设置：总时长（2s）：所有最大距离 ==
        // 现在距离：时间
        va.setDuration((long) ((float) REMOVE_DELAY_MILLIS / mMaxSpace * nowDistance));
        // 匀速
        va.setInterpolator(new LinearInterpolator());
        // 设置减值的过程监听
        va.addUpdateListener(animation -> {
            // A startX of zero would divide by zero in the ratios below, so that view is not
            // moved; it is still removed when the animator ends.
            if (isCancelAnimtion || startX == 0) {
                return;
            }
            // 当前的x坐标
            float value = (float) animation.getAnimatedValue();
            // 根据当前距离比例，移动High，已知起始Y坐标，尾部Y坐标为0.
            float toY = startY - (startX - value) * (startY / startX);
            // The fraction of the way left to go, from 1 at the start to 0 at the end, is used for
            // both alpha and scale.
            float temp = value / startX;
            setViewProperty(view, temp, toY, value);
        });

        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // mViews no longer holds this view, so only the layout child is left to remove.
                removeView(view);
            }
        });

        va.start();
    }

    /**
     * @param v             view
     * @param temp          透明度和放大比例
     * @param value1        Y轴当前位置
     * @param translationX1 X轴当前位置
     */
    private void setViewProperty(View v, float temp, float value1, float translationX1) {
        // Y
        v.setTranslationY(value1);
        // X
        v.setTranslationX(translationX1);

        // 防止为NaN异常
        if (Float.isNaN(temp)) {
            temp = 0;
        }
        // 设置透明度
        v.setAlpha(temp);
        v.setScaleY(temp);
        v.setScaleX(temp);
    }

    /**
     * The flag stops a second loop from starting and doubling the tick rate; reset clears it so
     * that a rebuild can start the loop again.
     */
    private void startAnimation() {
        if (isOpenAnimtion) {
            return;
        }
        mHandler.sendEmptyMessage(WHAT_ADD_PROGRESS);
        isOpenAnimtion = true;
    }

    /**
     * Sets the cancel flag so the next tick stops rescheduling, cancels the countdowns and
     * releases the pool. soundPool is set to null so playSound skips afterwards.
     */
    private void onDestroy() {
        isCancelAnimtion = true;
        mHandler.removeCallbacksAndMessages(this);
        if (timer != null) {
            timer.cancle();
            timer = null;
        }
        cancelTimers();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    private void cancelTimers() {
        for (CountDownTimerUtil t : timers) {
            t.cancle();
        }
        timers.clear();
    }


    /**
     * 自定义回调事件
     */
    private OnCustomListener customListener;

    public void setCustomListener(OnCustomListener customListener) {
        this.customListener = customListener;
    }

    /**
     * 游戏开始的回调
     */
    private OnStartGameListener startGameListener;

    public void setStartGameListener(OnStartGameListener startGameListener) {
        this.startGameListener = startGameListener;
    }

    /**
     * 打开游戏中心的回调
     */
    private OnOpenGameCenterListener openGameCenterListener;

    public void setOpenGameCenterListener(OnOpenGameCenterListener openGameCenterListener) {
        this.openGameCenterListener = openGameCenterListener;
    }

    /**
     * 打开红包主页回调
     */
    private OnOpenRedPacketListner onOpenRedPacketListner;

    public void setOnOpenRedPacketListner(OnOpenRedPacketListner onOpenRedPacketListner) {
        this.onOpenRedPacketListner = onOpenRedPacketListner;
    }

    /**
     * 去创新
     */
    private OnOpenNewsMadeListner onOpenNewsMadeListner;

    public void setOnNewsMadeListner(OnOpenNewsMadeListner onOpenNewsMadeListner) {
        this.onOpenNewsMadeListner = onOpenNewsMadeListner;
    }

    public interface OnCustomListener {
        void goCustom(Water water);
    }

    public interface OnStartGameListener {
        void startGame(Water water);
    }

    public interface OnOpenGameCenterListener {
        void openGameCenter();
    }

    public interface OnOpenRedPacketListner {
        void openRedPacket();
    }


    public interface OnOpenNewsMadeListner {
        void openNewsMade();
    }

    /**
     * Receives coin clicks, game clicks and finished harvests; every call to it is null-checked,
     * so the view works without one.
     */
    private OnTaskListener mTaskListener;

    public void setTaskListener(OnTaskListener taskListener) {
        this.mTaskListener = taskListener;
    }

    public interface OnTaskListener {
        void onCoinClick(Water water);

        void onGameClick(Water water);

        /** A ripe coin was harvested and its activity added to the screen's count (setAtosNumber). */
        void onCoinHarvested();
    }

    /**
     * getCoin calls this only after a successful reply, before the count is updated.
     */
    public interface OnGetCoinResultListener {
        void onGetCoinSuccess();
    }

}
