/*
 * The drawing is driven by three fields: init, finish and progress. setInit, setProgress and
 * finishLoad change them and redraw, and onDraw picks the fill width, text and text colour from
 * them on each pass. finishText starts as "完成" until setFinishText replaces it.
 */
package com.peldetec.yuanzi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The download button of the update dialog and the promotion page: before the download it reads
 * "立即下载" (isInit), while loading it fills from the left with the percentage written on it, and once
 * finishLoad() is called it is full and shows the finish text ("安装") (isFinish). setInit(true)
 * puts it back to the start, setInit(false) marks the download as begun.
 */
public class DownloadProgressBar extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Starts true, so the first draw has no fill and shows the start text.
     */
    private boolean init = true;
    private boolean finish;
    private int progress;
    private String finishText = "完成";

    public DownloadProgressBar(Context context) {
        this(context, null);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.parseColor("#FFD9CC"));
        progressPaint.setColor(Color.parseColor("#FF5A3C"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 15sp is turned into pixels with scaledDensity, so the text follows the user's font
        // scale.
        textPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
        // Only setInit(true) clears finish and progress; setInit(false) keeps the progress already
        // set.
        if (init) {
            finish = false;
            progress = 0;
        }
        invalidate();
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinishText(String finishText) {
        this.finishText = finishText;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..100: 150 becomes 100 and -5 becomes 0. While init is still true, onDraw
        // draws no fill whatever the progress.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void finishLoad() {
        finish = true;
        init = false;
        progress = 100;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is 44dp; resolveSize keeps it unless the parent's spec is exact or
        // smaller.
        int height = (int) (44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives the bar round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // With a width of 300 and progress 40, the fill is 300 * 40 / 100 = 120 px wide.
        float filled = init ? 0 : getWidth() * progress / 100f;
        if (filled > 0) {
            canvas.save();
            // The whole rounded shape is clipped to the filled width, so the fill keeps the round
            // left end and gets a straight right edge.
            canvas.clipRect(0, 0, filled, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
            canvas.restore();
        }
        // finish is checked first, so the finish text wins over the other states.
        String text = finish ? finishText : init ? "立即下载" : progress + "%";
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their average from the middle
        // centres the text vertically.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        // Before the download the text is orange on the pale background; after that it is white
        // over the fill.
        textPaint.setColor(init ? Color.parseColor("#FF5A3C") : Color.WHITE);
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}
