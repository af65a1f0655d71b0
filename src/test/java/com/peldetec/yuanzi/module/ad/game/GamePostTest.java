/*
 * Each test starts a ShopServer, points the app's hosts at it and signs in through the app's login
 * API, storing the token in PrefTool, then drives either an activity or the API clients directly.
 * The first test publishes from GamePostActivity and reads the forum list back. The second creates
 * a post and a comment by API, then opens GameEvaluateActivity and checks its first rendered row.
 * The third passes a request through UnifiedRequestInterceptor and recomputes its signature from
 * the rewritten body.
 */
package com.peldetec.yuanzi.module.ad.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.ui.activity.game.GameEvaluateActivity;
import com.peldetec.yuanzi.module.ad.ui.activity.game.GamePostActivity;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.interceptor.UnifiedRequestInterceptor;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.peldetec.yuanzi.module.common.utils.security.SignatureUtils;
import com.lorrovia.data.ad.GamePostItem;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;

/**
 * Games: a post written on the game forum's post page (GamePostActivity) and published
 * reaches the server, the page closes, and the forum's list (what GameForumFragment asks for)
 * holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GamePostTest {

    /**
     * Account every test signs in with; setup asserts code 100 for it, so a rejected login fails
     * each test before it runs.
     */
    private static final String PHONE = "13800000001";
    private ShopServer server;

    /**
     * Builds the UTF-8 JSON body used by login, list, insert and the interceptor test alike.
     */
    private static RequestBody json(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
    }

    @Before
    public void signedIn() {
        // Robolectric has no Android id, so a fixed one is set before any request is built.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        server = ShopServer.start();
        // Must come before the login call so ApiAppClient reaches this server instead of the app's
        // configured hosts.
        ShopServerHosts.pointAt(server.baseUrl());
        Map<String, Object> login = new HashMap<>();
        login.put("user_mobile", PHONE);
        login.put("bindAccount", PHONE);
        login.put("user_password", SecurityUtils.getCString("demo1234"));
        login.put("deviceName", "robolectric");
        login.put("loginCode", "");
        BaseResponse<UserInfo> r = ApiAppClient.apiService.login(json(login)).blockingFirst();
        assertEquals(r.getMsg(), 100, r.getCode());
        // Tests read this token back with PrefTool.getString for their own API calls.
        PrefTool.putString("token", r.getData().getUser().getToken());
    }


    @Test
    public void aPublishedPostShowsOnTheForum() throws Exception {
        GamePostActivity page = Robolectric.buildActivity(GamePostActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.etContent)).setText("  Who has beaten level 7?  ");
        // performClick returns true only when a click listener ran, so this also proves the
        // publish action is wired.
        assertTrue(page.getTvTitleRight().performClick());

        // Idling the main looper lets the network response be delivered and handled; the 20 ms
        // sleep gives the background call time, and the 20 s deadline keeps a hung request from
        // blocking forever.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!page.isFinishing() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(page.isFinishing());

        // Asks for the first page of up to 20 posts.
        Map<String, Object> ask = new HashMap<>();
        ask.put("pagenum", 1);
        ask.put("pagesize", 20);
        BaseResponse<GamePostItem> forum = ApiAdClient.apiService
                .getGameEvaluateList(PrefTool.getString("token"), json(ask)).blockingFirst();
        assertEquals(100, forum.getCode());
        // Newest first: the post just published heads the list, trimmed as the page sends it.
        assertEquals("Who has beaten level 7?", forum.getData().page.list.get(0).content);
    }

    /**
     * A post's 更多评论 page (GameEvaluateActivity) lists the comments written on it; each comment
     * comes with its own replies, listGameEvaluate, as a list.
     */
    @Test
    public void aPostsCommentsPageListsItsComments() throws Exception {
        Map<String, Object> post = new HashMap<>();
        post.put("content", "Level 7 tips");
        // A parentId of "0" makes this a top-level post; the comment below uses the post's
        // evaluateId instead.
        post.put("parentId", "0");
        post.put("status", "0");
        String token = PrefTool.getString("token");
        assertEquals(100, ApiAdClient.apiService.insertGameEvaluate(token, json(post)).blockingFirst().getCode());
        Map<String, Object> ask = new HashMap<>();
        ask.put("pagenum", 1);
        ask.put("pagesize", 20);
        // Relies on the list being newest first, so index 0 is the post inserted just above.
        String postId = ApiAdClient.apiService.getGameEvaluateList(token, json(ask)).blockingFirst()
                .getData().page.list.get(0).evaluateId;
        Map<String, Object> comment = new HashMap<>();
        comment.put("content", "Clear the corners first");
        comment.put("parentId", postId);
        comment.put("status", "0");
        assertEquals(100, ApiAdClient.apiService.insertGameEvaluate(token, json(comment)).blockingFirst().getCode());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), GameEvaluateActivity.class)
                .putExtra("post_id", postId).putExtra("evaluate_count", "1");
        GameEvaluateActivity page = Robolectric.buildActivity(GameEvaluateActivity.class, open).setup().get();
        RecyclerView rv = page.findViewById(R.id.rv);
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        // Waits until the adapter is set and holds at least one comment, since the page loads
        // asynchronously.
        while ((rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the comment is listed", rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass the RecyclerView creates no child views and
        // getChildAt(0) would be null; measure(0, 0) uses unspecified specs.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("Clear the corners first", String.valueOf(((TextView) rv.getChildAt(0).findViewById(R.id.ftv)).getText()));
    }

    /**
     * A JSON post to the game host (Domain-Name: game) gets the user id, uin, added to its body,
     * and its appSign is the MD5 of all the body's fields but appSign, uin among them.
     */
    @Test
    public void aGamePostIsSignedWithItsUserId() throws Exception {
        // The interceptor is expected to copy this stored value into the body as uin.
        PrefTool.putString("wxuid", "u42");
        // A one-element array lets the lambda hand out the request it saw.
        Request[] sent = new Request[1];
        // Interceptors run in order: UnifiedRequestInterceptor rewrites the request first, then
        // the second records the result and returns a canned 200 with body "{}", so nothing
        // reaches the network.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new UnifiedRequestInterceptor())
                .addInterceptor(chain -> {
                    sent[0] = chain.request();
                    return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(null, "{}")).build();
                }).build();
        // The Domain-Name header of "game" is what selects the game-host handling being checked.
        client.newCall(new Request.Builder().url(server.baseUrl()).header("Domain-Name", "game")
                .post(json(Map.of("gameId", "7"))).build()).execute().close();
        Buffer buffer = new Buffer();
        sent[0].body().writeTo(buffer);
        JSONObject body = new JSONObject(buffer.readUtf8());
        assertEquals("u42", body.getString("uin"));
        // A TreeMap sorts the keys, so the rebuilt text is every field but appSign as key=value&
        // in ascending key order.
        TreeMap<String, String> signed = new TreeMap<>();
        body.keys().forEachRemaining(k -> signed.put(k, body.optString(k)));
        String sign = signed.remove("appSign");
        StringBuilder text = new StringBuilder();
        signed.forEach((k, v) -> text.append(k).append("=").append(v).append("&"));
        // The secret depends on the body's own appTimeStamp and appNonce and is appended last,
        // after all sorted fields.
        text.append("signSercetKey=").append(SignatureUtils.getSignSercet(Long.parseLong(signed.get("appTimeStamp")), signed.get("appNonce")));
        assertEquals(SignatureUtils.getMd5(text.toString()), sign);
    }

    /** The server's state (users, orders) is the process's: the next test starts from the seed. */
    @org.junit.After
    public void stopServer() {
        // Runs after every test, so each test's @Before starts a new server.
        server.stop();
    }
}
