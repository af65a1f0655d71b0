/*
 * Builds GradientDrawable rectangles from optional resource ids for colors and dimensions,
 * resolved through getContext(). getShapeDrawable applies each group of options only when its ids
 * are given, and the private helpers turn dimension ids into pixels and color ids into color ints.
 */
package com.lannotor.video.util

import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.lannotor.video.expand.getContext

/**
 * description 创建shape
 */
class ShapeUtil {

    companion object {

        /**
         * 获取shape
         * 渐变色(左-->右)
         * 圆角大小
         * 内部颜色
         * 描边宽度
         * 描边颜色
        [gradientStartColor] 起始色
        [gradientEndColor] 终点色
        [solidColor] 内部颜色
        [strokeColor] 描边颜色
        [strokeWidth] 描边宽度
        [cornerRadius] 圆角大小
        [topLeftRadius]
        [topRightRadius]
        [bottomRightRadius]
        [bottomLeftRadius]
         */

        fun getShapeDrawable(gradientStartColor: Int?=null, gradientEndColor: Int?=null,
                             solidColor: Int?=null, strokeWidth: Int?=null, strokeColor: Int?=null,
                             cornerRadius: Int?=null, topLeftRadius: Int?=null, topRightRadius: Int?=null,
                             bottomRightRadius: Int?=null, bottomLeftRadius: Int?=null): GradientDrawable {
            val shape = GradientDrawable()

            // A gradient needs both ends; with only one given, no gradient colors are set.
            if (gradientStartColor != null && gradientEndColor != null) {
                val gradientColors = intArrayOf(getColor(gradientStartColor), getColor(gradientEndColor))
                shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                shape.setColors(gradientColors)// 设置颜色数组
                shape.setGradientType(GradientDrawable.LINEAR_GRADIENT)//线性渐变
                shape.setGradientCenter(0.0f, 0.0f)//设置渐变中心坐标
            }

            shape.setShape(GradientDrawable.RECTANGLE) // 也可以创建一个矩形

            if (topLeftRadius != null || topRightRadius != null || bottomRightRadius != null || bottomLeftRadius != null) {
                // setCornerRadii takes an x and y radius per corner in the order top-left,
                // top-right, bottom-right, bottom-left, so each id appears twice; a null corner
                // becomes 0f.
                val cornerRadii  = floatArrayOf(getDimensionRes(topLeftRadius),getDimensionRes(topLeftRadius),
                    getDimensionRes(topRightRadius),getDimensionRes(topRightRadius),
                    getDimensionRes(bottomRightRadius),getDimensionRes(bottomRightRadius),
                    getDimensionRes(bottomLeftRadius),getDimensionRes(bottomLeftRadius))
                shape.setCornerRadii(cornerRadii) // 设置每个角的半径
            }

            if (solidColor != null) {
                // A solid color set here replaces any gradient colors set above.
                shape.setColor(getColor(solidColor)) // 设置背景颜色
            }
            if (strokeColor != null && strokeWidth != null) {
                shape.setStroke(getDimensionResInt(strokeWidth), getColor(strokeColor)) // 设置边框宽度和颜色
            }
            // Applied after the per-corner radii, so when both are given this uniform radius is
            // the one drawn.
            if (cornerRadius != null) {
                shape.setCornerRadius(getDimensionRes(cornerRadius))
            }

            return shape
        }

        /**
         * A null id gives 0f; otherwise it returns the dimension resource in pixels as a float.
         */
        private fun getDimensionRes(id:Int?): Float {
            if (id == null) return 0f
            return getContext().resources.getDimension(id)
        }

        private fun getDimensionResInt(id: Int?): Int {
            if (id == null) return 0
            // Rounds to the nearest pixel: 2.6 plus 0.5 is 3.1, which truncates to 3.
            return (getContext().resources.getDimension(id)+0.5).toInt()
        }

        private fun getColor(id:Int): Int {
            return ContextCompat.getColor(getContext(),id)
        }
    }
}
