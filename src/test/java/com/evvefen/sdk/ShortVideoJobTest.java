package com.evvefen.sdk;

import static com.peldetec.yuanzi.Waits.waitFor;
import static com.peldetec.yuanzi.Waits.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldetec.yuanzi.MallActivity;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.ad.ui.activity.LeShortVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Job 21, short videos: from the mall's bottom bar a signed-in user opens the short videos, and the
 * feed of the shop server's videos plays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ShortVideoJobTest {

    private StartHost host;

    @Before
    public void phone() {
        host = StartHost.prepare();
    }

    @After
    public void done() {
        host.finish();
    }

    @Test
    public void feedPlays() {
        host.startApp();
        PaidOrder.signIn();
        Activity mall = host.open(new Intent(host.app, MallActivity.class));
        ((ViewGroup) host.find(mall, "bottom_bar")).getChildAt(2).performClick();
        Activity videos = host.follow(15000, a -> a instanceof LeShortVideoActivity);
        assertNotNull("the short videos did not open", videos);
        host.tapText(videos, "推荐");
        RecyclerView feed = (RecyclerView) host.find(videos, "list_player_recyclerview");
        host.pass(3000);
        host.picture(videos);
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 3);
        for (String id : new String[]{"fl_container", "mViewPager", "list_player_view", "list_player_recyclerview", "refresh_view"}) {
            android.view.View v = host.find(videos, id);
            System.out.println("DEBUG " + id + " " + (v == null ? "null" : v.getWidth() + "x" + v.getHeight() + " vis=" + v.isShown() + " children=" + (v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() : -1)));
        }
        waitFor(() -> withText(feed, "Brewing green tea") != null);
        assertFalse("LeShortVideoActivity closed", videos.isFinishing());
    }
}
