package com.peldetec.yuanzi.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.api.ICommonApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;

/**
 * Job 13: the everyday tasks. After a task is done, AEveryDayTask shows the day's progress from the
 * shop server stand-in; its reward details (RewardDetailsActivity) list the points the task gave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AEveryDayTaskTest {

    private ShopServer server;

    @Before
    public void pointTheAppAtTheServer() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        server = ShopServer.start();
        ShopServerHosts.pointAt(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    private static RequestBody json(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
    }

    /** Registers a phone with an SMS code; returns the new user's token. */
    private String register(String phone) {
        ICommonApi common = ApiCommonClient.apiService;
        Map<String, Object> send = new HashMap<>();
        send.put("sendType", 0);
        send.put("userMobile", phone);
        assertEquals(100, common.getNeteaseVerifyCode(json(send)).blockingFirst().getCode());
        Map<String, Object> register = new HashMap<>();
        register.put("user_mobile", phone);
        register.put("user_password", SecurityUtils.getCString("secret99"));
        register.put("code", server.lastCodeFor(phone));
        register.put("phoneType", 1);
        register.put("isAgree", 1);
        BaseResponse<UserInfo> made = ApiAppClient.apiService.register(json(register)).blockingFirst();
        assertEquals(made.getMsg(), 100, made.getCode());
        return made.getData().getUser().getToken();
    }

    /** Requests go out on OkHttp's threads; their answers come back on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aDoneTaskShowsInTheProgressAndItsAwardInTheDetails() throws Exception {
        String token = register("13700000131");
        PrefTool.putString("token", token);
        Map<String, Object> task = new HashMap<>();
        task.put("taskId", "102");
        assertEquals(100, ApiAppClient.apiService.saveTask(token, json(task)).blockingFirst().getCode());

        AEveryDayTask activity = Robolectric.buildActivity(AEveryDayTask.class).setup().get();
        TextView schedule = activity.findViewById(R.id.tv_everyday_task_schedule);
        waitFor(() -> "1/3".contentEquals(schedule.getText()));
        assertEquals("1/3", schedule.getText().toString());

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
}
