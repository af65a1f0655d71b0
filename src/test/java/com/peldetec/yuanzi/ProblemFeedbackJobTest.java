package com.peldetec.yuanzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;

/**
 * Job 16, feedback: the signed-in user fills the feedback form of ProblemFeedbackActivity (its
 * navigation host shows ProblemFeedbackFragment), sends it to the shop server, confirms the
 * "submitted" dialog, and finds the feedback, unprocessed, in ProblemFeedbackHistoryActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProblemFeedbackJobTest {

    private static final String PHONE = "13800000001";
    private static final String CONTENT = "订单页面打不开，请帮忙看看";

    @Test
    public void sentFeedbackShowsInTheHistory() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ShopServer server = ShopServer.start();
        ShopServerHosts.pointAt(server.baseUrl());
        Map<String, Object> login = new HashMap<>();
        login.put("user_mobile", PHONE);
        login.put("bindAccount", PHONE);
        login.put("user_password", SecurityUtils.getCString("demo1234"));
        login.put("loginCode", "");
        BaseResponse<UserInfo> in = ApiAppClient.apiService.login(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), new JSONObject(login).toString())).blockingFirst();
        assertEquals(in.getMsg(), 100, in.getCode());
        PrefTool.putString("token", in.getData().getUser().getToken());

        ProblemFeedbackActivity form = Robolectric.buildActivity(ProblemFeedbackActivity.class).setup().get();
        waitFor(() -> form.findViewById(R.id.btn_submit) != null);
        ((CheckBox) form.findViewById(R.id.cb_function)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_detail)).setText(CONTENT);
        ((EditText) form.findViewById(R.id.et_phone)).setText(PHONE);
        form.findViewById(R.id.btn_submit).performClick();

        // A loading dialog may show first: wait for the one that says the feedback is in.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "好的") != null);
        Dialog done = ShadowDialog.getLatestDialog();
        View ok = withText(done.getWindow().getDecorView(), "好的");
        assertNotNull("no confirm button on the submitted dialog", ok);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());

        ProblemFeedbackHistoryActivity history = Robolectric.buildActivity(ProblemFeedbackHistoryActivity.class).setup().get();
        waitFor(() -> withText(history.getWindow().getDecorView(), CONTENT) != null);
        assertNotNull(withText(history.getWindow().getDecorView(), "功能异常"));
        assertNotNull(withText(history.getWindow().getDecorView(), "未处理"));
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper while the app's requests go out on their own threads. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The server's state (users, orders) is the process's: the next test starts from the seed. */
    @org.junit.After
    public void stopServer() {
        ShopServer.start().stop();
    }
}
