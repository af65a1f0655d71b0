package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/**
 * Job 24, inviting friends: the invite page (InviteFriendActivity) of the signed-in user shows the
 * shop server's posters with the user's invite code, and a tap on a poster opens its preview
 * (PosterPreviewActivity) with that code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InviteFriendJobTest {

    private static final String PHONE = "13800000001";
    private static final String INVITE_CODE = "DEMO01";

    @Test
    public void postersCarryTheInviteCode() {
        PaidOrder.signIn();

        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        ViewPager posters = invite.findViewById(R.id.invite_vp);
        waitFor(() -> posters.getAdapter() != null && posters.getChildCount() > 0);
        assertEquals(3, posters.getAdapter().getCount());
        View first = posters.getChildAt(0);
        assertEquals(INVITE_CODE, ((TextView) first.findViewById(R.id.tv_code)).getText().toString());

        first.performClick();
        Intent preview = shadowOf(invite).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(PosterPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(INVITE_CODE, preview.getStringExtra("code"));
    }

    /** The server's state (users, orders) is the process's: the next test starts from the seed. */
    @org.junit.After
    public void stopServer() {
        ShopServer.start().stop();
    }
}
