/*
 * Builds a spinning prize wheel from two stacked children: a full-size WheelRewardPanView and a
 * centered image button drawn on top of it. Settings go from a Builder through setConfig into the
 * wheel view, which is then asked to show itself. startRotate passes the stop index straight to
 * that wheel. The listener from setRotateListener is shared by the wheel and the click handler,
 * which reports a tap on the center image through rotateBefore. Measuring keeps the view square,
 * and after the first layout the center image is sized to a quarter of the wheel width.
 */
package com.peldetec.yuanzi.module.common.widget.wheelpan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peldetec.yuanzi.module.common.R;

import java.util.ArrayList;
import java.util.List;

public class WheelRewardView extends RelativeLayout {
    private Context mContext;
    private WheelRewardPanView mWheelSurfPanView;
    private ImageView mStart;
    private Integer mGoImgRes;
  /**
   * Limits onMeasure to registering the center-image resize listener once, on the first measure
   * pass, although onMeasure runs many times.
   */
  private boolean isFirst = true;

  /**
   * The listener is kept here as well as in the wheel, because the center-image tap is handled by
   * this class.
   */
  public void setRotateListener(WheelRotateListener listener) {
    mWheelSurfPanView.setRotateListener(listener);
    rotateListener = listener;
  }

  private WheelRotateListener rotateListener;

  public WheelRewardView(Context context) {
        super(context);
        init(context, null);
    }

    public WheelRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public WheelRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The wheel is added first so the center image, added second, draws on top of it and receives
     * taps.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.wheelRewardView);
            try {
                // A missing attribute yields 0, and without attrs the field stays null; both cases
                // fall back to the default center image below.
                mGoImgRes = ta.getResourceId(R.styleable.wheelRewardView_wheelRewardCenterImg, 0);
            } finally {
                ta.recycle();
            }
        }
        // The same attrs are passed on, so attributes given to this view in XML reach the wheel
        // view too.
        mWheelSurfPanView = new WheelRewardPanView(mContext, attrs);
        LayoutParams wheelParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        wheelParams.addRule(CENTER_IN_PARENT);
        mWheelSurfPanView.setLayoutParams(wheelParams);
        addView(mWheelSurfPanView);

        mStart = new ImageView(mContext);
        if (mGoImgRes == null || mGoImgRes == 0) {
            mStart.setImageResource(R.mipmap.ic_person_show_pan_center);
        } else {
            mStart.setImageResource(mGoImgRes);
        }
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        mStart.setLayoutParams(layoutParams);
        addView(mStart);
        mStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setRotateListener is called is ignored; the tapped ImageView is
                // handed over so the listener can change it.
                if (rotateListener != null){
                  rotateListener.rotateBefore((ImageView) v);
                }
            }
        });
    }

    /**
     * Only nonzero or non-null builder values reach the wheel, so a zero field keeps the wheel's
     * current setting and no setting can be reset to zero this way. show() runs last so every
     * value is applied before the wheel is shown.
     */
    public void setConfig(Builder builder){
        if (builder.mColors != null)mWheelSurfPanView.setColors(builder.mColors);
        if (builder.mDeses != null)mWheelSurfPanView.setDeses(builder.mDeses);
        if (builder.mHuanImgRes != 0)mWheelSurfPanView.setHuanImgRes(builder.mHuanImgRes);
        if (builder.mIcons != null)mWheelSurfPanView.setIcons(builder.mIcons);
        if (builder.mMainImgRes != 0)mWheelSurfPanView.setMainImgRes(builder.mMainImgRes);
        if (builder.mMinTimes != 0)mWheelSurfPanView.setMinTimes(builder.mMinTimes);
        if (builder.mTextColor != 0)mWheelSurfPanView.setTextColor(builder.mTextColor);
        if (builder.mTextSize != 0) mWheelSurfPanView.setTextSize(builder.mTextSize);
        if (builder.mType != 0) mWheelSurfPanView.setType(builder.mType);
        if (builder.mVarTime != 0) mWheelSurfPanView.setVarTime(builder.mVarTime);
        if (builder.mTypeNum != 0)mWheelSurfPanView.setTypeNum(builder.mTypeNum);
        if (builder.mGoImgRes != 0)mStart.setImageResource(builder.mGoImgRes);
        mWheelSurfPanView.show();
    }

    /***
     * 开始旋转
     * @param index 最终停止的位置
     */
    public void startRotate(int index){
        if (null != mWheelSurfPanView){
            mWheelSurfPanView.startRotate(index);
        }
    }
    //决定WheelRewardView的宽高，使其保证为正方形，并且重新测量子View
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize gives the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED; only
        // the width is used after this.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);
        // Using the width spec as the height spec forces both children, and the size
        // super.onMeasure finally sets, to a width by width square.
        heightMeasureSpec = widthMeasureSpec;
      if (isFirst) {
        isFirst = !isFirst;
        mStart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // Removed on the first callback so the resize runs once; the setLayoutParams call
            // below causes another layout that would otherwise repeat it.
            mStart.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            float height = mStart.getMeasuredHeight();
            float width = mStart.getMeasuredWidth();
            // Taken from the first measure pass, so a later width change does not resize the
            // center image.
            int wheelWidth = childWidthSize;
            int manualSize = (int) ((float) wheelWidth * 0.25);
            ViewGroup.LayoutParams params = mStart.getLayoutParams();
            params.width = manualSize;
            // Keeps the image's aspect ratio at a quarter of the wheel width: for an 800 px wheel
            // and a 120 by 160 image, width becomes 200 and height 800 * 0.25 * 160 / 120 = 266
            // after truncation.
            params.height = (int) ((float) wheelWidth * 0.25 * height / width);
            mStart.setLayoutParams(params);
          }
        });
      }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Settings for setConfig, where fields left at 0 or null count as unset; build returns this
     * same instance, so setters chain and the object is passed directly.
     */
    public static final class Builder {
        private int mType = 0;
        private int mMinTimes = 0;
        private Integer mMainImgRes = 0;
        private int mTypeNum = 0;
        private int mVarTime = 0;
        private List<Integer> mColors;
        private List<Bitmap> mIcons;
        private List<String> mDeses;
        private Integer mHuanImgRes = 0;
        private float mTextSize;
        private int mTextColor;
        private Integer mGoImgRes = 0;

        public final Builder setType(int type) {
            this.mType = type;
            return this;
        }

        public final Builder setTypeNum(int num) {
            this.mTypeNum = num;
            return this;
        }

        /**
         * 按钮图片
         * @param img
         * @return
         */
        public final Builder setGoImgRes(int img) {
            this.mGoImgRes = img;
            return this;
        }

        public final Builder setMinTimes(int minTime) {
            this.mMinTimes = minTime;
            return this;
        }

        public final Builder setVarTime(int mVarTime) {
            this.mVarTime = mVarTime;
            return this;
        }

        public final Builder setDeses(List<String> mDeses) {
            this.mDeses = mDeses;
            return this;
        }

        public final Builder setIcons(List<Bitmap> mIcons) {
            this.mIcons = mIcons;
            return this;
        }

        public final Builder setColors(List<Integer> mColors) {
            this.mColors = mColors;
            return this;
        }

        /**
         * 轮盘中心图片
         * @param mainImgRes
         * @return
         */
        public final Builder setMainImgRes(Integer mainImgRes) {
            this.mMainImgRes = mainImgRes;
            return this;
        }

        public final Builder setHuanImgRes(Integer mHuanImgRes) {
            this.mHuanImgRes = mHuanImgRes;
            return this;
        }

        public final Builder setTextSize(float mTextSize) {
            this.mTextSize = mTextSize;
            return this;
        }

        public final Builder setTextColor(int mTextColor) {
            this.mTextColor = mTextColor;
            return this;
        }

        public final Builder build() {
            return this;
        }

    }
    /**
     * Rotates bitmap i by i * 360 / n degrees, where n is the input size; for 6 bitmaps the angles
     * are 0, 60, 120, 180, 240 and 300.
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> inList) {
        // 检查输入列表是否为空
        if (inList == null || inList.isEmpty()) {
            // A null or empty list is returned as is rather than as a new list.
            return inList;
        }

        // 计算旋转角度
        float rotationAngle = (float) (360.0 / inList.size());
        List<Bitmap> rotatedList = new ArrayList<>();
        // 遍历输入列表，旋转每个Bitmap
        for (int i = 0; i < inList.size(); i++) {
            Bitmap originalBitmap = inList.get(i);
            // Null entries are dropped, so the result can be shorter than the input while later
            // bitmaps keep the angle of their original index.
            if (originalBitmap != null) {
                try {
                    int width = originalBitmap.getWidth();
                    int height = originalBitmap.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postScale(1, 1);
                    matrix.postRotate(i * rotationAngle);
                    // The new bitmap covers the bounding box of the rotated source, so for angles
                    // that are not multiples of 90 it is larger than the original.
                    rotatedList.add(Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true));
                } catch (Exception e) {
                    e.printStackTrace(); // 记录异常信息，便于调试
                    // On failure the unrotated original is kept, so each non-null input still
                    // gives one entry.
                    rotatedList.add(originalBitmap);
                }
            }
        }

        return rotatedList;
    }
}
