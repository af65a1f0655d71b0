package com.peldetec.yuanzi.module.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;

import com.peldetec.yuanzi.module.ad.splash.ADListent;
import com.peldetec.yuanzi.module.ad.splash.ISplashAD;
import com.peldetec.yuanzi.module.ad.splash.SplashADBaiDu;
import com.peldetec.yuanzi.module.ad.splash.SplashADBeiZi;
import com.peldetec.yuanzi.module.ad.splash.SplashADGuangDianTong1;
import com.peldetec.yuanzi.module.ad.splash.SplashADSigmob;
import com.peldetec.yuanzi.module.ad.splash.SplashADToBid;
import com.peldetec.yuanzi.module.ad.splash.SplashADXunFei;
import com.peldetec.yuanzi.module.ad.splash.SplashADYLH;
import com.peldetec.yuanzi.module.ad.splash.SplashKs;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start (GuideActivity) goes on to MainActivity when its splash ad closes: each splash loader
 * it can pick reports, through the ad SDK's stand-in, loaded, shown and finished (some loaders
 * report the close as a skip, which goes home too), in that order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SplashStandInsTest {

    private static List<String> play(ISplashAD ad) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> heard = new ArrayList<>();
        ad.loadAd(activity, container, new ADListent() {
            @Override public void onClickAD(String adType) { heard.add("click"); }
            @Override public void onClickSkip(String adType) { heard.add("skip"); }
            @Override public void onSuccess(String adType) { heard.add("shown"); }
            @Override public void onFail(String adType, String msg) { heard.add("fail " + msg); }
            @Override public void onLoad(String adType) { heard.add("loaded"); }
            @Override public void adFinish(String adType) { heard.add("finished"); }
            @Override public void onClickHWJAD(int id) { heard.add("product " + id); }
        });
        // The stand-ins post their callbacks; a splash shows for at most a few seconds.
        for (int i = 0; i < 20 && !heard.contains("finished") && !heard.contains("skip"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        ad.onDestroy();
        return heard;
    }

    /** Loaded first, then shown, and last finished or skipped (GuideActivity goes home on both). */
    private static void assertRunsThrough(String name, ISplashAD ad) {
        List<String> heard = play(ad);
        String last = heard.isEmpty() ? "" : heard.get(heard.size() - 1);
        assertTrue(name + " " + heard, heard.size() >= 3 && heard.get(0).equals("loaded")
                && heard.indexOf("shown") > 0 && heard.indexOf("shown") < heard.size() - 1
                && (last.equals("finished") || last.equals("skip"))
                && heard.stream().noneMatch(e -> e.startsWith("fail")));
    }

    @Test
    public void everySplashLoaderEndsSoTheStartGoesOn() {
        // A phone has an Android id (the OAID fallback reads it); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        assertEquals(List.of("loaded", "shown", "finished"), play(new SplashADYLH("slot-0")));
        assertRunsThrough("Sigmob", new SplashADSigmob("slot-0"));
        assertRunsThrough("Lotus", new SplashADGuangDianTong1("slot-0"));
        assertRunsThrough("Kuaishou", new SplashKs("1"));
        assertRunsThrough("Baidu", new SplashADBaiDu("slot-0"));
        assertRunsThrough("iFlytek", new SplashADXunFei("slot-0"));
        assertRunsThrough("BeiZi", new SplashADBeiZi("slot-0"));
        assertRunsThrough("ToBid", new SplashADToBid("slot-0"));
    }
}
