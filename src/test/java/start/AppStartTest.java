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

    private static boolean inBuild(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
