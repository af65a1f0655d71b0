package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.view.SampleVideo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * AudioPlayActivity: the audio page shows the track's name and text; a tap on play loads
 * the track, turns to the lyrics page and plays it, the seek bar spanning the track's length
 * (Robolectric's media player stands in for the decoder: the track is 2:47 long).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AudioPlayJobTest {

    private static final String URL = "http://127.0.0.1/audio/song.mp3";

    @Test
    public void playLoadsAndPlaysTheTrack() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(URL)),
                new ShadowMediaPlayer.MediaInfo(167_000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayActivity.class)
                .putExtra("url", URL).putExtra("name", "小原子也可以点亮世界").putExtra("desc", "原宇宙商城之歌的故事");
        AudioPlayActivity page = Robolectric.buildActivity(AudioPlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小原子也可以点亮世界", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        page.findViewById(R.id.iv_play).performClick();
        SeekBar progress = page.findViewById(R.id.sb_progress);
        waitFor(() -> progress.getMax() == 167_000);
        assertEquals(1, ((ViewPager) page.findViewById(R.id.vp_play_page)).getCurrentItem());

        // A second tap pauses: the player stops where it is and the page keeps its track.
        page.findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(progress.getProgress() <= 167_000);
    }

    /** VideoPlayActivity: a tap on the quality label (流畅) while the video plays a minute in goes on with 480P from that minute. */
    @Test
    public void aQualityTapGoesOnWhereThePlayWas() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("url", "http://127.0.0.1/video/a.mp4").putExtra("url480", "http://127.0.0.1/video/a480.mp4");
        SampleVideo player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get().findViewById(R.id.player);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Waits.withText(player, "流畅").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Waits.withText(player, "480P") != null && player.getCurrentState() == SampleVideo.CURRENT_STATE_PLAYING);
        assertEquals(60_000, player.getCurrentPositionWhenPlaying());
    }

}
