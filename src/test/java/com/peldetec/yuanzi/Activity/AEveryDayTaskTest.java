package com.peldetec.yuanzi.Activity;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.GlobalLication;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * The everyday tasks. After a task is done, AEveryDayTask shows the day's progress from the
 * shop server stand-in, and a task whose app is missing offers its download; its reward details
 * (RewardDetailsActivity) list the points the task gave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AEveryDayTaskTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    @Test
    public void aDoneTaskShowsInTheProgressAndItsAwardInTheDetails() throws Exception {
        String token = PaidOrder.registerFreshUser("13700000131");
        Map<String, Object> task = new HashMap<>();
        task.put("taskId", "102");
        assertEquals(100, ApiAppClient.apiService.saveTask(token, PaidOrder.json(task)).blockingFirst().getCode());

        AEveryDayTask activity = Robolectric.buildActivity(AEveryDayTask.class).setup().get();
        TextView schedule = activity.findViewById(R.id.tv_everyday_task_schedule);
        waitFor(() -> "1/3".contentEquals(schedule.getText()));
        assertEquals("1/3", schedule.getText().toString());
        // the points the task gave, in the unit the app shows
        waitFor(() -> "5积分".contentEquals(((TextView) activity.findViewById(R.id.tv_task_coin)).getText()));

        // a task whose app is not installed offers its download
        RecyclerView tasks = activity.findViewById(R.id.rv_everyday_task1);
        TextView download = tasks.getChildAt(0).findViewById(R.id.btn_task_finish);
        assertEquals("去下载", download.getText().toString());
        assertTrue("the button stands beside its task's name", download.getLeft() >= tasks.getChildAt(0).findViewById(R.id.tv_task_name).getRight());
        download.performClick();
        assertEquals(shopserver.ShopServer.start().baseUrl() + "download/zwa.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        long calm = System.currentTimeMillis() + 600; // the page takes no second tap within 500 ms
        waitFor(() -> System.currentTimeMillis() > calm);

        activity.findViewById(R.id.tv_reward_details).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardDetailsActivity.class.getName(), started.getComponent().getClassName());

        RewardDetailsActivity details = Robolectric.buildActivity(RewardDetailsActivity.class, started).setup().get();
        details.findViewById(R.id.radioButton2).performClick();
        RecyclerView list = details.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("the task's points are listed", 1, list.getAdapter().getItemCount());
        assertTrue(details.findViewById(R.id.tv_no_data).getVisibility() != View.VISIBLE);
    }

    /**
     * 奖励明细 as a user reaches it (the everyday tasks open from a web page's call; the app has no entry of its own):
     * its tabs 原子 and 积分 stand side by side in their group, 原子 says it has none, 积分 lists the done task's points.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void theRewardTabsReadTheirPrizes() {
        StartHost host = StartHost.prepare();
        try {
            host.startApp();
            String token = PaidOrder.signIn();
            assertEquals(100, ApiAppClient.apiService.saveTask(token,
                    PaidOrder.json(Collections.singletonMap("taskId", "102"))).blockingFirst().getCode());
            Activity tasks = host.open(new Intent(host.app, AEveryDayTask.class));
            host.tap(tasks, "tv_reward_details");
            Activity details = host.follow(5000, a -> a instanceof RewardDetailsActivity);
            waitFor(() -> StartHost.shows(details, "暂无奖励明细"));
            View atoms = host.find(details, "radioButton1"), points = host.find(details, "radioButton2");
            assertEquals("原子", ((TextView) atoms).getText().toString());
            assertSame(host.find(details, "radioGroup"), points.getParent());
            assertTrue("积分 beside 原子", points.getTop() == atoms.getTop() && points.getLeft() >= atoms.getRight());
            host.picture(details);
            host.tapText(details, "积分");
            waitFor(() -> StartHost.shows(details, "+5.0"));
            // a row reads on one line: its time, the kind, the amount and its unit
            View row = (View) Waits.withText(details.getWindow().getDecorView(), "+5.0").getParent();
            View time = row.findViewById(R.id.tv_date_time), kind = row.findViewById(R.id.tv_task_name), amount = row.findViewById(R.id.tv_num), unit = row.findViewById(R.id.tv_type_name);
            assertTrue("任务奖励".contentEquals(((TextView) kind).getText()) && "积分".contentEquals(((TextView) unit).getText()));
            assertTrue(time.getTop() == kind.getTop() && kind.getTop() == amount.getTop() && amount.getTop() == unit.getTop()
                    && time.getRight() <= kind.getLeft() && kind.getRight() <= amount.getLeft() && amount.getRight() <= unit.getLeft());
            assertFalse(StartHost.shows(details, "暂无奖励明细"));
            assertTrue(((RadioButton) points).isChecked() && !((RadioButton) atoms).isChecked());
            host.pass(500);
            host.picture(details);
        } finally {
            host.finish();
        }
    }
}
