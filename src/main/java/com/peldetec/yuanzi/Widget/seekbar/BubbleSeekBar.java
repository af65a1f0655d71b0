/*
 * Maps the platform SeekBar's integer steps onto a float range from min to max and draws a label
 * under each section mark. ConfigBuilder collects settings and build() hands them to apply(),
 * which sets the step count, thumb position, track tints, default labels and bottom padding. A
 * listener the bar sets on itself forwards each change, with the mapped value, to the
 * OnProgressChangedListener. Labels from setCustomSectionTextArray are replaced by the defaults on
 * every build, so they must be set after it.
 */
package com.peldetec.yuanzi.Widget.seekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * A seek bar over a range split into sections, with a text under each section mark (the font-size
 * bar of the chat settings). Configured through {@link #getConfigBuilder()}; with seekBySection the
 * thumb stops only on the section marks, and the progress reported is the value of that mark.
 */
public class BubbleSeekBar extends SeekBar {

    /**
     * Gets the mapped value both rounded and as a float; onProgressChanged and
     * getProgressOnFinally are both called on every change, getProgressOnActionUp when a drag
     * ends.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /**
     * Given the section count and the current label map (keyed by mark index 0..sectionCount),
     * returns the labels to use; it may edit and return that map itself.
     */
    public interface CustomSectionTextArray {
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    private float min = 0f;
    private float max = 100f;
    private int sectionCount = 10;
    private boolean seekBySection;
    private boolean showSectionText;
    private int sectionTextColor;
    private int sectionTextSize;
    private final SparseArray<String> sectionTexts = new SparseArray<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressChangedListener listener;
    private ConfigBuilder configBuilder;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Translates each step into the mapped range before calling the listener; fromUser is
        // passed through unchanged.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int step, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(BubbleSeekBar.this, getProgressValue(), getProgressFloat(), fromUser);
                    listener.getProgressOnFinally(BubbleSeekBar.this, getProgressValue(), getProgressFloat(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.getProgressOnActionUp(BubbleSeekBar.this, getProgressValue(), getProgressFloat());
                }
            }
        });
    }

    /**
     * Created once and kept, so settings made through it earlier carry over to the next build().
     */
    public ConfigBuilder getConfigBuilder() {
        if (configBuilder == null) {
            configBuilder = new ConfigBuilder(this);
        }
        return configBuilder;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The callback gets the live label map; if it returns that same map its edits stay as they
     * are, otherwise the map is cleared and refilled from the returned one. Keys outside
     * 0..sectionCount are kept but never drawn.
     */
    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        SparseArray<String> array = customSectionTextArray.onCustomize(sectionCount, sectionTexts);
        if (array != sectionTexts) {
            sectionTexts.clear();
            for (int i = 0; i < array.size(); i++) {
                sectionTexts.put(array.keyAt(i), array.valueAt(i));
            }
        }
        invalidate();
    }

    /** The value at the thumb, between min and max. */
    public float getProgressFloat() {
        // Maps the step to the range linearly: with min 0, max 100 and 4 steps, step 2 gives 50.
        return min + (max - min) * getProgress() / (float) getMax();
    }

    private int getProgressValue() {
        return Math.round(getProgressFloat());
    }

    private void apply(ConfigBuilder builder) {
        min = builder.min;
        max = builder.max;
        // At least one section, so the label loop and onDraw never divide by zero.
        sectionCount = Math.max(1, builder.sectionCount);
        seekBySection = builder.seekBySection;
        showSectionText = builder.showSectionText;
        sectionTextColor = builder.sectionTextColor;
        sectionTextSize = builder.sectionTextSize;
        // By section there is one step per section, so the thumb can rest only on marks; otherwise
        // each unit of the range gets 100 steps, e.g. 0..100 gives 10000 steps and a value of 37.5
        // lands on step 3750.
        int steps = seekBySection ? sectionCount : Math.round(max - min) * 100;
        setMax(Math.max(1, steps));
        // Turns the starting value into a step: with min 0, max 100, four sections by section and
        // progress 50, round(0.5 × 4) puts the thumb on step 2.
        setProgress(Math.round((builder.progress - min) / (max - min) * getMax()));
        setProgressTintList(ColorStateList.valueOf(builder.secondTrackColor));
        setProgressBackgroundTintList(ColorStateList.valueOf(builder.trackColor));
        sectionTexts.clear();
        // Default labels are the rounded values at each mark: 0..100 in four sections gives "0",
        // "25", "50", "75", "100".
        for (int i = 0; i <= sectionCount; i++) {
            sectionTexts.put(i, String.valueOf(Math.round(min + (max - min) * i / sectionCount)));
        }
        if (showSectionText) {
            int textHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sectionTextSize,
                    getResources().getDisplayMetrics());
            // Keeps room for the labels below the track: twice the text height, e.g. 84px for 14sp
            // at scaled density 3, unless the bottom padding is already larger.
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), Math.max(getPaddingBottom(), textHeight * 2));
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showSectionText) {
            return;
        }
        textPaint.setColor(sectionTextColor);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sectionTextSize,
                getResources().getDisplayMetrics()));
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Labels sit on a baseline just above the bottom edge, inside the padding reserved in
        // apply().
        float y = getHeight() - textPaint.descent();
        for (int i = 0; i <= sectionCount; i++) {
            String text = sectionTexts.get(i);
            if (text != null && !text.isEmpty()) {
                // Marks are spread evenly over the padded track width, the first at its left edge
                // and the last at its right; missing or empty labels are skipped.
                canvas.drawText(text, left + width * i / sectionCount, y, textPaint);
            }
        }
    }

    /** Collects the settings and hands them to the bar on {@link #build()}. */
    public static class ConfigBuilder {
        private final BubbleSeekBar bar;
        /**
         * These defaults are what build() applies for any setting not called: range 0..100, ten
         * sections, labels hidden.
         */
        float min = 0f;
        float max = 100f;
        float progress = 0f;
        int sectionCount = 10;
        int trackColor = 0xFFCCCCCC;
        int secondTrackColor = 0xFF3F51B5;
        int sectionTextColor = 0xFF666666;
        int sectionTextSize = 14;
        boolean showSectionText;
        boolean seekBySection;

        ConfigBuilder(BubbleSeekBar bar) {
            this.bar = bar;
        }

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public ConfigBuilder sectionCount(int sectionCount) {
            this.sectionCount = sectionCount;
            return this;
        }

        public ConfigBuilder trackColor(int color) {
            this.trackColor = color;
            return this;
        }

        public ConfigBuilder secondTrackColor(int color) {
            this.secondTrackColor = color;
            return this;
        }

        public ConfigBuilder sectionTextColor(int color) {
            this.sectionTextColor = color;
            return this;
        }

        /** In sp. */
        public ConfigBuilder sectionTextSize(int size) {
            this.sectionTextSize = size;
            return this;
        }

        public ConfigBuilder showSectionText() {
            this.showSectionText = true;
            return this;
        }

        /** A tap on the track moves the thumb there (as the platform bar does). */
        public ConfigBuilder touchToSeek() {
            return this;
        }

        /** This bar shows no bubble over the thumb. */
        public ConfigBuilder hideBubble() {
            return this;
        }

        public ConfigBuilder seekBySection() {
            this.seekBySection = true;
            return this;
        }

        /** The thumb always stops on a section mark here when seeking by section. */
        public ConfigBuilder autoAdjustSectionMark() {
            return this;
        }

        /** The section texts are drawn below the track. */
        public ConfigBuilder sectionTextPosition(int position) {
            return this;
        }

        public void build() {
            // Every call re-applies all settings, including the thumb position and the default
            // labels.
            bar.apply(this);
        }
    }
}
