package com.peldetec.yuanzi.module.mall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.peldetec.yuanzi.module.game.activity.TaskCoinMainActivity;
import com.peldetec.yuanzi.module.mall.activity.ACouponCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * The mall's and the game's screens open against the shop server's stand-in and stay open once its
 * answers are in: mall home's special area (job 5), the product search (job 6), the coupon centre
 * (job 11) and the game's coin tasks (job 14).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MallJobsTest {

    private StartHost host;

    @Before
    public void phone() {
        host = StartHost.prepare();
    }

    @After
    public void done() {
        host.finish();
    }

    private void opensAndStays(Class<? extends Activity> screen) {
        Activity a = host.open(new Intent(host.app, screen));
        assertNotNull(screen.getSimpleName() + " did not open", a);
        host.pass(1500);
        assertFalse(screen.getSimpleName() + " closed", a.isFinishing());
    }

    @Test
    public void mallHomeSpecialArea() {
        opensAndStays(HaowujuActivity.class);
    }

    @Test
    public void productSearch() {
        opensAndStays(MallSearchActivity.class);
    }

    @Test
    public void couponCentre() {
        opensAndStays(ACouponCenter.class);
    }

    @Test
    public void gameCoinTasks() {
        // its screen routes through ARouter, which the app sets up once the agreement is accepted at the start
        host.startApp();
        opensAndStays(TaskCoinMainActivity.class);
    }
}
