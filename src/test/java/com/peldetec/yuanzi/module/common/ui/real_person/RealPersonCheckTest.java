package com.peldetec.yuanzi.module.common.ui.real_person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.peldetec.yuanzi.module.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Real-name check: the liveness step that BaseRealNameActivity starts with the checked ID
 * card and name. There is no camera (the NetEase detector's stand-in reports it), so nobody is
 * verified: the failure page opens, and its retry closes the liveness page again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RealPersonCheckTest {

    @Test
    public void withoutACameraTheCheckFails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealPersonMainActivity.class)
                .putExtra("card_num", "11010519491231002X").putExtra("name", "张三");
        ActivityController<RealPersonMainActivity> live = Robolectric.buildActivity(RealPersonMainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(live.get()).getNextStartedActivity();
        assertNotNull("no failure page", next);
        assertEquals(RealPersonFailureActivity.class.getName(), next.getComponent().getClassName());

        RealPersonFailureActivity failure = Robolectric.buildActivity(RealPersonFailureActivity.class, next).setup().get();
        failure.findViewById(com.peldetec.yuanzi.module.common.R.id.btn_retry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failure.isFinishing());
        assertTrue(live.get().isFinishing());
    }
}
