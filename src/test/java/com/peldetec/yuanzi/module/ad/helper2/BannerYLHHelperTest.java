package com.peldetec.yuanzi.module.ad.helper2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.peldetec.yuanzi.module.ad.helper2.listener.BaseAwardListener;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The YLH banner of the image-text pages (BaseLeImageTextActivity): what the ad SDK reports
 * reaches the page's listener as the same event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BannerYLHHelperTest {

    /** The user closes the shown banner: the page hears a close, not a click. */
    @Test
    public void aClosedBannerIsReportedClosed() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout banner = new FrameLayout(page);
        page.setContentView(banner);
        List<String> heard = new ArrayList<>();
        BannerYLHHelper helper = new BannerYLHHelper(page, banner, "slot-0");
        helper.show(new BaseAwardListener() {
            @Override public void onExpose() { heard.add("shown"); }
            @Override public void onAdClick() { heard.add("click"); }
            @Override public void onClose() { heard.add("closed"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // the SDK reports the banner's close button
        helper.onADClosed();
        assertEquals(List.of("shown", "closed"), heard);
    }
}
