/*
 * Draws a square disc centred in the view, turned clockwise by currentAngle degrees, and animates
 * that angle. The constructor and setters only fill fields; nothing shows until show() or another
 * invalidate. onDraw turns the canvas, draws either the main bitmap or the sectors, then draws the
 * ring bitmap unturned on top. startRotate builds a ValueAnimator that writes currentAngle on
 * every frame and calls back the listener, and the rotating flag keeps a second spin from starting
 * before the first one ends.
 */
package com.peldetec.yuanzi.module.common.widget.wheelpan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.peldetec.yuanzi.module.common.R;

import java.util.List;

/**
 * The turning disc of a {@link WheelRewardView}. Type 1 draws the main picture (mainImgRes, with
 * the ring picture over it); any other type draws typeNum sectors in the given colours, each with
 * its icon and description. startRotate(index) turns the disc at least minTimes full turns
 * (varTime ms each, slowing down) so that sector index (1-based, clockwise from the top) ends
 * under the pointer at the top, then tells the listener which one.
 */
public class WheelRewardPanView extends View {

    private int type;
    private int typeNum;
    private int minTimes = 3;
    /**
     * A whole spin lasts minTimes * varTime * 10 ms, so 3 * 75 * 10 = 2250 ms with the defaults.
     */
    private int varTime = 75;
    private List<Integer> colors;
    private List<Bitmap> icons;
    private List<String> deses;
    private Bitmap mainImg;
    private Bitmap huanImg;
    private float textSize;
    private int textColor = Color.BLACK;
    private WheelRotateListener rotateListener;
    /**
     * Starts at 0 and is brought back into [0, 360) when a spin ends.
     */
    private float currentAngle;
    private boolean rotating;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public WheelRewardPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.wheelRewardView);
            try {
                type = ta.getInteger(R.styleable.wheelRewardView_wheelRewardType, 0);
                typeNum = ta.getInteger(R.styleable.wheelRewardView_wheelRewardTypeNum, 0);
                minTimes = ta.getInteger(R.styleable.wheelRewardView_wheelRewardMinTimes, minTimes);
                varTime = ta.getInteger(R.styleable.wheelRewardView_wheelRewardVarTime, varTime);
                textColor = ta.getColor(R.styleable.wheelRewardView_wheelRewardTextColor, textColor);
                textSize = ta.getDimension(R.styleable.wheelRewardView_wheelRewardTextSize, textSize);
                int main = ta.getResourceId(R.styleable.wheelRewardView_wheelRewardMainImg, 0);
                // A resource id of 0 means the attribute is absent, so nothing is decoded.
                if (main != 0) setMainImgRes(main);
                int huan = ta.getResourceId(R.styleable.wheelRewardView_wheelRewardCircleImg, 0);
                if (huan != 0) setHuanImgRes(huan);
            } finally {
                ta.recycle();
            }
        }
    }

    public void setType(int type) { this.type = type; }

    public void setTypeNum(int typeNum) { this.typeNum = typeNum; }

    public void setMinTimes(int minTimes) { this.minTimes = minTimes; }

    public void setVarTime(int varTime) { this.varTime = varTime; }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public void setIcons(List<Bitmap> icons) { this.icons = icons; }

    public void setDeses(List<String> deses) { this.deses = deses; }

    public void setTextSize(float textSize) { this.textSize = textSize; }

    public void setTextColor(int textColor) { this.textColor = textColor; }

    public void setMainImgRes(Integer res) {
        // Decodes at once. If the resource can't be decoded the field becomes null, and onDraw
        // then draws sectors instead of the main picture; a null ring picture is simply not drawn.
        mainImg = BitmapFactory.decodeResource(getResources(), res);
    }

    public void setHuanImgRes(Integer res) {
        huanImg = BitmapFactory.decodeResource(getResources(), res);
    }

    public void setRotateListener(WheelRotateListener listener) { this.rotateListener = listener; }

    /** Applies the settings made so far. */
    public void show() {
        invalidate();
    }

    private int sectors() {
        // Uses typeNum when it is positive, else the number of descriptions, else the number of
        // colours, else 1, so n is never 0 and 360f / n never divides by zero. For example,
        // typeNum 0 with six descriptions gives six 60° sectors.
        if (typeNum > 0) return typeNum;
        if (deses != null && !deses.isEmpty()) return deses.size();
        return colors != null && !colors.isEmpty() ? colors.size() : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The disc is a square with the smaller side, so in a 300 x 400 view it spans y 50 to 350.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rect.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.save();
        canvas.rotate(currentAngle, cx, cy);
        if (type == 1 && mainImg != null) {
            canvas.drawBitmap(mainImg, null, rect, null);
        } else {
            int n = sectors();
            float sweep = 360f / n;
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                // sector i is centred at the top before turning, the next ones follow clockwise
                float start = -90f - sweep / 2f + i * sweep;
                // Colours repeat by i % colors.size(); with no colours, even and odd sectors
                // alternate between two fixed colours.
                paint.setColor(colors != null && !colors.isEmpty() ? colors.get(i % colors.size()) : (i % 2 == 0 ? 0xFFFFE8A3 : 0xFFFFFFFF));
                canvas.drawArc(rect, start, sweep, true, paint);
                canvas.save();
                // Turning by i * sweep brings the centre of sector i to the top, so text drawn at
                // the top centre lands mid-sector: the baseline sits 15% of the side below the
                // disc's top edge and the icon spans 20% to 32%.
                canvas.rotate(i * sweep, cx, cy);
                if (deses != null && i < deses.size()) {
                    canvas.drawText(deses.get(i), cx, rect.top + size * 0.15f, textPaint);
                }
                if (icons != null && i < icons.size() && icons.get(i) != null) {
                    float iconSize = size * 0.12f;
                    float top = rect.top + size * 0.2f;
                    RectF iconRect = new RectF(cx - iconSize / 2f, top, cx + iconSize / 2f, top + iconSize);
                    canvas.drawBitmap(icons.get(i), null, iconRect, null);
                }
                canvas.restore();
            }
        }
        canvas.restore();
        // Drawn after the restore, so the ring stays still while the disc turns.
        if (huanImg != null) {
            canvas.drawBitmap(huanImg, null, rect, null);
        }
    }

    /** Turns the disc so that sector index (1-based) stops under the pointer. */
    public void startRotate(final int index) {
        if (rotating) {
            // A call made during a spin is dropped, and its rotateEnd never comes.
            return;
        }
        final int n = sectors();
        float sweep = 360f / n;
        float base = currentAngle % 360f;
        // sector index sits at (index - 1) * sweep clockwise from the top, so the disc must stand
        // at -(index - 1) * sweep
        float target = -(index - 1) * sweep;
        // Java's % keeps the sign of the left operand, so 360 is added and % is applied again to
        // get a forward turn in [0, 360). With 6 sectors, index 3 and base 0, target is -120 and
        // delta is 240, which carries the sector at 120° round to the top.
        float delta = ((target - base) % 360f + 360f) % 360f;
        float from = currentAngle;
        // A minTimes below 1 counts as 1. With the defaults and the example above, to = 0 + 1080 +
        // 240 = 1320.
        float to = from + Math.max(1, minTimes) * 360f + delta;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        // The long cast makes the product a long before the multiplication.
        animator.setDuration((long) Math.max(1, minTimes) * Math.max(1, varTime) * 10L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            // Each frame stores the angle and redraws, and the listener gets the animator so it
            // can read the progress.
            currentAngle = (float) animation.getAnimatedValue();
            invalidate();
            if (rotateListener != null) {
                rotateListener.rotating(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotating = false;
                // Dropping whole turns leaves the picture unchanged and keeps the angle small for
                // the next spin, so 1320 becomes 240.
                currentAngle = currentAngle % 360f;
                if (rotateListener != null) {
                    // With no descriptions, or an index outside them, the text is empty, but the
                    // index is still passed back as given.
                    String des = deses != null && index - 1 >= 0 && index - 1 < deses.size() ? deses.get(index - 1) : "";
                    rotateListener.rotateEnd(index, des);
                }
            }
        });
        // Set just before start so the guard above holds for the whole animation.
        rotating = true;
        animator.start();
    }
}
