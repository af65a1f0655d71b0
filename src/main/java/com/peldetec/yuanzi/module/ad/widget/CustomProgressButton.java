/*
 * initWithResponse binds one NativeResponse. Each later updateStatus with that same object turns
 * its state into a progress value and a label. onDraw then paints a rounded background, fills the
 * progress share in the foreground colour and centres the label. The colour, size and typeface
 * setters only change the paints and redraw.
 */
package com.peldetec.yuanzi.module.ad.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 * The action button of a Baidu feed ad: for an app ad it shows the download state, with the part
 * downloaded filled in the foreground colour; for any other ad it reads "查看详情".
 */
public class CustomProgressButton extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint forePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private NativeResponse response;
    private String text = "";
    /**
     * Ranges from 0 to 100: the percentage of the width drawn in the foreground colour.
     */
    private int progress;

    public CustomProgressButton(Context context) {
        this(context, null);
    }

    public CustomProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(Color.LTGRAY);
        forePaint.setColor(Color.BLUE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void initWithResponse(NativeResponse response) {
        this.response = response;
        updateStatus(response);
    }

    /**
     * Re-reads the ad's download state: 0 to 100 downloading, 101 install, 102 paused,
     * 103 installed, 104 failed.
     */
    public void updateStatus(NativeResponse response) {
        if (response == null || response != this.response) return;
        if (!response.isNeedDownloadApp()) {
            progress = 0;
            text = "查看详情";
        } else {
            int status = response.getDownloadStatus();
            // Here the status is a percentage, used for both fill and label; 45 fills 45% of the
            // width and reads "下载中：45%".
            if (status >= 0 && status <= 100) {
                progress = status;
                text = "下载中：" + status + "%";
            } else if (status == 101) {
                progress = 100;
                text = "点击安装";
            } else if (status == 102) {
                // A paused download keeps the last progress, so the bar stays where it stopped.
                text = "继续下载";
            } else if (status == 103) {
                progress = 100;
                text = "点击启动";
            } else if (status == 104) {
                progress = 0;
                text = "重新下载";
            } else {
                progress = 0;
                text = "点击下载";
            }
        }
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setTypeFace(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setForegroundColor(int color) {
        forePaint.setColor(color);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        backPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // A radius of half the height makes both ends full semicircles.
        float r = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, backPaint);
        if (progress > 0) {
            canvas.save();
            // Clipping keeps the rounded left end instead of drawing a shorter rectangle; a width
            // of 200 with progress 30 clips at x = 60.
            canvas.clipRect(0, 0, w * progress / 100f, h);
            canvas.drawRoundRect(rect, r, r, forePaint);
            canvas.restore();
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // drawText takes a baseline y, so shifting the centre by half of ascent plus descent
        // centres the glyphs vertically.
        canvas.drawText(text, w / 2f, h / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
