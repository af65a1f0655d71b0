// Stands in for LrcView (me.wcy.lrcview), which no registry serves (JitPack only): reads an .lrc
// file's timed lines and shows them, the line being sung in the middle and highlighted
// (updateTime moves it on); a tap on a line tells the OnPlayClickListener that line's time.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {

    public interface OnPlayClickListener {
        boolean onPlayClick(long time);
    }

    private static final Pattern TIME = Pattern.compile("\\[(\\d{1,2}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    private final List<long[]> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int current;
    private OnPlayClickListener onPlayClickListener;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size and colours are fixed here, and attrs reach only the View superclass; the
        // library's view takes its sizes and colours from its own XML attributes.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        lineHeight = paint.getTextSize() * 2;
    }

    /** Reads the timed lines of an .lrc file (UTF-8); lines without a time are left out. */
    public void loadLrc(File file) {
        times.clear();
        lines.clear();
        List<Object[]> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = TIME.matcher(line);
                List<Long> stamps = new ArrayList<>();
                int end = 0;
                while (m.find() && m.start() == end) {
                    long ms = (Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 1000;
                    if (m.group(3) != null) {
                        String frac = m.group(3);
                        ms += Long.parseLong(frac) * (frac.length() == 1 ? 100 : frac.length() == 2 ? 10 : 1);
                    }
                    stamps.add(ms);
                    end = m.end();
                }
                String text = line.substring(end).trim();
                for (long stamp : stamps) {
                    entries.add(new Object[]{stamp, text});
                }
            }
        } catch (IOException e) {
            // an unreadable file shows no lines
        }
        Collections.sort(entries, (a, b) -> Long.compare((Long) a[0], (Long) b[0]));
        for (Object[] entry : entries) {
            times.add(new long[]{(Long) entry[0]});
            lines.add((String) entry[1]);
        }
        current = 0;
        invalidate();
    }

    /** Moves the highlight to the line sung at time (ms). */
    public void updateTime(long time) {
        int line = 0;
        for (int i = 0; i < times.size(); i++) {
            if (times.get(i)[0] <= time) {
                line = i;
            }
        }
        if (line != current) {
            current = line;
            invalidate();
        }
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        onPlayClickListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < lines.size(); i++) {
            float y = centerY + (i - current) * lineHeight;
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            paint.setColor(i == current ? 0xFFFFFFFF : 0x99FFFFFF);
            canvas.drawText(lines.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap is handled here: the line under it is picked and its time sent to the
        // listener, and the highlight moves there only when onPlayClick returns true. The
        // library's view instead lets the lyrics be dragged and calls onPlayClick from a play
        // button shown beside the dragged line.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !lines.isEmpty() && onPlayClickListener != null) {
            int line = current + Math.round((event.getY() - getHeight() / 2f) / lineHeight);
            if (line >= 0 && line < lines.size() && onPlayClickListener.onPlayClick(times.get(line)[0])) {
                current = line;
                invalidate();
            }
        }
        return true;
    }
}
