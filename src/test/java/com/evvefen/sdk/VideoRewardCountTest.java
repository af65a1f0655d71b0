package com.evvefen.sdk;

import static com.peldetec.yuanzi.Waits.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvefen.sdk.ui.activity.EvveFenRewardCountActivity;
import com.evvefen.sdk.utils.PrefTool;
import com.peldetec.yuanzi.mallme.PaidOrder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Short videos (rewards): the reward statistics page asks the shop server for the gifts
 * the user received on their videos and gave (a tab each) and shows them, with the summary line:
 * the demo user's video got a rose from the friend (the data file's reward).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoRewardCountTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    @Test
    public void receivedGiftsAreShown() {
        // the short videos' sign-in as the bound partner account keeps it (lifeLoginSaveInfo)
        PrefTool.putString("ls_video_access_token", PaidOrder.signIn());
        PrefTool.putString("ls_video_user_num", "10001");
        PrefTool.putString("ls_video_bind", "1");
        Activity page = host.open(new Intent(host.app, EvveFenRewardCountActivity.class));
        RecyclerView list = page.findViewById(R.id.rv_content);
        for (int i = 0; i < 20 && withText(list, "玫瑰") == null; i++) host.pass(500); // the row, bound
        host.picture(page);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull("the rose is not shown", withText(list, "玫瑰"));
        assertTrue(withText(list, "\u00d71") != null);
        TextView desc = page.findViewById(R.id.tv_show_reward_desc);
        assertEquals("共收到1个礼物", desc.getText().toString());
    }
}
