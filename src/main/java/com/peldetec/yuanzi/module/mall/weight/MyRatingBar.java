/*
 * Shows a horizontal row of star ImageViews that works as a rating control. The constructor reads
 * size, spacing, count, starting rating, step mode and the three drawables from the RatingBar
 * styleable attributes, then builds the stars with addStarByCount and paints them with
 * setProgressStar. setProgressStar turns the float rating in starStep into full, half and empty
 * images. Each star's click handler reads starStep and stepSize, picks the next rating and passes
 * it back through setProgressStar. The drawable, size and step setters only store values, so they
 * show up on stars painted or created later.
 */
package com.peldetec.yuanzi.module.mall.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peldetec.yuanzi.module.mall.R;

import java.math.BigDecimal;

public class MyRatingBar extends LinearLayout {

    //星星数量
    private int starCount;
    //每个星星的大小
    private float starImageSize;
    //星星之间的间隔
    private float starPadding;
    //当前的星星进度
    private float starStep;
    //星星显示的样式
    private StepSize stepSize;
    //星星未选中的背景
    private Drawable starEmptyDrawable;
    //星星选中时的背景
    private Drawable starFillDrawable;
    //星星选中一半的时候背景
    private Drawable starHalfDrawable;
    //能否点击
    private boolean mClickable;
    //监听器
    private OnRatingChangeListener onRatingChangeListener;

    /**
     * Stored only: existing stars keep their image until the next setProgressStar call. The click
     * handler compares a star's image with this drawable's constant state, so in Half mode it must
     * be non-null.
     */
    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    /**
     * Overrides View.setClickable without calling super, so it only controls whether star taps
     * change the rating.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    //回调
    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * Only stars created later by getStarImageView, for example through setAllCount, use the new
     * size.
     */
    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    /**
     * Attribute defaults are 20 and 10 pixels for size and padding, a rating of 1.0, step value 1
     * (Full) and 5 stars. Stars are added before setProgressStar because it addresses them by
     * child index.
     */
    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starImageSize = typedArray.getDimension(R.styleable.RatingBar_starImageSize, 20);
        starPadding = typedArray.getDimension(R.styleable.RatingBar_starPadding, 10);
        starStep = typedArray.getFloat(R.styleable.RatingBar_starStep, 1.0f);
        // fromStep accepts only 0 or 1, so any other stepSize attribute value throws
        // IllegalArgumentException here.
        stepSize = StepSize.fromStep(typedArray.getInt(R.styleable.RatingBar_stepSize, 1));
        starCount = typedArray.getInteger(R.styleable.RatingBar_starCount, 5);
        starEmptyDrawable = typedArray.getDrawable(R.styleable.RatingBar_starEmpty);
        starFillDrawable = typedArray.getDrawable(R.styleable.RatingBar_starFill);
        starHalfDrawable = typedArray.getDrawable(R.styleable.RatingBar_starHalf);
        mClickable = typedArray.getBoolean(R.styleable.RatingBar_clickable, true);
        typedArray.recycle();
        addStarByCount(starCount);
        setProgressStar(starStep);
    }

    //添加若干个星星
    private void addStarByCount(int count) {
        for (int i = 0; i < count; i++) {
            ImageView imageView = getStarImageView();
            imageView.setImageDrawable(starEmptyDrawable);
            //默认是可以点击的
            imageView.setOnClickListener(view -> {
                if (mClickable) {
                    // wholeStep becomes the index of the highest lit star. For 3.5 it stays 3 (the
                    // half star). For 3.0 the fraction is zero, so it drops to 2 (the third full
                    // star). BigDecimal over Float.toString reads the fraction from the decimal
                    // text, so 3.5 gives exactly 0.5.
                    int wholeStep = (int) starStep;
                    BigDecimal decimal = new BigDecimal(Float.toString(starStep));
                    BigDecimal toS = new BigDecimal(Integer.toString(wholeStep));
                    float dotNum = decimal.subtract(toS).floatValue();
                    //如果是整数的话，则-1
                    if (dotNum == 0) {
                        wholeStep -= 1;
                    }
                    // Tapping past the highest lit star fills up to it: index 4 with rating 3.0
                    // gives 5.0.
                    if (indexOfChild(view) > wholeStep) {
                        setProgressStar(indexOfChild(view) + 1);
                    } else if (indexOfChild(view) == wholeStep) {//点击的图片和当前的星星的个数索引对比
                        if (stepSize == StepSize.Full) {
                            return;
                        }
                        // In Half mode a repeated tap on the top star toggles it: rating 3.0
                        // tapped on index 2 becomes 2.5, and tapping again shows the half drawable
                        // and gives 3.0.
                        if (imageView.getDrawable().getCurrent().getConstantState().
                                equals(starHalfDrawable.getConstantState())) {
                            setProgressStar(indexOfChild(view) + 1);
                        } else {
                            setProgressStar(indexOfChild(view) + 0.5f);
                        }
                    } else {
                        // Tapping a lower star sets the rating to it: index 1 with rating 4.0
                        // gives 2.0.
                        setProgressStar(indexOfChild(view) + 1);
                    }
                }
            });
            addView(imageView);
        }
    }

    /**
     * Removes stars from the end of the row; count must not exceed the number of children.
     */
    private void removeStarByCount(int count) {
        for (int i = 0; i < count; i++) {
            removeViewAt(getChildCount() - 1);
        }
    }

    /**
     * Each star is a square of starImageSize pixels, rounded to int, with starPadding as its right
     * margin, so the last star also has trailing space.
     */
    private ImageView getStarImageView() {
        ImageView imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
        layoutParams.setMargins(0, 0, Math.round(starPadding), 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMinimumWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    //修改星星的数量
    public void setAllCount(int count) {
        if (count > starCount) {
            addStarByCount(count - starCount);
        } else if (count < starCount) {
            removeStarByCount(starCount - count);
        }
        starCount = count;
    }

    public int getAllCount() {
        return starCount;
    }

    //刷新星星的样式
    public void setProgressStar(float step) {
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(step);
        }
        starStep = step;
        int wholeStep = (int) step;
        BigDecimal decimal = new BigDecimal(Float.toString(step));
        BigDecimal toS = new BigDecimal(Integer.toString(wholeStep));
        float dotNum = decimal.subtract(toS).floatValue();
        for (int i = 0; i < wholeStep; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);
        }
        for (int i = wholeStep; i < starCount; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starEmptyDrawable);
        }
        // Any positive fraction shows one half star, so 3.2 and 3.8 both paint like 3.5.
        if (dotNum > 0) {
            ((ImageView) getChildAt(wholeStep)).setImageDrawable(starHalfDrawable);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    //可选的模式：0为半颗，1为整颗
    public enum StepSize {
        /**
         * Half is stored as 0 and Full as 1, the integer values of the stepSize attribute.
         */
        Half(0), Full(1);

        int step;

        StepSize(int step) {
            this.step = step;
        }

        public static StepSize fromStep(int step) {
            for (StepSize stepSize : StepSize.values()) {
                if (stepSize.step == step) {
                    return stepSize;
                }
            }
            throw new IllegalArgumentException();
        }
    }
}
