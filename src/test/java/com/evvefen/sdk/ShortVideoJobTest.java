package com.evvefen.sdk;

import static com.peldetec.yuanzi.Waits.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvefen.sdk.adapter.MineVideoAdapter;
import com.evvefen.sdk.adapter.VideoCommentAdapter;
import com.evvefen.sdk.ui.activity.EvveFenPersonHomePageActivity;
import com.peldetec.yuanzi.MallActivity;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.ad.ui.activity.LeShortVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Job 21, short videos: from the mall's bottom bar a signed-in user opens the short videos; the
 * feed shows the shop server's videos and the page's watch timer runs while they play; after binding
 * the partner account the user likes a video, comments twice (an empty comment is not sent), opens
 * their own page with their own video from their comment, and the author's page with the author's videos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ShortVideoJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    /** Lets the app's time pass (its frames and answers) until done holds, for ten seconds at most. */
    private void passUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) host.pass(500);
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void feedLikeCommentsAndThePersonsPages() {
        host.startApp();
        PaidOrder.signIn();
        Activity mall = host.open(new Intent(host.app, MallActivity.class));
        ((ViewGroup) host.find(mall, "bottom_bar")).getChildAt(2).performClick();
        Activity videos = host.follow(15000, a -> a instanceof LeShortVideoActivity);
        assertTrue("the short videos did not open: " + videos, videos instanceof LeShortVideoActivity);
        host.tapText(videos, "推荐");
        RecyclerView feed = (RecyclerView) host.find(videos, "list_player_recyclerview");
        passUntil(() -> withText(feed, "Brewing green tea") != null);
        assertNotNull("the feed shows no video", withText(feed, "Brewing green tea"));
        // the video that played is counted once the server took the report
        passUntil(() -> "1".equals(text(feed.getChildAt(0).findViewById(R.id.tv_show_play_volume1))));

        View row = feed.getChildAt(0);
        row.findViewById(R.id.cons_like).performClick();
        host.pass(1000);
        host.tap(videos, "tv_sure");
        ((EditText) host.find(videos, "life_et_account")).setText("13800000001");
        ((EditText) host.find(videos, "life_et_pwd")).setText("demo1234");
        host.tap(videos, "life_tv_bind");
        host.pass(1500);
        row.findViewById(R.id.cons_like).performClick();
        passUntil(() -> "1".equals(text(row.findViewById(R.id.tv_like_count))));
        // the page's watch timer (5 minutes a day) counts down while the feed plays
        TextView timer = (TextView) host.find(videos, "tv_task_time");
        passUntil(() -> text(timer).compareTo("05:00") < 0);

        // comments: an empty one is not sent (the input's own check), then two are
        row.findViewById(R.id.cons_comment).performClick();
        host.pass(1000);
        RecyclerView comments = (RecyclerView) host.find(videos, "recyclerViewComment");
        host.tap(videos, "tv_video_comment");
        host.tap(videos, "tv_sure");
        host.pass(1000);
        assertTrue(((VideoCommentAdapter) comments.getAdapter()).getData().isEmpty());
        ((EditText) host.find(videos, "et_video_comment")).setText("Lovely colour");
        host.tap(videos, "tv_sure");
        passUntil(() -> withText(comments, "Lovely colour") != null);
        host.tap(videos, "tv_video_comment");
        ((EditText) host.find(videos, "et_video_comment")).setText("Second cup please");
        host.tap(videos, "tv_sure");
        passUntil(() -> withText(comments, "Second cup please") != null && ((VideoCommentAdapter) comments.getAdapter()).getData().size() == 2);
        host.picture(videos);
        assertTrue("2".equals(text(row.findViewById(R.id.tv_comment_count))));

        // the head on the user's own comment opens their page with their own video
        comments.getChildAt(0).findViewById(R.id.iv_head).performClick();
        Activity mine = host.follow(8000, a -> a instanceof EvveFenPersonHomePageActivity);
        assertNotNull("the user's own page did not open", mine);
        RecyclerView mineList = (RecyclerView) host.find(mine, "mRecyclerViewMine");
        passUntil(() -> withText(mine.getWindow().getDecorView(), "Demo") != null
                && mineList.getAdapter() != null && ((MineVideoAdapter) mineList.getAdapter()).getData().size() == 1
                && mineList.getChildCount() >= 1);
        host.picture(mine);
        mine.finish();
        host.pass(500);
        host.tap(videos, "iv_dialog_close");

        row.findViewById(R.id.iv_head).performClick();
        Activity page = host.follow(8000, a -> a instanceof EvveFenPersonHomePageActivity && a != mine);
        assertNotNull("the author's page did not open", page);
        RecyclerView own = (RecyclerView) host.find(page, "mRecyclerViewMine");
        passUntil(() -> withText(page.getWindow().getDecorView(), "Tea Farm") != null
                && own.getAdapter() != null && ((MineVideoAdapter) own.getAdapter()).getData().size() == 2
                && own.getChildCount() >= 2);
        host.picture(page);
    }
}
