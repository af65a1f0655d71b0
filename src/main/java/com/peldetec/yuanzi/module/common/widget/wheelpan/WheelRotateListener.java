/*
 * Spin callbacks; WheelRewardView calls rotateBefore with its tapped center image, the wheel
 * handles the rest.
 */
package com.peldetec.yuanzi.module.common.widget.wheelpan;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface WheelRotateListener {
  void rotateBefore(ImageView orderStatuImg);

  void rotating(ValueAnimator valueAnimator);

  void rotateEnd(int position, String des);
}
