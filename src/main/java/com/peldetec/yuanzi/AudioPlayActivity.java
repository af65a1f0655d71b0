/*
 * Plays one audio track from a URL passed in the intent. The screen has a two-page pager (album
 * cover with a description, and scrolling lyrics), a seek bar, and share and download actions.
 * initView reads the extras and then builds the pager, which also creates the MediaPlayer and
 * wires up the seek bar, lyric taps and a 250 ms polling stream; lyric loading and the initial UI
 * state must come after that. The first play tap prepares the player on a worker thread and posts
 * the result to the main thread, and later taps pause and resume. onDestroy stops polling,
 * releases the player and cancels a started download.
 */
package com.peldetec.yuanzi;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorrovia.data.common.ShareContent;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.peldetec.yuanzi.Adapter.PlayPagerAdapter;
import com.peldetec.yuanzi.Dialog.ShareDialog;
import com.peldetec.yuanzi.Utils.AssetsCopyer;
import com.peldetec.yuanzi.Utils.ImageUtils;
import com.peldetec.yuanzi.Widget.IndicatorLayout;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.helper.FileDownloadHelper;
import com.peldetec.yuanzi.module.common.utils.FileUtils;
import com.peldetec.yuanzi.view.AlbumCoverView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.wcy.lrcview.LrcView;

public class AudioPlayActivity extends BaseActivity {

    LinearLayout llContent;
    ImageView ivPlayingBg;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvArtist;
    ViewPager vpPlay;
    IndicatorLayout ilIndicator;
    SeekBar sbProgress;
    TextView tvCurrentTime;
    TextView tvTotalTime;
    ImageView ivPlay;
    ImageView ivShare;
    ImageView ivDownload;

    /**
     * Created in initViewPager and set to null in onDestroy; the main-thread callback in play
     * checks for null to see whether the screen was already destroyed.
     */
    private MediaPlayer mediaPlayer;
    private String url = "";
    private String desc = "";
    private String name = "";
    private CountDownTimer timer;
    private boolean isDraggingProgress;
    /**
     * Progress value at the last time-label update, so the label changes only after at least a
     * second of movement.
     */
    private int mLastProgress;
    private AlbumCoverView mAlbumCoverView;
    private List<View> mViewPagerContent;
    /**
     * Subscription of the 250 ms polling stream, kept so onDestroy can dispose it.
     */
    private Disposable disposable1;
    private LrcView mLrcViewFull;
    private TextView tvDesc;
    /**
     * isLoad is set once the first load starts and is reset only if that load fails. isPrepared is
     * set after prepare and start succeed, and it gates pause and resume.
     */
    private boolean isLoad = false;
    private boolean isPrepared = false;
    private FileDownloadHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_play;
    }

    @Override
    protected void setStatusBar() {
        transparentStatusBar();
    }

    @Override
    protected void initView() {
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        ivPlayingBg = (ImageView) findViewById(R.id.iv_play_page_bg);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvArtist = (TextView) findViewById(R.id.tv_artist);
        vpPlay = (ViewPager) findViewById(R.id.vp_play_page);
        ilIndicator = (IndicatorLayout) findViewById(R.id.il_indicator);
        sbProgress = (SeekBar) findViewById(R.id.sb_progress);
        tvCurrentTime = (TextView) findViewById(R.id.tv_current_time);
        tvTotalTime = (TextView) findViewById(R.id.tv_total_time);
        ivPlay = (ImageView) findViewById(R.id.iv_play);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivDownload = (ImageView) findViewById(R.id.iv_download);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        ivBack.setOnClickListener(this::onViewClicked);
        ivPlay.setOnClickListener(this::onViewClicked);
        ivShare.setOnClickListener(this::onViewClicked);
        ivDownload.setOnClickListener(this::onViewClicked);
        // getExtras must be non-null, so the starting intent has to carry a bundle; each missing
        // key falls back to an empty string.
        url = getIntent().getExtras().getString("url", "");
        desc = getIntent().getExtras().getString("desc", "");
        name = getIntent().getExtras().getString("name", "");

        // initViewPager must run first because it assigns mediaPlayer, mAlbumCoverView and
        // mLrcViewFull, which loadLrc and setAudioData use. The indicator gets 2 dots to match the
        // two pages.
        initViewPager();
        ilIndicator.create(2);
        loadLrc();
        setAudioData();

        // The background is a blurred copy of a bundled image, handed to Glide as a bitmap.
        Bitmap bg = BitmapFactory.decodeResource(getResources(), R.mipmap.music_bg_rec);
        Bitmap blurBg = ImageUtils.blur(bg, 40);
        Glide.with(getApplicationContext()).load(blurBg).into(ivPlayingBg);

    }

    /**
     * On first use, copies song.lrc from assets into the app files directory, then loads that copy
     * into the lyric view; later runs read the stored file.
     */
    private void loadLrc() {
        File file = new File(FileUtils.getFilesPath(getApplicationContext()) + "/song.lrc");
        if (!file.exists()) {
            AssetsCopyer.copy(getApplicationContext(), "song.lrc", FileUtils.getFilesPath(getApplicationContext()), "song.lrc");
        }
        mLrcViewFull.loadLrc(file);
    }

    /**
     * The total-time label is fixed text, and the seek bar maximum is set from the real duration
     * only after preparation in play. A freshly created player is not playing, so the paused
     * branch is the one taken at startup.
     */
    private void setAudioData() {
        tvTitle.setText(name);
        tvArtist.setText("原宇宙商城之歌");
        mLastProgress = 0;
        tvCurrentTime.setText("00:00");
        tvTotalTime.setText("02:47");
        if (mediaPlayer.isPlaying()) {
            ivPlay.setSelected(true);
            mAlbumCoverView.start();
        } else {
            ivPlay.setSelected(false);
            mAlbumCoverView.pause();
        }
    }


    private void initViewPager() {

        // Both pages are inflated without a parent and handed to PlayPagerAdapter in order: cover
        // at index 0, lyrics at index 1.
        @SuppressLint("InflateParams")
        View coverView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.fragment_play_page_cover, null);
        @SuppressLint("InflateParams")
        View lrcView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.fragment_play_page_lrc, null);

        mAlbumCoverView = coverView.findViewById(R.id.album_cover_view);
        tvDesc = coverView.findViewById(R.id.tv_desc);
        mLrcViewFull = lrcView.findViewById(R.id.lrc_view_full);
        tvDesc.setText(desc);

        mediaPlayer = new MediaPlayer();

        // Tapping a lyric line seeks to its time, but only while playing. API 26 and newer use the
        // long overload with SEEK_CLOSEST; older versions cast the time to int.
        mLrcViewFull.setOnPlayClickListener(new LrcView.OnPlayClickListener() {
            @Override
            public boolean onPlayClick(long time) {
                if (mediaPlayer.isPlaying()) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        mediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer.seekTo((int) time);
                    }
                }
                return false;
            }
        });


        mViewPagerContent = new ArrayList<View>(2);
        mViewPagerContent.add(coverView);
        mViewPagerContent.add(lrcView);
        vpPlay.setAdapter(new PlayPagerAdapter(mViewPagerContent));
        vpPlay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator on the selected page index.
                ilIndicator.setCurrent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        mAlbumCoverView.initNeedle(mediaPlayer.isPlaying());
        // Fires for both user drags and polling updates. The label changes only when progress has
        // moved at least 1000 ms from mLastProgress; with 250 ms ticks starting at 0, it updates
        // at 1000, 2000 and so on. Because of abs, a backward jump of a second or more also
        // passes.
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == sbProgress && Math.abs(progress - mLastProgress) >= DateUtils.SECOND_IN_MILLIS) {
                    tvCurrentTime.setText(formatTime(progress));
                    mLastProgress = progress;
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // A drag seeks only when released and only while playing. Otherwise the next poll sets
            // the bar back to the player position.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer.isPlaying()) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        mediaPlayer.seekTo(seekBar.getProgress(), MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer.seekTo(seekBar.getProgress());
                    }
                }
            }
        });

        // Only the icon is reset at the end; isPrepared stays true, so the next tap goes to the
        // resume branch of play.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                ivPlay.setImageResource(R.drawable.ic_audio_play);
            }
        });

        // Polls every 250 ms on the main thread and pushes the current position to the lyric view
        // and the seek bar. It starts at once, runs even before the player is prepared, and
        // continues until onDestroy disposes it.
        Observable.interval(0, 250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable1 = d;
                    }

                    @Override
                    public void onNext(Long tick) {
                        mLrcViewFull.updateTime(mediaPlayer.getCurrentPosition());
                        sbProgress.setProgress(mediaPlayer.getCurrentPosition());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    private String formatTime(long time) {
        return formatTime("mm:ss", time);
    }

    /**
     * Splits milliseconds into whole minutes and remaining seconds, zero-pads both, and
     * substitutes them for mm and ss in the pattern. For example, 167000 ms gives m 2 and s 47, so
     * "02:47". Minutes are not folded into hours, so 3720000 ms gives "62:00".
     */
    public String formatTime(String pattern, long milli) {
        int m = (int) (milli / DateUtils.MINUTE_IN_MILLIS);
        int s = (int) ((milli / DateUtils.SECOND_IN_MILLIS) % 60);

        String mm = String.format(Locale.getDefault(), "%02d", m);
        String ss = String.format(Locale.getDefault(), "%02d", s);

        return pattern.replace("mm", mm).replace("ss", ss);
    }


    /**
     * The icon is chosen from the state before the tap: while playing it shows the play icon,
     * otherwise the pause icon.
     */
    private void play() {
        if (mediaPlayer.isPlaying()) {
            ivPlay.setImageResource(R.drawable.ic_audio_play);
        } else {
            ivPlay.setImageResource(R.drawable.ic_audio_pause);
        }
        // First tap: switches to the lyrics page and loads on a new thread, because prepare blocks
        // until the source is ready. The player is captured in a local so the thread never reads
        // the field, which onDestroy may clear.
        if (!isLoad) {
            vpPlay.setCurrentItem(1, true);
            isLoad = true;
            MediaPlayer player = mediaPlayer;
            new Thread(() -> {
                Uri uri = Uri.parse(url);
                try {
                    player.reset();
                    player.setDataSource(getApplicationContext(), uri);
                    player.prepare();
                    player.start();
                    // UI updates are posted to the main thread, and the null check skips them if
                    // onDestroy has already released and cleared the player. The seek bar maximum
                    // becomes the duration in milliseconds, the same unit the poll writes.
                    new Handler(Looper.getMainLooper())
                            .post(() -> {
                                if (mediaPlayer == null) {
                                    return;
                                }
                                isPrepared = true;
                                sbProgress.setProgress(0);
                                sbProgress.setSecondaryProgress(0);
                                sbProgress.setMax(mediaPlayer.getDuration());
                                mAlbumCoverView.start();
                            });

                } catch (Exception e) {
                    // On failure, isLoad is cleared on the main thread so another tap retries the
                    // load, and the icon returns to play.
                    e.printStackTrace();
                    Log.d("AudioPlayActivity", "play: " + e.toString());
                    new Handler(Looper.getMainLooper()).post(() -> {
                        isLoad = false;
                        toast("播放失败");
                        ivPlay.setImageResource(R.drawable.ic_audio_play);
                    });
                }
            }).start();
        } else if (isPrepared) {
            // After a successful load, taps toggle pause and resume; while the first load is still
            // running, taps only change the icon.
            if (mediaPlayer.isPlaying()) {
                mAlbumCoverView.pause();
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
                mAlbumCoverView.start();
            }
        }
    }


    /**
     * Routes the four clickable views by id.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_play) {
            play();
        } else if (view.getId() == R.id.iv_share) {
            ShareContent content = new ShareContent();
            content.setUrl("https://share.example/#/audiodetail?audioId=16");
            content.setTitle("小原子也可以点亮世界");
            new XPopup.Builder(this).asCustom(new ShareDialog(this, content)).show();
        } else if (view.getId() == R.id.iv_download) {
            dowloadMusic();
        }
    }

    /**
     * Saves the track from url under a fixed file name in the music directory, keeping the helper
     * so onDestroy can cancel it.
     */
    private void dowloadMusic() {
        toast("正在下载");
        helper = new FileDownloadHelper(getApplicationContext(),
                url, "小原子也可以点亮世界.mp3", FileUtils.getMusicPath());
        helper.startDownloadNew();
    }

    @Override
    protected void initData() {

    }


    /**
     * Polling is disposed before the player is released and nulled; otherwise a later tick would
     * call getCurrentPosition on a null field.
     */
    @Override
    protected void onDestroy() {
        if (disposable1 != null && !disposable1.isDisposed()) {
            disposable1.dispose();
            disposable1 = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (helper != null) {
            helper.cancel();
        }
        super.onDestroy();
    }
}
