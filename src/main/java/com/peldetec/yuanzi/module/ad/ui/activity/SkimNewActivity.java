/*
 * News-reading task screen with up to three treasure boxes. initData posts to the task-list URL,
 * and getTasksList fills the adapter. It also stores the completed-task count and the box list,
 * and sets each box slot through setBoxStatus. Tapping a task's button shows a requirements dialog
 * the first time that task id is tapped, then goFinish either hands hap/hapjs links to the system
 * or opens SkimNewsListActivity for result. A result of 100 reloads everything through initData.
 * Tapping an eligible box calls receiveReward, which keeps the box disabled until the request
 * succeeds and the box shows as opened, or re-enables it on failure.
 */
package com.peldetec.yuanzi.module.ad.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.ad.BoxBean;
import com.lorrovia.data.ad.NewsBean;
import com.lorrovia.data.ad.SkimBean;
import com.lorrovia.data.base.Empty;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.adapter.SkimNewsAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity2;
import com.peldetec.yuanzi.module.common.dialog.CustomDialog;
import com.peldetec.yuanzi.module.common.jpush.JPushHelper;
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient;
import com.peldetec.yuanzi.module.common.net.client.RetrofitClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.entity.RequestEntity;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.net.interfaces.CallBack;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.GlideUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SkimNewActivity extends BaseActivity2 implements View.OnClickListener {

    private ImageView ivBox1;
    private ImageView ivBox2;
    private ImageView ivBox3;
    private RecyclerView recyclerView;
    private TextView tvCount;
    private List<BoxBean> boxList;
    /**
     * Completed-task count from the server, compared with each box's getTaskNumber to decide
     * whether that box can be opened.
     */
    private int count;
    /**
     * Number of boxes returned, or 0 when none were. It guards every boxList index in onClick and
     * getTasksList, and because of the short-circuit it keeps boxList from being read before the
     * first load.
     */
    private int size;
    private ArrayList<NewsBean> taskList;
    /**
     * Ids of tasks whose dialog has already been shown. It is never cleared on reload, so each
     * task's dialog appears at most once while this activity instance lives.
     */
    private ArrayList<Long> taskIdList = new ArrayList<>();
    private SkimNewsAdapter skimNewsAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SkimNewActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skim_profit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // This is also called from onActivityResult with a null bundle. savedInstanceState is not
        // read, so the reload behaves the same as the first load.
        RequestEntity requestEntity = new RequestEntity();
        requestEntity.setUrl(getString(R.string.getGameKkzTaskList));
        RetrofitClient.postJson(this, requestEntity, new CallBack<SkimBean>() {
            @Override
            public void onSuccess(SkimBean skimBean) {
                // A null body is ignored, and the screen keeps whatever it showed before.
                if (skimBean != null) {
                    getTasksList(skimBean);
                }
            }

            @Override
            public void onFailure(int status, String call) {
                ToastUtils.showToast(call);
            }
        });
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).barColor(com.lorrovia.resource.R.color.color_FF4C20)
                .fitsSystemWindows(true)
                .navigationBarColor(com.lorrovia.resource.R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        JPushHelper.pullInAppMessage(this, "新闻赚");
        tvCount = findViewById(R.id.tv_complete_num);
        ivBox1 = findViewById(R.id.iv_box1);
        ivBox2 = findViewById(R.id.iv_box2);
        ivBox3 = findViewById(R.id.iv_box3);
        recyclerView = findViewById(R.id.rv_awardhall);
        taskList = new ArrayList<>();
        skimNewsAdapter = new SkimNewsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(skimNewsAdapter);
        setListener();
        // Recolors the back icon, title and title bar so they match the orange status bar set in
        // setStatusBar.
        setToolBarStyle();
    }

    private void setToolBarStyle() {
        ((ImageView) findViewById(R.id.iv_back)).setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.iv_back_3);
        ((TextView) findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.white));
        findViewById(com.peldetec.yuanzi.module.common.R.id.cl_title_bar).setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_FF4C20));
    }

    private void setListener() {
        skimNewsAdapter.addChildClickViewIds(R.id.gofinish);
        skimNewsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The id is recorded before the dialog opens, so later taps on the same task go
            // straight to goFinish.
            if (!taskIdList.contains(taskList.get(position).getTaskId())) {
                taskIdList.add(taskList.get(position).getTaskId());
                showTaskDialog(position);
            } else {
                goFinish(position);
            }
        });
        ivBox1.setOnClickListener(this);
        ivBox2.setOnClickListener(this);
        ivBox3.setOnClickListener(this);
    }

    private void showTaskDialog(int position) {
        final Dialog dialog;
        // Built from the task's article count and reading seconds. For example, values 5 and 60
        // give "1.至少阅读5篇新闻 \n2.阅读新闻60秒".
        String taskMsg = "1.至少阅读" + taskList.get(position).getArticleTotal() + "篇新闻 \n2." +
                "阅读新闻" + taskList.get(position).getTimeSurfed() + "秒";
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        View dialogView = View.inflate(this, R.layout.dialog_task_news, null);
        TextView tvJinbiCount = dialogView.findViewById(R.id.tv_award_count_msg);
        TextView tvTaskMsg = dialogView.findViewById(R.id.tv_task_msg);
        tvJinbiCount.setText("+" + BigDecimalUtilsKt.toMultipliedString(taskList.get(position).getReturnMoneyNumber()) + "积分");
        tvTaskMsg.setText(taskMsg);
        dialog = builder.setView(dialogView)
                .setCanceledOnTouchOutside(false)
                .create();
        // Neither back nor an outside touch closes the dialog, so tv_sure is the only way out, and
        // it always continues into goFinish.
        dialog.setCancelable(false);
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dialog.dismiss();
            goFinish(position);
        });
        dialog.show();
    }

    private void goFinish(int position) {
        // A true result means an external app took the link, so the in-app list is not opened.
        if (kyy(taskList.get(position).getLinkUrl())) {
            return;
        }
        Intent intent = new Intent(this, SkimNewsListActivity.class);
        intent.putExtra("data", taskList.get(position));
        // Request code 100 is the value onActivityResult checks for before reloading.
        startActivityForResult(intent, 100);
    }

    /**
     * 获取任务
     */
    public void getTasksList(SkimBean skimBean) {
        //获取已完成任务数量
        count = skimBean.getCount();

        //获取任务列表
        taskList.clear();
        // getCompleteList must be non-null here, because addAll would throw on null.
        taskList.addAll(skimBean.getCompleteList());

        // When the list is empty, setNewData is skipped, but notifyDataSetChanged still runs so
        // the adapter redraws.
        if (taskList.size() != 0) {
            //将数据重置
            skimNewsAdapter.setNewData(taskList);
        }
        //绑定数据，刷新页面
        skimNewsAdapter.notifyDataSetChanged();
        //获取宝箱任务信息
        if (skimBean.getCompleteBoxList() != null) {
            // Only the first three boxes are shown, and any further entries are ignored.
            boxList = skimBean.getCompleteBoxList();
            size = boxList.size();
        } else {
            boxList = new ArrayList<BoxBean>();
            size = 0;
        }
        // Each slot is filled only when the server returned at least that many boxes. With size 2,
        // the third slot keeps its layout defaults and stays ineligible in onClick.
        if (size > 0) {
            TextView tv_money1 = (TextView) findViewById(R.id.tv_money1);
            TextView tvTask1 = (TextView) findViewById(R.id.tv_task1);
            tvTask1.setText(getString(R.string.task_finish, boxList.get(0).getTaskNumber()));
            setBoxStatus(0, tv_money1, ivBox1);
        }
        if (size > 1) {
            TextView tv_money2 = (TextView) findViewById(R.id.tv_money2);
            TextView tvTask2 = (TextView) findViewById(R.id.tv_task2);
            tvTask2.setText(getString(R.string.task_finish, boxList.get(1).getTaskNumber()));
            setBoxStatus(1, tv_money2, ivBox2);
        }
        if (size > 2) {
            TextView tv_money3 = (TextView) findViewById(R.id.tv_money3);
            TextView tvTask3 = (TextView) findViewById(R.id.tv_task3);
            tvTask3.setText(getString(R.string.task_finish, boxList.get(2).getTaskNumber()));
            setBoxStatus(2, tv_money3, ivBox3);
        }
        tvCount.setText("已完成" + count + "个任务");
    }

    /**
     * 设置宝箱状态
     *
     * @param i   宝箱位置
     * @param tv  上方提示
     * @param iv  宝箱
     */
    private void setBoxStatus(int i, TextView tv, ImageView iv) {
        // A completeStatus of 1 shows the box as claimed and not clickable. Otherwise the count
        // decides. For example, with count 3 and taskNumber 5 the box shows closed and can't be
        // clicked. With count 5 it shows the in-progress image through Glide and becomes
        // clickable. In both unclaimed cases, the label shows the reward returned by
        // toMultipliedString.
        if (boxList.get(i).getCompleteStatus() == 1) {
            tv.setText("已领取");
            iv.setImageResource(R.mipmap.iv_baoxiang_open);
            iv.setClickable(false);
        } else {
            if (count >= boxList.get(i).getTaskNumber()) {
                GlideUtilsKt.glideImage(this, R.mipmap.iv_baoxiang_ing, iv);
                iv.setClickable(true);
            } else {
                iv.setImageResource(R.mipmap.iv_baoxiang_close);
                iv.setClickable(false);
            }
            tv.setText("返" + BigDecimalUtilsKt.toMultipliedString(boxList.get(i).getReturnMoneyNumber()) + "积分");
        }
    }

    @Override
    protected String initTitle() {
        return "新闻赚";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_box1) {
            // The slot must exist and the count must reach its task number. This repeats
            // setBoxStatus's count test but does not look at getCompleteStatus.
            if (size > 0 && count >= boxList.get(0).getTaskNumber()) {
                receiveReward(1, boxList.get(0).getTreasureBoxId());
                // The box is disabled at once so a second tap can't send another request while
                // this one is pending. The failure path in receiveReward turns it back on.
                ivBox1.setClickable(false);
            }
        } else if (v.getId() == R.id.iv_box2) {
            if (size > 1 && count >= boxList.get(1).getTaskNumber()) {
                receiveReward(2, boxList.get(1).getTreasureBoxId());
                ivBox2.setClickable(false);
            }
        } else if (v.getId() == R.id.iv_box3) {
            if (size > 2 && count >= boxList.get(2).getTaskNumber()) {
                receiveReward(3, boxList.get(2).getTreasureBoxId());
                ivBox3.setClickable(false);
            }
        }
    }

    /**
     * pos is the 1-based slot number, and the box id is sent under the key "taskId" in a JSON body
     * along with the stored token. Results are delivered on the main thread through RxHelper.
     */
    private void receiveReward(int pos, long treasureBoxId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("taskId", treasureBoxId + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map));
        ApiAdClient.INSTANCE.getApiService().getBoxReward(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                    @Override
                    public void onSuccess(Empty response) {
                        // On success, the slot's image and label switch to claimed, and the box
                        // stays non-clickable from the tap in onClick.
                        if (pos == 1) {
                            ivBox1.setImageResource(R.mipmap.iv_baoxiang_open);
                            TextView tv_money1 = (TextView) findViewById(R.id.tv_money1);
                            tv_money1.setText("已领取");
                        } else if (pos == 2) {
                            ivBox2.setImageResource(R.mipmap.iv_baoxiang_open);
                            TextView tv_money1 = (TextView) findViewById(R.id.tv_money2);
                            tv_money1.setText("已领取");
                        } else {
                            ivBox3.setImageResource(R.mipmap.iv_baoxiang_open);
                            TextView tv_money1 = (TextView) findViewById(R.id.tv_money3);
                            tv_money1.setText("已领取");
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        // MyObserver's own failure handling runs first, then the slot is
                        // re-enabled so the user can retry.
                        super.onFailure(status, msg);
                        if (pos == 1) {
                            ivBox1.setClickable(true);
                        } else if (pos == 2) {
                            ivBox2.setClickable(true);
                        } else {
                            ivBox3.setClickable(true);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //阅读新闻完成
        if (requestCode == 100 && resultCode == 100) {
            initData(null);
        }
    }

    public boolean kyy(String url) {
        // URLs with one of these prefixes go to ACTION_VIEW and return true; any other URL, or one
        // that no app handles, returns false so the caller opens the in-app list.
        if (!(url.startsWith("hap") || url.startsWith("http://hapjs.org/app") || url.startsWith("https://hapjs.org/app"))) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
