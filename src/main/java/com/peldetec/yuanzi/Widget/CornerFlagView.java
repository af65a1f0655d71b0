/*
 * Draws a diagonal corner ribbon: a background shape, a foreground shape inset by a margin, and a
 * label rotated 45 degrees. Orientation 0 puts the band along the top-right corner, and any other
 * value mirrors it to the top-left. The full-corner flag fills the whole triangle instead of
 * drawing a band with the tip cut off. Sizes come from onSizeChanged, while colors, text and
 * margin come from XML or the setters, which invalidate so that onDraw applies them to the paints.
 */
package com.peldetec.yuanzi.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lorrovia.inter.R;

public class CornerFlagView extends View {

    /**
     * Null when the XML attribute is missing; onMeasure and onDraw turn null into an empty string
     * before measuring.
     */
    private String textContent = "";//文本内容
    private float textSize = 22;//文本大小
    private int backGroundColor = Color.RED;//背景颜色
    private float margin = 0;//前景背景的间隔
    private int foreGroundColor = Color.RED;//前景颜色
    private int textColor = Color.WHITE;//标签文本颜色
    private float scale;
    /**
     * Set only in onSizeChanged, so width and height stay 0 until the first layout, and every
     * shape is drawn from them.
     */
    private int width;
    private int height;
    private Paint backGroundPaint;
    private Paint foreGroundPaint;
    private Paint textPaint;
    private boolean isFullCorner = false;
    private int orientation = 0;
    private Context xContext;

    /**
     * Skips initAttr, so the field defaults apply, including white text; the XML path defaults
     * text to black.
     */
    public CornerFlagView(Context context) {
        super(context);
        this.xContext = context;
        intPaint();
    }

    public CornerFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.xContext = context;
        initAttr(attrs);
        intPaint();
    }

    public CornerFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.xContext = context;
        initAttr(attrs);
        intPaint();
    }

    public void setTextContent(String content) {
        this.textContent = content;
        invalidate();
    }

    public void setBackGroundColor(int color) {
        this.backGroundColor = color;
        invalidate();
    }

    public void setMargin(int value) {
        this.margin = value;
        invalidate();
    }

    public void setForeGroundColor(int color) {
        this.foreGroundColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    /**
     * The size is in pixels because it goes straight to Paint.setTextSize, while XML sizes are
     * converted by getDimension.
     */
    public void setTextSize(float size) {
        this.textSize = size;
        invalidate();
    }

    private void initAttr(AttributeSet attrs) {
        // Runs before intPaint so the paints start from the XML values; the TypedArray is recycled
        // once it has been read.
        TypedArray a = xContext.obtainStyledAttributes(attrs, R.styleable.CornerFlagView);
        textSize = a.getDimension(R.styleable.CornerFlagView_cfv_textSize, 22.0f);
        textContent = a.getString(R.styleable.CornerFlagView_cfv_textContent);
        textColor = a.getColor(R.styleable.CornerFlagView_cfv_textColor, Color.BLACK);
        backGroundColor = a.getColor(R.styleable.CornerFlagView_cfv_backgroundColor, Color.RED);
        foreGroundColor = a.getColor(R.styleable.CornerFlagView_cfv_foregroundColor, Color.RED);
        margin = a.getDimension(R.styleable.CornerFlagView_cfv_margin, 0f);
        isFullCorner = a.getBoolean(R.styleable.CornerFlagView_cfv_fullCorner, false);
        orientation = a.getInt(R.styleable.CornerFlagView_cfv_orientation, 0);
        a.recycle();
    }

    /**
     * onDraw sets every paint color and the text size again on each draw, so the background color
     * given to the foreground paint here lasts only until the first draw.
     */
    private void intPaint() {
        scale = xContext.getResources().getDisplayMetrics().density;
        backGroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backGroundPaint.setColor(backGroundColor);
        backGroundPaint.setStyle(Paint.Style.FILL);
        foreGroundPaint =  new Paint(Paint.ANTI_ALIAS_FLAG);
        foreGroundPaint.setColor(backGroundColor);
        foreGroundPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Paint mPaint = new Paint();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(textSize);
        Rect rect = new Rect();
        if (this.textContent == null) {
            this.textContent = "";
        }
        mPaint.getTextBounds(textContent, 0, textContent.length(), rect);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an at-most width spec, the width becomes the diagonal of the text box after adding
        // 8 dp to each side length. For example, density 2 gives (int)(16.5) = 16, and a 60 by 20
        // text box gives sqrt(76*76 + 36*36) = sqrt(7072), which truncates to 84.
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension((int) Math.sqrt((rect.width() + ((int) (8 * scale + 0.5f))) * (rect.width() + ((int) (8 * scale + 0.5f)))
                    + (rect.height() + ((int) (8 * scale + 0.5f)))
                    * (rect.height() + ((int) (8 * scale + 0.5f)))),
                    heightMeasureSpec);
        } else {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i("aaaaaaaaa",String.valueOf(width));
        Log.i("aaaaaaaaa",String.valueOf(height));
        backGroundPaint.setColor(backGroundColor);
        foreGroundPaint.setColor(foreGroundColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        if (this.textContent == null) {
            this.textContent = "";
        }
        /**
         * 绘制background
         */
        Path backGroundPath = new Path();
        // Orientation 0 traces (0,0), (w/2,0), (w,h/2), (w,h) and back: a band between the main
        // diagonal and a parallel line, with the corner tip cut off. The full corner traces (0,0),
        // (w,0), (w,h) instead.
        if (orientation == 0) {
            backGroundPath.moveTo(0, 0);
            if (!isFullCorner) {
                backGroundPath.lineTo(width / 2, 0);
                backGroundPath.lineTo(width, height / 2);
            } else {
                backGroundPath.lineTo(width, 0);
            }
            backGroundPath.lineTo(width, height);
            backGroundPath.close();
        } else {
            backGroundPath.moveTo(width, 0);
            if (!isFullCorner) {
                backGroundPath.lineTo(width / 2, 0);
                backGroundPath.lineTo(0, height / 2);
            } else {
                backGroundPath.lineTo(0, 0);
            }
            backGroundPath.lineTo(0, height);
            backGroundPath.close();
        }
        canvas.drawPath(backGroundPath, backGroundPaint);

        /**
         * 绘制foreground
         */
        Path foreGroundPath = new Path();
        if (orientation == 0) {
            // The same outline with its edge points moved by the margin, so the background shows
            // around it as a border. A margin of 0 traces exactly the background's points.
            foreGroundPath.moveTo(margin, 0);
            if (!isFullCorner) {
                foreGroundPath.lineTo(width / 2 - margin, 0);
                foreGroundPath.lineTo(width, height / 2 + margin);
            } else {
                foreGroundPath.lineTo(width - margin, 0);
            }
            foreGroundPath.lineTo(width, height - margin);
            foreGroundPath.close();
        } else {
            foreGroundPath.moveTo(width - margin, 0);
            if (!isFullCorner) {
                foreGroundPath.lineTo(width / 2 + margin, 0);
                foreGroundPath.lineTo(0, height / 2 + margin);
            } else {
                foreGroundPath.lineTo(margin, 0);
            }
            foreGroundPath.lineTo(0, height - margin);
            foreGroundPath.close();
        }

        canvas.drawPath(foreGroundPath, foreGroundPaint);

        /**
         * 绘制文本
         */
        Rect rect = new Rect();
        textPaint.getTextBounds(textContent, 0, textContent.length(), rect);
        // Rotates about a point three eighths of the width in from one side and from the top, with
        // both coordinates taken from the width. Orientation 0 also shifts the text 20 px along
        // the rotated baseline. Adding half the text height to y roughly centers the text on that
        // point.
        if (orientation == 0) {
            canvas.rotate(45, width * 5 / 8, width * 3 / 8);
            canvas.drawText(textContent, width * 5 / 8+20 , width * 3 / 8 + rect.height() / 2, textPaint);
        } else {
            canvas.rotate(-45, width * 3 / 8, width * 3 / 8);
            canvas.drawText(textContent, width * 3 / 8, width * 3 / 8 + rect.height() / 2, textPaint);
        }
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        Log.i("aaaaaaaaaonSizeChanged",String.valueOf(width));
        Log.i("aaaaaaaaaonSizeChanged",String.valueOf(height));
    }
}
