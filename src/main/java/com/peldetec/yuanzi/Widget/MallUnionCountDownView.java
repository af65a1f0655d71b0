/*
 * Shows a circular countdown for a product's browsing task and keeps the server in step with it.
 * setProductId loads the user's saved task progress. If that task is unfinished, the loader shows
 * the container and converts task seconds to milliseconds. It then starts a Handler loop that adds
 * step (100) every timeStep (100 ms). When progress reaches the maximum, a task whose rate is not
 * "any" hides itself and saves; an "any" task resets to zero and loops. The host should call
 * reStartTime, onStop and onDestroy from its own lifecycle.
 */
package com.peldetec.yuanzi.Widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrovia.data.app.MallUnionProductScheduleInfo;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MallUnionCountDownView extends LinearLayout {


    // 进度条
    private MallUnionCircleProgressbar progressbar;

    /**
     * Hidden when the task is missing, finished or completed during the countdown.
     */
    private ConstraintLayout count_container;

    // 进度条步长
    private int step = 100;
    /**
     * Delay in milliseconds between ticks; with step also 100, progress counts roughly in
     * milliseconds.
     */
    private int timeStep = 100;

    /**
     * Cleared by stopTime, but an already posted tick still runs once and only then skips
     * reposting.
     */
    private boolean isRunning;
    /**
     * Created lazily by startTime and nulled by onDestroy, so a later startTime builds a new one.
     */
    private Handler mHandler;

    private String productId;
    private Context context;

    /**
     * Set only when a fetch returns an unfinished task; until then saving does nothing.
     */
    MallUnionProductScheduleInfo scheduleInfo;

    /**
     * All three are in milliseconds, e.g. taskNum 30 and goalNum 10 give max 30000 and
     * viewProgress 10000, reached after 200 ticks.
     */
    int max = 0;            // 阅读时长总数
    /**
     * Time accumulated since the last successful save, unlike viewProgress which resets each loop.
     */
    int browseProgress = 0; // 浏览时长
    int viewProgress = 0;     // 阅读时长

    public MallUnionCountDownView(Context context) {
        super(context);
        initView(context);
    }


    public MallUnionCountDownView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initView(context);
    }


    public MallUnionCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.mall_union_count_down_view, this);
        count_container = view.findViewById(R.id.count_container);
        progressbar = view.findViewById(R.id.circle_progress_bar);

    }

    /**
     * The countdown starts only after the server answers, not here.
     */
    public void setProductId(String productId) {
        this.productId = productId;
        getTaskStayByUserId();

    }

    /**
     * 开始计时，每隔 timeStep 毫秒推进一次进度
     */
    private void startTime() {
        isRunning = true;
        if (mHandler == null)
            mHandler = new Handler();
        // Drops any earlier tick so a restart never runs two loops, which would double the speed.
        mHandler.removeCallbacksAndMessages(null);

        Runnable action = new Runnable() {
            @Override
            public void run() {

                // The completion check runs before the increment, so a full bar is noticed on the
                // following tick.
                if (max - viewProgress <= 0) {
                    // One-shot task: hide, upload the time and return without reposting, ending
                    // the loop.
                    if (scheduleInfo==null || !"any".equals(scheduleInfo.getActivityTask().getTaskRate())) {
                        count_container.setVisibility(GONE);
                        saveTaskStayByUserId();
                        return;
                    } else {
                        // 任务循环，成功后并不会再次消失，进度清零继续循环
                        viewProgress = 0;
                        count_container.setVisibility(VISIBLE);
                    }
                }
                // Both counters advance together; only viewProgress is shown.
                viewProgress += step;
                browseProgress += step;
                progressbar.setProgress(viewProgress);
                // Stops reposting after onDestroy nulls the handler or stopTime clears the flag.
                if (mHandler != null && isRunning) {
                    mHandler.postDelayed(this, timeStep);
                }
            }
        };
        mHandler.postDelayed(action, timeStep);
    }

    /**
     * Resumes from the current viewProgress; before a successful fetch max and viewProgress are 0,
     * so the first tick hides the container and stops.
     */
    public void reStartTime() {
        startTime();
    }

    private void stopTime() {
        isRunning = false;
    }

    /**
     * The time is uploaded immediately, even though one pending tick may still add 100 ms.
     */
    public void onStop() {
        stopTime();
        // 保存任务进度
        saveTaskStayByUserId();
    }

    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
    }

    /**
     * 获取任务进度
     */
    private void getTaskStayByUserId() {
        // Without a stored user id nothing is fetched and no countdown starts.
        if (PrefTool.getString("userid") == null || PrefTool.getString("userid").isEmpty())
            return;
        Map<String,Object> map = new HashMap<>(2);
        map.put("productId", productId);
        map.put("userId", PrefTool.getString("userid"));
        // 上面的任务键值对转换成json
        JSONObject obj = new JSONObject(map);
        // 再将json转换成RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), obj.toString());

        ApiAppClient.INSTANCE
                .getApiService()
                .getTaskStayByUserId(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<MallUnionProductScheduleInfo>(context) {
                    @Override
                    public void onSuccess(MallUnionProductScheduleInfo scheduleInfo) {
                        // An isFinish value of 1 means the task is already done, so no countdown
                        // is shown.
                        if (scheduleInfo == null || scheduleInfo.getActivityTask() == null
                                || scheduleInfo.getActivityTask().getIsFinish() == 1) {
                            count_container.setVisibility(GONE);
                            return;
                        }
                        count_container.setVisibility(VISIBLE);
                        MallUnionCountDownView.this.scheduleInfo = scheduleInfo;
                        // Server counts are in seconds; multiplying by 1000 matches the
                        // millisecond ticks.
                        max = scheduleInfo.getActivityTask().getTaskNum() * 1000;
                        viewProgress = scheduleInfo.getActivityTask().getGoalNum() * 1000;
                        progressbar.setMaxProgress(max);
                        startTime();
                    }

                    // Failures are ignored: visibility is unchanged and no timer starts.
                    @Override
                    public void onFailure(int code, String errMessage) {

                    }
                });
    }

    /**
     * 保存任务进度
     */
    public void saveTaskStayByUserId() {
        if (PrefTool.getString("userid") == null || PrefTool.getString("userid").isEmpty())
            return;
        if (scheduleInfo == null || scheduleInfo.getActivityTask() == null)
            return ;
        Map<String,Object> map = new HashMap<>(4);
        map.put("productId", productId);
        map.put("userId", PrefTool.getString("userid"));
        map.put("taskType", scheduleInfo.getActivityTask().getTaskType());
        // Integer division keeps whole seconds only, e.g. 2500 ms sends 2.
        map.put("recordNum", browseProgress / 1000);
        // 上面的任务键值对转换成json
        JSONObject obj = new JSONObject(map);
        // 再将json转换成RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), obj.toString());

        ApiAppClient.INSTANCE
                .getApiService()
                .saveTask(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(BaseApplication.getContext()))
                .subscribe(new MyObserver<Empty>(BaseApplication.getContext()) {
                    @Override
                    public void onSuccess(Empty empty) {
                        // 提交成功后将浏览进度清零
                        browseProgress = 0;
                    }

                    // browseProgress is kept, so the next save resends this time together with
                    // newer ticks.
                    @Override
                    public void onFailure(int code, String errMessage) {
                    }
                });
    }
}
