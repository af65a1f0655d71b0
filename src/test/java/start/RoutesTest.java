package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldetec.yuanzi.global.InitSDKBuild;
import com.peldetec.yuanzi.module.common.arout.IModuleGameService;
import com.peldetec.yuanzi.module.game.ModuleGameService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ARouter, started as the app starts it (InitSDKBuild.checkInitARouter), finds the route classes
 * that build/routes.py makes from the @Route annotations: a path the code builds opens the activity
 * that carries it, with the extras the caller put, and a service interface reaches its provider.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void pathsReachTheirActivitiesAndServicesTheirProviders() {
        Application app = RuntimeEnvironment.getApplication();
        InitSDKBuild.checkInitARouter(app);

        ARouter.getInstance().build("/mall/department/dikou").withString("from", "test").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the path opened nothing", started);
        assertEquals("com.peldetec.yuanzi.BuyDepartmentDiKouActivity", started.getComponent().getClassName());
        assertEquals("test", started.getStringExtra("from"));

        ARouter.getInstance().build("/app/allianceRecord").navigation();
        assertEquals("com.peldetec.yuanzi.Activity.alliance.AllianceRecordActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the head-image dialog's collectibles entry (RxDialogChooseImage)
        ARouter.getInstance().build("/app/collection_header").navigation();
        assertEquals("com.peldetec.yuanzi.ACollectibles", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        assertTrue(ARouter.getInstance().navigation(IModuleGameService.class) instanceof ModuleGameService);
    }
}
