/*
 * Renders a score as five star images and rebuilds all the children on each setScoreCount call,
 * counting ten points per star.
 */
package com.sydator.life.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.sydator.life.R

class LifeScoreView : LinearLayout {

    //录入星星的分数
    private var mScore: Int = 0
    private val scorePerStar = 10

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    fun setScoreCount(score: Int) {
        mScore = score
        setImageView()
    }

    private fun setImageView() {
        this.removeAllViews()
        val full = getFullStar()
        //循环添加5个星星
        for (index in 0..4) {
            val imageView = ImageView(context)
            // Full stars equal score / 10 with integer division. A score of 37 gives 3, so indexes
            // 0 to 2 are full and indexes 3 and 4 start gray.
            if (full > index) {
                //实心
                imageView.setImageResource(R.mipmap.module_life_abc_store_score_full)
            } else {
                //空心
                imageView.setImageResource(R.mipmap.module_life_abc_store_score_gray)
            }
            addView(imageView)
        }
        // A remainder swaps the first gray star for a half star, so 37 turns index 3 half. This
        // needs a child at index score / 10, so it only works for scores under 50.
        if (mScore % scorePerStar != 0) {
            //满星之后的位置显示半星图标
            val child = this.getChildAt(getFullStar()) as ImageView
            child.setImageResource(R.mipmap.module_life_abc_store_score_half)

        }
    }

    private fun getFullStar(): Int {
        return mScore / scorePerStar
    }

}
