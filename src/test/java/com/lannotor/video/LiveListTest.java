/*
 * Checks the live part's own entry end to end: a shop server runs for each test,
 * `LiveService.openLivePage` is called with fixed arguments, and the test follows the chain of
 * activities this starts. The splash is built from the intent that the service sent, and the live
 * list from the intent that the splash sent. The first row of the list must then show the server's
 * first room. Each step depends on the one before it, because every activity is built only from
 * the intent the previous one produced.
 */
package com.lannotor.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.video.activity.LifeSplashActivity;
import com.lannotor.video.activity.LiveListActivity;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.ad.provider.LiveService;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/**
 * The live part's own entry: the host app opens it (LiveService.openLivePage), its splash
 * signs in and opens the live list, which shows the server's live rooms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveListTest {

    private ShopServer server;

    @Before
    public void setUp() {
        server = PaidOrder.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 50 rounds for the next started activity, or about 5 s of virtual time plus 5 s
     * of real time. The first intent found must name the expected class, so an unexpected screen
     * fails at once instead of being skipped.
     */
    private Intent next(Application app, Class<?> expected) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                assertEquals(expected.getName(), intent.getComponent().getClassName());
                return intent;
            }
            // `idleFor` only advances Robolectric's clock, so the real sleep gives work on other
            // threads time to run between idles.
            Thread.sleep(100);
        }
        throw new AssertionError("not started: " + expected.getName());
    }

    @Test
    public void openingTheLivePartListsTheServersRooms() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new LiveService().openLivePage(app, "open-1", "wx-app", "token-1", "3.0.7");
        // `setup()` runs the splash through create, start and resume, and that is where it starts
        // the live list that `next` waits for.
        Robolectric.buildActivity(LifeSplashActivity.class, next(app, LifeSplashActivity.class)).setup();
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class,
                next(app, LiveListActivity.class)).setup().get();

        RecyclerView rooms = list.findViewById(R.id.mRecyclerView);
        // Waits up to 50 rounds until the adapter exists and holds at least one room.
        for (int i = 0; i < 50 && (rooms.getAdapter() == null || rooms.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A raw 1080 passed to `measure` is a MeasureSpec whose mode bits are 0 (UNSPECIFIED) with
        // size 1080. The layout pass is what creates the row holders, without which
        // `findViewHolderForAdapterPosition(0)` would stay null.
        rooms.measure(1080, 1920);
        rooms.layout(0, 0, 1080, 1920);
        assertNotNull(rooms.findViewHolderForAdapterPosition(0));
        TextView title = rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("Fruit of the day", title.getText().toString());
    }
}
