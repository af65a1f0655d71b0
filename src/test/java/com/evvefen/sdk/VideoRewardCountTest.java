package com.evvefen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvefen.sdk.net.EvveFenBaseRetrofitClient;
import com.evvefen.sdk.provider.SdkConfig;
import com.evvefen.sdk.ui.activity.EvveFenRewardCountActivity;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 21, short videos (rewards): the reward statistics page asks the video server for the gifts
 * the user received and gave (a tab each) and shows them, with the summary line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoRewardCountTest {

    private HttpServer server;
    private final List<JSONObject> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // What the host does when it starts (GlobalLication.onCreate).
        SdkConfig.INSTANCE.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/userReward/queryRewardStat", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                requests.add(new JSONObject(body.toString(StandardCharsets.UTF_8.name())));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            byte[] answer = ("{\"code\":\"100\",\"msg\":\"ok\",\"data\":{\"str1\":\"共收到5个礼物\",\"str2\":\"5\","
                    + "\"list\":[{\"giftResourceName\":\"rose\",\"name\":\"玫瑰\",\"amount\":\"50\",\"num\":\"5\"}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        EvveFenBaseRetrofitClient.ONLINE_URL = url;
        EvveFenBaseRetrofitClient.TEST_URL = url;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void receivedGiftsAreShown() throws Exception {
        EvveFenRewardCountActivity activity = Robolectric.buildActivity(EvveFenRewardCountActivity.class).setup().get();
        // Both tabs (received, given) ask as the pager creates them.
        for (int i = 0; i < 50 && requests.size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, requests.size());
        java.util.Set<String> types = new java.util.HashSet<>();
        for (JSONObject request : requests) {
            types.add(request.getString("type"));
        }
        assertTrue(types.contains(EvveFenRewardCountActivity.TYPE_RECEIVED));
        assertTrue(types.contains(EvveFenRewardCountActivity.TYPE_GIVEN));

        RecyclerView list = activity.findViewById(com.evvefen.sdk.R.id.rv_content);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        TextView name = list.getChildAt(0).findViewById(com.evvefen.sdk.R.id.tv_reward_name);
        assertEquals("玫瑰", name.getText().toString());
        TextView desc = activity.findViewById(com.evvefen.sdk.R.id.tv_show_reward_desc);
        assertEquals("共收到5个礼物", desc.getText().toString());
    }
}
