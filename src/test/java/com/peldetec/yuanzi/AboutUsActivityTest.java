package com.peldetec.yuanzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Settings: the About page shows the app's version, and its "withdraw consent" entry
 * clears the stored agreement, so the agreement is asked again on the next start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AboutUsActivityTest {

    @Test
    public void withdrawConsentClearsTheAgreement() {
        PrefTool.putString("IS_AGREE_SPECIFICATION", "1");
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView version = activity.findViewById(R.id.tv_version);
        assertTrue(version.getText().toString().startsWith("版本号"));

        activity.findViewById(R.id.sb_un_privacy_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", PrefTool.getString("IS_AGREE_SPECIFICATION", ""));
    }
}
