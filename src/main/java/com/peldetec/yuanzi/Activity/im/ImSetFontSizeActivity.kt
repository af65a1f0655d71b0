/*
 * Lets the user choose a chat font size on a six-stop slider and shows a live preview of it.
 * initData reads the saved level from the "im" preferences, with 1 as the default. initSeekBar
 * then starts the slider at that level, so initData has to run first. onResume and every slider
 * change go through changeSize, which stores the level in mFontSize and rescales the preview texts
 * and avatar boxes. The level is written back only when the finish button is tapped; the back
 * button closes without saving.
 */
package com.peldetec.yuanzi.Activity.im

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.lorrovia.inter.databinding.ActivityImSetFontSizeBinding
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.peldetec.yuanzi.Utils.ScreenUtils
import com.peldetec.yuanzi.Widget.seekbar.BubbleSeekBar
import com.peldetec.yuanzi.module.common.utils.PrefTool

class ImSetFontSizeActivity : RxAppCompatActivity() {
    private lateinit var binding:ActivityImSetFontSizeBinding
    /**
     * Current level, from 0 to 5. It starts at 1 to match the default used when reading
     * preferences, and safeFontSize persists whatever value it holds.
     */
    var mFontSize = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImSetFontSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData(savedInstanceState)
        initSeekBar()
        initEvent()
        var nickname = PrefTool.getString("nickname")
        // Avatar placeholder shows at most the last two characters of the nickname
        nickname = if(nickname.isNullOrEmpty())"-" else if(nickname.length <= 2)nickname else {nickname.substring(nickname.length - 2)}
        binding.tvHeaderRight.text = nickname
    }

    private fun initData(savedInstanceState: Bundle?) {
        val sp = getSharedPreferences("im", Context.MODE_PRIVATE)
        // This key and file name must stay identical to the ones in safeFontSize, or the saved
        // level is never read back.
        mFontSize = sp.getInt("font_size", 1)
    }

    private fun initSeekBar() {
        // A range of 0 to 5 with 5 sections, plus seekBySection, snaps the slider to six whole
        // stops, so changeSize always receives 0 to 5.
        binding.kdSeekBar
            .configBuilder
            .min(0f)
            .max(5f)
            .progress(mFontSize.toFloat())
            .sectionCount(5)
            .trackColor(ContextCompat.getColor(this, com.component.dly.xzzq_ywsdk.R.color.color_gray))
            .secondTrackColor(ContextCompat.getColor(this, com.component.dly.xzzq_ywsdk.R.color.color_gray))
            .sectionTextColor(ContextCompat.getColor(this, com.component.dly.xzzq_ywsdk.R.color.color_gray))
            .sectionTextSize(14)
            .showSectionText()
            .touchToSeek()
            .hideBubble()
            .seekBySection()
            .autoAdjustSectionMark()
            .sectionTextPosition(2)
            .build()
        // Clears the default section labels and puts text only at stop 1, the default level; every
        // other stop shows an empty label. The lambda must return the filled array.
        binding.kdSeekBar.setCustomSectionTextArray { count, array -> array.clear()
            array.put(0, "")
            array.put(1, "标准")
            array.put(2, "")
            array.put(3, "")
            array.put(4, "")
            array.put(5, "")
            array }
    }

    private fun initEvent() {
        binding.tvFinish.setOnClickListener {
            // Saves before closing, because after finish the chosen level would otherwise be lost.
            safeFontSize()
            finish()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.kdSeekBar.setOnProgressChangedListener(object: BubbleSeekBar.OnProgressChangedListener{
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // The preview is updated on every change, whether or not fromUser is set, and
                // nothing is saved here.
                changeSize(progress)
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float
            ) {
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the stored level on each resume so the preview matches the slider position.
        changeSize(mFontSize)
    }

    private fun changeSize(progress: Int) {
        mFontSize = progress
        // Each size grows linearly with the level and is set in sp. At level 1 the title is 18,
        // finish is 14 and the other texts are 12. At level 5 they are 38, 30 and 28.
        binding.tvTitle.textSize = (13 + progress * 5).toFloat()
        binding.tvFinish.textSize = (10 + progress * 4).toFloat()
        binding.tvHeaderRight.textSize = (8 + progress*4).toFloat()
        binding.tvMessageLeft1.textSize = (8 + progress * 4).toFloat()
        binding.tvMessage.textSize = (8 + progress * 4).toFloat()
        binding.tvMessageRight.textSize = (8 + progress * 4).toFloat()

        // The avatar side is 25 + 10 × level dp, for example 35dp at level 1 and 75dp at level 5,
        // converted to pixels.
        val size = ScreenUtils.dp2Px(this, 25f + 10f * mFontSize).toInt()
        var lp = binding.tvHeaderRight.layoutParams

        lp.width = size
        // Height copies width, so every avatar box stays square.
        lp.height = lp.width
        // Setting layoutParams again is what makes the view lay itself out with the new size.
        binding.tvHeaderRight.layoutParams = lp

        lp = binding.tvHeader.layoutParams
        lp.width = size
        lp.height = lp.width
        binding.tvHeader.layoutParams = lp

        lp = binding.tvHeaderLeft1.layoutParams
        lp.width = size
        lp.height = lp.width
        binding.tvHeaderLeft1.layoutParams = lp
    }

    private fun safeFontSize() {
        val sp = getSharedPreferences("im", Context.MODE_PRIVATE)
        // apply() writes in the background, so the value can be read back from memory right after
        // this call.
        sp.edit().putInt("font_size", mFontSize).apply()
    }


}
