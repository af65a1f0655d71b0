/*
 * Builds rectangle GradientDrawables from color and dimension resource ids, resolving each through
 * the shared context from com.evvefen.sdk.expand. getShapeDrawable applies features in a fixed
 * order of gradient, per-corner radii, solid fill, stroke and uniform radius, and the private
 * helpers turn ids into pixels or color ints.
 */
package com.evvefen.sdk.utils

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.evvefen.sdk.expand.context

class ShapeUtil {
    companion object {
        /**
         * Every Int argument is a resource id for a color or a dimension, resolved through
         * context. A null leaves that feature unset.
         */
        fun getShapeDrawable(
            gradientStartColor: Int? = null,
            gradientEndColor: Int? = null,
            solidColor: Int? = null,
            strokeWidth: Int? = null,
            strokeColor: Int? = null,
            cornerRadius: Int? = null,
            topLeftRadius: Int? = null,
            topRightRadius: Int? = null,
            bottomRightRadius: Int? = null,
            bottomLeftRadius: Int? = null
        ): GradientDrawable {
            val drawable = GradientDrawable()
            // The gradient runs left to right and is applied only when both end colors are given;
            // one alone is ignored.
            if (gradientStartColor != null && gradientEndColor != null) {
                drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT//添加渐变色
                drawable.colors = intArrayOf(getColor(gradientStartColor), getColor(gradientEndColor))
                drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                drawable.setGradientCenter(0F, 0F)
            }
            drawable.shape = GradientDrawable.RECTANGLE
            if (topLeftRadius != null || topRightRadius != null || bottomRightRadius != null || bottomLeftRadius != null) {
                // Each corner takes two floats, x and y radius, in the order top-left, top-right,
                // bottom-right, bottom-left; a corner left null gets 0, so topLeftRadius alone
                // rounds just that corner.
                drawable.cornerRadii = floatArrayOf(
                    getDimensionRes(topLeftRadius),
                    getDimensionRes(topLeftRadius),
                    getDimensionRes(topRightRadius),
                    getDimensionRes(topRightRadius),
                    getDimensionRes(bottomRightRadius),
                    getDimensionRes(bottomRightRadius),
                    getDimensionRes(bottomLeftRadius),
                    getDimensionRes(bottomLeftRadius)
                )
            }
            // setColor switches the drawable to a single color, so a solidColor given together
            // with gradient colors replaces the gradient.
            if (solidColor != null) {
                drawable.setColor(getColor(solidColor));//填充色
            }
            if (strokeColor != null && strokeWidth != null) {
                drawable.setStroke(getDimensionResInt(strokeWidth), getColor(strokeColor))//描边色
            }

            // Set after the per-corner radii, so when both are given this uniform radius is what
            // shows.
            if (cornerRadius != null) {
                drawable.cornerRadius = getDimensionRes(cornerRadius)
            }

            return drawable
        }

        private fun getDimensionRes(id: Int?): Float {
            return if (id == null) {
                0f;
            } else {
                context.resources.getDimension(id);
            }
        }

        /**
         * Rounds the dimension to the nearest whole pixel for the stroke width: 2.6px plus 0.5
         * truncates to 3, 2.4px to 2.
         */
        private fun getDimensionResInt(id: Int?): Int {
            return if (id == null) {
                0;
            } else {
                (context.resources.getDimension(id) + 0.5).toInt();
            }
        }
        private fun getColor(id: Int): Int {
            return ContextCompat.getColor(context, id);
        }
    }
}
