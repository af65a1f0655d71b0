/*
 * Draws outlined text. A second TextView, built from the same attributes, is painted with a
 * stroked paint in the back colour, and this view's own text is then drawn over it. The copy
 * follows this view's text in onMeasure, its layout params in setLayoutParams and its bounds in
 * onLayout, and init reapplies the stroke before each draw.
 */
package com.peldetec.yuanzi.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorrovia.inter.R;

public class StrokeTextView extends AppCompatTextView {

    private TextView borderText = null;
    private int mColor;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义控件的颜色
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        if (ta != null) {
            // The outline colour comes from back_color and falls back to gray when the attribute
            // is absent.
            mColor = ta.getColor(R.styleable.StrokeTextView_back_color, Color.GRAY);
            ta.recycle();
        }
        // Building the copy from the same attrs gives it the same text size and typeface, so the
        // outline lines up with the fill.
        borderText = new TextView(context, attrs, defStyleAttr);
    }

    /**
     * invalidate triggers onDraw, where init copies the new mColor onto the outline view.
     */
    public void setBackTextColor(int color) {
        mColor = color;
        invalidate();
    }

    public void init() {
        TextPaint tp = borderText.getPaint();
        // Stroke width is 5 pixels. About half of it shows outside the glyphs once the fill is
        // drawn on top.
        tp.setStrokeWidth(5);// 描边宽度
        tp.setStrokeCap(Paint.Cap.ROUND);
        tp.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(mColor);// 描边颜色
        borderText.setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = borderText.getText();
        // The copy is updated only when the text differs, and a redraw is posted so the new
        // outline appears.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The copy is measured with the same specs right after this view, so both get matching
        // sizes.
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // init runs on every draw so colour and gravity changes reach the outline view.
        init();
        // The outline is drawn first and the normal text second, so the fill covers the inner half
        // of the stroke.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }
}
