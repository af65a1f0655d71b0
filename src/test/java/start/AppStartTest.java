package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peldetec.yuanzi.module.common.utils.PrefTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: from GuideActivity, the launcher, through the privacy agreement (accepted) to
 * MainActivity showing the Mine tab. Skipped while GuideActivity or MainActivity is not yet in the
 * build.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStartTest {

    @Test
    public void guideThroughTheAgreementToMainShowingMine() {
        assumeTrue("GuideActivity and MainActivity are not in the build yet",
                inBuild("com.peldetec.yuanzi.GuideActivity") && inBuild("com.peldetec.yuanzi.MainActivity"));
        StartHost host = StartHost.prepare();
        try {
            Activity front = host.startApp();
            assertNotNull(front);
            assertEquals("com.peldetec.yuanzi.MainActivity", front.getClass().getName());
            assertEquals("1", PrefTool.getString("IS_AGREE_SPECIFICATION"));
            Fragment mine = null;
            for (Fragment f : ((FragmentActivity) front).getSupportFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals("MineFragment")) mine = f;
            }
            assertNotNull("MainActivity shows no MineFragment", mine);
            assertTrue(mine.isVisible());
        } finally {
            host.finish();
        }
    }

    /** The start keeps the server's splash switch; a signed-in user's next start shows the splash ad, which closes into MainActivity. */
    @Test
    public void theNextStartShowsTheSplashAdAndClosesIntoMain() {
        StartHost host = StartHost.prepare();
        try {
            host.startApp();
            // MainActivity keeps the switch from its answer, which the next start reads
            assertTrue(host.passUntil(8000, () -> PrefTool.getBoolean("show_open_ad")));
            com.peldetec.yuanzi.mallme.PaidOrder.signIn();
            org.robolectric.shadows.ShadowLog.clear();
            Activity guide = host.launch();
            Activity front = host.follow(8000, a -> a != guide && a.getClass().getSimpleName().equals("MainActivity"));
            assertEquals("com.peldetec.yuanzi.MainActivity", front.getClass().getName());
            assertTrue(guide.isFinishing());
            // the splash stand-in was loaded, shown (GuideActivity.onSuccess) and closed, as Umeng counts them
            assertTrue(org.robolectric.shadows.ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("event ad_kp_ok")));
        } finally {
            host.finish();
        }
    }

    private static boolean inBuild(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
